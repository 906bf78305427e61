/*
 * Callback PurchasesPresenter uses to show the loaded purchases.
 */
package ru.teltezo.investments101.purchases;

import java.util.List;

import ru.teltezo.investments101.mvp.BaseView;
import ru.teltezo.investments101.models.billing.UserPurchase;

public interface PurchasesView extends BaseView {
    void showPurchases(List<UserPurchase> data);
}
