/*
 * View contract for registration, inheriting only BaseView's members.
 */
package ru.teltezo.investments101.presentation.menu.profile.registration.contract;

import ru.teltezo.investments101.screens.common.BaseView;

public interface RegistrationView extends BaseView {

}
