// Stand-in for Twitter Kit's Callback (obfuscated name core.c_2): a(Result) is success,
// a(TwitterException) failure.
package com.twitter.sdk.android.core;

public abstract class c_2<T> {
	public abstract void a(j_2<T> result);

	public abstract void a(v exception);
}
