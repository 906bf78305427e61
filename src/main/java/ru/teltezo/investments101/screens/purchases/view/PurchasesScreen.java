/*
 * Declares no methods; PurchasesPresenter implements it with the PurchasesView callbacks.
 */
package ru.teltezo.investments101.screens.purchases.view;

public interface PurchasesScreen {
}
