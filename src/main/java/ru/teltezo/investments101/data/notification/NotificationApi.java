/*
 * Declares no methods; NotificationService implements it while extending BaseRepository.
 */
package ru.teltezo.investments101.data.notification;

public interface NotificationApi {
}
