// Stand-in for the Baidu navigation SDK (com.baidu.navisdk.adapter.BNOuterLogUtil): the SDK's log switch.
package com.baidu.navisdk.adapter;

public class BNOuterLogUtil {
	public static boolean logEnabled;

	public static void setLogSwitcher(boolean enabled) {
		logEnabled = enabled;
	}
}
