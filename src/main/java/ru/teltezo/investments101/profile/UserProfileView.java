/*
 * View contract for the profile screen, which receives the user to show.
 */
package ru.teltezo.investments101.profile;

import ru.teltezo.investments101.mvp.BaseView;
import ru.teltezo.investments101.models.registration.User;

public interface UserProfileView extends BaseView {

    void showUser(User user);
}
