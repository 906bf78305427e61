// Stand-in for Twitter Kit's TwitterException (obfuscated name core.v).
package com.twitter.sdk.android.core;

public class v extends RuntimeException {

	public v(String message) {
		super(message);
	}
}
