/*
 * Marker interface with no methods, implemented by ProfilePresenter.
 */
package ru.teltezo.investments101.profile3;

public interface ProfileMarker {
}
