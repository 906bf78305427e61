// Stand-in for the VK SDK's VKSdk.
// Login asks for nothing itself: it starts an Intent with action ACTION_LOGIN for result under
// REQUEST_CODE (the real SDK's login screen would answer it), and the result that a test or a run
// delivers to the activity's onActivityResult is read as the login result:
//   RESULT_OK with extra "access_token" (String): onResult with a token that carries it and
//     extra "email" (String, may be absent);
//   anything else: onError.
// onActivityResult returns false for any other request code.
package com.vk.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.vk.sdk.api.VKError;

public final class VKSdk {

	public static final String ACTION_LOGIN = "com.vk.sdk.LOGIN";
	public static final int REQUEST_CODE = 10485;

	public static void initialize(Context context) {
	}

	public static void login(Activity activity, String... scopes) {
		activity.startActivityForResult(new Intent(ACTION_LOGIN), REQUEST_CODE);
	}

	public static boolean onActivityResult(int requestCode, int resultCode, Intent data, VKCallback<VKAccessToken> callback) {
		if (requestCode != REQUEST_CODE) {
			return false;
		}
		String token = data == null ? null : data.getStringExtra("access_token");
		if (resultCode == Activity.RESULT_OK && token != null) {
			callback.onResult(new VKAccessToken(token, data.getStringExtra("email")));
		} else {
			callback.onError(new VKError());
		}
		return true;
	}
}
