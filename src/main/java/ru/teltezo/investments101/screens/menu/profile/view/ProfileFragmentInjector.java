package ru.teltezo.investments101.screens.menu.profile.view;

import c.b_2;

import ru.teltezo.investments101.screens.account.AccountPresenter;

public final class ProfileFragmentInjector
implements b_2<ProfileFragment> {
  /**
   * Writes the presenter straight into the fragment's package-private field.
   */
  public static void injectDependencies(ProfileFragment instance, AccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
