/*
 * Receives the transaction list that TransactionsPresenter passes on unchanged after the
 * interactor loads it.
 */
package ru.teltezo.investments101.screens.transactions.view;

import java.util.List;

import ru.teltezo.investments101.models.purchases.Transaction;
import ru.teltezo.investments101.screens.common.BaseView;

public interface TransactionsView extends BaseView {
    void showTransactions(List<Transaction> transactionList);
}
