/*
 * Wraps the shared API service for account data: app configuration, balance, user profile and
 * access-token refresh. Each network method returns the service's Observable unchanged, so
 * subscription, threading and error handling are left to the caller. Token refresh adds the client
 * id and client secret read from string resources through the inherited context. Loading and
 * saving the stored token go through UserSession rather than the network.
 */
package ru.teltezo.investments101.account;

import android.content.Context;

import io.reactivex.Observable;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.api.Investment101Service;
import ru.teltezo.investments101.api.result.ApiResponse;
import ru.teltezo.investments101.api.token.TokenResponse;
import ru.teltezo.investments101.data.repository.BaseRepository;
import ru.teltezo.investments101.models.common.AppConfig;
import ru.teltezo.investments101.models.registration.User;
import ru.teltezo.investments101.utils.preferences.UserSession;

public class AccountRepository extends BaseRepository implements AccountContract {

    public AccountRepository(final Context context, final Investment101Service service) {
        super(context, service);
    }

    public Observable<ApiResponse<Object, AppConfig>> getAppConfig() {
        return service.getAppConfig();
    }

    public Observable<TokenResponse> refreshAccessToken(final String refreshToken, final String grantType) {
        return service.refreshAccessToken(
                context.getString(R.string.client_id),
                context.getString(R.string.client_secret),
                refreshToken,
                grantType);
    }

    /**
     * Reads the stored token with the context passed in, not the inherited field.
     */
    public TokenResponse loadAccessToken(final Context context) {
        return UserSession.getAccessToken(context);
    }

    public void saveAccessToken(final Context context, final TokenResponse token) {
        UserSession.setAccessToken(context, token);
    }

    public Observable<ApiResponse<Object, User>> getBalance() {
        return service.getBalance();
    }

    public Observable<ApiResponse<Object, User>> getUserProfile() {
        return service.getUserProfile();
    }

}
