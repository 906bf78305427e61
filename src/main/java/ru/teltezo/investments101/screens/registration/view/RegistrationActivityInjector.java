/*
 * Writes the given AuthPresenter straight into the activity's package-private presenter field and
 * sets nothing else.
 */
package ru.teltezo.investments101.screens.registration.view;

import ru.teltezo.investments101.screens.auth.presenter.AuthPresenter;

public final class RegistrationActivityInjector {
  public static void injectPresenter(RegistrationActivity instance, AuthPresenter presenter) {
    instance.presenter = presenter;
  }
}
