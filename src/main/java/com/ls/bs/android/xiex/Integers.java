/*
 * Maps five indicator default names to int constants 0x7f0d0000 through 0x7f0d0004, contiguous and
 * in alphabetical order, apart from every other constant class's range.
 */
package com.ls.bs.android.xiex;

public final class Integers {
	public static final int default_circle_indicator_centered = 0x7f0d0000;
	public static final int default_circle_indicator_snap = 0x7f0d0001;
	public static final int default_line_indicator_centered = 0x7f0d0002;
	public static final int default_title_indicator_selected_bold = 0x7f0d0003;
	public static final int default_underline_indicator_fades = 0x7f0d0004;
}
