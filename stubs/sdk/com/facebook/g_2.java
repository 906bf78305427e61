// Stand-in for the Facebook SDK's FacebookCallback (obfuscated name com.facebook.g_2; a(i_2) is
// onError).
package com.facebook;

public interface g_2<T> {
	void onSuccess(T result);

	void onCancel();

	void a(i_2 error);
}
