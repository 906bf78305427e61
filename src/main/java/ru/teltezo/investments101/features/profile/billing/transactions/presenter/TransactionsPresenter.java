/*
 * Connects a transactions view with an interactor of the same name from another package. onStart
 * asks the interactor to load transactions, and the interactor hands the list back through
 * showTransactions, which passes it on unchanged to the attached view. A list that arrives after
 * the view is detached is dropped, so the view must call onStart again to see it.
 */
package ru.teltezo.investments101.features.profile.billing.transactions.presenter;

import java.util.List;

import ru.teltezo.investments101.models.purchases.Transaction;
import ru.teltezo.investments101.screens.common.BasePresenter;
import ru.teltezo.investments101.screens.transactions.view.TransactionsScreen;
import ru.teltezo.investments101.screens.transactions.view.TransactionsView;

public class TransactionsPresenter extends BasePresenter<TransactionsView, ru.teltezo.investments101.transactions.TransactionsPresenter>
        implements TransactionsScreen, ru.teltezo.investments101.transactions.TransactionsView {

    public TransactionsPresenter(ru.teltezo.investments101.transactions.TransactionsPresenter interactor) {
        super(interactor);
    }

    @Override
    public void showTransactions(List<Transaction> transactionList) {
        if (view != null) view.showTransactions(transactionList);
    }

    public void onStart() {
        interactor.loadTransactions();
    }
}
