/*
 * Presenter contract for registration, bound to RegistrationView, adding nothing.
 */
package ru.teltezo.investments101.presentation.menu.profile.registration.contract;

import ru.teltezo.investments101.screens.common.Presenter;

public interface RegistrationPresenter extends Presenter<RegistrationView> {

}
