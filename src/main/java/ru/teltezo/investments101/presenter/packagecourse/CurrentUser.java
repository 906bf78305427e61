package ru.teltezo.investments101.presenter.packagecourse;

import ru.teltezo.investments101.Investments101App;
import ru.teltezo.investments101.models.registration.User;
import ru.teltezo.investments101.utils.preferences.UserSession;

/**
 * Id of the stored user, or null when no user is stored.
 */
class CurrentUser {

    static Long getUserId() {
        User user = UserSession.getUser(Investments101App.getInstance());
        return user != null ? user.getUid() : null;
    }
}
