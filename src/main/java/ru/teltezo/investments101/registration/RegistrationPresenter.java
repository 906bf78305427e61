/*
 * Registers a new user and suggests a city. On success it marks the first launch, saves the user
 * the server returned and tells the view. Errors go to the view's showError.
 */
package ru.teltezo.investments101.registration;

import android.content.Context;
import android.text.TextUtils;

import ru.teltezo.investments101.presentation.session.SessionPresenter;
import ru.teltezo.investments101.data.registration.RegistrationService;
import ru.teltezo.investments101.models.registration.User;
import ru.teltezo.investments101.mvp.BasePresenter;
import ru.teltezo.investments101.utils.preferences.UserSession;

public class RegistrationPresenter extends BasePresenter<RegistrationView, RegistrationService> implements RegistrationMarker {

    public RegistrationPresenter(Context context, RegistrationService model, SessionPresenter sessionPresenter) {
        super(context, model, sessionPresenter);
    }

    public void register(String email, String fullname, String phone, String city, String inviteCode, String uid) {
        User user = new User(email, email, phone, fullname, city, inviteCode);
        // Unlike executeSimple, this call also takes an error handler, so an ApiError reaches
        // showError.
        executeWithCallback(model.register(user),
                response -> {
                    // Remember that this is the first launch
                    UserSession.setFirstLaunch(context, true);
                    // The server's user is saved before onRegistered, so the next screen finds it.
                    navigator.saveUser(response.getData());
                    view.onRegistered();
                },
                error -> view.showError(error));
    }

    public void loadCity() {
        executeSimple(model.lookupCity(),
                result -> {
                    // A null or empty city leaves the view unchanged.
                    if (!TextUtils.isEmpty(result.getData().getCity())) {
                        view.showCity(result.getData().getCity());
                    }
                });
    }
}
