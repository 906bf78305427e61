package ru.teltezo.investments101.screens.common;

import c.b_2;

import ru.teltezo.investments101.screens.common.events.handler.EventHandler;

public final class BaseFragment_MembersInjector implements b_2<BaseFragment> {
  public static void injectScreenTracker(BaseFragment instance, EventHandler screenTracker) {
    instance.screenTracker = screenTracker;
  }
}
