/*
 * Loads the user's purchase history through the purchase history service and shows the list.
 */
package ru.teltezo.investments101.purchases;

import android.content.Context;

import androidx.annotation.Nullable;

import ru.teltezo.investments101.presentation.session.SessionPresenter;
import ru.teltezo.investments101.data.purchase.history.PurchaseHistoryService;
import ru.teltezo.investments101.mvp.BasePresenter;

public class PurchasesPresenter extends BasePresenter<PurchasesView, PurchaseHistoryService> implements PurchasesMarker {

    public PurchasesPresenter(Context context, @Nullable PurchaseHistoryService model, SessionPresenter sessionPresenter) {
        super(context, model, sessionPresenter);
    }

    public void loadPurchases() {
        // Only the response's data list reaches the view.
        executeSimple(model.getPurchases(), d -> view.showPurchases(d.getData()));
    }
}
