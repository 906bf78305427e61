/*
 * Sets the fragment's package-visible presenter field directly, so injection can fill it without a
 * setter.
 */
package ru.teltezo.investments101.screens.traning.courses.view;

import ru.teltezo.investments101.courses.presenter.CoursesPresenter;

public final class CoursesFragmentMembersInjector {
  public static void injectPresenter(CoursesFragment instance, CoursesPresenter presenter) {
    instance.presenter = presenter;
  }
}
