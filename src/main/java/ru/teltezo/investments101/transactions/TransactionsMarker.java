/*
 * Marker interface with no methods, implemented by TransactionsPresenter.
 */
package ru.teltezo.investments101.transactions;

public interface TransactionsMarker {
}
