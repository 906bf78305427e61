/*
 * Empty marker interface that PhoneVerificationPresenter implements; it declares no members.
 */
package ru.teltezo.investments101.profile.phone;

public interface PhoneVerificationContract {
}
