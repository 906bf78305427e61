/*
 * Marker interface with no methods, implemented by PurchasesPresenter.
 */
package ru.teltezo.investments101.purchases;

public interface PurchasesMarker {
}
