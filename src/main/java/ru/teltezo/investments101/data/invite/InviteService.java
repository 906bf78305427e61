/*
 * Forwards an invite request, given as a ready-made JSON object, to the inherited service and
 * returns that service's Observable unchanged.
 */
package ru.teltezo.investments101.data.invite;

import android.content.Context;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import ru.teltezo.investments101.api.Investment101Service;
import ru.teltezo.investments101.api.result.ApiResponse;
import ru.teltezo.investments101.data.repository.BaseRepository;

public class InviteService extends BaseRepository implements InviteApi {
    public InviteService(Context context, Investment101Service service) {
        super(context, service);
    }

    /**
     * The params object goes through exactly as the caller built it, with no added fields and no
     * checks.
     */
    public Observable<ApiResponse<Object, Object>> sendInvite(JsonObject params) {
        return service.sendInvite(params);
    }
}
