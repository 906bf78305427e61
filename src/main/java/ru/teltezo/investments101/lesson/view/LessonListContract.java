/*
 * Empty marker interface implemented by the LessonListPresenter.
 */
package ru.teltezo.investments101.lesson.view;

public interface LessonListContract {
}
