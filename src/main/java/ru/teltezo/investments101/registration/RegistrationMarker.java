/*
 * Marker interface with no methods, implemented by RegistrationPresenter.
 */
package ru.teltezo.investments101.registration;

public interface RegistrationMarker {
}
