/*
 * Declares no methods; AccountDeletionService implements it while extending BaseRepository.
 */
package ru.teltezo.investments101.data.profile.deletion;

public interface AccountDeletionApi {
}
