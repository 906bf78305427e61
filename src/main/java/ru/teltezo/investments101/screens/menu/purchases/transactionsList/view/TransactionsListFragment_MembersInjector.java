/*
 * Puts the given transactions presenter into the fragment's presenter field. No null check is
 * made, so a null is stored as given.
 */
package ru.teltezo.investments101.screens.menu.purchases.transactionsList.view;

import ru.teltezo.investments101.features.profile.billing.transactions.presenter.TransactionsPresenter;

public final class TransactionsListFragment_MembersInjector {
  public static void injectPresenter(TransactionsListFragment instance, TransactionsPresenter presenter) {
    instance.presenter = presenter;
  }
}
