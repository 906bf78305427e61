/*
 * Declares no methods; PromoService implements it while extending BaseRepository.
 */
package ru.teltezo.investments101.data.promo;

public interface PromoApi {
}
