/*
 * Empty marker interface that LessonPresenter implements; it declares no methods.
 */
package ru.teltezo.investments101.presentation.lessons;

public interface LessonContract {

}
