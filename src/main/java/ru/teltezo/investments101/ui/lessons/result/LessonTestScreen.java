/*
 * Empty marker interface implemented by LessonTestPresenter; it declares no methods.
 */
package ru.teltezo.investments101.ui.lessons.result;

public interface LessonTestScreen {

}
