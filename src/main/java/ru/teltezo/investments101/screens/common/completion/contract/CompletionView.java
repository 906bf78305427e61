/*
 * Callbacks that the completion presenter uses to send the screen a city, prefilled user data and
 * a signal that saving finished.
 */
package ru.teltezo.investments101.screens.common.completion.contract;

import ru.teltezo.investments101.models.registration.User;
import ru.teltezo.investments101.screens.common.BaseView;

public interface CompletionView extends BaseView {

    void showCity(String city);

    void showUserData(User user);

    void finishWithSuccess();
}
