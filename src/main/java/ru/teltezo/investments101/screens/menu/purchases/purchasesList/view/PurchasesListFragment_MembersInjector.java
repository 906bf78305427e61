package ru.teltezo.investments101.screens.menu.purchases.purchasesList.view;

import ru.teltezo.investments101.features.profile.billing.purchases.presenter.PurchasesPresenter;

/**
 * Puts the given purchases presenter into the fragment's presenter field, with no null check.
 */
public final class PurchasesListFragment_MembersInjector {
  public static void injectPresenter(PurchasesListFragment instance, PurchasesPresenter presenter) {
    instance.presenter = presenter;
  }
}
