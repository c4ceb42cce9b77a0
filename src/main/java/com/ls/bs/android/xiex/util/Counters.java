/*
 * Two public static ints that start at zero and are shared process-wide.
 */
package com.ls.bs.android.xiex.util;

public class Counters {

	public static int primary = 0;

	public static int secondary = 0;
}
