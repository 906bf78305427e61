/*
 * Receives each non-null user SessionPresenter saves, and the cached one on registration.
 */
package ru.teltezo.investments101.presentation.session;

import ru.teltezo.investments101.models.registration.User;

public interface UserListener {
    void onUserChanged(User user);
}
