package ru.teltezo.investments101.screens.common.courseSearch.view;

import c.b_2;

import ru.teltezo.investments101.screens.common.home.presenter.HomePresenterImpl;

public final class SearchCoursesFragmentMembersInjector implements b_2<SearchCoursesFragment> {
  /**
   * Writes the injected presenter straight into the fragment's package-private field.
   */
  public static void injectPresenter(SearchCoursesFragment instance, HomePresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
