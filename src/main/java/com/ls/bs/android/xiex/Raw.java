/*
 * Five int constants numbered upward from 0x7f050000; their 0x7f05 high half keeps them apart from
 * Layout's values.
 */
package com.ls.bs.android.xiex;

public final class Raw {
	public static final int beep=0x7f050000;
	public static final int bell=0x7f050001;
	public static final int china_city=0x7f050002;
	public static final int config=0x7f050003;
	public static final int realm_properties=0x7f050004;
}
