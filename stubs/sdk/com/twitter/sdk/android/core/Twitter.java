// Stand-in for Twitter Kit's Twitter (not served here). initialize(config) has nothing to set up.
package com.twitter.sdk.android.core;

public final class Twitter {

	public static void initialize(TwitterConfig config) {
	}
}
