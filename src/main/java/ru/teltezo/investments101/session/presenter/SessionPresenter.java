/*
 * Screen-level session presenter that wraps the shared session presenter and turns its callbacks
 * into SessionView calls. The constructor attaches an anonymous session view to the shared
 * presenter once. That view reads the outer view field on every callback, so it reaches whichever
 * SessionView is currently attached and does nothing while none is. attach and detach set that
 * field and add or remove this object as a user listener, so they belong together in pairs. Logout
 * can start from logout or from the button in the error dialog.
 */
package ru.teltezo.investments101.session.presenter;

import android.content.Context;

import ru.teltezo.investments101.presentation.session.UserListener;
import ru.teltezo.investments101.models.registration.User;
import ru.teltezo.investments101.session.view.SessionContract;
import ru.teltezo.investments101.session.view.SessionView;

public class SessionPresenter implements SessionContract, UserListener {

    /**
     * Set by attach and cleared by detach; every path that uses it checks for null first.
     */
    SessionView view;

    ru.teltezo.investments101.presentation.session.SessionPresenter sessionInteractor;

    public SessionPresenter(Context context, ru.teltezo.investments101.presentation.session.SessionPresenter sessionInteractor) {
        this.sessionInteractor = sessionInteractor;
        sessionInteractor.attachView(new ru.teltezo.investments101.presentation.session.SessionView() {

            @Override
            public void showMessage(String message) {

            }

            @Override
            public void showProgress() {
                // The click handler ignores which button was pressed and always logs out through
                // the shared presenter.
                if(view != null) view.showError("Сессия устарела, просим авторизоваться повторно", (dialog, which) -> {
                    sessionInteractor.logout();
                });
            }

            @Override
            public void onProfileLoaded2() {

            }

            @Override
            public void showEmpty() {

            }

            @Override
            public void hideProgress() {

            }

            @Override
            public void onUpdateRequired() {
                // An update-required signal is shown as the login screen.
                if(view != null) view.showLogin();
            }

            @Override
            public void onUnauthorized() {
                if(view != null) view.showSessionExpired();
            }
        });
    }

    public void detach() {
        view = null;
        // Removing the listener stops user changes from reaching this presenter after the screen
        // is gone.
        sessionInteractor.removeUserListener(this);
    }

    public void attach(SessionView view) {
        this.view = view;
        sessionInteractor.addUserListener(this);
    }

    @Override
    public void onUserChanged(User user) {
        if(view != null) view.showUser(user);
    }

    public User getUser() {
        // Reads straight from the shared presenter, so it does not depend on a view being
        // attached.
        return sessionInteractor.getUser();
    }

    /**
     * Logs out through the interactor.
     */
    public void logout() {
        sessionInteractor.logout();
    }
}
