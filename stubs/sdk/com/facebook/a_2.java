// Stand-in for the Facebook SDK's AccessToken (obfuscated name com.facebook.a_2): n() is
// getCurrentAccessToken, k() isExpired, i() getToken. The current token is the one the last
// successful login result carried (see com.facebook.login.m); it is kept in memory only and its
// expiry is not known, so k() is false.
package com.facebook;

public final class a_2 {

	private static a_2 current;

	private final String token;

	public a_2(String token) {
		this.token = token;
	}

	public static a_2 n() {
		return current;
	}

	public static void setCurrentAccessToken(a_2 accessToken) {
		current = accessToken;
	}

	public boolean k() {
		return false;
	}

	public String i() {
		return token;
	}
}
