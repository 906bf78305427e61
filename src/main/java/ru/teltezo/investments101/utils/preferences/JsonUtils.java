package ru.teltezo.investments101.utils.preferences;

import b.a.b.f_2;

public class JsonUtils
{
	/**
	 * A new f_2 is created on each call. No instance is shared between calls.
	 */
	public static <T> Object fromJson(String json, Class<T> clazz)
	{
		f_2 gson = new f_2();
		return gson.a(json, clazz);
	}

	public static String toJson(Object object)
	{
		f_2 gson = new f_2();
		return gson.a(object);
	}

}
