/*
 * Assigns the injected QuestionPresenter directly to the fragment's package-visible presenter
 * field.
 */
package ru.teltezo.investments101.screens.traning.lessonTest.view;

import ru.teltezo.investments101.question.presenter.QuestionPresenter;

public final class LessonTestFragment_MembersInjector {
  public static void injectPresenter(LessonTestFragment instance, QuestionPresenter presenter) {
    instance.presenter = presenter;
  }
}
