/*
 * Callbacks an auth screen implements so AuthPresenter can show the city and errors, and move on.
 */
package ru.teltezo.investments101.screens.auth.view;

import ru.teltezo.investments101.api.result.ApiError;
import ru.teltezo.investments101.screens.common.BaseView;

public interface AuthView extends BaseView {
    void showCity(String city);

    void showError(ApiError error);
    void navigateNext();
}
