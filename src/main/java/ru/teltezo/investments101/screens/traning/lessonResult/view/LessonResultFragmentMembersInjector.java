package ru.teltezo.investments101.screens.traning.lessonResult.view;

import c.b_2;

import ru.teltezo.investments101.test.presenter.TestPresenter;

/**
 * Sets the presenter field directly, which is why that field is not private.
 */
public final class LessonResultFragmentMembersInjector implements b_2<LessonResultFragment> {
  public static void injectPresenter(LessonResultFragment instance, TestPresenter presenter) {
    instance.presenter = presenter;
  }
}
