/*
 * Gives each view XML attribute name its own int constant under the shared 0x7f01 upper half,
 * covering 0x7f010000 to 0x7f010040 with no gaps or duplicates. Fields are sorted by name rather
 * than by value, so prefixed groups such as ptr and vpi keep contiguous numbers while the other
 * names interleave with them. Read a group by its values, not by where its lines sit.
 */
package com.ls.bs.android.xiex;

/**
 * View的xml属性
 */
public final class Attrs {
	/**
	 * activeColor holds the lowest value, 0x7f010000, and fadeLength the highest, 0x7f010040; any
	 * new entry must avoid every value in between.
	 */
	public static final int activeColor = 0x7f010000;
	public static final int activeRadius = 0x7f010008;
	public static final int activeType = 0x7f010006;
	public static final int aspectRatioX = 0x7f01000d;
	public static final int aspectRatioY = 0x7f01000e;
	// 自定义控件的属性
	public static final int borderWidth = 0x7f01000a;
	/**
	 * centered (0x7f010003) shares a word with the default_*_centered constants in Integers, but
	 * those use the 0x7f0d range, so the two never compare equal.
	 */
	public static final int centered = 0x7f010003;

	// 自定义控件的属性
	public static final int circleSeparation = 0x7f010007;
	public static final int clipPadding = 0x7f010033;
	public static final int fadeDelay = 0x7f01003f;
	public static final int fadeLength = 0x7f010040;
	public static final int fadeOut = 0x7f010004;
	public static final int fades = 0x7f01003e;
	public static final int fillColor = 0x7f01002c;
	public static final int fixAspectRatio = 0x7f01000c;
	public static final int footerColor = 0x7f010034;
	public static final int footerIndicatorHeight = 0x7f010037;
	public static final int footerIndicatorStyle = 0x7f010036;
	public static final int footerIndicatorUnderlinePadding = 0x7f010038;
	public static final int footerLineHeight = 0x7f010035;
	public static final int footerPadding = 0x7f010039;
	public static final int gapWidth = 0x7f010032;
	public static final int guidelines = 0x7f01000b;
	public static final int imageResource = 0x7f01000f;
	public static final int inactiveColor = 0x7f010001;
	public static final int inactiveType = 0x7f010005;
	public static final int linePosition = 0x7f01003a;
	public static final int lineWidth = 0x7f010031;
	public static final int pageColor = 0x7f01002d;
	/**
	 * The nineteen ptr-prefixed fields fill 0x7f010010 through 0x7f010022 in one unbroken run;
	 * name order starts them here at 0x7f010020, so read the block by value, not by position.
	 */
	public static final int ptrAdapterViewBackground = 0x7f010020;
	public static final int ptrAnimationStyle = 0x7f01001c;
	public static final int ptrDrawable = 0x7f010016;
	public static final int ptrDrawableBottom = 0x7f010022;
	public static final int ptrDrawableEnd = 0x7f010018;
	public static final int ptrDrawableStart = 0x7f010017;
	public static final int ptrDrawableTop = 0x7f010021;
	public static final int ptrHeaderBackground = 0x7f010011;
	public static final int ptrHeaderSubTextColor = 0x7f010013;
	public static final int ptrHeaderTextAppearance = 0x7f01001a;
	public static final int ptrHeaderTextColor = 0x7f010012;
	public static final int ptrListViewExtrasEnabled = 0x7f01001e;
	public static final int ptrMode = 0x7f010014;
	public static final int ptrOverScroll = 0x7f010019;

	// 自定义library的属性
	public static final int ptrRefreshableViewBackground = 0x7f010010;
	public static final int ptrRotateDrawableWhilePulling = 0x7f01001f;
	public static final int ptrScrollingWhileRefreshingEnabled = 0x7f01001d;
	public static final int ptrShowIndicator = 0x7f010015;
	public static final int ptrSubHeaderTextAppearance = 0x7f01001b;
	/**
	 * radius and radius2 are separate entries with unrelated values, 0x7f010002 and 0x7f01002e, so
	 * one cannot stand in for the other.
	 */
	public static final int radius = 0x7f010002;
	public static final int radius2 = 0x7f01002e;
	public static final int selectedBold = 0x7f01003b;
	public static final int selectedColor = 0x7f010029;
	public static final int sidebuffer = 0x7f010009;
	public static final int snap = 0x7f01002f;
	public static final int strokeColor = 0x7f010030;
	public static final int strokeWidth = 0x7f01002a;
	public static final int titlePadding = 0x7f01003c;
	public static final int topPadding = 0x7f01003d;
	public static final int unselectedColor = 0x7f01002b;

	// PageIndicator的属性
	public static final int vpiCirclePageIndicatorStyle = 0x7f010023;
	/**
	 * The six vpi…Style fields take 0x7f010023 through 0x7f010028, directly after the ptr run; Tab
	 * (0x7f010027) comes after Title (0x7f010026) by value though before it by name.
	 */
	public static final int vpiIconPageIndicatorStyle = 0x7f010024;
	public static final int vpiLinePageIndicatorStyle = 0x7f010025;
	public static final int vpiTabPageIndicatorStyle = 0x7f010027;
	public static final int vpiTitlePageIndicatorStyle = 0x7f010026;
	public static final int vpiUnderlinePageIndicatorStyle = 0x7f010028;
}
