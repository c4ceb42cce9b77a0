/*
 * Date helpers built on fresh SimpleDateFormat instances with the patterns yyyy-MM-dd and
 * yyyy-MM-dd HH:mm:ss. They return today or tomorrow as text, parse a datetime string, and count
 * days from a date to today.
 */
package com.ls.bs.android.xiex.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateHelper {

	public static String today() {
		SimpleDateFormat dd = new SimpleDateFormat("yyyy-MM-dd");
		long time = System.currentTimeMillis();
		return dd.format(new Date(time));
	}

	/**
	 * Falls back to the current time when the input is blank (StringHelper.isBlank) or fails to
	 * parse, so the result is never null.
	 */
	public static Date parseDateTime(String dateString) {
		Date date = new Date();
		if (!StringHelper.isBlank(dateString)) {
			SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			try {
				date = sd.parse(dateString);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		return date;
	}

	/**
	 * Both dates are parsed at midnight, and the difference is truncated to whole days. A future
	 * date gives a negative count, and bad input throws IllegalArgumentException.
	 */
	public static int daysSince(String datetime) {
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
		Date dateA = null;
		Date dateB = null;
		try {
			dateA = sf.parse(datetime);
			dateB = sf.parse(today());
		} catch (ParseException e) {
			throw new IllegalArgumentException("Invalid date: " + datetime, e);
		}
		long time = dateB.getTime() - dateA.getTime();
		return (int) (time / (24 * 60 * 60 * 1000));
	}

	public static String nowDateTime() {
		SimpleDateFormat dd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long time = System.currentTimeMillis();
		return dd.format(new Date(time));
	}

	public static String tomorrowDateTime() {
		SimpleDateFormat dd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		Calendar calendar = Calendar.getInstance();// 此时打印它获取的是系统当前时间
		// Only this method formats in GMT+08. The others use the device's default zone.
		dd.setTimeZone(TimeZone.getTimeZone("GMT+08"));
		calendar.add(Calendar.DAY_OF_MONTH, 1);
		return dd.format(calendar.getTime());
	}

}
