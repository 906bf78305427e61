/*
 * Profile e-mail presenter that sends a verification code through an EmailVerificationPresenter
 * and reads the current e-mail from a separate SessionPresenter kept from construction. The
 * verification result goes to the caller's callback, not to a view.
 */
package ru.teltezo.investments101.presentation.menu.profile.email.presenter;

import ru.teltezo.investments101.api.result.ApiResponse;
import ru.teltezo.investments101.api.result.ResultCallback;
import ru.teltezo.investments101.profile.email.EmailVerificationPresenter;
import ru.teltezo.investments101.profile.email.EmailVerificationView;
import ru.teltezo.investments101.presentation.session.SessionPresenter;
import ru.teltezo.investments101.models.registration.User;
import ru.teltezo.investments101.presentation.menu.profile.email.contract.UserInfoPresenter;
import ru.teltezo.investments101.presentation.menu.profile.email.contract.UserInfoView;
import ru.teltezo.investments101.screens.common.BasePresenter;

public final class UserInfoPresenterImpl extends BasePresenter<UserInfoView, EmailVerificationPresenter>
        implements UserInfoPresenter, EmailVerificationView {

    private SessionPresenter sessionInteractor;

    public UserInfoPresenterImpl(EmailVerificationPresenter interactor, SessionPresenter sessionInteractor) {
        super(interactor);

        this.sessionInteractor = sessionInteractor;
    }

    public final void updateProfile(String email, String code, ResultCallback<ApiResponse<Object, Object>> callback) {
        interactor.sendVerificationCode(email, code, callback);
    }

    /**
     * Falls back to an empty string when the session holds no user, so callers get a non-null
     * value in that case, and a user's own email is returned as is.
     */
    public final String getUserEmail() {
        String email;
        User user = sessionInteractor.getUser();
        if (user != null) {
            email = user.getEmail();
        } else {
            email = "";
        }
        return email;
    }
}
