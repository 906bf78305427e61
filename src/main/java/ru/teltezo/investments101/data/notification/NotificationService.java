/*
 * Registers a push token by handing a JSON object built by the caller to the inherited service and
 * returning the service's Observable.
 */
package ru.teltezo.investments101.data.notification;

import android.content.Context;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import ru.teltezo.investments101.api.Investment101Service;
import ru.teltezo.investments101.api.result.ApiResponse;
import ru.teltezo.investments101.data.repository.BaseRepository;

public class NotificationService extends BaseRepository implements NotificationApi {

    public NotificationService(Context context, Investment101Service service) {
        super(context, service);
    }

    /**
     * The caller chooses the body's field names, and this method neither validates nor alters
     * them.
     */
    public Observable<ApiResponse<Object, Object>> registerFirebaseToken(JsonObject params) {
        return service.registerFirebaseToken(params);
    }

}
