/*
 * Parses a raw payment result once in the constructor, pulling out the resultStatus and result
 * values; empty or null input leaves both null.
 */
package com.selmenix.android_new_energy_car.domain;

import android.text.TextUtils;

/**
 * 支付宝支付结果，格式：resultStatus={..};memo={..};result={..}
 */
public class PayResult {
	private String resultStatus;
	private String result;

	public PayResult(String rawResult) {
		if (TextUtils.isEmpty(rawResult)) {
			return;
		}
		resultStatus = getValue(rawResult, "resultStatus");
		result = getValue(rawResult, "result");
	}

	/**
	 * Returns the text after "key={" up to the next "};", or else up to the last "}". For
	 * "result={abc}" there is no "};", so the last brace ends it and the value is abc; a missing
	 * key gives null.
	 */
	private static String getValue(String content, String key) {
		String prefix = key + "={";
		int start = content.indexOf(prefix);
		if (start < 0) {
			return null;
		}
		start += prefix.length();
		int end = content.indexOf("};", start);
		if (end < 0) {
			end = content.lastIndexOf("}");
		}
		return end < start ? content.substring(start) : content.substring(start, end);
	}

	public String getResultStatus() {
		return resultStatus;
	}

	public String getResult() {
		return result;
	}
}
