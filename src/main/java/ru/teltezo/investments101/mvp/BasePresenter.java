/*
 * Base class for presenters that run Rx requests from a repository (model) and report state to a
 * view that may be absent. executeWithCallback is the core: it cancels the previous subscription
 * and shows the empty state. It then either runs the request on the io scheduler with results on
 * the main thread, or, when a stored access token has expired, goes through execute. execute asks
 * the SessionPresenter to refresh the token and then re-enters executeSimple. Errors become
 * ApiError values: "invalid_token" shows progress instead of a message, and a bare server error is
 * retried once through the refresh path.
 */
package ru.teltezo.investments101.mvp;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.gson.GsonBuilder;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import okhttp3.ResponseBody;

import java.util.Calendar;

import retrofit2.HttpException;

import ru.teltezo.investments101.api.result.ApiError;
import ru.teltezo.investments101.api.result.ErrorHandler;
import ru.teltezo.investments101.api.result.ResultCallback;
import ru.teltezo.investments101.api.result.ServerError;
import ru.teltezo.investments101.api.token.TokenResponse;
import ru.teltezo.investments101.models.api.ErrorNetworkCommonResponse;
import ru.teltezo.investments101.presentation.session.SessionPresenter;
import ru.teltezo.investments101.utils.preferences.UserSession;

public abstract class BasePresenter<L extends BaseView, R> implements Presenter<L>, BaseView {

    protected Context context;

    /**
     * Holds the active subscription. It is cleared at the start of every executeWithCallback, so a
     * new request drops the previous one's result, and also by clear().
     */
    protected CompositeDisposable disposables = new CompositeDisposable();
    @Nullable
    protected R model;
    @Nullable
    protected L view;

    /**
     * The observable already retried after a bare server error, compared by reference so the same
     * request is retried at most once in a row. It is reset to null on success or when a message
     * is shown.
     */
    @Nullable
    private Observable<?> retriedObservable;

    protected SessionPresenter navigator;

    public BasePresenter(Context context, SessionPresenter navigator) {
        this(context, null, navigator);
    }

    /**
     * Requests a token refresh from the SessionPresenter. On success, onNext re-runs the original
     * request through executeSimple, which checks the stored expiry again. onComplete does
     * nothing.
     */
    public <T> void execute(Observable<T> observable, ResultCallback<T> callback) {
        navigator.refreshToken(new io.reactivex.observers.DisposableObserver<TokenResponse>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable throwable) {
                // Progress is hidden first; the HttpException branch may show it again.
                hideProgress();
                try {
                    // An HttpException whose body parses to a non-empty error code only shows progress and
                    // returns, with no message.
                    if (throwable instanceof HttpException) {
                        HttpException httpError = (HttpException) throwable;
                        // Reading the error body consumes it. A null body, bad JSON or a missing
                        // error object throws, and the error is only logged; control then falls
                        // through to the generic handling below.
                        ResponseBody errorBody = httpError.response().errorBody();
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.setLenient();
                        String errorJson = errorBody.string();

                        if (!TextUtils.isEmpty(gsonBuilder.create().fromJson(errorJson, ErrorNetworkCommonResponse.class).getErrorResponse().getCode())) {
                            showProgress();
                            return;
                        }
                    }
                } catch (Exception e) {
                    if (e.getMessage() != null)
                        Log.e("", e.getMessage());
                }

                // Failures not caught above are mapped to ApiError. An "invalid_token" code shows
                // progress, and any other code shows the error's message.
                ApiError error = ApiError.companion.toApiError(throwable, null);

                if (!error.getCode().isEmpty() && error.getCode().equals("invalid_token")) {
                    showProgress();
                } else
                    showMessage(error.getMessage());

            }

            @Override
            public void onNext(TokenResponse tokenResponse) {
                executeSimple(observable, callback);
            }
        });
    }

    protected <T> void executeSimple(Observable<T> observable, ResultCallback<T> callback) {
        executeWithCallback(observable, callback, null);
    }

    protected <T> void executeWithCallback(
            Observable<T> observable,
            ResultCallback<T> callback,
            @Nullable ErrorHandler errorHandler) {
        // Only one request runs per presenter: starting a new one cancels any still in flight.
        disposables.clear();
        Calendar expireTime = Calendar.getInstance();
        // The stored expiry is read as epoch milliseconds. If no access token is stored, the
        // request goes straight out whatever the expiry says.
        expireTime.setTimeInMillis(UserSession.getAccessTokenExpiresIn(context));

        // The view is put in its empty state before each request, including the refresh path.
        showEmpty();
        // An expired access token is refreshed before the request is made
        if (UserSession.getAccessToken(context) != null && expireTime.before(Calendar.getInstance())) {
            execute(observable, callback);
        } else {

            // Work runs on the io scheduler, and the callback and view calls run on the Android
            // main thread.
            disposables.add(observable
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(responce -> {
                                // A success clears the retry marker, so a later bare failure of
                                // the same observable may retry again.
                                retriedObservable = null;
                                hideProgress();
                                callback.accept(responce);
                            }
                            , throwable -> {
                                // Example: type equals ServerError's default message, with an
                                // empty code and message. On the first failure, retriedObservable
                                // is set and the request is retried after a token refresh. If that
                                // same observable fails the same way again, the marker matches, so
                                // it is cleared and the (empty) message is shown.
                                ApiError error = ApiError.companion.toApiError(throwable, null);

                                if (!error.getCode().isEmpty() && error.getCode().equals("invalid_token")) {
                                    showProgress();
                                } else if (retriedObservable != observable &&
                                        error.getType().equals(ServerError.companion.getDefaultMessage()) &&
                                        error.getCode().isEmpty() &&
                                        error.getMessage().isEmpty()) {
                                    retriedObservable = observable;
                                    execute(observable, callback);
                                } else {
                                    retriedObservable = null;
                                    showMessage(error.getMessage());
                                }
                                // The optional handler gets the error in every branch, including
                                // the retry branch, and hideProgress runs last.
                                if (errorHandler != null)
                                    errorHandler.onError(error);
                                hideProgress();

                            }
                    ));

        }
    }

    @Override
    public void setView(L view) {
        this.view = view;
    }

    /**
     * Each BaseView method forwards to the view only when one is set; with no view, these calls do
     * nothing.
     */
    @Override
    public void showEmpty() {
        if (null != this.view)
            this.view.showEmpty();
    }

    @Override
    public void showProgress() {
        if (null != this.view)
            this.view.showProgress();
    }

    @Override
    public void showMessage(String message) {
        if (null != this.view)
            this.view.showMessage(message);
    }

    @Override
    public void hideProgress() {
        if (null != this.view)
            this.view.hideProgress();
    }

    /**
     * Unlike clear(), which only cancels subscriptions, release logs the session out when a
     * navigator is present.
     */
    @Override
    public void release() {
        if (navigator != null) {
            navigator.logout();
        }
    }

    @Override
    public void clear() {
        this.disposables.clear();
    }

    /**
     * The two-argument constructor delegates here with a null model.
     */
    public BasePresenter(Context context, @Nullable R model, SessionPresenter sessionPresenter) {
        this.context = context;
        this.navigator = sessionPresenter;
        this.model = model;
    }
}
