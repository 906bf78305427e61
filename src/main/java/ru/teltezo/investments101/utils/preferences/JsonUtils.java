package ru.teltezo.investments101.utils.preferences;

import com.google.gson.Gson;

public class JsonUtils
{
	/**
	 * A new Gson is created on each call. No instance is shared between calls.
	 */
	public static <T> Object fromJson(String json, Class<T> clazz)
	{
		Gson gson = new Gson();
		return gson.fromJson(json, clazz);
	}

	public static String toJson(Object object)
	{
		Gson gson = new Gson();
		return gson.toJson(object);
	}

}
