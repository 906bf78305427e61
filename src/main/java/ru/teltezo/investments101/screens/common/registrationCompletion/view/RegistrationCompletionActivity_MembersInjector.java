package ru.teltezo.investments101.screens.common.registrationCompletion.view;

import c.b_2;

import ru.teltezo.investments101.screens.common.completion.presenter.CompletionPresenterImpl;

public final class RegistrationCompletionActivity_MembersInjector implements b_2<RegistrationCompletionActivity> {
  /**
   * Writes the presenter field directly, so that field cannot be private.
   */
  public static void injectPresenter(RegistrationCompletionActivity instance,
      CompletionPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
