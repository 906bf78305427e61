/*
 * View contract for the user screen, which displays a single User.
 */
package ru.teltezo.investments101.user.view;

import ru.teltezo.investments101.models.registration.User;
import ru.teltezo.investments101.screens.common.BaseView;

public interface UserView extends BaseView {

    void showUser(User user);
}
