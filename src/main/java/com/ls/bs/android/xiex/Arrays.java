/*
 * Maps twelve array names to int constants 0x7f0a0000 through 0x7f0a000b, each value used once;
 * fields are listed by name, not value, so icar_menu_title holds 0x7f0a0000 yet sits mid-list.
 */
package com.ls.bs.android.xiex;

public final class Arrays {
	public static final int arr_bill_info = 0x7f0a000a;
	public static final int arr_voucher_vo = 0x7f0a000b;
	public static final int bank_names = 0x7f0a0008;
	public static final int bank_nos = 0x7f0a0009;
	public static final int charge_order_menus = 0x7f0a0007;
	public static final int icar_menu_content = 0x7f0a0001;
	public static final int icar_menu_title = 0x7f0a0000;
	public static final int mine_about_menus = 0x7f0a0003;
	public static final int mine_bill_print = 0x7f0a0005;
	public static final int mine_help_center = 0x7f0a0006;
	public static final int mine_menu_title = 0x7f0a0002;
	public static final int mine_setting_menus = 0x7f0a0004;
}
