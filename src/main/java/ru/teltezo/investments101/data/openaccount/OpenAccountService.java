/*
 * Requests an account-opening link by forwarding JSON parameters from the caller to the inherited
 * service, with the reply typed as OpenAccountResponse inside ApiResponse.
 */
package ru.teltezo.investments101.data.openaccount;

import android.content.Context;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import ru.teltezo.investments101.api.Investment101Service;
import ru.teltezo.investments101.api.result.ApiResponse;
import ru.teltezo.investments101.data.repository.BaseRepository;
import ru.teltezo.investments101.models.menu.openAccount.OpenAccountResponse;

public class OpenAccountService extends BaseRepository implements OpenAccountApi {
    public OpenAccountService(Context context, Investment101Service service) {
        super(context, service);
    }

    /**
     * The service's Observable is returned directly, which leaves subscription and error handling
     * to the caller.
     */
    public Observable<ApiResponse<Object, OpenAccountResponse>> getOpenAccountUrl(JsonObject params) {
        return service.getOpenAccountUrl(params);
    }
}
