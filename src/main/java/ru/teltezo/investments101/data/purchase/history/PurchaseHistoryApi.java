/*
 * Declares no methods; PurchaseHistoryService implements it while extending BaseRepository.
 */
package ru.teltezo.investments101.data.purchase.history;

public interface PurchaseHistoryApi {
}
