/*
 * Assigns each dimension name an int constant under the 0x7f08 upper half, 47 entries from
 * 0x7f080000 to 0x7f08002e with no gaps or repeats. The digits inside names are not the stored
 * values: margin_12 holds 0x7f080007 and tv_commom_size13 holds 0x7f080014, not 12 or 13. As
 * elsewhere, the values are inlined into readers at compile time.
 */
package com.ls.bs.android.xiex;

/**
 * APP公共dimens值常量
 */
public final class Dimens {
	public static  final int activity_horizontal_margin = 0x7f080005;
	public static  final int activity_vertical_margin = 0x7f080006;
	/**
	 * The default_*_indicator_* dimensions fill 0x7f080022 through 0x7f08002e, the top of the
	 * range; line_width (0x7f080024) is numbered before gap_width (0x7f080025) though listed after
	 * it.
	 */
	public static  final int default_circle_indicator_radius = 0x7f080022;
	public static  final int default_circle_indicator_stroke_width = 0x7f080023;
	public static  final int default_line_indicator_gap_width = 0x7f080025;
	public static  final int default_line_indicator_line_width = 0x7f080024;

	public static  final int default_line_indicator_stroke_width = 0x7f080026;
	public static  final int default_title_indicator_clip_padding = 0x7f080027;
	public static  final int default_title_indicator_footer_indicator_height = 0x7f080029;
	public static  final int default_title_indicator_footer_indicator_underline_padding = 0x7f08002a;
	public static  final int default_title_indicator_footer_line_height = 0x7f080028;
	public static  final int default_title_indicator_footer_padding = 0x7f08002b;
	public static  final int default_title_indicator_text_size = 0x7f08002c;
	public static  final int default_title_indicator_title_padding = 0x7f08002d;
	public static  final int default_title_indicator_top_padding = 0x7f08002e;
	public static  final int edit_height = 0x7f08001d;
	public static  final int edit_padding_vertial = 0x7f080012;
	public static  final int energy_main_height = 0x7f080019;
	public static  final int header_footer_left_right_padding = 0x7f080003;
	public static  final int header_footer_top_bottom_padding = 0x7f080004;
	public static  final int indicator_corner_radius = 0x7f080001;
	public static  final int indicator_internal_padding = 0x7f080002;
	public static  final int indicator_right_padding = 0x7f080000;
	public static  final int layout_padding_vertial = 0x7f080011;
	public static  final int list_padding = 0x7f080020;
	public static  final int listview_padding_vertial = 0x7f080013;
	/**
	 * margin_12 (0x7f080007) and margin_8 (0x7f080009) are not adjacent, because vi_margin takes
	 * 0x7f080008 between them.
	 */
	public static  final int margin_12 = 0x7f080007;
	public static  final int margin_8 = 0x7f080009;
	public static  final int rect_padding_radius = 0x7f08000e;
	public static  final int rect_padding_radius_12dp = 0x7f08000f;
	public static  final int shadow_width = 0x7f080021;
	/* 滑动菜单偏移宽度 */
	public static  final int slidingmenu_offset = 0x7f08001f;
	
	public static  final int sys_common_margin_left = 0x7f08001c;
	/**
	 * The four sys_common_*_hight entries run tab 0x7f08000a, tab_top 0x7f08000b, more 0x7f08000c,
	 * select 0x7f08000d, while sys_common_title_hight sits apart at 0x7f080010.
	 */
	public static  final int sys_common_more_hight = 0x7f08000c;
	public static  final int sys_common_select_hight = 0x7f08000d;
	public static  final int sys_common_tab_hight = 0x7f08000a;
	
	public static  final int sys_common_tab_top_hight = 0x7f08000b;
	public static  final int sys_common_title_hight = 0x7f080010;
	
	/* 通用marginTop */
	public static  final int sys_layout_marginTop = 0x7f08001e;
	public static  final int tv_commom_size = 0x7f080015;
	public static  final int tv_commom_size13 = 0x7f080014;
	public static  final int tv_commom_size2 = 0x7f080016;

	public static  final int user_img_height = 0x7f08001a;

	public static  final int user_img_layout_height = 0x7f08001b;
	public static  final int vi_margin = 0x7f080008;

	/**
	 * web_page_def_w is numbered one below web_page_def_h (0x7f080017 versus 0x7f080018), the
	 * reverse of their listing here.
	 */
	public static  final int web_page_def_h = 0x7f080018;
	public static  final int web_page_def_w = 0x7f080017;
	
}
