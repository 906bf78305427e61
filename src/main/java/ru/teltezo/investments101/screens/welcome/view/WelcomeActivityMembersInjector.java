/*
 * Assigns the session presenter straight into WelcomeActivity's package-private field, which works
 * only because both classes share this package.
 */
package ru.teltezo.investments101.screens.welcome.view;

import ru.teltezo.investments101.presentation.session.SessionPresenter;

public final class WelcomeActivityMembersInjector {
  public static void injectSessionState(final WelcomeActivity instance,final SessionPresenter sessionState) {
    instance.sessionState = sessionState;
  }
}
