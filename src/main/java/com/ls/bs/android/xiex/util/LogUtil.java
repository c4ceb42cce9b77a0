/*
 * log passes each message to AppUtils.isNotEmpty; nothing is written and nothing is returned.
 */
package com.ls.bs.android.xiex.util;

/**
 * 判断调试结果
 */
public class LogUtil {
	public static void log(String errorMessage) {
		AppUtils.isNotEmpty(errorMessage);
	}
}
