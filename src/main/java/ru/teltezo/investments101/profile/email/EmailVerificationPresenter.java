/*
 * Passes two password strings to AccountDeletionService.deleteAccount and runs that call through
 * executeSimple with a callback supplied by the caller. The outcome therefore goes to that
 * callback, not to EmailVerificationView, which declares no methods.
 */
package ru.teltezo.investments101.profile.email;

import android.content.Context;

import ru.teltezo.investments101.api.result.ApiResponse;
import ru.teltezo.investments101.api.result.ResultCallback;
import ru.teltezo.investments101.data.profile.deletion.AccountDeletionService;
import ru.teltezo.investments101.mvp.BasePresenter;
import ru.teltezo.investments101.presentation.session.SessionPresenter;

public final class EmailVerificationPresenter extends BasePresenter<EmailVerificationView, AccountDeletionService>
        implements EmailVerificationContract {
    public EmailVerificationPresenter(final Context context,
                                      final AccountDeletionService repository,
                                      final SessionPresenter sessionInteractor) {
        super(context, repository, sessionInteractor);
    }

    /**
     * tempPassword and finalPassword are forwarded unchanged, in this order, as deleteAccount's
     * two arguments.
     */
    public final void sendVerificationCode(final String tempPassword,
                                           final String finalPassword,
                                           final ResultCallback<ApiResponse<Object, Object>> callback) {
        // The null check avoids calling deleteAccount on a missing service; in that case
        // executeSimple receives null instead of a request.
        executeSimple(super.model != null
                ? super.model.deleteAccount(tempPassword, finalPassword)
                : null,
                callback);
    }
}
