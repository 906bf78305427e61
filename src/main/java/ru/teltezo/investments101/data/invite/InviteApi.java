/*
 * Declares no methods; InviteService implements it while extending BaseRepository.
 */
package ru.teltezo.investments101.data.invite;

public interface InviteApi {
}
