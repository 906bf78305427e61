/*
 * Finishes a partial registration by offering the same city lookup as RegistrationService and by
 * submitting the remaining profile fields. The order of the arguments passed to the service is its
 * one rule.
 */
package ru.teltezo.investments101.data.registration.completion;

import android.content.Context;

import io.reactivex.Observable;

import ru.teltezo.investments101.api.Investment101Service;
import ru.teltezo.investments101.api.result.ApiResponse;
import ru.teltezo.investments101.data.repository.BaseRepository;
import ru.teltezo.investments101.models.registration.CityResponse;
import ru.teltezo.investments101.models.registration.User;

public class RegistrationCompletionService extends BaseRepository implements RegistrationCompletionApi {

    public RegistrationCompletionService(Context context, Investment101Service service) {
        super(context, service);
    }

    public Observable<ApiResponse<Object, CityResponse>> lookupCity() {
        return service.lookupCity();
    }

    /**
     * For example, a call made as (city, nickname, fullName, phone) reaches the service as
     * (fullName, city, nickname, phone), so city and nickname each move one place later and phone
     * stays last.
     */
    public Observable<ApiResponse<Object, User>> registrationCompletion(
            String city,
            String nickname,
            String fullName,
            String phone
    ) {
        // The service expects the third argument first
        return service.registrationCompletion(fullName, city, nickname, phone);
    }
}
