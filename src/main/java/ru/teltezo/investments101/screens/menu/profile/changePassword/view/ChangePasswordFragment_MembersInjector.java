/*
 * Writes the supplied registration presenter straight into ChangePasswordFragment's presenter
 * field, so that field must stay visible within this package.
 */
package ru.teltezo.investments101.screens.menu.profile.changePassword.view;

import ru.teltezo.investments101.presentation.menu.profile.registration.presenter.RegistrationInteractorPresenter;

@SuppressWarnings("ALL")
public final class ChangePasswordFragment_MembersInjector {
  public static void injectPresenter(ChangePasswordFragment instance,
      RegistrationInteractorPresenter presenter) {
    instance.presenter = presenter;
  }
}
