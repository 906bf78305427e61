package ru.teltezo.investments101.data.profile.password;

import android.content.Context;

import b.a.b.o;

import e.a.i_2;

import ru.teltezo.investments101.api.Investment101Service;
import ru.teltezo.investments101.api.result.ApiResponse;
import ru.teltezo.investments101.data.repository.BaseRepository;

public final class PasswordService extends BaseRepository implements PasswordApi {
    public PasswordService(Context context, Investment101Service service) {
        super(context, service);
    }


    /**
     * Callers pass plain strings and the body is built here; neither value is checked for null or
     * empty.
     */
    public final i_2<ApiResponse<Object, Object>> changePassword(
            String current_password,
            String password
    ) {
        // A fresh body per call; the key strings go out as written, so renaming one changes the
        // request.
        o body = new o();
        body.a("current_password", current_password);
        body.a("password", password);

        i_2<ApiResponse<Object, Object>> changePassword = service.changePassword(body);
        return changePassword;
    }
}
