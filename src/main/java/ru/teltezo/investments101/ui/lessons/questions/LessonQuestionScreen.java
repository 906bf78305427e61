/*
 * Empty marker interface that LessonQuestionPresenter implements; it declares no methods.
 */
package ru.teltezo.investments101.ui.lessons.questions;

public interface LessonQuestionScreen {

}
