/*
 * Writes an already built FaqPresenterImpl directly into a FaqFragment's @Inject presenter field.
 */
package ru.teltezo.investments101.screens.menu.faq.view;

import ru.teltezo.investments101.presentation.menu.faq.presenter.FaqPresenterImpl;

public final class FaqFragmentMembersInjector {
  public static void injectPresenter(FaqFragment instance, FaqPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
