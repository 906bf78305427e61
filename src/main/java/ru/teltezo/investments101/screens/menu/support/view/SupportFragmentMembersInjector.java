package ru.teltezo.investments101.screens.menu.support.view;

import c.b_2;

import ru.teltezo.investments101.screens.feedback.presenter.FeedbackPresenter;

/**
 * Sets the presenter field directly, so the field must stay non-private.
 */
public final class SupportFragmentMembersInjector implements b_2<SupportFragment> {
  public static void injectPresenter(SupportFragment instance, FeedbackPresenter presenter) {
    instance.presenter = presenter;
  }
}
