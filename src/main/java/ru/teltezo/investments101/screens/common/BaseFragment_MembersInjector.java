/*
 * Sets BaseFragment's screenTracker field, which trackScreenView requires to be non-null before
 * logging.
 */
package ru.teltezo.investments101.screens.common;

import ru.teltezo.investments101.screens.common.events.handler.EventHandler;

public final class BaseFragment_MembersInjector {
  public static void injectScreenTracker(BaseFragment instance, EventHandler screenTracker) {
    instance.screenTracker = screenTracker;
  }
}
