/*
 * Puts the given presenter into the activity's presenter field, with no null check.
 */
package ru.teltezo.investments101.screens.common.courseSearch.subjects;

import ru.teltezo.investments101.screens.common.home.presenter.HomePresenterImpl;

public final class SubjectsActivity_MembersInjector {
  public static void injectPresenter(SubjectsActivity instance, HomePresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
