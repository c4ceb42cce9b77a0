/*
 * Defines a table of named int constants, one per name, with no methods and no state beyond them.
 * Every value shares the high half 0x7f03, and the low half counts up by one in declaration order,
 * from 0x0000 for the first name to 0x00e5 for the last, giving 230 distinct values. Names appear
 * in ASCII order, so a name's position in that sorted list equals its low half. Each constant is a
 * static final int with a constant initializer, so Java inlines its value into every class that
 * refers to it at compile time.
 */
package com.ls.bs.android.xiex;

/**
 * Holds only constants, so there is nothing to initialise or share between callers. Because the
 * values are compile-time constants, they can serve as case labels in a switch. A changed value
 * reaches a caller only when that caller is recompiled, since the old number is copied into the
 * caller's class file.
 */
public final class Layout {
	/**
	 * First entry, so its low half is zero and it anchors the sequence. It is a separate constant
	 * from activity_select_city further down, which holds 0x7f03005d. The two names differ by one
	 * letter and hold different numbers, so a switch case on one will not match the other.
	 */
	public static final int acivity_select_city=0x7f030000;
	public static final int act_billprint_list=0x7f030001;
	public static final int act_billprint_list_info=0x7f030002;
	public static final int act_car_comment=0x7f030003;
	public static final int act_car_control=0x7f030004;
	public static final int act_car_order_details=0x7f030005;
	public static final int act_car_order_info=0x7f030006;
	public static final int act_charge_map=0x7f030007;
	public static final int act_charge_near=0x7f030008;
	public static final int act_desktop=0x7f030009;
	/**
	 * Worked example of the numbering: this name sits at position ten in the sorted list, so its
	 * value is 0x7f030000 plus 0x0a. That gives 0x7f03000a, or 2130903050 in decimal, which is the
	 * form Integer.toString prints.
	 */
	public static final int act_help_center=0x7f03000a;
	public static final int act_main=0x7f03000b;
	public static final int act_mybill_print=0x7f03000c;
	public static final int act_mymessagelist=0x7f03000d;
	public static final int act_now_renl_car=0x7f03000e;
	public static final int act_order_voucher=0x7f03000f;
	public static final int act_register_ok=0x7f030010;
	public static final int act_select_renllocat=0x7f030011;
	public static final int act_selectcar_list=0x7f030012;
	public static final int act_selectcar_map=0x7f030013;
	public static final int act_share=0x7f030014;
	public static final int act_stop_car=0x7f030015;
	public static final int act_tabdesktop=0x7f030016;
	public static final int act_takemoney_result=0x7f030017;
	public static final int act_thawearnestbal=0x7f030018;
	public static final int act_time_price_list=0x7f030019;
	public static final int act_url=0x7f03001a;
	public static final int act_welcome_navi=0x7f03001b;
	/**
	 * Names beginning activity_ follow every act_ name because the underscore (0x5f) sorts before
	 * the letter i (0x69) in ASCII. The ordering is strictly by character code, not by word, which
	 * is why this group starts here rather than next to acivity_select_city.
	 */
	public static final int activity_about=0x7f03001c;
	public static final int activity_agreement=0x7f03001d;
	public static final int activity_back_car=0x7f03001e;
	public static final int activity_basefinal2=0x7f03001f;
	public static final int activity_baseweb=0x7f030020;
	public static final int activity_calculate=0x7f030021;
	public static final int activity_capture=0x7f030022;
	public static final int activity_certificate=0x7f030023;
	public static final int activity_charge_order_details=0x7f030024;
	public static final int activity_charge_point_details=0x7f030025;
	public static final int activity_charge_point_details2=0x7f030026;
	/**
	 * A name that extends another sorts right after it, as this one follows
	 * activity_charge_point_details2. Digits (0x30 to 0x39) sort before the underscore, which is
	 * why activity_charge_schedule3 comes before activity_charge_schedule_norder just below.
	 */
	public static final int activity_charge_point_details2_head=0x7f030027;
	public static final int activity_charge_schedule3=0x7f030028;
	public static final int activity_charge_schedule_norder=0x7f030029;
	public static final int activity_charging_end=0x7f03002a;
	public static final int activity_charging_settlement=0x7f03002b;
	public static final int activity_charginginfo=0x7f03002c;
	public static final int activity_command=0x7f03002d;
	public static final int activity_consumption_analysis=0x7f03002e;
	public static final int activity_diy_cluster=0x7f03002f;
	public static final int activity_diy_cluster2=0x7f030030;
	public static final int activity_diy_cluster_point_map=0x7f030031;
	public static final int activity_dot_detail=0x7f030032;
	public static final int activity_dot_list=0x7f030033;
	public static final int activity_environmental_protection_index=0x7f030034;
	public static final int activity_error_page=0x7f030035;
	public static final int activity_i_want_to_charge=0x7f030036;
	public static final int activity_join_cluster_point=0x7f030037;
	public static final int activity_lock=0x7f030038;
	public static final int activity_login=0x7f030039;
	public static final int activity_look_for_pay_psw_phone=0x7f03003a;
	public static final int activity_look_for_psw_phone=0x7f03003b;
	public static final int activity_look_for_psw_submit=0x7f03003c;
	public static final int activity_look_price2=0x7f03003d;
	public static final int activity_msg=0x7f03003e;
	public static final int activity_my_acct_money=0x7f03003f;
	public static final int activity_my_car=0x7f030040;
	public static final int activity_my_point=0x7f030041;
	public static final int activity_navigation=0x7f030042;
	public static final int activity_net=0x7f030043;
	public static final int activity_novice_guide=0x7f030044;
	public static final int activity_one_order2=0x7f030045;
	public static final int activity_open_lock=0x7f030046;
	public static final int activity_orde_list=0x7f030047;
	public static final int activity_order_detail=0x7f030048;
	public static final int activity_order_end=0x7f030049;
	public static final int activity_order_result=0x7f03004a;
	public static final int activity_order_submit_success=0x7f03004b;
	public static final int activity_pay_center=0x7f03004c;
	public static final int activity_person_msg=0x7f03004d;
	public static final int activity_please_enter_the_terminal_number=0x7f03004e;
	public static final int activity_prompt=0x7f03004f;
	public static final int activity_psw_modify=0x7f030050;
	public static final int activity_recharge=0x7f030051;
	public static final int activity_recharge_record=0x7f030052;
	public static final int activity_recharge_success=0x7f030053;
	public static final int activity_register=0x7f030054;
	public static final int activity_relet=0x7f030055;
	public static final int activity_rent_car2=0x7f030056;
	public static final int activity_reservation_charge=0x7f030057;
	public static final int activity_result=0x7f030058;
	public static final int activity_routeplan=0x7f030059;
	public static final int activity_select_car=0x7f03005a;
	public static final int activity_select_car_body=0x7f03005b;
	public static final int activity_select_car_head=0x7f03005c;
	/**
	 * Holds 0x7f03005d, position 93 in the sorted order. Compare acivity_select_city at the top,
	 * which is a different constant with the value 0x7f030000.
	 */
	public static final int activity_select_city=0x7f03005d;
	public static final int activity_select_dot=0x7f03005e;
	public static final int activity_setting=0x7f03005f;
	public static final int activity_smewm=0x7f030060;
	public static final int activity_submit_orders2=0x7f030061;
	public static final int activity_sys=0x7f030062;
	public static final int activity_take_car=0x7f030063;
	public static final int activity_take_money=0x7f030064;
	public static final int activity_take_money_record=0x7f030065;
	public static final int activity_take_money_success=0x7f030066;
	public static final int activity_tips=0x7f030067;
	public static final int activity_title=0x7f030068;
	public static final int activity_two_dimensional_code_scanning=0x7f030069;
	/**
	 * The adapter_ group continues the same single-step sequence. Nothing in the numbering marks
	 * where one prefix group ends and the next begins, so the grouping is visible only in the
	 * names.
	 */
	public static final int adapter_billprint=0x7f03006a;
	public static final int adapter_billprint_history=0x7f03006b;
	public static final int adapter_billprint_info=0x7f03006c;
	public static final int adapter_desktop_news=0x7f03006d;
	public static final int adapter_icar_menu=0x7f03006e;
	public static final int adapter_list_menu=0x7f03006f;
	public static final int adapter_mine_menu=0x7f030070;
	public static final int adapter_my_message=0x7f030071;
	public static final int adapter_ordersure_dialog=0x7f030072;
	public static final int adapter_renl_location=0x7f030073;
	public static final int adapter_renlmap_carinfo=0x7f030074;
	public static final int adapter_schedule_norder=0x7f030075;
	public static final int adapter_select_car=0x7f030076;
	public static final int adapter_viewflow_item=0x7f030077;
	public static final int bitmapdialog=0x7f030078;
	public static final int city_list=0x7f030079;
	/**
	 * datedialog, datedialog2 and datedialog3 are three independent constants with the consecutive
	 * values 0x7f03007a, 0x7f03007b and 0x7f03007c. The numeric suffix in a name has no link to
	 * the number the constant holds.
	 */
	public static final int datedialog=0x7f03007a;
	public static final int datedialog2=0x7f03007b;
	public static final int datedialog3=0x7f03007c;
	public static final int dialog_carcontrol_view=0x7f03007d;
	public static final int dialog_loading=0x7f03007e;
	public static final int dialog_normal_layout=0x7f03007f;
	public static final int dialog_nowrenl_car=0x7f030080;
	public static final int entry=0x7f030081;
	public static final int filebrower_list_item=0x7f030082;
	public static final int footer_view_cluster_point_details=0x7f030083;
	public static final int fragment_all=0x7f030084;
	public static final int fragment_all_collection=0x7f030085;
	public static final int fragment_order=0x7f030086;
	public static final int gridview_menu_item=0x7f030087;
	public static final int header_item=0x7f030088;
	public static final int include_charge_menu=0x7f030089;
	public static final int include_desktop_title=0x7f03008a;
	public static final int include_listview_null=0x7f03008b;
	public static final int include_map_car_menu=0x7f03008c;
	public static final int include_mine_view=0x7f03008d;
	/**
	 * include_title_type2 through include_title_type5 are four separate constants at 0x7f03008e to
	 * 0x7f030091. A suffix of 2 maps to a low half of 0x8e, so the suffix cannot be used to
	 * compute a value.
	 */
	public static final int include_title_type2=0x7f03008e;
	public static final int include_title_type3=0x7f03008f;
	public static final int include_title_type4=0x7f030090;
	public static final int include_title_type5=0x7f030091;
	public static final int item=0x7f030092;
	public static final int layout_notice=0x7f030093;
	public static final int linear_layout_fwf=0x7f030094;
	public static final int list_item=0x7f030095;
	public static final int list_item2=0x7f030096;
	/**
	 * The listview_ names form the longest run sharing one prefix. It runs from this entry at
	 * 0x7f030097 to listview_take_money_record_item at 0x7f0300ad, which is 23 consecutive values.
	 */
	public static final int listview_autocar_item=0x7f030097;
	public static final int listview_bank_item=0x7f030098;
	public static final int listview_car_item=0x7f030099;
	public static final int listview_cdxq_item=0x7f03009a;
	public static final int listview_cluster_point_details=0x7f03009b;
	public static final int listview_collection_item=0x7f03009c;
	public static final int listview_dot_item2=0x7f03009d;
	public static final int listview_dot_item3=0x7f03009e;
	public static final int listview_item_amt=0x7f03009f;
	public static final int listview_item_amt_more=0x7f0300a0;
	public static final int listview_item_charge_amt=0x7f0300a1;
	public static final int listview_item_charge_more=0x7f0300a2;
	public static final int listview_msg_item=0x7f0300a3;
	public static final int listview_msg_list_item=0x7f0300a4;
	public static final int listview_near_dot_item=0x7f0300a5;
	public static final int listview_order_item=0x7f0300a6;
	public static final int listview_order_list_item=0x7f0300a7;
	public static final int listview_pile_station_item=0x7f0300a8;
	public static final int listview_point_item=0x7f0300a9;
	public static final int listview_recharge_record_item=0x7f0300aa;
	public static final int listview_score_item=0x7f0300ab;
	public static final int listview_spend_record_item=0x7f0300ac;
	public static final int listview_take_money_record_item=0x7f0300ad;
	public static final int notice_item=0x7f0300ae;
	public static final int notify_update_layout=0x7f0300af;
	public static final int overlay=0x7f0300b0;
	public static final int pay_result=0x7f0300b1;
	public static final int pop_bank=0x7f0300b2;
	public static final int pop_car=0x7f0300b3;
	public static final int pop_item=0x7f0300b4;
	public static final int pop_password=0x7f0300b5;
	/**
	 * popup_window sorts before popup_window_czjq, and both come before popupwindow_download2,
	 * because the underscore (0x5f) is below the letter w (0x77). The popuwin_ names come after
	 * all popupwindow_ names because p (0x70) is below w at the fifth character.
	 */
	public static final int popup_window=0x7f0300b6;
	public static final int popup_window_czjq=0x7f0300b7;
	public static final int popupwindow_download2=0x7f0300b8;
	public static final int popupwindow_id=0x7f0300b9;
	public static final int popupwindow_loading=0x7f0300ba;
	public static final int popupwindow_my_car=0x7f0300bb;
	public static final int popupwindow_order=0x7f0300bc;
	public static final int popupwindow_order2=0x7f0300bd;
	public static final int popupwindow_person_msg=0x7f0300be;
	public static final int popuwin_navi_pick=0x7f0300bf;
	public static final int popuwin_near_map_menu=0x7f0300c0;
	public static final int popuwin_time_pick=0x7f0300c1;
	public static final int prompt_dialog_normal=0x7f0300c2;
	public static final int prompt_dialog_titlebar=0x7f0300c3;
	public static final int prompt_dialog_titlebar_skyblue=0x7f0300c4;
	public static final int pull_to_refresh_header_horizontal=0x7f0300c5;
	public static final int pull_to_refresh_header_vertical=0x7f0300c6;
	public static final int record_item=0x7f0300c7;
	public static final int result_title=0x7f0300c8;
	public static final int switch_view=0x7f0300c9;
	public static final int tb_layout=0x7f0300ca;
	public static final int transaction_record_all=0x7f0300cb;
	public static final int view_auto_marker=0x7f0300cc;
	public static final int view_car_map_marker=0x7f0300cd;
	public static final int view_car_renlpoint_marker=0x7f0300ce;
	public static final int view_charging_pile_marker=0x7f0300cf;
	public static final int view_common_search_layout=0x7f0300d0;
	/**
	 * view_dot_marker through view_dot_marker5 occupy 0x7f0300d1 to 0x7f0300d5 in order.
	 * view_dot_marker_charge follows them because the digit 5 sorts below the underscore.
	 */
	public static final int view_dot_marker=0x7f0300d1;
	public static final int view_dot_marker2=0x7f0300d2;
	public static final int view_dot_marker3=0x7f0300d3;
	public static final int view_dot_marker4=0x7f0300d4;
	public static final int view_dot_marker5=0x7f0300d5;
	public static final int view_dot_marker_charge=0x7f0300d6;
	public static final int view_dot_marker_charge2=0x7f0300d7;
	public static final int view_dot_marker_colony=0x7f0300d8;
	public static final int view_dot_marker_colony2=0x7f0300d9;
	public static final int view_dot_marker_colony3=0x7f0300da;
	public static final int view_dot_marker_diy_colony=0x7f0300db;
	public static final int view_hori_menu=0x7f0300dc;
	public static final int view_map_list_search_layout=0x7f0300dd;
	public static final int view_renllocation_map_marker=0x7f0300de;
	public static final int widget_loading=0x7f0300df;
	public static final int widget_superpolling_frm=0x7f0300e0;
	public static final int widget_tabhost_top_view=0x7f0300e1;
	public static final int widget_tabhost_view=0x7f0300e2;
	public static final int widget_top_bf_tab=0x7f0300e3;
	public static final int xlistview_footer=0x7f0300e4;
	/**
	 * Last entry, at 0x7f0300e5, which is index 229, so there are 230 constants in all. Inserting
	 * a name in its sorted place and renumbering would shift every later value up by one, moving
	 * this one to 0x7f0300e6. Any class compiled against the old numbers keeps them until it is
	 * rebuilt.
	 */
	public static final int xlistview_header=0x7f0300e5;
}
