/*
 * Changes the password by packing the current and the new password into one JSON body and passing
 * that body to the inherited service, then returns the service's Observable.
 */
package ru.teltezo.investments101.data.profile.password;

import android.content.Context;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import ru.teltezo.investments101.api.Investment101Service;
import ru.teltezo.investments101.api.result.ApiResponse;
import ru.teltezo.investments101.data.repository.BaseRepository;

public final class PasswordService extends BaseRepository implements PasswordApi {
    public PasswordService(Context context, Investment101Service service) {
        super(context, service);
    }


    public final Observable<ApiResponse<Object, Object>> changePassword(
            String current_password,
            String password
    ) {
        // The key names are fixed here, so callers cannot choose them, and Gson stores a null
        // argument as a JSON null instead of leaving out the key.
        JsonObject body = new JsonObject();
        body.addProperty("current_password", current_password);
        body.addProperty("password", password);

        Observable<ApiResponse<Object, Object>> changePassword = service.changePassword(body);
        return changePassword;
    }
}
