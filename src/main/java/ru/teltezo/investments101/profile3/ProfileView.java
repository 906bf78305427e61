/*
 * Callbacks ProfilePresenter uses to show the user and city and confirm a save.
 */
package ru.teltezo.investments101.profile3;

import ru.teltezo.investments101.models.registration.User;
import ru.teltezo.investments101.mvp.BaseView;

public interface ProfileView extends BaseView {
    void showCity(String data);

    void onSaved();

    void showUser(User user);
}
