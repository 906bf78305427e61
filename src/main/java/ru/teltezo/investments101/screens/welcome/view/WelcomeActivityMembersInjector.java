package ru.teltezo.investments101.screens.welcome.view;

import c.b_2;

import ru.teltezo.investments101.presentation.session.SessionPresenter;

/**
 * Sets the injected session field, which must stay non-private for this assignment.
 */
public final class WelcomeActivityMembersInjector implements b_2<WelcomeActivity> {
  public static void injectSessionState(final WelcomeActivity instance,final SessionPresenter sessionState) {
    instance.sessionState = sessionState;
  }
}
