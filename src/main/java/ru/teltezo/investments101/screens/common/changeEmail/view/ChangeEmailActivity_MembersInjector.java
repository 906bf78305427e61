/*
 * Assigns ChangeEmailActivity's package-visible presenter field directly; sharing its package is
 * what allows that access.
 */
package ru.teltezo.investments101.screens.common.changeEmail.view;

import ru.teltezo.investments101.screens.common.registration.presenter.RegistrationPresenterImpl;

public final class ChangeEmailActivity_MembersInjector {
  public static void injectPresenter(ChangeEmailActivity instance, RegistrationPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
