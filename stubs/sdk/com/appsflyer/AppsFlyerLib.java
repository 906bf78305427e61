// Stand-in for the AppsFlyer attribution SDK's AppsFlyerLib (5.x API, as the app calls it). There
// is no attribution service to reach: settings, init, startTracking and trackEvent do nothing and
// the conversion listener is never called.
package com.appsflyer;

import android.content.Context;

import java.util.Map;

public class AppsFlyerLib {

	private static final AppsFlyerLib instance = new AppsFlyerLib();

	public static AppsFlyerLib getInstance() {
		return instance;
	}

	public void setCollectIMEI(boolean collect) {
	}

	public void setCollectAndroidID(boolean collect) {
	}

	public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
		return this;
	}

	public void startTracking(Context context) {
	}

	public void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
	}
}
