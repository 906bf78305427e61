/*
 * Keeps session data and app settings in static fields and persists each one through PrefsStorage
 * under a key prefixed with "ru.teltezo.investments101.". The token response and the user are
 * stored as JSON, and scalars use typed preferences. Setters write the preference and, for cached
 * values, update the static field first. Several getters read storage only while their field is
 * still unset, so the first call after process start loads the value. Others, such as
 * isFirstLaunch and getVideoQuality, read storage on every call.
 */
package ru.teltezo.investments101.utils.preferences;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.UUID;

import ru.teltezo.investments101.api.token.TokenResponse;
import ru.teltezo.investments101.models.registration.User;

/**
 * Storage for any information you want to save locally
 */
public class UserSession
{

	@Nullable
	private static TokenResponse accessToken;
	@Nullable
	private static User user;
	/**
	 * Holds an absolute expiry time in epoch milliseconds. 0 means it has not been loaded yet.
	 */
	private static long accessTokenExpiresIn;

	@Nullable
	private static boolean firstLaunch;
	private static boolean greetingScreenFirstLaunch;

	private static String uuid;
	private static String unconfirmedEmail;
	private static String firebaseToken;

	/**
	 * Null until set or loaded, which is what getPlaybackSpeed checks.
	 */
	private static Double playbackSpeed;

	/**
	 * Reads a JSON preference and parses it into clazz. It gives null when the key is missing or
	 * empty.
	 */
	private static <T> Object readPref(Context context, String key, Class<T> clazz)
	{
		return PrefsStorage.getInstance(context)
			.getJson("ru.teltezo.investments101." + key, clazz);
	}

	/**
	 * Reads a typed preference. The boxed type of defaultValue decides the getter, so 0L reads a
	 * long and 0 would read an int.
	 */
	private static <T> Object readPref(Context context, String key, Object defaultValue)
	{
		return PrefsStorage.getInstance(context)
			.getPref("ru.teltezo.investments101." + key, defaultValue);
	}

	private static String generateUuid()
	{
		return UUID.randomUUID().toString();
	}

	/**
	 * If nothing is stored, the field stays null, so the next call tries storage again.
	 */
	public static TokenResponse getAccessToken(Context context)
	{
		if(accessToken == null)
			accessToken = (TokenResponse)readPref(context, "access_token", TokenResponse.class);
		return accessToken;
	}

	public static void setAccessTokenExpiresIn(Context context, long expiresIn)
	{
		accessTokenExpiresIn = expiresIn;
		putPref(context, "access_token_expires_in", accessTokenExpiresIn);
	}

	public static void setGreetingScreenFirstLaunch(Context context, Boolean isFirstLaunch)
	{
		greetingScreenFirstLaunch = isFirstLaunch;
		putPref(context, "greeting_screen_first_launch", greetingScreenFirstLaunch);
	}

	public static void setPlaybackSpeed(Context context, Double speed)
	{
		playbackSpeed = speed;
		// A Double is persisted as long bits, which is matched by the 1.0 default in
		// getPlaybackSpeed.
		putPref(context, "video_option_playback_speed", playbackSpeed);
	}

	public static void setVideoQuality(Context context, Integer quality)
	{
		putPref(context, "video_option_quality", quality);
	}

	public static void setConfigScripts(Context context, String scripts)
	{
		putPref(context, "config_scripts", scripts);
	}

	public static void setAccessToken(Context context, TokenResponse accessToken)
	{
		UserSession.accessToken = accessToken;
		// Treats getExpiresIn as seconds. For a value of 3600 at current time T ms, the stored
		// expiry is T + 3,600,000. A null token leaves the old expiry in place.
		if(accessToken != null)
			setAccessTokenExpiresIn(context, Calendar.getInstance().getTimeInMillis() + accessToken.getExpiresIn() * 1000L);
		putJsonPref(context, "access_token", accessToken);
	}

	public static void setUser(Context context, User user)
	{
		UserSession.user = user;
		putJsonPref(context, "user", user);
	}

	public static void setAppVersionChecked(Context context, boolean isChecked)
	{
		putPref(context, "is_app_version_checked", isChecked);
	}

	public static long getAccessTokenExpiresIn(Context context)
	{
		if(accessTokenExpiresIn == 0)
			accessTokenExpiresIn = (long)readPref(context, "access_token_expires_in", 0L);
		return accessTokenExpiresIn;
	}

	public static void setFirstLaunch(Context context, Boolean isFirstLaunch)
	{
		firstLaunch = isFirstLaunch;
		putPref(context, "first_launch", firstLaunch);
	}

	public static void setConfigStylesheets(Context context, String stylesheets)
	{
		putPref(context, "config_stylesheets", stylesheets);
	}

	private static void putPref(Context context, String key, Object value)
	{
		PrefsStorage.getInstance(context).putPref("ru.teltezo.investments101." + key, value);
	}

	public static String getConfigScripts(Context context)
	{
		return (String)readPref(context, "config_scripts", "");
	}

	public static void setUnconfirmedEmail(Context context, String email)
	{
		unconfirmedEmail = email;
		putPref(context, "unconfirmed_email", unconfirmedEmail);
	}

	private static void putJsonPref(Context context, String key, Object value)
	{
		PrefsStorage.getInstance(context).putJson("ru.teltezo.investments101." + key, value);
	}

	public static String getConfigStylesheets(Context context)
	{
		return (String)readPref(context, "config_stylesheets", "");
	}

	public static void setFirebaseToken(Context context, String firebaseToken)
	{
		UserSession.firebaseToken = firebaseToken;
		putPref(context, "firebase_token", firebaseToken);
	}

	public static String getFirebaseToken(Context context)
	{
		// A missing preference caches "", which is not null, so storage is not read again until
		// setFirebaseToken runs.
		if (firebaseToken == null)
			firebaseToken = (String)readPref(context, "firebase_token", "");
		return firebaseToken;
	}

	public static boolean isGreetingScreenFirstLaunch(Context context)
	{
		// Always reloads from storage and overwrites the field, so the value the setter kept in
		// the field is never returned directly.
		greetingScreenFirstLaunch = (boolean)readPref(context, "greeting_screen_first_launch", false);
		return greetingScreenFirstLaunch;
	}

	public static boolean isFirstLaunch(Context context)
	{
		firstLaunch = (boolean)readPref(context, "first_launch", false);
		return firstLaunch;
	}

	public static String getUuid(Context context)
	{
		if(TextUtils.isEmpty(uuid))
			uuid = (String)readPref(context, "uuid", "");

		// The first call with nothing stored creates a random UUID and saves it. Every later call,
		// including after restarts, returns that same value.
		if(TextUtils.isEmpty(uuid))
		{
			uuid = generateUuid();
			putPref(context, "uuid", uuid);
		}
		return uuid;
	}

	public static String getUnconfirmedEmail(Context context)
	{
		if (unconfirmedEmail == null)
			unconfirmedEmail = (String)readPref(context, "unconfirmed_email", "");
		return unconfirmedEmail;
	}

	public static User getUser(Context context)
	{
		if(user == null)
			user = (User)readPref(context, "user", User.class);
		return user;
	}

	public static int getVideoQuality(Context context)
	{
		// The Integer default 360 selects getInt, which matches the putInt that setVideoQuality
		// performs.
		return (int)readPref(context, "video_option_quality", 360);
	}

	public static Double getPlaybackSpeed(Context context)
	{
		if (playbackSpeed == null)
			playbackSpeed = (double)readPref(context, "video_option_playback_speed", 1.0);
		return playbackSpeed;
	}

	public static boolean isAppVersionChecked(Context context)
	{
		return (boolean)readPref(context, "is_app_version_checked", false);
	}
}
