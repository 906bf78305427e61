/*
 * Wraps the app's default SharedPreferences in a lazily created singleton and picks the stored
 * type from the Java type of the value or default passed in. Objects are stored as Gson JSON
 * strings through JsonUtils, and a Double is stored as its bit pattern in a long slot. Every write
 * commits synchronously.
 */
package ru.teltezo.investments101.utils.preferences;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefsStorage
{
	/**
	 * Static, but assigned in the constructor, which runs once, so it holds the preferences of the
	 * context passed to the first getInstance call.
	 */
	private static SharedPreferences preferences;
	private static PrefsStorage instance = null;

	private PrefsStorage(Context context)
	{
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
	}

	/**
	 * Later calls return the same instance whatever context they pass.
	 */
	public static PrefsStorage getInstance(Context context)
	{
		if(instance == null)
		{
			synchronized(PrefsStorage.class)
			{
				if (instance == null)
					instance = new PrefsStorage(context);
			}
		}
		return instance;
	}

	public <T> Object getJson(String name, Class<T> clazz)
	{
		// A missing key and a stored value of another type both come back as the empty default, so
		// either yields null instead of reaching Gson.
		String json = (String)getPref(name, "");
		if (!json.equals(""))
			return JsonUtils.fromJson(json, clazz);
		return null;
	}

	/**
	 * The type of defaultValue selects the typed getter. The key is checked first, so an absent
	 * key returns defaultValue unchanged. A default of any other type, or null, is also returned
	 * as is.
	 */
	public Object getPref(String name, Object defaultValue)
	{
		try
		{
			if(preferences.contains(name))
			{
				if(defaultValue instanceof String) return preferences.getString(name, "");
				if(defaultValue instanceof Long) return preferences.getLong(name, (Long)defaultValue);
				if(defaultValue instanceof Integer) return preferences.getInt(name, (Integer)defaultValue);
				if(defaultValue instanceof Boolean) return preferences.getBoolean(name, (Boolean)defaultValue);
				if(defaultValue instanceof Float) return preferences.getFloat(name, (Float)defaultValue);
				// Reverses putPref, which writes a Double as raw long bits, so reading it through
				// getFloat or any other getter would not recover the number.
				if(defaultValue instanceof Double) return Double.longBitsToDouble(preferences.getLong(name, Double.doubleToLongBits((Double) defaultValue)));
			}
		}
		catch(ClassCastException e)
		{
			// stored value has another type; fall back to the default
		}
		return defaultValue;
	}


	@SuppressLint("ApplySharedPref")
	public void clear2()
	{
		preferences.edit().clear().commit();
	}

	public void putJson(String name, Object value)
	{
		if (value == null)
			putPref(name, value);
		putPref(name, JsonUtils.toJson(value));
	}

	@SuppressLint("ApplySharedPref")
	public void putPref(String name, Object value)
	{
		SharedPreferences.Editor editor = preferences.edit();
		// A value of any other type queues no edit, so the commit below stores nothing.
		if(value == null) editor.remove(name);
		else if(value instanceof String) editor.putString(name, (String)value);
		else if(value instanceof Long) editor.putLong(name, (Long)value);
		else if(value instanceof Integer) editor.putInt(name, (Integer)value);
		else if(value instanceof Boolean) editor.putBoolean(name, (Boolean)value);
		else if(value instanceof Float) editor.putFloat(name, (Float)value);
		else if(value instanceof Double) editor.putLong(name, Double.doubleToRawLongBits((Double)value));
		// commit writes before returning, which is why the lint warning about apply is suppressed.
		editor.commit();
	}
}
