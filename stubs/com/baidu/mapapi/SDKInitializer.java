// Stand-in for the Baidu map SDK (com.baidu.mapapi.SDKInitializer).
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
	/** The stand-in map draws itself in MapView and has no engine or key to set up. */
	public static void initialize(Context context) {
	}
}
