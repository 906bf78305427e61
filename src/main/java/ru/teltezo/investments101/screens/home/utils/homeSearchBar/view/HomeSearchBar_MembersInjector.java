/*
 * Writes the presenter directly into the search bar's package-private presenter field, which is
 * null until this runs.
 */
package ru.teltezo.investments101.screens.home.utils.homeSearchBar.view;

import ru.teltezo.investments101.screens.common.home.presenter.HomePresenterImpl;

public final class HomeSearchBar_MembersInjector {
  // Sets the presenter on the search bar.
  public static void injectPresenter(HomeSearchBar instance, HomePresenterImpl presenter) {
      instance.presenter = presenter;
    }
}
