// Stand-in for Play services' GoogleApiAvailability. There are no Play services whose error a
// notification could offer to repair, so showErrorNotification does nothing.
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability {

	private static final GoogleApiAvailability instance = new GoogleApiAvailability();

	public static GoogleApiAvailability getInstance() {
		return instance;
	}

	public void showErrorNotification(Context context, int errorCode) {
	}
}
