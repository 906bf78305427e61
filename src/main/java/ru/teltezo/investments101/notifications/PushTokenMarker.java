/*
 * Marker interface with no methods, implemented by PushTokenPresenter.
 */
package ru.teltezo.investments101.notifications;

public interface PushTokenMarker {

}
