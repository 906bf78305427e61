/*
 * Sets the fragment's package-visible presenter field directly, so injection can fill it without a
 * setter.
 */
package ru.teltezo.investments101.screens.traning.lessonResult.view;

import ru.teltezo.investments101.test.presenter.TestPresenter;

public final class LessonResultFragmentMembersInjector {
  public static void injectPresenter(LessonResultFragment instance, TestPresenter presenter) {
    instance.presenter = presenter;
  }
}
