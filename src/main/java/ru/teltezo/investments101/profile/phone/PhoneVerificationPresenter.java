/*
 * Passes two password strings to PasswordService.changePassword and runs that call through
 * executeSimple with a callback supplied by the caller. The result goes to that callback, since
 * PhoneVerificationView declares no methods.
 */
package ru.teltezo.investments101.profile.phone;

import android.content.Context;

import ru.teltezo.investments101.api.result.ApiResponse;
import ru.teltezo.investments101.api.result.ResultCallback;
import ru.teltezo.investments101.data.profile.password.PasswordService;
import ru.teltezo.investments101.mvp.BasePresenter;
import ru.teltezo.investments101.presentation.session.SessionPresenter;

public final class PhoneVerificationPresenter extends BasePresenter<PhoneVerificationView, PasswordService>
        implements PhoneVerificationContract {
    public PhoneVerificationPresenter(final Context context,
                                      final PasswordService repository,
                                      final SessionPresenter sessionInteractor) {
        super(context, repository, sessionInteractor);
    }

    public final void sendVerificationCode(final String tempPassword,
                                           final String finalPassword,
                                           final ResultCallback<ApiResponse<Object, Object>> callback) {
        // With no injected service, changePassword is skipped and executeSimple receives null
        // instead of a request; the two strings are forwarded in their given order otherwise.
        executeSimple(super.model != null ? super.model.changePassword(tempPassword, finalPassword) : null, callback);
    }
}
