// Stand-in for Twitter Kit's TwitterAuthToken (obfuscated name core.r): field b is the token, c the
// secret.
package com.twitter.sdk.android.core;

public class r {

	public final String b;
	public final String c;

	public r(String token, String secret) {
		this.b = token;
		this.c = secret;
	}
}
