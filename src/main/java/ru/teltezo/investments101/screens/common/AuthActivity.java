/*
 * Sign-in screen that starts login with a social provider when a SocnetView button is pressed and
 * sends the resulting token to the documents presenter's signIn methods. Each button launches its
 * provider's flow through startActivityForResult or the provider SDK. onActivityResult routes the
 * returned result by request code or by offering it to each SDK in turn. The presenter is attached
 * in onStart and detached in onStop, and it calls back through showLoading and showError. The
 * Odnoklassniki, Google and Twitter clients are created only when their button is pressed.
 */
package ru.teltezo.investments101.screens.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.vk.sdk.VKAccessToken;
import com.vk.sdk.VKCallback;
import com.vk.sdk.VKSdk;
import com.vk.sdk.api.VKError;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import ru.teltezo.investments101.Investments101App;
import ru.teltezo.investments101.R;
import ru.teltezo.investments101.api.result.ApiError;
import ru.teltezo.investments101.presentation.documents.contract.DocumentsView;
import ru.teltezo.investments101.presentation.documents.presenter.DocumentsPresenterImpl;
import ru.teltezo.investments101.firebase.push.PushPresenter;
import ru.teltezo.investments101.utils.preferences.UserSession;
import ru.teltezo.investments101.views.socnetView.SocnetView;
import ru.ok.android.sdk.Odnoklassniki;
import ru.ok.android.sdk.OkAuthListener;
import ru.ok.android.sdk.OkListener;
import ru.ok.android.sdk.util.OkAuthType;

public class AuthActivity extends BaseActivity implements DocumentsView
{
    @BindView(R.id.socnetView)
    SocnetView socnetView;

    /**
     * Receives each provider token through its signIn methods; it is attached between onStart and
     * onStop.
     */
    protected DocumentsPresenterImpl authPresenter;
    /**
     * Created by initFacebookLogin during setUpScreen; onActivityResult offers it Facebook
     * results.
     */
    private CallbackManager callbackManager;
    /**
     * Null until the Twitter button is pressed; onActivityResult forwards results to it only once
     * it exists.
     */
    private TwitterAuthClient twitterAuthClient;

    /**
     * Permission scopes requested by VK login.
     */
    private String vkScopes[] = {"email"};
    private Odnoklassniki okClient;
    private GoogleSignInClient googleSignInClient;

    /**
     * Registers the device's push token when the no-argument showError runs.
     */
    PushPresenter pushRegistrar;

    @Override
    public void showDocument(ApiError error) {
    }

    @Override
    public void showLoading() {
        // The completion screen is opened before finish, while the activity is still alive.
        analyticsTracker.openRegistrationCompletion(this);
        finish();
    }

    @Override
    public void showError() {
        // The stored token is registered only when it is neither null nor empty.
        String deviceToken = UserSession.getFirebaseToken(this);
        if (!TextUtils.isEmpty(deviceToken)) {
            pushRegistrar.registerPushToken(deviceToken);
        }
    }

    /**
     * Checks run in a fixed order and each handled result returns early: Mail.ru code,
     * Odnoklassniki once openOd has run, Google code, Facebook, VK, then Twitter gets whatever is
     * left. Moving a broader handler earlier could consume another provider's result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Mail.ru sign-in result
        if (requestCode == 1004) {
            if (resultCode == RESULT_OK && data != null) {
                String accessToken = data.getStringExtra("extra_access_token");
                String email = data.getStringExtra("extra_x_mailru_vid");
                if (!TextUtils.isEmpty(accessToken)) {
                    // A non-empty token attaches the presenter again first; the details reach the
                    // presenter even when the token is empty.
                    authPresenter.attachView(this);
                }
                authPresenter.logEventDetails(accessToken, email);
            }
            // Every result with this code ends here, including cancelled ones.
            return;
        }

        // `okClient` exists only after openOd, so its checks are skipped until that provider
        // was used.
        if (okClient != null) {
            if (Odnoklassniki.getInstance().isActivityRequestOAuth(requestCode)) {
                Odnoklassniki.getInstance().onAuthActivityResult(requestCode, resultCode, data, createOkCallback());
                return;
            } else if (Odnoklassniki.getInstance().isActivityRequestViral(requestCode)) {
                Odnoklassniki.getInstance().onActivityResultResult(requestCode, resultCode, data, createOkTokenCallback());
                return;
            }
        }

        // Google sign-in result
        if (requestCode == 1003) {
            // The account task is built from the returned intent whatever the result code; a
            // failure shows up as ApiException in handleGoogleSignInResult.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleGoogleSignInResult(task);
            return;
        }

        // True means the Facebook manager took the result and passed it to the callback registered
        // in initFacebookLogin.
        if (callbackManager.onActivityResult(requestCode, resultCode, data)) {
            return;
        }

        // VKSdk returns true when the result belongs to its login; the token and email then go to
        // the presenter.
        if (VKSdk.onActivityResult(requestCode, resultCode, data, new VKCallback<VKAccessToken>() {
            @Override
            public void onResult(VKAccessToken res) {
                authPresenter.signInVk(res.accessToken, res.email);
            }

            @Override
            public void onError(VKError error) {
                showError("Ошибка при авторизации через Вконтакте");
            }
        })) {
            return;
        }

        // Leftover results go to Twitter only after its button has created the client.
        if (twitterAuthClient != null) {
            twitterAuthClient.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * getResult throws ApiException when sign-in fails, which turns into an error message. On
     * success the ID token requested in openMore is sent.
     */
    private void handleGoogleSignInResult(Task<GoogleSignInAccount> task) {
        try {
            final GoogleSignInAccount account = task.getResult(ApiException.class);
            authPresenter.signInGoogle(account.getIdToken());
        } catch (ApiException e) {
            showError("Произошла ошибка авторизации через Google");
        }
    }

    @NonNull
    private OkListener createOkTokenCallback() {
        return new OkListener() {
            @Override
            public void onSuccess(JSONObject json) {
                try {
                    authPresenter.signInOdnoklassniki(json.getString("access_token"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                showError(error);
            }
        };
    }

    @NonNull
    private OkAuthListener createOkCallback() {
        return new OkAuthListener() {
            @Override
            public void onCancel(String token) {
                showError("Отменено пользователем");
            }

            @Override
            public void onSuccess(JSONObject json) {
                try {
                    authPresenter.signInOdnoklassniki(json.getString("access_token"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String reason) {
                showError(reason);
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter and push registrar are injected before the base class's onCreate runs.
        Investments101App.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Attached on each start because onStop detaches it; the Mail.ru and Twitter success paths
        // also attach it themselves.
        authPresenter.attachView(this);
    }

    @Override
    protected void onStop() {
        authPresenter.detachView();
        super.onStop();
    }

    /**
     * Creates the manager that onActivityResult feeds and registers one callback on the shared
     * LoginManager. A cancelled login does nothing, success sends the token, and errors show the
     * SDK's message.
     */
    private void initFacebookLogin() {
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onSuccess(LoginResult loginResult) {
                authPresenter.signInFacebook(loginResult.getAccessToken().getToken());
            }

            @Override
            public void onError(FacebookException exception) {
                showError(exception.getLocalizedMessage());
            }
        });

    }

    private void setupAuthProviders() {
    }

    @Override
    protected void setUpScreen() {
        super.setUpScreen();
        // Each SocnetView button is mapped to one provider's login flow.
        socnetView.setIntf(new SocnetView.SocnetListener() {
            @Override
            public void openTelegram() {

            }

            @Override
            public void openBcs() {

            }

            @Override
            public void openMoi() {
                // The result returns to onActivityResult under code 1004, with the access token
                // and a second value as extras.
                Intent intent = new Intent(AuthActivity.this, MMAuthActivity.class);
                startActivityForResult(intent, 1004);
            }

            @Override
            public void openMore() {
                // Asking for the ID token with the server client id lets handleGoogleSignInResult
                // forward getIdToken; the email is requested too.
                GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(getString(R.string.google_server_client_id))
                        .requestEmail()
                        .build();

                googleSignInClient = GoogleSignIn.getClient(AuthActivity.this, gso);

                Intent signInIntent = googleSignInClient.getSignInIntent();
                startActivityForResult(signInIntent, 1003);
            }

            @Override
            public void openOd() {
                // A new client is made on each press, which also turns on the Odnoklassniki branch
                // in onActivityResult. Valid stored tokens sign in at once through
                // checkValidTokens, and an authorization request starts as well.
                okClient = Odnoklassniki.createInstance(AuthActivity.this, getString(R.string.ok_app_id), getString(R.string.ok_app_key));
                okClient.checkValidTokens(new OkListener() {
                    @Override
                    public void onSuccess(JSONObject json) {
                        try {
                            authPresenter.signInOdnoklassniki(json.getString("access_token"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        showError(error);
                    }
                });

                okClient.requestAuthorization(
                        AuthActivity.this,
                        "okauth://okYOUR_APP_ID",
                        OkAuthType.ANY,
                        "VALUABLE_ACCESS"
                );
            }

            @Override
            public void openVk() {
                // The VK result returns through VKSdk.onActivityResult in onActivityResult.
                VKSdk.login(AuthActivity.this, vkScopes);
            }

            @Override
            public void openTwitter()
            {
                // A new client is made on each press. Its success callback attaches the presenter
                // again and sends token and secret joined by a colon; for example, token abc with
                // secret xyz gives abc:xyz.
                twitterAuthClient = new TwitterAuthClient();
                twitterAuthClient.authorize(AuthActivity.this, new Callback<TwitterSession>()
                {
                    @Override
                    public void success(Result<TwitterSession> result)
                    {
                        TwitterSession session = result.data;
                        authPresenter.attachView(AuthActivity.this);
                        authPresenter.signInTwitter(session.getAuthToken().token + ":" + session.getAuthToken().secret);
                    }

                    @Override
                    public void failure(TwitterException exception)
                    {
                        showError("Ошибка при авторизации через Twitter");
                    }
                });
            }

            @Override
            public void openFb() {
                // When a current token exists, is not expired and is non-empty, it is reused and
                // no login screen opens. Otherwise login starts with the public_profile and email
                // permissions.
                if (AccessToken.getCurrentAccessToken() != null && !AccessToken.getCurrentAccessToken().isExpired() && !TextUtils.isEmpty(AccessToken.getCurrentAccessToken().getToken())) {
                    authPresenter.signInFacebook(AccessToken.getCurrentAccessToken().getToken());
                } else {
                    // The login result reaches the initFacebookLogin callback by way of
                    // callbackManager in onActivityResult.
                    LoginManager.getInstance().logInWithReadPermissions(AuthActivity.this, Arrays.asList("public_profile", "email"));
                }
            }
        });

        // The Facebook manager exists once screen setup ends, before any button press can start a
        // login.
        initFacebookLogin();
        setupAuthProviders();
    }
}
