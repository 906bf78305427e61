/*
 * Edits the signed-in user's profile. It shows the stored user, suggests a city and sends the
 * updated fields to the registration completion service. After a successful save, the user the
 * server returns replaces the stored user before the view is told.
 */
package ru.teltezo.investments101.profile3;

import android.content.Context;
import android.text.TextUtils;

import ru.teltezo.investments101.presentation.session.SessionPresenter;
import ru.teltezo.investments101.data.registration.completion.RegistrationCompletionService;
import ru.teltezo.investments101.models.registration.User;
import ru.teltezo.investments101.mvp.BasePresenter;

public class ProfilePresenter extends BasePresenter<ProfileView, RegistrationCompletionService> implements ProfileMarker {

    public ProfilePresenter(Context context, RegistrationCompletionService model, SessionPresenter sessionPresenter) {
        super(context, model, sessionPresenter);
    }

    public void updateProfile(String id, String email, String phone, String fullName, String city) {
        // The id goes into User but is not part of the request; only email, phone, full name and
        // city are sent.
        User user = new User(id, email, fullName, phone, city);
        executeSimple(model.registrationCompletion(user.getEmail(), user.getPhone(), user.getFullName(), user.getCity()),
                result -> {
                    navigator.saveUser(result.getData());
                    view.onSaved();
                });
    }

    public void loadUser() {
        // Shows whatever user is stored, which may be null.
        view.showUser(navigator.getUser());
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
