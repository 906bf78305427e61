// Stand-in for Twitter Kit's TwitterAuthClient.
// Authorize asks for nothing itself: it starts an Intent with action ACTION_AUTHORIZE for result
// under REQUEST_CODE (the real SDK's sign-in screen would answer it) and keeps the callback. The
// result that a test or a run delivers to the activity's onActivityResult is read as the sign-in
// result:
//   RESULT_OK with extras "token" and "secret" (Strings): success with a session holding them;
//   anything else: failure.
// Results under other request codes, or with no sign-in pending, are ignored.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {

	public static final String ACTION_AUTHORIZE = "com.twitter.sdk.android.AUTHORIZE";
	public static final int REQUEST_CODE = 140;

	private Callback<TwitterSession> callback;

	public void authorize(Activity activity, Callback<TwitterSession> callback) {
		this.callback = callback;
		activity.startActivityForResult(new Intent(ACTION_AUTHORIZE), REQUEST_CODE);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != REQUEST_CODE || callback == null) {
			return;
		}
		Callback<TwitterSession> pending = callback;
		callback = null;
		String token = data == null ? null : data.getStringExtra("token");
		String secret = data == null ? null : data.getStringExtra("secret");
		if (resultCode == Activity.RESULT_OK && token != null && secret != null) {
			pending.success(new Result<>(new TwitterSession(new TwitterAuthToken(token, secret))));
		} else {
			pending.failure(new TwitterException("Twitter sign-in did not complete"));
		}
	}
}
