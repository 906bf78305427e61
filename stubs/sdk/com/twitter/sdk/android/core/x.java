// Stand-in for Twitter Kit's TwitterSession (obfuscated name core.x; a() is getAuthToken()).
package com.twitter.sdk.android.core;

public class x {

	private final r authToken;

	public x(r authToken) {
		this.authToken = authToken;
	}

	public r a() {
		return authToken;
	}
}
