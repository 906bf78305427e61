/*
 * Connects a purchases view with an interactor of the same name from another package. onStart asks
 * the interactor to load purchases, and the interactor hands the list back through showPurchases,
 * which passes it on to the attached view. A list that arrives while no view is attached is
 * dropped and is not kept for a later attach.
 */
package ru.teltezo.investments101.features.profile.billing.purchases.presenter;

import java.util.List;

import ru.teltezo.investments101.models.billing.UserPurchase;
import ru.teltezo.investments101.screens.common.BasePresenter;
import ru.teltezo.investments101.screens.purchases.view.PurchasesScreen;
import ru.teltezo.investments101.screens.purchases.view.PurchasesView;

public class PurchasesPresenter extends BasePresenter<PurchasesView, ru.teltezo.investments101.purchases.PurchasesPresenter>
        implements PurchasesScreen, ru.teltezo.investments101.purchases.PurchasesView {

    /**
     * The interactor goes to BasePresenter, and onStart then reaches it through the inherited
     * interactor field.
     */
    public PurchasesPresenter(ru.teltezo.investments101.purchases.PurchasesPresenter interactor) {
        super(interactor);
    }

    @Override
    public void showPurchases(List<UserPurchase> purchases) {
        if (view != null) view.showPurchases(purchases);
    }

    public void onStart() {
        interactor.loadPurchases();
    }
}
