/*
 * Presenter contract typed to BalanceView, and BalancePresenter implements it.
 */
package ru.teltezo.investments101.screens.balance.view;

import ru.teltezo.investments101.screens.common.Presenter;

public interface BalanceScreen extends Presenter<BalanceView> {
}
