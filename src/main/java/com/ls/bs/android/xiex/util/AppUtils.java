/*
 * Static helpers for the app: number and date formatting, order-number generation, a connectivity
 * check, toasts and string emptiness tests. The toast and order-number helpers depend on shared
 * state, namely the application context and one Random instance.
 */
package com.ls.bs.android.xiex.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import com.ls.bs.android.xiex.common.XXApplication;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class AppUtils {

	private static final Random random = new Random();

	public final static SimpleDateFormat shortDateFormat = new SimpleDateFormat(
			"MM-dd HH:mm");

	/**
	 * A null value returns false before unboxing, so a null never throws here.
	 */
	public static boolean isNonZero(Double value) {
		return value != null && value != 0d;
	}

	/**
	 * Builds a 24-character number. It is "1004", then a 14-digit yyyyMMddHHmmss timestamp, then
	 * six random digits 0 to 9. Two calls in the same second differ only in the random tail.
	 */
	public static String generateOrderNo() {
		StringBuilder builder = new StringBuilder();
		builder.append("1004").append(formatDate("yyyyMMddHHmmss"));
		for (int i = 0; i < 6; i++) {
			int temp = random.nextInt(10);
			builder.append(temp);
		}
		return builder.toString();
	}

	/**
	 * @description 金额格式化
	 */
	public static String formatMoney(double amount) {
		// Always two decimals, e.g. 3.456 gives "3.46" and 5 gives "5.00".
		return new DecimalFormat("0.00").format(amount);
	}

	public static String formatDate(String format) {
		return formatDate(format, new Date());
	}

	public static String formatDate(String format, Date date) {
		SimpleDateFormat dd = new SimpleDateFormat(format);
		return dd.format(date);
	}

	/**
	 * True only when there is an active network that reports connected and has the CONNECTED
	 * state. A missing service or any exception yields false.
	 */
	public static boolean isNetworkConnected(Context context) {
		boolean result = false;
		try {
			ConnectivityManager connectivity = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (connectivity != null) {
				// 获取网络连接管理的对象
				NetworkInfo info = connectivity.getActiveNetworkInfo();
				if (info != null && info.isConnected()) {
					// 判断当前网络是否已经连接
					if (info.getState() == NetworkInfo.State.CONNECTED) {
						result = true;
					}
				}
			}
		} catch (Exception e) {
			Log.e("Utils", "", e);
		}

		return result;
	}

	/**
	 * Uses the application context, so it works without an Activity.
	 */
	public static void showToast(String content) {
		Toast.makeText(XXApplication.appContext, content, Toast.LENGTH_SHORT)
				.show();
	}

	public static boolean isNotEmpty(String str) {
		// Only null and "" count as empty. A string of spaces is treated as not empty.
		return str != null && !"".equalsIgnoreCase(str);
	}

	public static boolean isEmpty(String str) {
		return !isNotEmpty(str);
	}

}
