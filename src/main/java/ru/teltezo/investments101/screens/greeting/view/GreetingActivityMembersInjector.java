/*
 * Sets the presenter field of a GreetingActivity directly; it must run before that activity's
 * setUpScreen.
 */
package ru.teltezo.investments101.screens.greeting.view;

import ru.teltezo.investments101.user.presenter.UserPresenter;

public final class GreetingActivityMembersInjector {

  public static void injectPresenter(GreetingActivity instance, UserPresenter presenter) {
    instance.presenter = presenter;
  }
}
