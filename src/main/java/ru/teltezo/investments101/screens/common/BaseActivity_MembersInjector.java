/*
 * Static helpers that assign BaseActivity's injected fields: the Navigator goes into
 * analyticsTracker and the EventHandler into screenTracker, which onResume uses for screen views.
 */
package ru.teltezo.investments101.screens.common;

import ru.teltezo.investments101.navigation.Navigator;
import ru.teltezo.investments101.screens.common.events.handler.EventHandler;

public final class BaseActivity_MembersInjector {
  public static void injectNavigator(BaseActivity instance, Navigator analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectAnalyticsTracker(BaseActivity instance, EventHandler screenTracker) {
    instance.screenTracker = screenTracker;
  }
}
