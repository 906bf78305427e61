/*
 * Declares no methods; OpenAccountService implements it while extending BaseRepository.
 */
package ru.teltezo.investments101.data.openaccount;

public interface OpenAccountApi {
}
