// Stand-in for the Facebook SDK's LoginManager.
// Login asks for nothing itself: logInWithReadPermissions starts an Intent with action ACTION_LOGIN for result under
// REQUEST_CODE (the real SDK's login screen would answer it), and the result that a test or a run
// delivers to the activity's onActivityResult is read as the login result:
//   RESULT_OK with extra "access_token" (String): onSuccess with that token, which also becomes
//     the current AccessToken;
//   RESULT_OK without it: onError with extra "error" (String) as the message;
//   any other result code: onCancel.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;

public class LoginManager {

	public static final String ACTION_LOGIN = "com.facebook.login.LOGIN";
	public static final int REQUEST_CODE = 64206;

	private static final LoginManager instance = new LoginManager();

	public static LoginManager getInstance() {
		return instance;
	}

	public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
		callbackManager.register(REQUEST_CODE, (resultCode, data) -> {
			String token = data == null ? null : data.getStringExtra("access_token");
			if (resultCode == Activity.RESULT_OK && token != null) {
				AccessToken accessToken = new AccessToken(token);
				AccessToken.setCurrentAccessToken(accessToken);
				callback.onSuccess(new LoginResult(accessToken));
			} else if (resultCode == Activity.RESULT_OK) {
				callback.onError(new FacebookException(data == null ? null : data.getStringExtra("error")));
			} else {
				callback.onCancel();
			}
		});
	}

	public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
		activity.startActivityForResult(new Intent(ACTION_LOGIN), REQUEST_CODE);
	}
}
