/*
 * Drives the login screen. Each sign-in method asks the SignInRepository for an Observable of
 * TokenResponse, runs it on the io scheduler and receives the result on the Android main thread. A
 * received token goes to onTokenReceived, which marks the first launch and hands the token to the
 * SessionPresenter navigator to save it and load the profile; chosen navigator callbacks are
 * relayed to the LoginView. A failure reaches the view first as an ApiError and then through
 * reportError, which picks one user message from the HTTP status or the error body. Each call
 * clears the inherited disposables before subscribing, so a newer sign-in cancels an older pending
 * one.
 */
package ru.teltezo.investments101.a.login;

import android.content.Context;
import android.util.Log;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.HttpException;

import ru.teltezo.investments101.api.result.ApiError;
import ru.teltezo.investments101.api.token.TokenResponse;
import ru.teltezo.investments101.signin.SignInRepository;
import ru.teltezo.investments101.models.api.ErrorNetworkResponse;
import ru.teltezo.investments101.mvp.BasePresenter;
import ru.teltezo.investments101.mvp.BaseView;
import ru.teltezo.investments101.presentation.session.SessionPresenter;
import ru.teltezo.investments101.presentation.session.SessionView;
import ru.teltezo.investments101.utils.preferences.UserSession;

public class LoginPresenter extends BasePresenter<LoginView, SignInRepository> implements LoginPresenterApi {
    public LoginPresenter(Context context, SignInRepository repository, SessionPresenter navigator) {
        super(context, repository, navigator);
    }

    /**
     * Called for each TokenResponse the sign-in Observable emits, on the main thread because of
     * observeOn.
     */
    private void onTokenReceived(TokenResponse response) {
        // The first-launch flag is already true before saveTokenAndLoad runs, whatever that call
        // reports later.
        UserSession.setFirstLaunch(this.context, true);
        // Only showProgress, showMessage and onProfileLoaded2 reach the login view. The other
        // callbacks do nothing.
        this.navigator.saveTokenAndLoad(response, new SessionView() {
            @Override
            public void hideProgress() {
            }

            @Override
            public void onUpdateRequired() {
            }

            @Override
            public void onUnauthorized() {
            }

            @Override
            public void showEmpty() {
            }

            @Override
            public void showProgress() {
                // Skipped when no view is attached.
                if (LoginPresenter.this.view != null) {
                    LoginPresenter.this.view.showProgress();
                }
            }

            @Override
            public void showMessage(String msg) {
                // Hides the progress that showProgress started, then shows the navigator's
                // message.
                LoginPresenter.this.view.hideProgress();
                LoginPresenter.this.view.showMessage(msg);
            }

            @Override
            public void onProfileLoaded2() {
                LoginPresenter.this.view.hideProgress();
                // Example: when isProfileIncomplete returns true the view gets onAuthorized, and
                // when it returns false the view gets onNotAuthorized; hideProgress runs first in
                // both cases.
                if (LoginPresenter.this.navigator.isProfileIncomplete()) {
                    LoginPresenter.this.view.onAuthorized();
                } else {
                    LoginPresenter.this.view.onNotAuthorized();
                }
            }
        });
    }

    // Other HTTP errors count as rejected credentials when their body parses as an error response
    protected void reportError(BaseView view, Throwable e) {
        String message;
        if (e instanceof HttpException) {
            ErrorNetworkResponse errorResponse;
            try {
                // Statuses 401 and 500 each show a fixed message and return at once, so they never
                // read the error body and never reach the shared showMessage at the end.
                if (((HttpException) e).code() == 401) {
                    view.showMessage("Неправильный логин или пароль");
                    return;
                }
                if (((HttpException) e).code() == 500) {
                    view.showMessage("Не удалось обработать запрос. Попробуйте повторить операцию позднее.");
                    return;
                }
                // Any other status has its body parsed into ErrorNetworkResponse. Example: a 400
                // whose body parses gives the incorrect-details message, while a 400 whose body
                // cannot be read or is not valid JSON for that type leaves errorResponse null and
                // gives the connection message.
                ResponseBody errorBody = ((HttpException) e).response().errorBody();
                GsonBuilder builder = new GsonBuilder();
                // Lenient mode lets Gson accept JSON that strict parsing rejects, such as unquoted
                // names.
                builder.setLenient();
                errorResponse = builder.create().fromJson(errorBody.string(), ErrorNetworkResponse.class);
            } catch (IOException error) {
                // A read failure is logged with an empty tag, then treated like an unparsable
                // body.
                Log.e("", "Error body could not be read", error);
                errorResponse = null;
            } catch (JsonSyntaxException e2) {
                errorResponse = null;
            }
            if (errorResponse != null) {
                message = "Введенные реквизиты неверны, повторите попытку ввода";
            } else {
                message = "Ошибка соедиенения. Не удалось выполнить запрос.";
            }
        } else {
            // Errors that are not HttpException always get the connection message.
            message = "Ошибка соедиенения. Не удалось выполнить запрос.";
        }
        // Reached only for errors that are not HttpException and for HTTP statuses other than 401
        // and 500.
        view.showMessage(message);
    }

    /**
     * Passes login and password to signInPassword. When the repository returns null nothing
     * happens: the view is not touched and any earlier request keeps running.
     */
    public void login(String login, String password) {
        Observable<TokenResponse> observable = this.model.signInPassword(login, password);
        if (observable != null) {
            this.view.showEmpty();
            // Clearing disposes every subscription held so far, so a result from an earlier
            // attempt can no longer reach onTokenReceived or the error path.
            this.disposables.clear();
            // On failure, the view first gets the ApiError and hides progress. Only then does
            // reportError show a message.
            this.disposables.add(observable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(response -> onTokenReceived(response), error -> {
                this.view.bindRequest(ApiError.companion.toApiError(error, null));
                this.view.hideProgress();
                reportError(this.view, error);
            }));
        }
    }

    /**
     * Same flow as login, but the Observable comes from signInMailRu with the phone and birth
     * date.
     */
    public void signUp(String phone, String birthDate) {
        Observable<TokenResponse> observable = this.model.signInMailRu(phone, birthDate);
        if (observable != null) {
            this.view.showEmpty();
            this.disposables.clear();
            this.disposables.add(observable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(response -> onTokenReceived(response), error -> {
                this.view.bindRequest(ApiError.companion.toApiError(error, null));
                this.view.hideProgress();
                reportError(this.view, error);
            }));
        }
    }

    /**
     * Same flow as login, with the token passed to signInFacebook.
     */
    public void signInFacebook(String token) {
        Observable<TokenResponse> observable = this.model.signInFacebook(token);
        if (observable != null) {
            this.view.showEmpty();
            this.disposables.clear();
            this.disposables.add(observable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(response -> onTokenReceived(response), error -> {
                this.view.bindRequest(ApiError.companion.toApiError(error, null));
                this.view.hideProgress();
                reportError(this.view, error);
            }));
        }
    }

    /**
     * Same flow as login; both the token and the email go to signInVk.
     */
    public void signInVk(String token, String email) {
        Observable<TokenResponse> observable = this.model.signInVk(token, email);
        if (observable != null) {
            this.view.showEmpty();
            this.disposables.clear();
            this.disposables.add(observable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(response -> onTokenReceived(response), error -> {
                this.view.bindRequest(ApiError.companion.toApiError(error, null));
                this.view.hideProgress();
                reportError(this.view, error);
            }));
        }
    }

    /**
     * Same flow as login, with the id token passed to signInGoogle.
     */
    public void signInGoogle(String idToken) {
        Observable<TokenResponse> observable = this.model.signInGoogle(idToken);
        if (observable != null) {
            this.view.showEmpty();
            this.disposables.clear();
            this.disposables.add(observable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(response -> onTokenReceived(response), error -> {
                this.view.bindRequest(ApiError.companion.toApiError(error, null));
                this.view.hideProgress();
                reportError(this.view, error);
            }));
        }
    }

    /**
     * Same flow as login, with the token passed to signInOdnoklassniki.
     */
    public void signInOdnoklassniki(String token) {
        Observable<TokenResponse> observable = this.model.signInOdnoklassniki(token);
        if (observable != null) {
            this.view.showEmpty();
            this.disposables.clear();
            this.disposables.add(observable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(response -> onTokenReceived(response), error -> {
                this.view.bindRequest(ApiError.companion.toApiError(error, null));
                this.view.hideProgress();
                reportError(this.view, error);
            }));
        }
    }

    /**
     * Same flow as login, with the token passed to signInTwitter.
     */
    public void signInTwitter(String token) {
        Observable<TokenResponse> observable = this.model.signInTwitter(token);
        if (observable != null) {
            this.view.showEmpty();
            this.disposables.clear();
            this.disposables.add(observable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(response -> onTokenReceived(response), error -> {
                this.view.bindRequest(ApiError.companion.toApiError(error, null));
                this.view.hideProgress();
                reportError(this.view, error);
            }));
        }
    }
}
