/*
 * Shows the session's current user in the profile view, reloading the session first when no user
 * is known yet. As a SessionView it also shows the user when a profile is reported loaded;
 * update-required and unauthorized events are ignored.
 */
package ru.teltezo.investments101.profile;

import android.content.Context;

import ru.teltezo.investments101.models.registration.User;
import ru.teltezo.investments101.mvp.BasePresenter;
import ru.teltezo.investments101.presentation.session.SessionPresenter;
import ru.teltezo.investments101.presentation.session.SessionView;

public final class UserProfilePresenter extends BasePresenter<UserProfileView, Object> implements UserProfileContract, SessionView {

    public UserProfilePresenter(Context context, SessionPresenter sessionInteractor) {
        super(context, sessionInteractor);
    }

    @Override
    public void onUpdateRequired() {

    }

    @Override
    public void onUnauthorized() {

    }

    @Override
    public void onProfileLoaded2() {

        UserProfileView userProfileView = this.view;
        User user = this.navigator.getUser();
        userProfileView.showUser(user);
    }

    public void loadUser() {

        // Without a user the view is put into its empty state before the session reload starts.
        if (this.navigator.getUser() == null) {
            UserProfileView userProfileView = this.view;
            userProfileView.showEmpty();

            this.navigator.reloadSession();
        } else {
            UserProfileView userProfileView = this.view;
            User user = this.navigator.getUser();
            userProfileView.showUser(user);
        }
    }
}
