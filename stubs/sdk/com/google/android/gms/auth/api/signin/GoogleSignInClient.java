// Stand-in for Google Sign-In's GoogleSignInClient: getSignInIntent() is the Intent the caller
// starts for result (see GoogleSignIn for what the result must carry).
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {

	public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

	GoogleSignInClient() {
	}

	public Intent getSignInIntent() {
		return new Intent(ACTION_SIGN_IN);
	}
}
