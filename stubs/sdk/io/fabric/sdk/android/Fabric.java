// Stand-in for Fabric (not served here). There is no crash-report service to reach, so with()
// starts nothing.
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {

	public static void with(Context context, Object... kits) {
	}
}
