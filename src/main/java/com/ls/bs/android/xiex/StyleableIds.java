/*
 * Holds attribute ID arrays for custom views, each paired with int constants that give the
 * position of one attribute within that array. A constant named Group_attr is the index of attr in
 * the array Group, so CircleFlowIndicator_radius = 2 selects the third entry, 0x7f010002. The same
 * ID can sit at different positions in different arrays, so an index must only be used with the
 * array its prefix names. All values are plain compile-time constants and no code runs here.
 */
package com.ls.bs.android.xiex;

/** ID of styleable elements.
 *
 */
public final class StyleableIds {

	/**
	 * Nine entries in ascending order, and the indices 0x0 to 0x8 below cover every slot once.
	 * Adding an entry in the middle shifts all later positions, so the index constants must move
	 * with it.
	 */
	public static final int[] CircleFlowIndicator = new int[] { 0x7f010000,
			0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005,
			0x7f010006, 0x7f010007, 0x7f010008 };
	public static final int CircleFlowIndicator_activeColor = 0x0;
	public static final int CircleFlowIndicator_inactiveColor = 0x1;
	public static final int CircleFlowIndicator_radius = 0x2;
	public static final int CircleFlowIndicator_centered = 0x3;
	public static final int CircleFlowIndicator_fadeOut = 0x4;
	public static final int CircleFlowIndicator_inactiveType = 0x5;
	public static final int CircleFlowIndicator_activeType = 0x6;
	public static final int CircleFlowIndicator_circleSeparation = 0x7;
	public static final int CircleFlowIndicator_activeRadius = 0x8;

	/**
	 * Entries ascend here too. 0x7f010003 sits at position 2 (centered) here but at position 3 in
	 * CircleFlowIndicator, which is why each array carries its own index set.
	 */
	public static final int[] CirclePageIndicator = new int[] { 0x010100c4,
			0x010100d4, 0x7f010003, 0x7f01002a, 0x7f01002c, 0x7f01002d,
			0x7f01002e, 0x7f01002f, 0x7f010030 };
	/**
	 * Indices 0 to 8 follow the nine array slots in order.
	 */
	public static final int CirclePageIndicator_android_orientation = 0;
	public static final int CirclePageIndicator_android_background = 1;
	public static final int CirclePageIndicator_centered = 2;
	public static final int CirclePageIndicator_strokeWidth = 3;
	public static final int CirclePageIndicator_fillColor = 4;
	public static final int CirclePageIndicator_pageColor = 5;
	public static final int CirclePageIndicator_radius2 = 6;
	public static final int CirclePageIndicator_snap = 7;
	public static final int CirclePageIndicator_strokeColor = 8;

	/**
	 * Single-entry array, so its only index is 0.
	 */
	public static final int[] CircularProgress = new int[] { 0x7f01000a };
	public static final int CircularProgress_borderWidth  = 0x0;

	/**
	 * Five entries, indexed 0x0 to 0x4 in declaration order.
	 */
	public static final int[] CropImageView = new int[] { 0x7f01000b,
			0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f };
	public static final int CropImageView_guidelines = 0x0;
	public static final int CropImageView_fixAspectRatio = 0x1;
	public static final int CropImageView_aspectRatioX   = 0x2;
	public static final int CropImageView_aspectRatioY   = 0x3;
	public static final int CropImageView_imageResource = 0x4;

	/**
	 * Shares 0x7f01002a (strokeWidth) with CirclePageIndicator at the same position 3, but
	 * centered moves to position 1 here.
	 */
	public static final int[] LinePageIndicator = new int[] { 0x010100d4,
			0x7f010003, 0x7f010029, 0x7f01002a, 0x7f01002b, 0x7f010031,
			0x7f010032 };
	public static final int LinePageIndicator_android_background = 0;
	public static final int LinePageIndicator_centered = 1;
	public static final int LinePageIndicator_selectedColor = 2;
	public static final int LinePageIndicator_strokeWidth = 3;
	public static final int LinePageIndicator_unselectedColor = 4;
	public static final int LinePageIndicator_lineWidth = 5;
	public static final int LinePageIndicator_gapWidth = 6;

	/**
	 * Nineteen entries, 0x7f010010 through 0x7f010022 with no gaps, so each index equals its entry
	 * minus 0x7f010010; for example ptrMode = 0x4 pairs with 0x7f010014.
	 */
	public static final int[] PullToRefresh = new int[] { 0x7f010010,
			0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015,
			0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a,
			0x7f01001b, 0x7f01001c, 0x7f01001d, 0x7f01001e, 0x7f01001f,
			0x7f010020, 0x7f010021, 0x7f010022 };
	public static final int PullToRefresh_ptrRefreshableViewBackground = 0x0;
	public static final int PullToRefresh_ptrHeaderBackground          = 0x1;
	public static final int PullToRefresh_ptrHeaderTextColor           = 0x2;
	public static final int PullToRefresh_ptrHeaderSubTextColor        = 0x3;
	public static final int PullToRefresh_ptrMode                 = 0x4;
	public static final int PullToRefresh_ptrShowIndicator        = 0x5;
	public static final int PullToRefresh_ptrDrawable             = 0x6;
	public static final int PullToRefresh_ptrDrawableStart        = 0x7;
	public static final int PullToRefresh_ptrDrawableEnd          = 0x8;
	public static final int PullToRefresh_ptrOverScroll			  = 0x9;
	public static final int PullToRefresh_ptrHeaderTextAppearance = 0xa;
	public static final int PullToRefresh_ptrSubHeaderTextAppearance = 0xb;
	public static final int PullToRefresh_ptrAnimationStyle 	  = 0xc;
	public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 0xd;
	public static final int PullToRefresh_ptrListViewExtrasEnabled = 0xe;
	public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 0xf;
	public static final int PullToRefresh_ptrAdapterViewBackground = 0x10;
	public static final int PullToRefresh_ptrDrawableTop = 0x11;
	public static final int PullToRefresh_ptrDrawableBottom = 0x12;


	/**
	 * Attributes for ViewFlow
	 */
	public static final int[] ViewFlow = new int[] { 0x7f010009 };
	/**
	 * Index of the sole entry, 0x7f010009, in ViewFlow.
	 */
	public static final int ViewFlow_sidebuffer = 0;

	/**
	 * Fifteen ascending entries. The index constants below are declared out of order but together
	 * use each of 0 to 14 exactly once, e.g. android_textSize = 0 pairs with 0x01010095 and
	 * topPadding = 14 with 0x7f01003d.
	 */
	public static final int[] TitlePageIndicator = new int[] { 0x01010095,
			0x01010098, 0x010100d4, 0x7f010029, 0x7f010033, 0x7f010034,
			0x7f010035, 0x7f010036, 0x7f010037, 0x7f010038, 0x7f010039,
			0x7f01003a, 0x7f01003b, 0x7f01003c, 0x7f01003d };
	public static final int TitlePageIndicator_footerIndicatorStyle = 7;
	public static final int TitlePageIndicator_android_textColor = 1;
	public static final int TitlePageIndicator_footerIndicatorHeight = 8;
	public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 9;
	public static final int TitlePageIndicator_footerPadding = 10;
	public static final int TitlePageIndicator_linePosition = 11;
	public static final int TitlePageIndicator_selectedColor = 3;
	public static final int TitlePageIndicator_clipPadding = 4;
	public static final int TitlePageIndicator_topPadding = 14;
	public static final int TitlePageIndicator_footerColor = 5;
	public static final int TitlePageIndicator_footerLineHeight = 6;
	public static final int TitlePageIndicator_android_textSize = 0;
	public static final int TitlePageIndicator_titlePadding = 13;
	public static final int TitlePageIndicator_selectedBold = 12;
	public static final int TitlePageIndicator_android_background = 2;
	/**
	 * Five entries whose indices 0 to 4 are again declared out of order. selectedColor = 1 points
	 * at 0x7f010029, the same ID that is selectedColor at position 2 in LinePageIndicator and
	 * position 3 in TitlePageIndicator.
	 */
	public static final int[] UnderlinePageIndicator = new int[] { 0x010100d4,
			0x7f010029, 0x7f01003e, 0x7f01003f, 0x7f010040 };
	public static final int UnderlinePageIndicator_fadeDelay = 3;
	public static final int UnderlinePageIndicator_selectedColor = 1;
	public static final int UnderlinePageIndicator_fadeLength = 4;
	public static final int UnderlinePageIndicator_fades = 2;
	public static final int UnderlinePageIndicator_android_background = 0;
	/**
	 * Six consecutive entries, 0x7f010023 to 0x7f010028; the Circle style index 0 pairs with the
	 * first and the Underline style index 5 with the last.
	 */
	public static final int[] ViewPagerIndicator = new int[] { 0x7f010023,
			0x7f010024, 0x7f010025, 0x7f010026, 0x7f010027, 0x7f010028 };
	public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
	public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
	public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
	public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
	public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 4;
	public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 3;
}
