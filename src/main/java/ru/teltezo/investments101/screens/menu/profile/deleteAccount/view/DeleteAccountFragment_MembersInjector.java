/*
 * Injection step that sets the fragment's public presenter field directly to the given presenter.
 */
package ru.teltezo.investments101.screens.menu.profile.deleteAccount.view;

import ru.teltezo.investments101.presentation.menu.profile.email.presenter.UserInfoPresenterImpl;

public final class DeleteAccountFragment_MembersInjector {

  public static void injectPresenter(DeleteAccountFragment instance,
      UserInfoPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
