// Stand-in for Twitter Kit's Result (obfuscated name core.j_2): field a is the result's data.
package com.twitter.sdk.android.core;

public class j_2<T> {

	public final T a;

	public j_2(T data) {
		this.a = data;
	}
}
