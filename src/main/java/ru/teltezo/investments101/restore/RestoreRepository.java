/*
 * Requests a password reset by sending the user's email to the API service.
 */
package ru.teltezo.investments101.restore;

import android.content.Context;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import ru.teltezo.investments101.api.Investment101Service;
import ru.teltezo.investments101.api.result.ApiResponse;
import ru.teltezo.investments101.data.repository.BaseRepository;

public class RestoreRepository extends BaseRepository implements RestoreContract {

    public RestoreRepository(final Context context, final Investment101Service service) {
        super(context, service);
    }

    public Observable<ApiResponse<Object, Object>> restorePassword (final String email) {
        // A new JsonObject on each call carries the single "email" property; Gson adds a null
        // email as a JSON null.
        final JsonObject params = new JsonObject();
        params.addProperty("email", email);

        return service.restorePassword(params);
    }
}
