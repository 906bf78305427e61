/*
 * Declares no methods; TransactionService implements it while extending BaseRepository.
 */
package ru.teltezo.investments101.data.transaction;

public interface TransactionApi {
}
