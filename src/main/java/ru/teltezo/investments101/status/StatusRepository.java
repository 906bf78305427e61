/*
 * Fetches the user's status list from the API service and returns the service's Observable as it
 * is.
 */
package ru.teltezo.investments101.status;

import android.content.Context;

import io.reactivex.Observable;

import java.util.List;

import ru.teltezo.investments101.api.Investment101Service;
import ru.teltezo.investments101.api.result.ApiResponse;
import ru.teltezo.investments101.data.repository.BaseRepository;
import ru.teltezo.investments101.models.status.UserStatus;
import ru.teltezo.investments101.models.status.UserStatusCommon;

public class StatusRepository extends BaseRepository implements StatusContract {

    public StatusRepository(final Context context, final Investment101Service service) {
        super(context, service);
    }

    /**
     * Unlike the other repository calls here, the response's first type argument is
     * UserStatusCommon instead of Object.
     */
    public Observable<ApiResponse<UserStatusCommon, List<UserStatus>>> getUserStatus() {
        return service.getUserStatus();
    }

}
