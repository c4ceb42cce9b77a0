/*
 * Gives each of twenty animation names a fixed int constant, running from 0x7f040000 through
 * 0x7f040013 with no gaps or repeats and numbered in the same alphabetical order as the fields.
 */
package com.ls.bs.android.xiex;

public final class Anims {
	/**
	 * As static final literals these are compile-time constants that Java copies into each class
	 * reading them, so a renumbered value reaches callers only after they are recompiled.
	 */
	public static final int cdgd1 = 0x7f040000;
	public static final int in_bottomtop = 0x7f040001;
	public static final int in_topbottom = 0x7f040002;
	public static final int loading_animation = 0x7f040003;
	public static final int out_bottomtop = 0x7f040004;
	public static final int out_topbottom = 0x7f040005;
	public static final int popupwind_down_out = 0x7f040006;
	public static final int popupwind_up_in = 0x7f040007;
	public static final int push_bottom_in = 0x7f040008;
	public static final int push_bottom_out = 0x7f040009;
	public static final int push_left_in = 0x7f04000a;
	public static final int push_left_out = 0x7f04000b;
	public static final int push_right_in = 0x7f04000c;
	public static final int push_right_out = 0x7f04000d;
	public static final int push_up_in = 0x7f04000e;
	public static final int push_up_out = 0x7f04000f;
	public static final int slide_in_from_bottom = 0x7f040010;
	public static final int slide_in_from_top = 0x7f040011;
	public static final int slide_out_to_bottom = 0x7f040012;
	public static final int slide_out_to_top = 0x7f040013;
}
