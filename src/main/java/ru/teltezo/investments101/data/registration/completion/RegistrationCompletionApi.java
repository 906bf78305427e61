/*
 * Declares no methods; RegistrationCompletionService implements it while extending BaseRepository.
 */
package ru.teltezo.investments101.data.registration.completion;

public interface RegistrationCompletionApi {
}
