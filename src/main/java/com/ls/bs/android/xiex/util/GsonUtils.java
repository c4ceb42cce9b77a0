/*
 * Parses JSON into any reflective Type, such as a generic list, with a fresh Gson.
 */
package com.ls.bs.android.xiex.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonUtils {

	public static<T> T fromJson(String json, Type type) {
		Gson gson = new Gson();
		return gson.fromJson(json, type);
	}

}
