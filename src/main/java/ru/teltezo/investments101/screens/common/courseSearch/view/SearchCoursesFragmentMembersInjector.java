/*
 * Sets a SearchCoursesFragment's presenter field to the given HomePresenterImpl by writing the
 * package-visible field directly.
 */
package ru.teltezo.investments101.screens.common.courseSearch.view;

import ru.teltezo.investments101.screens.common.home.presenter.HomePresenterImpl;

public final class SearchCoursesFragmentMembersInjector {
  public static void injectPresenter(SearchCoursesFragment instance, HomePresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
