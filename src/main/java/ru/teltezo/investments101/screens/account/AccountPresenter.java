/*
 * Connects a confirmation view with the profile interactor. Requests go out one way: onStart calls
 * initialize, openUri uploads an avatar, requestUser saves the profile, requestUserStatus saves
 * the email and resendConfirmationEmail fetches the profile. Results come back through the
 * ProfileView callbacks, and each one reaches the view only while one is attached. attachView and
 * detachView set and clear that view field directly.
 */
package ru.teltezo.investments101.screens.account;

import android.net.Uri;

import ru.teltezo.investments101.presentation.menu.profile.confirmation.ConfirmationPresenter;
import ru.teltezo.investments101.presentation.menu.profile.confirmation.ConfirmationView;
import ru.teltezo.investments101.models.registration.User;
import ru.teltezo.investments101.models.status.UserStatusCommon;
import ru.teltezo.investments101.profile2.ProfilePresenter;
import ru.teltezo.investments101.profile2.ProfileView;
import ru.teltezo.investments101.screens.common.BasePresenter;

public class AccountPresenter extends BasePresenter<ConfirmationView, ProfilePresenter>
    implements ConfirmationPresenter, ProfileView {



    public AccountPresenter(ProfilePresenter interactor) {
        super(interactor);
    }

    public void openUri(Uri uri) {
        interactor.uploadAvatar(uri);
    }

    /**
     * Replaces any earlier view without detaching it, and callbacks from then on go to the new
     * view.
     */
    public void attachView(ConfirmationView view) {
        this.view = view;
    }

    @Override
    public void showUserStatus(User user, UserStatusCommon userStatus) {
        if (view != null) view.showUserStatus(user, userStatus);
    }

    @Override
    public void onProfileSaved(User user) {
        if (view != null) view.showUser(user);
    }


    @Override
    public void onEmailSaved(User user) {
        // The saved user is not passed on; the view only learns that the data was saved.
        if (view != null) view.showDataSaved();
    }

    public void requestUserStatus(User user) {
        // Despite the method's name, this sends the user to saveEmail. The answer arrives through
        // onEmailSaved.
        interactor.saveEmail(user );
    }

    public void requestUser(User user) {
        interactor.saveProfile(user);
    }

    @Override
    public void onProfileLoaded() {
        if (view != null) view.showSuccess();
    }

    @Override
    public void onAvatarUploaded() {
        if (view != null) view.showAvatarUploaded();
    }

    /**
     * Clearing the field turns every later callback into a no-op until attachView is called again.
     */
    @Override
    public void detachView() {
        view = null;
    }

    public  void onStart(){
        interactor.initialize();

    }

    public void resendConfirmationEmail(){
        interactor.fetchProfile();
    }

}
