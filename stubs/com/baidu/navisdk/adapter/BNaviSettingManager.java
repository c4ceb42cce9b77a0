// Stand-in for the Baidu navigation SDK (com.baidu.navisdk.adapter.BNaviSettingManager): the guide's settings,
// kept as set.
package com.baidu.navisdk.adapter;

public class BNaviSettingManager {
	public static int dayNightMode;
	public static int showTotalRoadConditionBar;
	public static int voiceMode;
	public static int powerSaveMode;
	public static int realRoadCondition;

	/**
	 * Values are only stored; Baidu's SDK applies them to its guidance.
	 */
	public static void setDayNightMode(int mode) {
		dayNightMode = mode;
	}

	public static void setShowTotalRoadConditionBar(int mode) {
		showTotalRoadConditionBar = mode;
	}

	public static void setVoiceMode(int mode) {
		voiceMode = mode;
	}

	public static void setPowerSaveMode(int mode) {
		powerSaveMode = mode;
	}

	public static void setRealRoadCondition(int mode) {
		realRoadCondition = mode;
	}
}
