/*
 * User repository that sends the user's email to the backend and returns the service's Observable
 * of a User response.
 */
package ru.teltezo.investments101.data.repository.user;

import android.content.Context;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import ru.teltezo.investments101.api.Investment101Service;
import ru.teltezo.investments101.api.result.ApiResponse;
import ru.teltezo.investments101.data.repository.BaseRepository;
import ru.teltezo.investments101.models.registration.User;

public class UserRepository extends BaseRepository implements UserDataSource {

    public UserRepository(Context context, Investment101Service service) {
        super(context, service);
    }

    public Observable<ApiResponse<Object, User>> setEmail(String login) {
        // The login string is wrapped in a JSON body with a single "email" property; a null login
        // makes Gson store a JSON null there.
        JsonObject formData = new JsonObject();
        formData.addProperty("email", login);
        return service.setUserEmail(formData);
    }
}
