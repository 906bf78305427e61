/*
 * Declares no methods; RegistrationService implements it while extending BaseRepository.
 */
package ru.teltezo.investments101.data.registration;

public interface RegistrationApi {
}
