/*
 * Assigns the given BalancePresenter to the activity's presenter field, replacing any earlier
 * value.
 */
package ru.teltezo.investments101.screens.menu.purchases.promo.view;

import ru.teltezo.investments101.screens.balance.presenter.BalancePresenter;

public final class PromoActivityInjector {
  public static void injectPresenter(PromoActivity instance, BalancePresenter presenter) {
    instance.presenter = presenter;
  }
}
