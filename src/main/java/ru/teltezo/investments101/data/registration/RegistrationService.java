/*
 * Supports sign-up by looking up a city and by registering a User, whose fields it spreads into
 * separate arguments for the inherited service. Both calls return the service's Observable
 * unchanged.
 */
package ru.teltezo.investments101.data.registration;

import android.content.Context;

import io.reactivex.Observable;

import ru.teltezo.investments101.api.Investment101Service;
import ru.teltezo.investments101.api.result.ApiResponse;
import ru.teltezo.investments101.data.repository.BaseRepository;
import ru.teltezo.investments101.models.registration.CityResponse;
import ru.teltezo.investments101.models.registration.User;

public class RegistrationService extends BaseRepository implements RegistrationApi {
    public RegistrationService(Context context, Investment101Service service) {
        super(context, service);
    }

    public Observable<ApiResponse<Object, CityResponse>> lookupCity() {
        return service.lookupCity();
    }

    /**
     * The getters are passed in the order full name, nickname, email, phone, city, password, and
     * changing that order would send values as the wrong parameters. A null user throws
     * NullPointerException before the service is called.
     */
    public Observable<ApiResponse<Object, User>> register(User user) {

        return service.register(
                user.getFullName(),
                user.getNickname(),
                user.getEmail(),
                user.getPhone(),
                user.getCity(),
                user.getPassword()
        );
    }
}
