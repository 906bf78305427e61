package ru.teltezo.investments101.screens.restorePassword.view;

import c.b_2;

import ru.teltezo.investments101.screens.verification.presenter.VerificationPresenter;

/**
 * Assigns the presenter field directly, so that field must stay non-private and in this package.
 */
public final class RestorePasswordActivityInjector implements b_2<RestorePasswordActivity> {

    public static void injectPresenter(RestorePasswordActivity instance, VerificationPresenter presenter) {
        instance.presenter = presenter;
    }
}
