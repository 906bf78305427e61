/*
 * Callbacks that a registration presenter uses to prefill user data and to report that
 * registration is done.
 */
package ru.teltezo.investments101.screens.common.registration.contract;

import ru.teltezo.investments101.models.registration.User;
import ru.teltezo.investments101.screens.common.BaseView;

public interface RegistrationView extends BaseView {

    public void showUserData(User user);

    void showRegistrationDone();
}
