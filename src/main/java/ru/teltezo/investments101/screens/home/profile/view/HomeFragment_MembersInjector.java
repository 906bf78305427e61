/*
 * Sets the presenter field of a HomeFragment. injectMembers asks the provider for a presenter on
 * each call, and injectPresenter lets a caller set one directly.
 */
package ru.teltezo.investments101.screens.home.profile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.teltezo.investments101.purchase.presenter.PurchasePresenter;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<PurchasePresenter> presenterProvider;

  public HomeFragment_MembersInjector(Provider<PurchasePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HomeFragment fragment, PurchasePresenter presenter) {
    fragment.presenter = presenter;
  }
}
