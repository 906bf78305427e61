/*
 * Assigns a SupportFragment's presenter field directly, giving injection code access to that
 * package-private field.
 */
package ru.teltezo.investments101.screens.menu.support.view;

import ru.teltezo.investments101.features.profile.feedback.presenter.FeedbackPresenter;

public final class SupportFragmentMembersInjector {
  public static void injectPresenter(SupportFragment instance, FeedbackPresenter presenter) {
    instance.presenter = presenter;
  }
}
