/*
 * Callbacks for a screen that shows a user and reacts to a successful code submission.
 */
package ru.teltezo.investments101.mvp.code;

import ru.teltezo.investments101.models.registration.User;
import ru.teltezo.investments101.mvp.BaseView;

public interface CodeView extends BaseView {
    void showUser(User user);

    void showSuccess();
}
