/*
 * String checks and numeric formatting. isBlank is the shared emptiness test, and the decimal
 * formatters use it to return zero text for blank input.
 */
package com.ls.bs.android.xiex.util;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringHelper {

	/**
	 * Also treats the literal text "null" as blank, in any case and with surrounding spaces
	 * ignored.
	 */
	public static boolean isBlank(String a) {
		if (a == null || a.trim().length() == 0
				|| a.trim().equalsIgnoreCase("null")) {
			return true;
		}
		return false;
	}

	/**
	 * 升序排列
	 */
	public static double[] sortAscending(double[] value) {
		for (int i = 0; i < value.length; i++) {
			for (int j = 0; j < value.length - i - 1; j++) {
				if (value[j] > value[j + 1]) {
					double temp = value[j];
					value[j] = value[j + 1];
					value[j + 1] = temp;
				}
			}
		}
		return value;
	}

	/**
	 * 格式为 "#0.0000"
	 */
	public static String formatFourDecimals(String str) {
		String result = "0.0000";
		if (!isBlank(str)) {
			double a = Double.parseDouble(str);
			result = (new DecimalFormat("#0.0000")).format(a);
		}
		return result;
	}

	public static String formatTwoDecimals(String str) {
		String result = "0.00";
		if (!isBlank(str)) {
			double a = Double.parseDouble(str);
			result = (new DecimalFormat("#0.00")).format(a);
		}
		return result;
	}

	/**
	 * Matches 15 or 18 characters: 14 or 17 digits and then one final letter or digit.
	 */
	public static boolean isIdCard(String idcard) {
		Pattern p = Pattern.compile("(\\d{14}[0-9a-zA-Z])|(\\d{17}[0-9a-zA-Z])");
		Matcher m = p.matcher(idcard);
		return m.matches();
	}

	public static float parseFloatTwoDecimals(String s) {
		float val = 0.0f;
		if (isFloat(s)) {
			// Truncates toward zero rather than rounding: "3.149" becomes 314 and then 3.14, and
			// "-1.239" becomes -1.23. Text that does not parse gives 0.
			val = (int) (100 * Float.parseFloat(s)) / 100.0f;
		}
		return val;
	}

	public static boolean isFloat(String s) {
		boolean ok = false;
		try {
			Float.parseFloat(s);
			ok = true;
		} catch (Exception e) {

		}
		return ok;
	}

	/**
	 * 是否只含有字母和数字
	 */
	public static boolean isAlphanumeric(String s) {
		return s.matches("^[A-Za-z0-9]+$");
	}

	/**
	 * 是否全是数字
	 */
	public static boolean isDigits(String s) {
		// The * also accepts the empty string, unlike isAlphanumeric, which needs at least one
		// character.
		return s.matches("^[0-9]*$");
	}

}
