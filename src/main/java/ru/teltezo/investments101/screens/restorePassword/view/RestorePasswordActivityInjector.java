/*
 * Sets the activity's package-visible presenter field; it must run before onStart, which first
 * uses that field.
 */
package ru.teltezo.investments101.screens.restorePassword.view;

import ru.teltezo.investments101.screens.verification.presenter.VerificationPresenter;

public final class RestorePasswordActivityInjector {

    public static void injectPresenter(RestorePasswordActivity instance, VerificationPresenter presenter) {
        instance.presenter = presenter;
    }
}
