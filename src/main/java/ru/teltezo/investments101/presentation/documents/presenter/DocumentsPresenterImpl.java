/*
 * Documents presenter that bridges a DocumentsView and a LoginPresenter interactor in both
 * directions. Outgoing calls, the event-logging pair and the five social sign-ins, each forward
 * their arguments unchanged to one interactor method. Incoming LoginView callbacks (bindRequest,
 * onAuthorized, onNotAuthorized) go to the view, which attachView sets and detachView clears, so
 * callbacks reach the screen only between those two calls.
 */
package ru.teltezo.investments101.presentation.documents.presenter;

import ru.teltezo.investments101.api.result.ApiError;
import ru.teltezo.investments101.a.login.LoginPresenter;
import ru.teltezo.investments101.a.login.LoginView;
import ru.teltezo.investments101.presentation.documents.contract.DocumentsScreen;
import ru.teltezo.investments101.presentation.documents.contract.DocumentsView;
import ru.teltezo.investments101.screens.common.BasePresenter;

public class DocumentsPresenterImpl extends BasePresenter<DocumentsView, LoginPresenter> implements DocumentsScreen, LoginView {

    public DocumentsPresenterImpl(LoginPresenter interactor) {
        super(interactor);
    }

    /**
     * Callbacks can arrive after detachView has cleared the view, so each one checks for null and is
     * dropped then.
     */
    @Override
    public void bindRequest(final ApiError data) {
        if (view != null) {
            view.showDocument(data);
        }
    }

    public void attachView(DocumentsView view) {
        this.view = view;
    }

    /**
     * Forwards event and description, in that order, as the two arguments of interactor.login.
     */
    public void logEvent(String event, String description) {
        interactor.login(event, description);
    }

    /**
     * Forwards both strings to interactor.signUp in the same order.
     */
    public void logEventDetails(String eventDetails, String details) {
        interactor.signUp(eventDetails, details);
    }

    public void signInFacebook(String token) {
        interactor.signInFacebook(token);

    }

    public void signInVk(String token, String email) {
        interactor.signInVk(token, email);
    }

    public void signInGoogle(String idToken) {
        interactor.signInGoogle(idToken);
    }

    public void signInOdnoklassniki(String token) {
        interactor.signInOdnoklassniki(token);
    }

    public void signInTwitter(String token) {
        interactor.signInTwitter(token);
    }

    /**
     * Authorization success maps to the view's loading state, and the failure callback below maps
     * to its error state.
     */
    @Override
    public void onAuthorized() {
        if (view != null) {
            view.showLoading();
        }
    }

    @Override
    public void onNotAuthorized() {
        if (view != null) {
            view.showError();
        }
    }

    @Override
    public void detachView() {
        view = null;
    }

}
