/*
 * Sets the presenter field of a TrainingFragment directly, which is why that field is
 * package-private.
 */
package ru.teltezo.investments101.screens.traning.packageCourses.view;

import ru.teltezo.investments101.screens.packagecourse.presenter.PackageCoursePresenter;

public final class TrainingFragment_MembersInjector {
  public static void injectPresenter(TrainingFragment instance, PackageCoursePresenter presenter) {
    instance.presenter = presenter;
  }
}
