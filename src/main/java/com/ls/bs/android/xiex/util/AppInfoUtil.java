/*
 * Reads the app's own version name from PackageManager; a null name or a missing package both
 * yield an empty string, so callers never get null.
 */
package com.ls.bs.android.xiex.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppInfoUtil {

	/**
	 * 当前应用版本名称；取不到时为空串
	 */
	public static String getVersion(Context context) {
		try {
			String versionName = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionName;
			return versionName == null ? "" : versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return "";
		}
	}
}
