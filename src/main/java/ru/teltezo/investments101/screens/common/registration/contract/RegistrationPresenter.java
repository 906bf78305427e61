/*
 * Registration presenter contract; it adds nothing beyond Presenter typed to RegistrationView.
 */
package ru.teltezo.investments101.screens.common.registration.contract;

import ru.teltezo.investments101.screens.common.Presenter;

public interface RegistrationPresenter extends Presenter<RegistrationView> {


}
