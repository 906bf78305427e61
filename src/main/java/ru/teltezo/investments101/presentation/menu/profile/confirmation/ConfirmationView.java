package ru.teltezo.investments101.presentation.menu.profile.confirmation;

import ru.teltezo.investments101.models.registration.User;
import ru.teltezo.investments101.models.status.UserStatusCommon;
import ru.teltezo.investments101.screens.common.BaseView;

/**
 * View contract for confirmation: saved data, an uploaded avatar, success, and the user with its
 * status.
 */
public interface ConfirmationView extends BaseView {

    void showDataSaved();

    void showAvatarUploaded();

    void showUser(final User user);

    void showUserStatus(final User user, final UserStatusCommon userStatus);

    void showSuccess();
}
