/*
 * Declares no methods; AuthPresenter implements it alongside RegistrationView.
 */
package ru.teltezo.investments101.screens.auth.view;

public interface AuthScreen {
}
