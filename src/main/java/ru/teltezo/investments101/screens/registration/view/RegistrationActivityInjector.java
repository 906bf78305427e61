package ru.teltezo.investments101.screens.registration.view;

import c.b_2;

import ru.teltezo.investments101.screens.auth.presenter.AuthPresenter;

public final class RegistrationActivityInjector implements b_2<RegistrationActivity> {
  /**
   * Assigns the presenter directly to the package-private field.
   */
  public static void injectPresenter(RegistrationActivity instance, AuthPresenter presenter) {
    instance.presenter = presenter;
  }
}
