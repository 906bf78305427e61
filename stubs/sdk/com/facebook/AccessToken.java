// Stand-in for the Facebook SDK's AccessToken. The current token is the one the last successful
// login result carried (see com.facebook.login.LoginManager); it is kept in memory only and its
// expiry is not known, so isExpired() is false.
package com.facebook;

public final class AccessToken {

	private static AccessToken current;

	private final String token;

	public AccessToken(String token) {
		this.token = token;
	}

	public static AccessToken getCurrentAccessToken() {
		return current;
	}

	public static void setCurrentAccessToken(AccessToken accessToken) {
		current = accessToken;
	}

	public boolean isExpired() {
		return false;
	}

	public String getToken() {
		return token;
	}
}
