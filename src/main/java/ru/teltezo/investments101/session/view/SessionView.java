/*
 * Screen contract for session events: showing the user, opening login and reporting an expired
 * session.
 */
package ru.teltezo.investments101.session.view;

import ru.teltezo.investments101.models.registration.User;
import ru.teltezo.investments101.screens.common.BaseView;

public interface SessionView extends BaseView {
    void showUser(User user);

    void showLogin();

    void showSessionExpired();
}
