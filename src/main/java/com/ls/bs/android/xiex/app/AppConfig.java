/*
 * Holds the app-wide server address and debug flag in static fields. initialize must be called
 * first, with an Activity: it loads the bundled raw properties, lets a non-blank saved
 * "servletUrl" preference override them, and stores the address both here and on the application
 * object. getServletUrl falls back to that application value when the static field is null.
 */
package com.ls.bs.android.xiex.app;

import android.app.Activity;
import android.content.Context;

import com.ls.bs.android.xiex.Raw;
import com.ls.bs.android.xiex.common.XXApplication;
import com.ls.bs.android.xiex.util.PrefsHelper;
import com.ls.bs.android.xiex.util.StringHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class AppConfig {

	private static AppConfig instance;

	public static boolean isDebug;
	private static String servletUrl = null;
	private static Context appContext;

	public static AppConfig getInstance() {
		if (instance == null) {
			instance = new AppConfig();
		}
		return instance;
	}

	public static void setServletUrl(String servletUrl) {
		AppConfig.servletUrl = servletUrl;
	}

	public static String getServletUrl() {
		// The fallback reads the application's orderId, which initialize filled through
		// setOrderId; appContext must be an Activity for the cast to succeed.
		if (servletUrl == null && appContext != null)
			servletUrl = ((XXApplication) ((Activity) appContext).getApplication()).getOrderId();
		return servletUrl;
	}

	/**
	 * Load system properties file
	 */
	public static Properties loadProperties(Context context) {
		// On an IOException the method still returns a Properties object, holding whatever was
		// read before the failure and possibly empty.
		Properties props = new Properties();
		InputStream in = null;
		try {
			in = context.getResources().openRawResource(Raw.config);
			props.load(in);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return props;
	}

	public void initialize(Context context) {
		appContext = context;
		Properties props = loadProperties(context);
		// 优先读取用户手动配置的数据
		String pValue = PrefsHelper.getInstance(context).getString("servletUrl");
		if (!StringHelper.isBlank(pValue)) {
			props.setProperty("servletUrl", pValue);
		}
		// 重新读取参数
		servletUrl = props.getProperty("servletUrl");
		((XXApplication) ((Activity) context).getApplication()).setOrderId(servletUrl);
		pValue = props.getProperty("isDebug");
		// Only the exact string "true" turns debug on; "TRUE" or a missing key both give false.
		if (pValue != null && pValue.equals("true")) {
			isDebug = true;
		} else
			isDebug = false;
	}

	public void saveProperty(Context context, String key, String value) {
		Properties props = loadProperties(context);
		props.setProperty(key, value);
		PrefsHelper.getInstance(context).putValue(key, value);

	}
}
