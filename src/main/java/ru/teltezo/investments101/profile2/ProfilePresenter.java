/*
 * Drives the profile screen. It pairs the session User with the latest user status, uploads an
 * avatar, saves profile fields or email, and triggers an email reconfirmation. initialize
 * registers this presenter with UserStatusPresenter, whose showUserStatus callback fills the
 * cached userStatus. The session listener, onProfileLoaded2 and showUserStatus all show the view
 * that cached status, which is null until the first status arrives.
 */
package ru.teltezo.investments101.profile2;

import android.content.Context;
import android.net.Uri;

import com.google.gson.JsonObject;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.File;
import java.util.List;

import ru.teltezo.investments101.data.profile.ProfileService;
import ru.teltezo.investments101.models.registration.User;
import ru.teltezo.investments101.models.status.UserStatus;
import ru.teltezo.investments101.models.status.UserStatusCommon;
import ru.teltezo.investments101.mvp.BasePresenter;
import ru.teltezo.investments101.presentation.session.SessionPresenter;
import ru.teltezo.investments101.presentation.session.SessionView;
import ru.teltezo.investments101.mvp.status.UserStatusPresenter;
import ru.teltezo.investments101.mvp.status.UserStatusView;

public class ProfilePresenter extends BasePresenter<ProfileView, ProfileService> implements ProfileContract, SessionView, UserStatusView {

    /**
     * Status loader that receives this presenter as its view in initialize.
     */
    private UserStatusPresenter avatarHelper;
    /**
     * Last status passed to showUserStatus; reused by every later redisplay.
     */
    private UserStatusCommon userStatus;

    public ProfilePresenter(Context context, ProfileService repository, UserStatusPresenter avatarHelper, SessionPresenter sessionInteractor) {
        super(context, repository, sessionInteractor);
        this.avatarHelper = avatarHelper;

        // Registered in the constructor, so it checks view for null before showing the new user
        // with whatever status is cached.
        sessionInteractor.addUserListener(user -> {
            if(ProfilePresenter.this.view != null) {
                view.showUserStatus(user, userStatus);
            }
        });
    }

    /**
     * Uploads avatar photo to server.
     *
     * @param avatarUri URI of the image to upload
     */
    public void uploadAvatar(Uri avatarUri) {
        // The URI's path is used directly as a local file path.
        File avatarFile = new File(avatarUri.getPath());

        // The part is labelled with the wildcard image type, not the file's actual type.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), avatarFile);
        MultipartBody.Part file = MultipartBody.Part.createFormData("avatar", avatarFile.getName(), requestFile);

        executeSimple(model.setUserAvatar(file), result -> {
            view.onAvatarUploaded();
            // This presenter is passed as the session callback because it implements SessionView.
            navigator.loadSession(this);
        });
    }

    @Override
    public void showUserStatus(UserStatusCommon user, List<UserStatus> userStatuses) {
        // Cached before the user check so later redisplays can reuse it; the userStatuses list is
        // not used.
        userStatus = user;
        User currentUser = navigator.getUser();
        // With no session user, the view is emptied and the session reloaded, while the status
        // stays cached for the next redisplay.
        if (currentUser == null) {
            view.showEmpty();
            navigator.reloadSession();
        } else {
            view.showUserStatus(currentUser, user);
        }
    }

    @Override public void onUpdateRequired() {}


    @Override public void onUnauthorized() {}

    /**
     * Sends updated profile name to server
     */
    public void saveProfile(User user) {
        // Gson stores any null getter value as JSON null.
        JsonObject param = new JsonObject();
        param.addProperty("full_name", user.getFullName());
        param.addProperty("nickname", user.getNickname());
        param.addProperty("birth_date", user.getBirthDate());
        param.addProperty("phone", user.getPhone());
        executeSimple(model.setUserProfile(param), result -> {
            // The session is updated before the view is told, so it already holds the saved User
            // when onProfileSaved runs.
            navigator.saveUser(result.getData());
            view.onProfileSaved(result.getData());
        });
    }

    /**
     * Sends updated email to server
     */
    public void saveEmail(User user) {
        // Sends only the email, through the same setUserProfile call as saveProfile.
        JsonObject param = new JsonObject();
        param.addProperty("email", user.getEmail());
        executeSimple(model.setUserProfile(param), result -> {
            navigator.saveUser(result.getData());
            view.onEmailSaved(result.getData());
        });
    }

    @Override
    public void onProfileLoaded2() {
        // Unlike showUserStatus, this path does not check the session user for null.
        view.showUserStatus(navigator.getUser(), userStatus);
    }

    public void initialize() {
        // The view is set before loading so the status result can reach this presenter.
        avatarHelper.setView(this);
        avatarHelper.loadUserStatus();
    }

    public void fetchProfile() {
        // Calls reconfirmEmail and ignores the result data; the view only gets onProfileLoaded.
        executeSimple(model.reconfirmEmail(), result -> {
            view.onProfileLoaded();
        });
    }
}
