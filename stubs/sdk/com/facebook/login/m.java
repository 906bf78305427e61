// Stand-in for the Facebook SDK's LoginManager (obfuscated name com.facebook.login.m): a() is
// getInstance(), a(callbackManager, callback) registerCallback, b(activity, permissions)
// logInWithReadPermissions.
// Login asks for nothing itself: b(..) starts an Intent with action ACTION_LOGIN for result under
// REQUEST_CODE (the real SDK's login screen would answer it), and the result that a test or a run
// delivers to the activity's onActivityResult is read as the login result:
//   RESULT_OK with extra "access_token" (String): onSuccess with that token, which also becomes
//     the current AccessToken;
//   RESULT_OK without it: onError with extra "error" (String) as the message;
//   any other result code: onCancel.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.a_2;
import com.facebook.e_2;
import com.facebook.g_2;
import com.facebook.i_2;

import java.util.Collection;

public class m {

	public static final String ACTION_LOGIN = "com.facebook.login.LOGIN";
	public static final int REQUEST_CODE = 64206;

	private static final m instance = new m();

	public static m a() {
		return instance;
	}

	public void a(e_2 callbackManager, final g_2<o> callback) {
		callbackManager.register(REQUEST_CODE, (resultCode, data) -> {
			String token = data == null ? null : data.getStringExtra("access_token");
			if (resultCode == Activity.RESULT_OK && token != null) {
				a_2 accessToken = new a_2(token);
				a_2.setCurrentAccessToken(accessToken);
				callback.onSuccess(new o(accessToken));
			} else if (resultCode == Activity.RESULT_OK) {
				callback.a(new i_2(data == null ? null : data.getStringExtra("error")));
			} else {
				callback.onCancel();
			}
		});
	}

	public void b(Activity activity, Collection<String> permissions) {
		activity.startActivityForResult(new Intent(ACTION_LOGIN), REQUEST_CODE);
	}
}
