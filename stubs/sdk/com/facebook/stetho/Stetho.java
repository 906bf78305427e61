// Stand-in for Facebook's Stetho debug bridge (not served here). The app only calls
// initializeWithDefaults; the stand-in does nothing.
package com.facebook.stetho;

import android.content.Context;

public final class Stetho {

	public static void initializeWithDefaults(Context context) {
	}
}
