/*
 * Receives the bonus amount that BalancePresenter gets after a promo code is redeemed.
 */
package ru.teltezo.investments101.screens.balance.view;

import ru.teltezo.investments101.screens.common.BaseView;

public interface BalanceView extends BaseView {
    void showBalance(int balance);
}
