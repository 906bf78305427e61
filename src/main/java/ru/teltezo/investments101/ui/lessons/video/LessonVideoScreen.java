/*
 * Empty marker interface implemented by LessonVideoPresenter; it declares no methods.
 */
package ru.teltezo.investments101.ui.lessons.video;

public interface LessonVideoScreen {

}
