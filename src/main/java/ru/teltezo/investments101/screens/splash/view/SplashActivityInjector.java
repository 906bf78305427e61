package ru.teltezo.investments101.screens.splash.view;

import c.b_2;

import ru.teltezo.investments101.screens.settings.presenter.SettingsPresenter;

/**
 * Assigns the presenter field directly, so that field must stay non-private and in this package.
 */
public final class SplashActivityInjector implements b_2<SplashActivity> {

    public static void injectPresenter(SplashActivity instance, SettingsPresenter presenter) {
        instance.presenter = presenter;
    }
}
