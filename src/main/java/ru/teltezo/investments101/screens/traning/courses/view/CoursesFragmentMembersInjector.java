package ru.teltezo.investments101.screens.traning.courses.view;

import c.b_2;

import ru.teltezo.investments101.courses.presenter.CoursesPresenter;

/**
 * Sets the presenter field directly, which is why that field is not private.
 */
public final class CoursesFragmentMembersInjector implements b_2<CoursesFragment> {
  public static void injectPresenter(CoursesFragment instance, CoursesPresenter presenter) {
    instance.presenter = presenter;
  }
}
