/*
 * Declares no methods; ProfileService implements it while extending BaseRepository.
 */
package ru.teltezo.investments101.data.profile;

public interface ProfileApi {
}
