/*
 * Registration presenter that submits a phone number and confirmation code through a
 * PhoneVerificationPresenter, where the outcome reaches the caller's callback and no view method
 * is called here.
 */
package ru.teltezo.investments101.presentation.menu.profile.registration.presenter;

import ru.teltezo.investments101.api.result.ApiResponse;
import ru.teltezo.investments101.api.result.ResultCallback;
import ru.teltezo.investments101.profile.phone.PhoneVerificationPresenter;
import ru.teltezo.investments101.profile.phone.PhoneVerificationView;
import ru.teltezo.investments101.presentation.session.SessionPresenter;
import ru.teltezo.investments101.presentation.menu.profile.registration.contract.RegistrationPresenter;
import ru.teltezo.investments101.presentation.menu.profile.registration.contract.RegistrationView;
import ru.teltezo.investments101.screens.common.BasePresenter;

public final class RegistrationInteractorPresenter extends BasePresenter<RegistrationView, PhoneVerificationPresenter>
        implements RegistrationPresenter, PhoneVerificationView {

    public RegistrationInteractorPresenter(PhoneVerificationPresenter interactor, SessionPresenter sessionInteractor) {
        super(interactor);
    }

    /**
     * Phone and code are passed to sendVerificationCode in that order along with the callback,
     * unchanged and without checks.
     */
    public final void register(String phone, String code, ResultCallback<ApiResponse<Object, Object>> callback) {
        interactor.sendVerificationCode(phone, code, callback);
    }

}
