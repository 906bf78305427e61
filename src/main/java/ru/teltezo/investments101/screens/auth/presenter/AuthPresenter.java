/*
 * Drives a registration screen. onStart asks the registration interactor for the city, which comes
 * back through showCity. register hands the six form fields to the interactor unchanged. The
 * interactor then reports either through showError or through onRegistered, which tells the view
 * to navigateNext. A callback that arrives with no view attached is ignored.
 */
package ru.teltezo.investments101.screens.auth.presenter;

import ru.teltezo.investments101.api.result.ApiError;
import ru.teltezo.investments101.registration.RegistrationPresenter;
import ru.teltezo.investments101.registration.RegistrationView;
import ru.teltezo.investments101.screens.auth.view.AuthScreen;
import ru.teltezo.investments101.screens.auth.view.AuthView;
import ru.teltezo.investments101.screens.common.BasePresenter;

public class AuthPresenter extends BasePresenter<AuthView, RegistrationPresenter>
        implements AuthScreen, RegistrationView {

    public AuthPresenter(RegistrationPresenter interactor) {
        super(interactor);
    }

    /**
     * Nothing is checked here, so empty or null fields reach the interactor exactly as given.
     */
    public void register(String name, String surname, String phone, String email,
                         String city, String promoCode) {
        interactor.register(name, surname, phone, email, city, promoCode);
    }

    @Override
    public void showCity(String city) {
        if(view != null) view.showCity(city);
    }

    @Override
    public void showError(ApiError apiError) {
        if(view != null) view.showError(apiError);
    }

    @Override
    public void onRegistered() {
        if(view != null) view.navigateNext();
    }

    public void onStart() {
        interactor.loadCity();
    }
}
