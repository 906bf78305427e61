// Stand-in for Twitter Kit's Result: the result's data.
package com.twitter.sdk.android.core;

public class Result<T> {

	public final T data;

	public Result(T data) {
		this.data = data;
	}
}
