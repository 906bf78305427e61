/*
 * Callbacks RegistrationPresenter uses for the city, success and errors.
 */
package ru.teltezo.investments101.registration;

import ru.teltezo.investments101.api.result.ApiError;
import ru.teltezo.investments101.mvp.BaseView;

public interface RegistrationView extends BaseView {
    void showCity(String data);

    void onRegistered();

    void showError(ApiError apiError);
}
