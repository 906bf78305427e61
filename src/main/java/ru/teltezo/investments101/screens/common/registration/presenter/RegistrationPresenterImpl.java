/*
 * Links RegistrationView to a CodePresenter interactor. Requests go to the interactor, and as its
 * CodeView this class passes success signals and loaded users on to the view, skipping them while
 * no view is attached.
 */
package ru.teltezo.investments101.screens.common.registration.presenter;

import ru.teltezo.investments101.mvp.code.CodePresenter;
import ru.teltezo.investments101.mvp.code.CodeView;
import ru.teltezo.investments101.models.registration.User;
import ru.teltezo.investments101.screens.common.BasePresenter;
import ru.teltezo.investments101.screens.common.registration.contract.RegistrationPresenter;
import ru.teltezo.investments101.screens.common.registration.contract.RegistrationView;

public class RegistrationPresenterImpl extends BasePresenter<RegistrationView, CodePresenter> implements RegistrationPresenter, CodeView {

    public RegistrationPresenterImpl(CodePresenter interactor) {
        super(interactor);
    }

    /**
     * Passes the phone to the interactor's sendCode.
     */
    public void loadCities(String phone) {
        interactor.sendCode(phone);
    }

    /**
     * Success from the interactor reaches the view as showRegistrationDone.
     */
    @Override
    public void showSuccess() {
        if (view != null)
            view.showRegistrationDone();
    }

    @Override
    public void showUser(User user) {
        if (view != null) {
            view.showUserData(user);
        }
    }

    public void loadUser() {
        this.interactor.loadUser();
    }
}
