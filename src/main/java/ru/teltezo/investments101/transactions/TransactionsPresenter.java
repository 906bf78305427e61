/*
 * Loads the user's transactions through the transaction service and shows the list.
 */
package ru.teltezo.investments101.transactions;

import android.content.Context;

import androidx.annotation.Nullable;

import ru.teltezo.investments101.presentation.session.SessionPresenter;
import ru.teltezo.investments101.data.transaction.TransactionService;
import ru.teltezo.investments101.mvp.BasePresenter;

public class TransactionsPresenter extends BasePresenter<TransactionsView, TransactionService> implements TransactionsMarker {

    public TransactionsPresenter(Context context, @Nullable TransactionService model, SessionPresenter sessionPresenter) {
        super(context, model, sessionPresenter);
    }

    public void loadTransactions() {
        // Only the response's data list reaches the view.
        executeSimple(model.getTransactions(), d -> view.showTransactions(d.getData()));
    }
}
