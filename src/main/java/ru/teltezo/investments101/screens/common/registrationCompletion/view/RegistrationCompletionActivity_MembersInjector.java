/*
 * Writes the injected CompletionPresenterImpl directly into the activity's presenter field, which
 * is why that field is package-visible rather than private.
 */
package ru.teltezo.investments101.screens.common.registrationCompletion.view;

import ru.teltezo.investments101.screens.common.completion.presenter.CompletionPresenterImpl;

public final class RegistrationCompletionActivity_MembersInjector {
  public static void injectPresenter(RegistrationCompletionActivity instance,
      CompletionPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
