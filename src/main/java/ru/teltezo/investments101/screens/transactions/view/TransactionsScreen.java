/*
 * Declares no methods; TransactionsPresenter implements it with the TransactionsView callbacks.
 */
package ru.teltezo.investments101.screens.transactions.view;

public interface TransactionsScreen {
}
