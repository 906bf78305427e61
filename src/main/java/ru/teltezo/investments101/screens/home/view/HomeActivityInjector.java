/*
 * Lets an injector set HomeActivity's presenter fields from outside the class by assigning the
 * given objects directly to trainingPresenter and homePresenter.
 */
package ru.teltezo.investments101.screens.home.view;

import ru.teltezo.investments101.videodownload.VideoKeeperInteractor;
import ru.teltezo.investments101.session.presenter.SessionPresenter;

public final class HomeActivityInjector {
    public static void injectHomeRouter(HomeActivity instance, VideoKeeperInteractor homeRouter) {
        instance.trainingPresenter = homeRouter;
    }

    public static void injectHomePresenter(HomeActivity instance, SessionPresenter homePresenter) {
        instance.homePresenter = homePresenter;
    }
}
