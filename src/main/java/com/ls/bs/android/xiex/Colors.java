/*
 * Assigns each color name an int constant under the 0x7f0b upper half, 96 entries running from
 * 0x7f0b0000 to 0x7f0b005f with none repeated. The list is alphabetical, and its blank lines do
 * not mark value ranges: app_txt_chengse above the first break is 0x7f0b003f while
 * bg_bottom_tab_color below it is 0x7f0b000d. Like the other constant classes, these are
 * compile-time constants inlined into every reader.
 */
package com.ls.bs.android.xiex;

public final class Colors {
	/**
	 * The app_common_* colors occupy 0x7f0b0003 to 0x7f0b000c, but in name order rather than value
	 * order: app_common_black is 0x7f0b0009 while app_common_grey is 0x7f0b0003.
	 */
	public static  final int app_common_black = 0x7f0b0009;
	public static  final int app_common_blue = 0x7f0b000c;
	public static  final int app_common_green = 0x7f0b0006;
	public static  final int app_common_grey = 0x7f0b0003;
	public static  final int app_common_grey_deep = 0x7f0b0005;
	public static  final int app_common_grey_tran = 0x7f0b0004;
	public static  final int app_common_red = 0x7f0b000b;
	public static  final int app_common_white = 0x7f0b0007;
	public static  final int app_common_white_tran = 0x7f0b0008;
	public static  final int app_common_yellow = 0x7f0b000a;
	public static  final int app_title_bar_seach_bg = 0x7f0b0002;
	public static  final int app_txt_chengse = 0x7f0b003f;

	public static  final int bg_bottom_tab_color = 0x7f0b000d;
	/**
	 * Each bg_tab1_menuN value sits six below its _selected partner, e.g. bg_tab1_menu3 is
	 * 0x7f0b001d and bg_tab1_menu3_selected 0x7f0b0023; menus 1 to 6 fill 0x7f0b001b to 0x7f0b0020
	 * and the selected ones 0x7f0b0021 to 0x7f0b0026, a spacing that holds only for these
	 * literals.
	 */
	public static  final int bg_tab1_menu1 = 0x7f0b001b;
	public static  final int bg_tab1_menu1_selected = 0x7f0b0021;
	public static  final int bg_tab1_menu2 = 0x7f0b001c;
	public static  final int bg_tab1_menu2_selected = 0x7f0b0022;
	public static  final int bg_tab1_menu3 = 0x7f0b001d;
	public static  final int bg_tab1_menu3_selected = 0x7f0b0023;
	public static  final int bg_tab1_menu4 = 0x7f0b001e;
	public static  final int bg_tab1_menu4_selected = 0x7f0b0024;
	public static  final int bg_tab1_menu5 = 0x7f0b001f;
	public static  final int bg_tab1_menu5_selected = 0x7f0b0025;
	public static  final int bg_tab1_menu6 = 0x7f0b0020;
	public static  final int bg_tab1_menu6_selected = 0x7f0b0026;
	public static  final int charging = 0x7f0b0031;
	/**
	 * The nine default_*_indicator_* colors fill 0x7f0b0051 through 0x7f0b0059 and are named after
	 * the fill, page, stroke, selected, unselected and footer attributes in Attrs; only the names
	 * tie them together, since Attrs uses the 0x7f01 range.
	 */
	public static  final int default_circle_indicator_fill_color = 0x7f0b0051;
	public static  final int default_circle_indicator_page_color = 0x7f0b0052;
	public static  final int default_circle_indicator_stroke_color = 0x7f0b0053;
	public static  final int default_line_indicator_selected_color = 0x7f0b0054;
	public static  final int default_line_indicator_unselected_color = 0x7f0b0055;
	public static  final int default_title_indicator_footer_color = 0x7f0b0056;
	public static  final int default_title_indicator_selected_color = 0x7f0b0057;
	public static  final int default_title_indicator_text_color = 0x7f0b0058;
	public static  final int default_underline_indicator_selected_color = 0x7f0b0059;
	/**
	 * The three ding_dan_* colors are numbered in reverse of their name order: red 0x7f0b0039, hui
	 * 0x7f0b003a, blue 0x7f0b003b.
	 */
	public static  final int ding_dan_blue = 0x7f0b003b;
	public static  final int ding_dan_hui = 0x7f0b003a;
	public static  final int ding_dan_red = 0x7f0b0039;
	public static  final int dotlist_dot_txt = 0x7f0b0030;
	public static  final int edit_common_bg_color = 0x7f0b0001;
	public static  final int finish = 0x7f0b0034;

	/**
	 * font_desktop_tab_menu and its _selected variant are adjacent, 0x7f0b0027 and 0x7f0b0028,
	 * directly after the bg_tab1_menu*_selected block ends at 0x7f0b0026.
	 */
	public static  final int font_desktop_tab_menu = 0x7f0b0027;
	public static  final int font_desktop_tab_menu_selected = 0x7f0b0028;
	public static  final int gray_bg = 0x7f0b003e;
	public static  final int guid_hui = 0x7f0b0040;
	public static  final int hui = 0x7f0b002d;
	public static  final int hui1 = 0x7f0b0035;
	public static  final int lie_biao_hui = 0x7f0b003d;
	public static  final int line = 0x7f0b002c;
	public static  final int lock_title_bar = 0x7f0b002e;
	public static  final int menu_describe = 0x7f0b0029;
	public static  final int mm_btn_text = 0x7f0b005a;
	public static  final int mm_choice_text_color = 0x7f0b005b;
	public static  final int mm_style_one_btn_text = 0x7f0b005c;
	public static  final int mm_style_two_btn_text = 0x7f0b005d;
	public static  final int navpage = 0x7f0b0041;
	public static  final int new_bg = 0x7f0b003c;
	public static  final int new_green = 0x7f0b0037;
	public static  final int order_pup_unselect = 0x7f0b002f;
	public static  final int possible_result_points = 0x7f0b0047;
	public static  final int result_view = 0x7f0b0045;
	/**
	 * The status_color_* trio is numbered nopay 0x7f0b0042, other 0x7f0b0043, end 0x7f0b0044,
	 * which differs from the alphabetical order shown.
	 */
	public static  final int status_color_end = 0x7f0b0044;
	public static  final int status_color_nopay = 0x7f0b0042;
	public static  final int status_color_other = 0x7f0b0043;
	public static  final int sys_all_bg_color = 0x7f0b0000;
	public static  final int tab_top_bar_bg_color = 0x7f0b000e;
	public static  final int temp_color_grey = 0x7f0b0048;
	public static  final int text_green = 0x7f0b002a;
	public static  final int theme_btn_bg_color = 0x7f0b0017;
	public static  final int theme_btn_bg_color_selected = 0x7f0b0018;
	public static  final int theme_btn_font_color = 0x7f0b0019;
	public static  final int theme_font_color_grey = 0x7f0b000f;
	public static  final int theme_font_color_grey_deep = 0x7f0b0010;
	public static  final int theme_font_color_grey_tran = 0x7f0b0011;
	public static  final int theme_line_color_greglitter = 0x7f0b0013;
	public static  final int theme_line_color_grey = 0x7f0b0012;
	public static  final int theme_title_bg_color = 0x7f0b0014;
	public static  final int theme_title_font_left_color = 0x7f0b0015;
	public static  final int theme_title_font_right_color = 0x7f0b0016;
	public static  final int tou_ming = 0x7f0b002b;
	public static  final int tou_ming_hui = 0x7f0b0038;
	public static  final int txt_error_page_title = 0x7f0b001a;
	public static  final int txtd_tab_selector = 0x7f0b005e;
	public static  final int viewfinder_mask = 0x7f0b0046;
	/**
	 * The eight vpi__ holo colors take 0x7f0b0049 through 0x7f0b0050 in dark and light pairs with
	 * dark first, while vpi__dark_theme sits apart at the top value 0x7f0b005f.
	 */
	public static  final int vpi__background_holo_dark = 0x7f0b0049;
	public static  final int vpi__background_holo_light = 0x7f0b004a;
	public static  final int vpi__bright_foreground_disabled_holo_dark = 0x7f0b004d;
	public static  final int vpi__bright_foreground_disabled_holo_light = 0x7f0b004e;
	public static  final int vpi__bright_foreground_holo_dark = 0x7f0b004b;
	public static  final int vpi__bright_foreground_holo_light = 0x7f0b004c;
	public static  final int vpi__bright_foreground_inverse_holo_dark = 0x7f0b004f;
	public static  final int vpi__bright_foreground_inverse_holo_light = 0x7f0b0050;
	public static  final int vpi__dark_theme = 0x7f0b005f;
	public static  final int wait_charge = 0x7f0b0032;
	public static  final int wait_pay = 0x7f0b0033;

	public static  final int xian_green = 0x7f0b0036;
}
