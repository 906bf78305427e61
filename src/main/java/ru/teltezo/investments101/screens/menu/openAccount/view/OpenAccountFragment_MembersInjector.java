/*
 * Writes the supplied presenter straight into OpenAccountFragment's presenter field, which must
 * stay non-private for this assignment to compile.
 */
package ru.teltezo.investments101.screens.menu.openAccount.view;

import ru.teltezo.investments101.presentation.menu.openaccount.presenter.OpenAccountPresenterImpl;

@SuppressWarnings("ALL")
public final class OpenAccountFragment_MembersInjector {
  public static void injectPresenter(OpenAccountFragment instance,
      OpenAccountPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
