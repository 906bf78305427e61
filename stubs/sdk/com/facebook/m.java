// Stand-in for the Facebook SDK's FacebookSdk (obfuscated name com.facebook.m, as the app calls it).
// c(Context) is sdkInitialize: the stand-in needs no set-up, so it does nothing.
package com.facebook;

import android.content.Context;

public final class m {

	public static void c(Context context) {
	}
}
