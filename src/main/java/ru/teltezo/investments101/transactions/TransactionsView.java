/*
 * Callback TransactionsPresenter uses to show the loaded transactions.
 */
package ru.teltezo.investments101.transactions;

import java.util.List;

import ru.teltezo.investments101.mvp.BaseView;
import ru.teltezo.investments101.models.purchases.Transaction;

public interface TransactionsView extends BaseView {
    void showTransactions(List<Transaction> data);
}
