/*
 * Marker interface for the profile presenter; it adds no methods.
 */
package ru.teltezo.investments101.profile;

public interface UserProfileContract {

}
