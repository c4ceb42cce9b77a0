/*
 * Logs messages at error level through Log.e, tagged with currentActivity's class name, or with a
 * fixed fallback tag when it is null.
 */
package com.ls.bs.android.xiex.util;

import android.app.Activity;
import android.util.Log;

public class DebugLog {
	private static Activity currentActivity;
	
	private static boolean enabled = true;
	public static String getActivityName() {
		if(currentActivity!=null){
			return currentActivity.getClass().getName();
		}
		return "no find activity";
	}
	
	public static void log(String msg){
		if(enabled){
			Log.e(getActivityName(),msg);
		}
	}
}
