// Stand-in for Play services' ApiException: a failed Google API call, here a sign-in result that
// carried no ID token.
package com.google.android.gms.common.api;

public class ApiException extends Exception {

	public ApiException(String message) {
		super(message);
	}
}
