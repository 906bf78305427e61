/*
 * Declares no methods; PasswordService implements it while extending BaseRepository.
 */
package ru.teltezo.investments101.data.profile.password;

public interface PasswordApi {
}
