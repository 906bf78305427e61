package ru.teltezo.investments101.profile2;

import ru.teltezo.investments101.models.registration.User;
import ru.teltezo.investments101.models.status.UserStatusCommon;
import ru.teltezo.investments101.mvp.BaseView;

/**
 * showUserStatus is called from the session user listener and from status loads, so it must handle
 * repeated calls and a null status.
 */
public interface ProfileView extends BaseView {
    /**
     * Displays profile information
     */
    void showUserStatus(User user, UserStatusCommon status);

    /**
     * Profile info is up to date
     */
    void onProfileLoaded();

    /**
     * Profile info was saved
     */
    void onProfileSaved(User user);

    /**
     * Email was saved
     */
    void onEmailSaved(User user);

    /**
     * Avatar upload has been finished
     */
    void onAvatarUploaded();
}
