/*
 * Declares no methods; LessonPresenterImpl implements it as its presenter type.
 */
package ru.teltezo.investments101.presenter.lesson;

public interface LessonPresenter {
}
