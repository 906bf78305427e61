/*
 * Assigns the given AccountPresenter to the fragment's package-visible presenter field, without
 * any checks.
 */
package ru.teltezo.investments101.screens.menu.profile.view;

import ru.teltezo.investments101.screens.account.AccountPresenter;

public final class ProfileFragmentInjector {
  public static void injectDependencies(ProfileFragment instance, AccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
