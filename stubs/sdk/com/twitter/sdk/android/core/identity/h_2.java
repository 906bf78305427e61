// Stand-in for Twitter Kit's TwitterAuthClient (obfuscated name core.identity.h_2): a(activity,
// callback) is authorize, a(requestCode, resultCode, data) onActivityResult.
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

import com.twitter.sdk.android.core.c_2;
import com.twitter.sdk.android.core.j_2;
import com.twitter.sdk.android.core.r;
import com.twitter.sdk.android.core.v;
import com.twitter.sdk.android.core.x;

public class h_2 {

	public static final String ACTION_AUTHORIZE = "com.twitter.sdk.android.AUTHORIZE";
	public static final int REQUEST_CODE = 140;

	private c_2<x> callback;

	public void a(Activity activity, c_2<x> callback) {
		this.callback = callback;
		activity.startActivityForResult(new Intent(ACTION_AUTHORIZE), REQUEST_CODE);
	}

	public void a(int requestCode, int resultCode, Intent data) {
		if (requestCode != REQUEST_CODE || callback == null) {
			return;
		}
		c_2<x> pending = callback;
		callback = null;
		String token = data == null ? null : data.getStringExtra("token");
		String secret = data == null ? null : data.getStringExtra("secret");
		if (resultCode == Activity.RESULT_OK && token != null && secret != null) {
			pending.a(new j_2<>(new x(new r(token, secret))));
		} else {
			pending.a(new v("Twitter sign-in did not complete"));
		}
	}
}
