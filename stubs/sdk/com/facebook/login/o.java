// Stand-in for the Facebook SDK's LoginResult (obfuscated name com.facebook.login.o; a() is
// getAccessToken()).
package com.facebook.login;

import com.facebook.a_2;

public final class o {

	private final a_2 accessToken;

	public o(a_2 accessToken) {
		this.accessToken = accessToken;
	}

	public a_2 a() {
		return accessToken;
	}
}
