// Stand-in for Twitter Kit's TwitterConfig and its Builder, as Investments101App builds it.
package com.twitter.sdk.android.core;

import android.content.Context;

public final class TwitterConfig {

	private final TwitterAuthConfig authConfig;

	private TwitterConfig(TwitterAuthConfig authConfig) {
		this.authConfig = authConfig;
	}

	public static class Builder {

		private TwitterAuthConfig authConfig;

		public Builder(Context context) {
		}

		public Builder twitterAuthConfig(TwitterAuthConfig authConfig) {
			this.authConfig = authConfig;
			return this;
		}

		public TwitterConfig build() {
			return new TwitterConfig(authConfig);
		}
	}
}
