/*
 * Puts the given support presenter into the fragment's presenter field; there is no null check.
 */
package ru.teltezo.investments101.screens.menu.inviteFriend.view;

import ru.teltezo.investments101.presentation.menu.support.presenter.SupportPresenterImpl;

public final class InviteFriendFragment_MembersInjector {
  public static void injectPresenter(InviteFriendFragment instance, SupportPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
