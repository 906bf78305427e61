/*
 * Application subclass that sets up process-wide services when the app starts. onCreate enables
 * vector resources for AppCompat, stores itself in a static field, starts Stetho and Crashlytics,
 * and builds the dependency graph. It then initialises Facebook, Twitter, VK, Yandex Metrica and
 * AppsFlyer, in that order. Both static getters return null until onCreate has assigned their
 * fields, so code that runs earlier cannot use them. On API 16 to 21, the AppsFlyer step also asks
 * Google Play services to update the security provider.
 */
package ru.teltezo.investments101;

import android.os.Build;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookSdk;
import com.facebook.stetho.Stetho;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;
import com.vk.sdk.VKSdk;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import io.fabric.sdk.android.Fabric;

import java.util.Map;

import ru.teltezo.investments101.di.AppComponent;
import ru.teltezo.investments101.di.AppModule;
import ru.teltezo.investments101.di.ScreenInjector;

public class Investments101App extends MultiDexApplication {

	private static Investments101App instance;
	/**
	 * Holds the result of AppComponent's builder, exposed only through its ScreenInjector type.
	 */
	private static ScreenInjector appComponent;

	public static ScreenInjector getAppComponent() {
		return appComponent;
	}

	public static Investments101App getInstance() {
		return instance;
	}

	/**
	 * The conversion listener only writes to the debug log under the "AppsFlyerLib" tag and keeps
	 * none of the data. IMEI and Android ID collection are disabled on the shared instance before
	 * init and startTracking are called.
	 */
	private void initAppsFlyer() {
		AppsFlyerConversionListener conversionDataListener =
				new AppsFlyerConversionListener() {
					@Override
					public void onConversionDataSuccess(Map<String, Object> attributes) {
						// Each key's value is looked up in turn, so an empty map logs nothing.
						for (String attrName : attributes.keySet())
							Log.d("AppsFlyerLib", "attribute: " + attrName + " = " + attributes.get(attrName));
					}

					@Override
					public void onConversionDataFail(String errorMessage) {
						Log.d("AppsFlyerLib", "error getting conversion data: " + errorMessage);
					}

					@Override
					public void onAppOpenAttribution(Map<String, String> attributionData) {
						for(String attrName : attributionData.keySet()) {
							Log.d("AppsFlyerLib", "attribute: " + attrName + " = " + attributionData.get(attrName));
						}
					}

					@Override
					public void onAttributionFailure(String errorMessage) {
						Log.d("AppsFlyerLib", "error onAttributionFailure : " + errorMessage);
					}
				};


		AppsFlyerLib.getInstance().setCollectIMEI(false);
		AppsFlyerLib.getInstance().setCollectAndroidID(false);
		AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", conversionDataListener, getApplicationContext());
		AppsFlyerLib.getInstance().startTracking(this);
		// The check covers 16 up to but not including 22: API 21 installs the provider, API 22
		// skips it.
		int sdkVersion = Build.VERSION.SDK_INT;
		// Older Android versions need an updated security provider
		if (sdkVersion >= 16 && sdkVersion < 22) {
			installSecurityProvider();
		}
	}

	private void initFacebook() {
		FacebookSdk.sdkInitialize(this);
	}

	private void initTwitter() {
		// The consumer key and secret are read from string resources, not set in code.
		TwitterConfig.Builder configBuilder = new TwitterConfig.Builder(this)
			.twitterAuthConfig(new TwitterAuthConfig(
				getString(R.string.twitter_consumer_key),
				getString(R.string.twitter_consumer_secret)));
		Twitter.initialize(configBuilder.build());
	}

	private void initVk() {
		VKSdk.initialize(this);
	}

	private void initYandexMetrica() {
		// The config is built from the API key string, and tracking is activated before activity
		// auto-tracking is turned on.
		YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder("YOUR_YANDEX_METRICA_API_KEY").build();
		YandexMetrica.activate(getApplicationContext(), config);
		YandexMetrica.enableActivityAutoTracking(this);
	}

	/**
	 * ProviderInstaller.installIfNeeded runs synchronously on the calling thread, which is the
	 * main thread here. A repairable Play services problem posts a system notification for the
	 * user. If Play services is absent, the error is swallowed and the app keeps the existing
	 * provider.
	 */
	private void installSecurityProvider() {
		try {
			ProviderInstaller.installIfNeeded(this);
		} catch (GooglePlayServicesRepairableException e) {
			GoogleApiAvailability googleAvailability = GoogleApiAvailability.getInstance();
			googleAvailability.showErrorNotification(this, e.getConnectionStatusCode());
		} catch (GooglePlayServicesNotAvailableException e) {
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

		// Assigned before the component and SDKs are set up, so code they run from here on can
		// already reach getInstance().
		instance = this;

		Stetho.initializeWithDefaults(this);
		Fabric.with(this, new Crashlytics());

		AppComponent.Builder builder = AppComponent.builder();
		builder.appModule(new AppModule(this));
		appComponent = builder.build();

		initFacebook();
		initTwitter();
		initVk();
		initYandexMetrica();
		initAppsFlyer();
	}
}
