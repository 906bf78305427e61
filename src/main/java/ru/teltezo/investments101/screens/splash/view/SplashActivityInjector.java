/*
 * Sets the splash activity's package-visible presenter field, which onResume first uses.
 */
package ru.teltezo.investments101.screens.splash.view;

import ru.teltezo.investments101.screens.settings.presenter.SettingsPresenter;

public final class SplashActivityInjector {

    public static void injectPresenter(SplashActivity instance, SettingsPresenter presenter) {
        instance.presenter = presenter;
    }
}
