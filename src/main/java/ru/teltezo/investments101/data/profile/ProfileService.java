package ru.teltezo.investments101.data.profile;

import android.content.Context;

import b.a.b.o;

import e.a.i_2;

import h.x;

import ru.teltezo.investments101.api.Investment101Service;
import ru.teltezo.investments101.api.result.ApiResponse;
import ru.teltezo.investments101.data.repository.BaseRepository;
import ru.teltezo.investments101.models.registration.User;

/**
 * Every method here forwards its argument unchanged and yields a User result, so callers can
 * refresh from any of them.
 */
public class ProfileService extends BaseRepository implements ProfileApi {
    public ProfileService(Context context, Investment101Service service) {
        super(context, service);
    }

    public i_2<ApiResponse<Object, User>> reconfirmEmail() {
        return service.reconfirmEmail();
    }

    public i_2<ApiResponse<Object, User>> setUserProfile(o profile) {
        return service.setUserProfile(profile);
    }

    public i_2<ApiResponse<Object, User>> setUserAvatar(x.b_2 avatar) {
        return service.setUserAvatar(avatar);
    }

}
