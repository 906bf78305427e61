// Stand-in for Google Sign-In's GoogleSignIn (play-services-auth). getClient gives a client whose
// sign-in Intent (action GoogleSignInClient.ACTION_SIGN_IN) AuthActivity starts for result itself;
// no Google screen answers it. The result Intent that a test or a run delivers to onActivityResult
// is read by getSignedInAccountFromIntent:
//   extra "id_token" (String): a successful task whose account carries that ID token;
//   no such extra (or no Intent): a failed task, whose getResult throws ApiException.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {

	public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
		return new GoogleSignInClient();
	}

	public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
		String idToken = data == null ? null : data.getStringExtra("id_token");
		if (idToken == null) {
			return new Task<>(null, new ApiException("Google sign-in did not complete"));
		}
		return new Task<>(new GoogleSignInAccount(idToken), null);
	}
}
