/*
 * Empty marker interface that EmailVerificationPresenter implements; it declares no members.
 */
package ru.teltezo.investments101.profile.email;

public interface EmailVerificationContract {
}
