package ru.teltezo.investments101.data.invite;

import android.content.Context;

import b.a.b.o;

import e.a.i_2;

import ru.teltezo.investments101.api.Investment101Service;
import ru.teltezo.investments101.api.result.ApiResponse;
import ru.teltezo.investments101.data.repository.BaseRepository;

public class InviteService extends BaseRepository implements InviteApi {
    public InviteService(Context context, Investment101Service service) {
        super(context, service);
    }

    /**
     * params is forwarded unchanged and unchecked, so null reaches the service as is.
     */
    public i_2<ApiResponse<Object, Object>> sendInvite(o params) {
        return service.sendInvite(params);
    }
}
