package ru.teltezo.investments101.data.notification;

import android.content.Context;

import b.a.b.o;

import e.a.i_2;

import ru.teltezo.investments101.api.Investment101Service;
import ru.teltezo.investments101.api.result.ApiResponse;
import ru.teltezo.investments101.data.repository.BaseRepository;

public class NotificationService extends BaseRepository implements NotificationApi {

    public NotificationService(Context context, Investment101Service service) {
        super(context, service);
    }

    /**
     * There is no separate token argument; whatever the caller puts in params is what the service
     * receives.
     */
    public i_2<ApiResponse<Object, Object>> registerFirebaseToken(o params) {
        return service.registerFirebaseToken(params);
    }

}
