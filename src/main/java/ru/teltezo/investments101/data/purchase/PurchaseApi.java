/*
 * Declares no methods; PurchaseService implements it while extending BaseRepository.
 */
package ru.teltezo.investments101.data.purchase;

public interface PurchaseApi {
}
