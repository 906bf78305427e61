// Stand-in for the Odnoklassniki SDK's Odnoklassniki client, working with the project's own
// listener types OkListener and OkAuthListener and its TokenStore. checkValidTokens gives
// onSuccess with the stored token, else onError; onActivityResultResult takes post/invite/suggest
// results.
// Authorization asks for nothing itself: it starts an Intent with action ACTION_AUTHORIZE for
// result under OAUTH_REQUEST_CODE (the real SDK's sign-in screen would answer it), and the result
// that a test or a run delivers to the activity's onActivityResult is read as the sign-in result:
//   RESULT_OK with extra "access_token" (String; "session_secret_key" optional): the token is
//     stored in TokenStore and onSuccess gets {"access_token", "session_secret_key"};
//   RESULT_OK without it: onError with extra "error" (String);
//   any other result code: onCancel with extra "error".
// Post/invite/suggest results (VIRAL_REQUEST_CODE): RESULT_OK gives onSuccess with the result's
// String extras as JSON; anything else onError with extra "error".
package ru.ok.android.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import ru.ok.android.sdk.util.OkAuthType;

public class Odnoklassniki {

	public static final String ACTION_AUTHORIZE = "ru.ok.android.sdk.AUTHORIZE";
	public static final int OAUTH_REQUEST_CODE = 22890;
	public static final int VIRAL_REQUEST_CODE = 22891;

	private static Odnoklassniki instance;

	private final Context context;

	private Odnoklassniki(Context context) {
		this.context = context;
	}

	public static Odnoklassniki createInstance(Context context, String appId, String appKey) {
		instance = new Odnoklassniki(context.getApplicationContext());
		return instance;
	}

	public static Odnoklassniki getInstance() {
		return instance;
	}

	public boolean isActivityRequestOAuth(int requestCode) {
		return requestCode == OAUTH_REQUEST_CODE;
	}

	public boolean isActivityRequestViral(int requestCode) {
		return requestCode == VIRAL_REQUEST_CODE;
	}

	public void checkValidTokens(OkListener listener) {
		String token = TokenStore.getStoredAccessToken(context);
		if (token != null) {
			listener.onSuccess(tokenJson(token, TokenStore.getStoredSessionSecretKey(context)));
		} else {
			listener.onError("No valid token");
		}
	}

	public void requestAuthorization(Activity activity, String redirectUri, OkAuthType authType, String... scopes) {
		activity.startActivityForResult(new Intent(ACTION_AUTHORIZE), OAUTH_REQUEST_CODE);
	}

	public void onAuthActivityResult(int requestCode, int resultCode, Intent data, OkAuthListener listener) {
		String token = data == null ? null : data.getStringExtra("access_token");
		String error = data == null ? null : data.getStringExtra("error");
		if (resultCode == Activity.RESULT_OK && token != null) {
			String secret = data.getStringExtra("session_secret_key");
			TokenStore.store(context, token, secret);
			listener.onSuccess(tokenJson(token, secret));
		} else if (resultCode == Activity.RESULT_OK) {
			listener.onError(error);
		} else {
			listener.onCancel(error);
		}
	}

	public void onActivityResultResult(int requestCode, int resultCode, Intent data, OkListener listener) {
		if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
			Map<String, Object> result = new HashMap<>();
			for (String key : data.getExtras().keySet()) {
				result.put(key, data.getStringExtra(key));
			}
			listener.onSuccess(new JSONObject(result));
		} else {
			listener.onError(data == null ? null : data.getStringExtra("error"));
		}
	}

	private static JSONObject tokenJson(String token, String secret) {
		Map<String, Object> json = new HashMap<>();
		json.put("access_token", token);
		json.put("session_secret_key", secret);
		return new JSONObject(json);
	}
}
