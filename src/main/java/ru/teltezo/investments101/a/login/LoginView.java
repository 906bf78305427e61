package ru.teltezo.investments101.a.login;

import ru.teltezo.investments101.api.result.ApiError;
import ru.teltezo.investments101.mvp.BaseView;

/**
 * Login screen callbacks. bindRequest receives a failed request as an ApiError.
 */
public interface LoginView extends BaseView {
    void onAuthorized();

    void onNotAuthorized();

    void bindRequest(ApiError result);
}
