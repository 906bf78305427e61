/*
 * Owns the signed-in session: it stores and refreshes the access token through AccountRepository,
 * loads the profile, balance and app config together, and caches the user and config in
 * UserSession. Network calls go through fetchWithRetry, which refreshes an expired token first and
 * reruns the call after a 401; refreshToken saves the new token before the caller retries. One
 * CompositeDisposable holds the current request, and each fetch or refresh clears it, so starting
 * one cancels any still running. User changes fan out to registered UserListeners, and logout
 * wipes the database, preferences, token and listeners before telling the view.
 */
package ru.teltezo.investments101.presentation.session;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import ru.teltezo.investments101.api.token.TokenResponse;
import ru.teltezo.investments101.account.AccountRepository;
import ru.teltezo.investments101.models.common.AppConfigAndroid;
import ru.teltezo.investments101.models.db.InvestmentsDatabase;
import ru.teltezo.investments101.models.registration.User;
import ru.teltezo.investments101.models.session.SessionZipResponse;
import ru.teltezo.investments101.utils.preferences.PrefsStorage;
import ru.teltezo.investments101.utils.preferences.UserSession;

public class SessionPresenter implements SessionContract {

    private InvestmentsDatabase database;
    private AccountRepository authApi;
    /**
     * Set by attachView; the loadSession callbacks use their own view argument instead.
     */
    private SessionView view;
    private Context context;
    private AppConfigAndroid androidConfig;
    /**
     * Holds only the most recent request or refresh, since fetchWithRetry and refreshToken both
     * clear it before adding.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Replaced with a new list on logout, which drops every registered listener.
     */
    private List<UserListener> userListeners = new ArrayList<>();

    public SessionPresenter(Context context, InvestmentsDatabase database,
                            AccountRepository api) {
        this.database = database;
        this.context = context;
        this.authApi = api;
    }

    private void notifyUnauthorized() {
        if (view != null) {
            view.onUnauthorized();
        }
    }

    private void trackEmailConfirmed() {
        HashMap<String, Object> eventValue = new HashMap<String, Object>();
        AppsFlyerLib.getInstance().trackEvent(context.getApplicationContext(), "emailconfimed", eventValue);
    }

    public AppConfigAndroid getAndroidConfig() {
        return androidConfig;
    }

    // Refreshes the access token first when it has expired, and once more after an HTTP 401.
    protected <T> void fetchWithRetry(final Observable<T> observable,
                                      final io.reactivex.observers.DisposableObserver<T> observer) {
        // Clearing first disposes any request or refresh still running, so only the newest call
        // can deliver results.
        disposables.clear();
        Calendar now = Calendar.getInstance();
        // The stored expiry is read as an absolute time in epoch milliseconds; with no token at
        // all the request is sent without a refresh.
        now.setTimeInMillis(UserSession.getAccessTokenExpiresIn(context));
        if (UserSession.getAccessToken(context) != null
                && now.before(Calendar.getInstance())) {

            // After a successful refresh the method calls itself, re-reading the freshly saved
            // expiry before sending.
            refreshToken(
                    new io.reactivex.observers.DisposableObserver<TokenResponse>() {
                        @Override
                        public void onError(Throwable throwable) {
                            observer.onError(throwable);
                        }

                        @Override
                        public void onNext(TokenResponse tokenResponse) {
                            fetchWithRetry(observable, observer);
                        }

                        @Override
                        public void onComplete() {

                        }
                    }
            );
        } else {
            // Runs the request on the io scheduler and delivers on the main thread; results go to
            // observer.onNext, and observer.onComplete is not called from here.
            disposables.add(observable
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(observer::onNext,
                            e -> {
                                // A 401 hands off to RetryCallback, which reruns this method after
                                // the refresh; any other error, including non-HTTP failures,
                                // reaches the observer unchanged.
                                if (e instanceof retrofit2.HttpException &&
                                        ((retrofit2.HttpException) e).code() == 401) {
                                    refreshToken(
                                            new RetryCallback(SessionPresenter.this, observable, observer)
                                    );
                                } else {
                                    observer.onError(e);
                                }
                            }));
        }
    }

    /**
     * With no stored token, or no request from the repository, the caller gets an error with an
     * empty message and the whole session is logged out; a refresh the server rejects only reaches
     * the caller and keeps the session.
     */
    public void refreshToken(final io.reactivex.observers.DisposableObserver<TokenResponse> resp) {
        if (authApi.loadAccessToken(context) == null) {
            resp.onError(new Throwable(""));
            logout();
            return;
        }
        disposables.clear();
        // Uses the refresh-token grant with the refresh token saved alongside the current access
        // token.
        Observable<TokenResponse> observable = authApi.refreshAccessToken(
                "refresh_token", authApi.loadAccessToken(context).getRefreshToken());
        if (observable == null) {
            resp.onError(new Throwable(""));
            logout();
            return;
        }
        Observable<TokenResponse> request = observable
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .share();
        io.reactivex.observers.DisposableObserver<TokenResponse> callback = new io.reactivex.observers.DisposableObserver<TokenResponse>() {
                    @Override
                    public void onError(Throwable throwable) {
                        resp.onError(throwable);
                    }

                    @Override
                    public void onNext(TokenResponse otpResponse) {
                        // Saved before resp.onNext so a retrying fetchWithRetry sees the new
                        // expiry; that retry clears the disposables, disposing this callback only
                        // after the save.
                        authApi.saveAccessToken(context, otpResponse);
                        resp.onNext(otpResponse);
                    }

                    @Override
                    public void onComplete() {

                    }
                };
        request.subscribe(callback);
        // Tracked so a later clear() in either method cancels a refresh still in flight.
        disposables.add((io.reactivex.disposables.Disposable) callback);
    }

    /**
     * zip waits for all three responses and fails if any one fails, so profile, balance and config
     * are applied together or not at all.
     */
    public void loadSession(SessionView view) {
        fetchWithRetry(Observable.zip(
                authApi.getUserProfile(),
                authApi.getBalance(),
                authApi.getAppConfig(),
                (user, balance, appConfig) -> new SessionZipResponse(user, balance, appConfig)),
                new io.reactivex.observers.DisposableObserver<SessionZipResponse>() {
                    @Override
                    public void onError(Throwable throwable) {
                        // view here is the argument passed to loadSession, not the field set by
                        // attachView.
                        if (view != null) {
                            view.hideProgress();
                            view.showMessage("Не удалось получить данные пользователя");
                        }
                    }

                    @Override
                    public void onNext(SessionZipResponse sessionResponse) {
                        // Builds HTML fragments from the config URLs: for URLs a and b the scripts
                        // string is two script tags with src 'a' then src 'b', and the stylesheets
                        // string likewise holds one link tag per URL in order.
                        StringBuilder scriptsBuilder = new StringBuilder();
                        for (String url : sessionResponse.getAppConfig()
                                .getData().getContentScripts()) {
                            scriptsBuilder.append("<script type='text/javascript' src='");
                            scriptsBuilder.append(url);
                            scriptsBuilder.append("'></script>");
                        }
                        StringBuilder stylesBuilder = new StringBuilder();
                        for (String url : sessionResponse.getAppConfig()
                                .getData().getContentStylesheets()) {
                            stylesBuilder.append("<link rel='stylesheet' media='screen' href='");
                            stylesBuilder.append(url);
                            stylesBuilder.append("'/>");
                        }
                        UserSession.setConfigStylesheets(context, stylesBuilder.toString());
                        UserSession.setConfigScripts(context, scriptsBuilder.toString());
                        // Stored before the update check; getAndroidConfig returns null until a
                        // session load succeeds.
                        androidConfig = sessionResponse.getAppConfig().getData().getAndroid();
                        if (isUpdateRequired(sessionResponse.getAppConfig().getData().getAndroid())
                                && view != null) {
                            view.onUpdateRequired();
                        }
                        User profile = sessionResponse.getProfile().getData();
                        // The balance comes from the separate balance response and is set on the
                        // user before saveUser, so listeners receive it.
                        profile.setBalance(sessionResponse.getBalance().getData().getBalance());
                        saveUser(profile);

                        if (view != null) {
                            view.hideProgress();
                            view.onProfileLoaded2();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Start to listen user changes
     *
     * @param listener listener with callback to listen changes
     */
    public void addUserListener(UserListener listener) {
        // The list allows duplicates, so adding a listener twice makes it fire twice.
        userListeners.add(listener);
        // A late listener gets the cached user at once; with no stored user it waits for the next
        // saveUser.
        User user = UserSession.getUser(context);
        if (user != null) {
            listener.onUserChanged(user);
        }
    }

    public void saveTokenAndLoad(TokenResponse tokenResponse, SessionView view) {
        // Saved first so fetchWithRetry finds a token and its expiry when the session load starts.
        authApi.saveAccessToken(context, tokenResponse);
        loadSession(view);
    }

    public void saveUser(final User user) {
        if (user != null) {
            // Confirmed when neither side has a pending address, or the stored pending address now
            // equals the account email; a stored pending address is then tracked once and cleared.
            // Otherwise a new pending address from the server replaces the stored one.
            if ((TextUtils.isEmpty(UserSession.getUnconfirmedEmail(context))
                    && TextUtils.isEmpty(user.getUnconfirmed_email()))
                    || (!TextUtils.isEmpty(UserSession.getUnconfirmedEmail(context))
                    && UserSession.getUnconfirmedEmail(context).equals(user.getEmail()))) {
                // The event fires only when a stored pending address existed, that is, on an
                // actual confirmation.
                if (!TextUtils.isEmpty(UserSession.getUnconfirmedEmail(context))) {
                    trackEmailConfirmed();
                }
                UserSession.setUnconfirmedEmail(context, "");
            } else if (!TextUtils.isEmpty(user.getUnconfirmed_email())) {
                // When the stored pending address differs from the email and the server reports
                // none, neither branch changes it: stored a@x with email b@x keeps a@x.
                UserSession.setUnconfirmedEmail(context, user.getUnconfirmed_email());
            }
        }
        // Runs for null too, which is how logout clears the cached user; listeners hear only
        // non-null users.
        UserSession.setUser(context, user);
        if (user != null) {
            for (UserListener listener : userListeners) {
                listener.onUserChanged(user);
            }
        }
    }

    /**
     * Returns false without comparing once UserSession marks the version as checked, and also when
     * the package lookup fails.
     */
    public boolean isUpdateRequired(AppConfigAndroid config) {
        if (!UserSession.isAppVersionChecked(context)) {
            try {
                PackageInfo pInfo = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0);
                // Strips everything but digits and dots, so 1.4.2-beta becomes 1.4.2.
                String appVersion = pInfo.versionName
                        .replaceAll("[^\\d.]",  "");
                String[] serverVersion = config.getMinVersion().split("\\.");
                String[] installedVersion = appVersion.split("\\.");
                // Compares piece by piece up to the server's length and stops at the first
                // difference: min 1.5.0 against 1.4.9 gives true at the second piece, and min 1.4
                // against 1.4.2 finds no difference and falls through to false. A piece the
                // installed version lacks is skipped, so min 2.0.1 against 2.0 is false.
                for (int i = 0; i < serverVersion.length; i++) {
                    if (installedVersion.length > i) {
                        if (Integer.valueOf(serverVersion[i])
                                > Integer.valueOf(installedVersion[i])) {
                            return true;
                        } else if (Integer.valueOf(serverVersion[i])
                                < Integer.valueOf(installedVersion[i])) {
                            return false;
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {

            }
        }
        return false;
    }

    public User getUser() {
        return UserSession.getUser(context);
    }

    public void attachView(SessionView view) {
        this.view = view;
        // A view attached with no stored token is told at once that the user is unauthorized.
        if (authApi.loadAccessToken(context) == null) {
            view.onUnauthorized();
        }
    }

    /**
     * Stop to listen user changes
     *
     * @param listener listener with callback to listen changes
     */
    public void removeUserListener(UserListener listener) {
        // ArrayList.remove drops only the first matching entry.
        userListeners.remove(listener);
    }

    public boolean isProfileIncomplete() {
        User user = getUser();
        // Incomplete with no user, no phone, or neither a confirmed nor a pending email; a phone
        // plus only a pending email counts as complete.
        return user == null || TextUtils.isEmpty(user.getPhone())
                || (TextUtils.isEmpty(user.getEmail())
                && TextUtils.isEmpty(user.getUnconfirmed_email()));
    }

    public boolean isLoggedIn() {
        return authApi.loadAccessToken(context) != null;
    }

    /**
     * Reloads into the view given to attachView, which may be null; the loadSession callbacks
     * check for that.
     */
    public void reloadSession() {
        loadSession(view);
    }

    public void logout() {
        // The list is replaced before saveUser(null), so no listener hears the logout; saveUser
        // would not dispatch null anyway.
        userListeners = new ArrayList<>();
        // Database tables, stored preferences, the token and the cached user are all cleared
        // before the view is told.
        database.clearAllTables();
        PrefsStorage.getInstance(context).clear2();
        authApi.saveAccessToken(context, null);
        saveUser(null);
        notifyUnauthorized();
    }
}
