/*
 * Exchanges email login or third-party provider tokens for a TokenResponse through the API
 * service. Every method first passes the client id and client secret read from string resources
 * via the inherited context. A grant type string follows: "password" for email login and
 * "assertion" for each provider, with a provider name after it. Single-token providers share one
 * service method, while each two-token provider has its own.
 */
package ru.teltezo.investments101.signin;

import android.content.Context;

import io.reactivex.Observable;

import ru.teltezo.investments101.R;
import ru.teltezo.investments101.api.Investment101Service;
import ru.teltezo.investments101.api.token.TokenResponse;
import ru.teltezo.investments101.data.repository.BaseRepository;

public class SignInRepository extends BaseRepository implements SignInContract {

    public SignInRepository(final Context context, final Investment101Service service) {
        super(context, service);
    }


    public Observable<TokenResponse> signInFacebook(final String token) {
        return service.signInFacebook(
                        context.getString(R.string.client_id),
                        context.getString(R.string.client_secret),
                        "assertion",
                        "facebook",
                        token);
    }

    /**
     * Parameters arrive as password then email, but the service receives email before password, so
     * callers must keep this order.
     */
    public Observable<TokenResponse> signInPassword(final String password, final String email) {
        return service.signIn(
                context.getString(R.string.client_id),
                context.getString(R.string.client_secret),
                "password",
                email,
                password);
    }

    /**
     * Google, Odnoklassniki and Twitter differ only in the provider name passed to signInOAuth2.
     */
    public Observable<TokenResponse> signInGoogle(final String token) {
        return service.signInOAuth2(context.getString(R.string.client_id),
                context.getString(R.string.client_secret), "assertion", "google_id", token);
    }


    /**
     * Forwards token1 and token2 in the order given, unlike the single-token providers.
     */
    public Observable<TokenResponse> signInMailRu(final String token1, final String token2) {
        return service.signInOAuth2MM(context.getString(R.string.client_id),
                context.getString(R.string.client_secret), "assertion", "mailru", token1, token2);
    }

    public Observable<TokenResponse> signInOdnoklassniki(final String token) {
        return service.signInOAuth2(context.getString(R.string.client_id),
                context.getString(R.string.client_secret), "assertion", "odnoklassniki", token);
    }

    /**
     * Has the same two-token shape as signInMailRu but goes through signInOAuthVK.
     */
    public Observable<TokenResponse> signInVk(final String token1, final String token2) {
        return service.signInOAuthVK(context.getString(R.string.client_id),
                context.getString(R.string.client_secret), "assertion", "vkontakte", token1, token2);
    }

    public Observable<TokenResponse> signInTwitter(final String token1) {
        return service.signInOAuth2(context.getString(R.string.client_id),
                context.getString(R.string.client_secret), "assertion", "twitter", token1);
    }
}
