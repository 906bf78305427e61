/*
 * Receives the purchases list that PurchasesPresenter passes on after the interactor loads it.
 */
package ru.teltezo.investments101.screens.purchases.view;

import java.util.List;

import ru.teltezo.investments101.models.billing.UserPurchase;
import ru.teltezo.investments101.screens.common.BaseView;

public interface PurchasesView extends BaseView {
    void showPurchases(List<UserPurchase> purchases);
}
