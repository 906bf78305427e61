// Stand-in for the Odnoklassniki SDK's Odnoklassniki client (obfuscated name ru.ok.android.sdk.a_2),
// working with the project's own listener types d_2 (OkListener) and c_2 (OkAuthListener) and its
// token store g_2:
//   a(context, appId, appKey) is createInstance and c() getInstance;
//   b(int) is isActivityRequestOAuth and e(int) isActivityRequestViral;
//   a(listener) is checkValidTokens: onSuccess with the stored token, else onError;
//   a(activity, redirectUri, authType, scopes) is requestAuthorization;
//   b(requestCode, resultCode, data, c_2) is onAuthActivityResult;
//   a(requestCode, resultCode, data, d_2) is onActivityResultResult (post/invite/suggest).
// Authorization asks for nothing itself: it starts an Intent with action ACTION_AUTHORIZE for
// result under OAUTH_REQUEST_CODE (the real SDK's sign-in screen would answer it), and the result
// that a test or a run delivers to the activity's onActivityResult is read as the sign-in result:
//   RESULT_OK with extra "access_token" (String; "session_secret_key" optional): the token is
//     stored in g_2 and onSuccess gets {"access_token", "session_secret_key"};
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

public class a_2 {

	public static final String ACTION_AUTHORIZE = "ru.ok.android.sdk.AUTHORIZE";
	public static final int OAUTH_REQUEST_CODE = 22890;
	public static final int VIRAL_REQUEST_CODE = 22891;

	private static a_2 instance;

	private final Context context;

	private a_2(Context context) {
		this.context = context;
	}

	public static a_2 a(Context context, String appId, String appKey) {
		instance = new a_2(context.getApplicationContext());
		return instance;
	}

	public static a_2 c() {
		return instance;
	}

	public boolean b(int requestCode) {
		return requestCode == OAUTH_REQUEST_CODE;
	}

	public boolean e(int requestCode) {
		return requestCode == VIRAL_REQUEST_CODE;
	}

	public void a(d_2 listener) {
		String token = g_2.c(context);
		if (token != null) {
			listener.a(tokenJson(token, g_2.d(context)));
		} else {
			listener.a("No valid token");
		}
	}

	public void a(Activity activity, String redirectUri, ru.ok.android.sdk.h.a_2 authType, String... scopes) {
		activity.startActivityForResult(new Intent(ACTION_AUTHORIZE), OAUTH_REQUEST_CODE);
	}

	public void b(int requestCode, int resultCode, Intent data, c_2 listener) {
		String token = data == null ? null : data.getStringExtra("access_token");
		String error = data == null ? null : data.getStringExtra("error");
		if (resultCode == Activity.RESULT_OK && token != null) {
			String secret = data.getStringExtra("session_secret_key");
			g_2.a(context, token, secret);
			listener.a(tokenJson(token, secret));
		} else if (resultCode == Activity.RESULT_OK) {
			listener.a(error);
		} else {
			listener.b(error);
		}
	}

	public void a(int requestCode, int resultCode, Intent data, d_2 listener) {
		if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
			Map<String, Object> result = new HashMap<>();
			for (String key : data.getExtras().keySet()) {
				result.put(key, data.getStringExtra(key));
			}
			listener.a(new JSONObject(result));
		} else {
			listener.a(data == null ? null : data.getStringExtra("error"));
		}
	}

	private static JSONObject tokenJson(String token, String secret) {
		Map<String, Object> json = new HashMap<>();
		json.put("access_token", token);
		json.put("session_secret_key", secret);
		return new JSONObject(json);
	}
}
