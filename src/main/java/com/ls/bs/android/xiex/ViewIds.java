/*
 * Holds a flat table of named int constants and nothing else: no methods, no instance state and no
 * call order to respect, since other code only reads the fields. Each field is a public static
 * final int with a literal value, so Java treats it as a compile-time constant and copies the
 * number straight into any class that reads it. The 943 fields appear in the character-code order
 * of their names, while their values follow a different order, from 2131296256 for gridview up to
 * 2131297198 for action_settings. Related names often take consecutive numbers.
 */
package com.ls.bs.android.xiex;

/**
 * The class is final, so it cannot be subclassed, and callers reach the constants statically as
 * ViewIds.name. Because every field is a constant variable, the compiler inlines the value into
 * each class that uses it. Changing a number here without recompiling those classes leaves them
 * holding the old number, and nothing reports the mismatch at run time.
 */
public final class ViewIds
{
	/**
	 * This name leads the list because names are ordered by character code, and uppercase letters
	 * sort before lowercase ones. Java names are case-sensitive, so this constant and
	 * linLoginCheckCode (2131296594) are unrelated fields, despite the similar spelling.
	 */
	public static final int LinLoginOut = 2131296955;
	public static final int able_money = 2131296696;
	public static final int able_point = 2131296626;
	public static final int about = 2131296767;
	public static final int about_version_code = 2131296271;
	public static final int acct_pay_imv = 2131296697;
	/**
	 * This is the highest value in the table, 2131297198, one above menu_settings at 2131297197.
	 * The two sit next to each other numerically even though the name order places them hundreds
	 * of lines apart.
	 */
	public static final int action_settings = 2131297198;
	public static final int add_point = 2131297039;
	public static final int adr = 2131297035;
	public static final int agreement = 2131296552;
	public static final int ali_imgv = 2131296708;
	public static final int all_msg_listv = 2131296612;
	public static final int alpha = 2131296965;
	public static final int amount = 2131296508;
	public static final int app_no = 2131296683;
	public static final int argee = 2131296821;
	/**
	 * This value opens a low, consecutive run: gridview 2131296256, webview 257, scrollview 258,
	 * this field 259, decode 260, then upward through return_scan_result 268, the two
	 * search_book_contents fields at 269 and 270, and about_version_code at 271.
	 */
	public static final int auto_focus = 2131296259;
	/**
	 * The auto_marker fields fill 2131297142 to 2131297148 in this numeric order: name 142, money
	 * 143, mode 144, money_2 145, mode_2 146, rent_lilayout 147, go_lilayout 148. The name-sorted
	 * order shown here differs, so file position says nothing about relative values.
	 */
	public static final int auto_marker_go_lilayout = 2131297148;
	public static final int auto_marker_mode_2_txt = 2131297146;
	public static final int auto_marker_mode_txt = 2131297144;
	public static final int auto_marker_money_2_txt = 2131297145;
	public static final int auto_marker_money_txt = 2131297143;
	public static final int auto_marker_name_txt = 2131297142;
	public static final int auto_marker_rent_lilayout = 2131297147;
	public static final int automatic_login = 2131296601;
	public static final int back = 2131296834;
	public static final int back_car_sure_btn = 2131296390;
	public static final int ban_ben_txt = 2131296386;
	public static final int bank_list = 2131297066;
	public static final int bank_name = 2131296986;
	/**
	 * A shared prefix does not imply adjacent values. basefinal_title_bar_relayout (2131296337)
	 * and basefinal_title_txt (338) sit more than fifty numbers below
	 * basefinal_contentner_lilayout (391), basefinal_back_btn (392) and basefinal_home_btn (393).
	 */
	public static final int basefinal_back_btn = 2131296392;
	public static final int basefinal_contentner_lilayout = 2131296391;
	public static final int basefinal_home_btn = 2131296393;
	public static final int basefinal_title_bar_relayout = 2131296337;
	public static final int basefinal_title_txt = 2131296338;
	public static final int baseweb_webview = 2131296394;
	public static final int bcdz = 2131296548;
	public static final int bh = 2131296482;
	public static final int bmapView = 2131296335;
	public static final int bmapViewFrame = 2131296343;
	public static final int body_fp = 2131296673;
	/**
	 * This field belongs to a run of short plain names from split (2131296272) through top
	 * (2131296291), for example off 275, on 276, onTouch 277, both 278 and disabled 279. As
	 * constant expressions they may serve as switch case labels, and Java rejects a switch that
	 * repeats a value.
	 */
	public static final int both = 2131296278;
	public static final int bottom = 2131296290;
	/**
	 * The bare name btn holds 2131296896, which is unrelated to the btnXxx fields that follow it,
	 * such as btnDone at 2131296363. Choose each one by its exact spelling.
	 */
	public static final int btn = 2131296896;
	public static final int btnBillPintDone = 2131296297;
	public static final int btnCarCommentDone = 2131296313;
	public static final int btnCarHelp = 2131296315;
	public static final int btnCarLat = 2131296316;
	public static final int btnCarOrderDone = 2131296325;
	public static final int btnChargeClose = 2131296471;
	public static final int btnChargeLookOrder = 2131296470;
	public static final int btnChargeOrderDone = 2131296430;
	/**
	 * Among the dialog buttons, value order does not follow name order: btnDialogDone1 is
	 * 2131296911, btnDialogDone2 is 912, btnDialogCancel is 913 and btnDialogDone is 916. The name
	 * without a digit has the largest value.
	 */
	public static final int btnDialogCancel = 2131296913;
	public static final int btnDialogDone = 2131296916;
	public static final int btnDialogDone1 = 2131296911;
	public static final int btnDialogDone2 = 2131296912;
	public static final int btnDone = 2131296363;
	public static final int btnDoneCharge = 2131296936;
	public static final int btnDoneOrder = 2131296333;
	public static final int btnDoneThaw = 2131296382;
	public static final int btnLookAcct = 2131296685;
	public static final int btnUploadCat = 2131296356;
	public static final int btnUploadlater = 2131296357;
	public static final int btnWelcomeDone = 2131296384;
	/**
	 * The three _net buttons are numbered save, cancel, clear: btn_save_net 2131296633,
	 * btn_cancel_net 634, btn_clear_net 635. This differs from their order in the file, which puts
	 * cancel first.
	 */
	public static final int btn_cancel = 2131297104;
	public static final int btn_cancel_net = 2131296634;
	public static final int btn_clear_net = 2131296635;
	public static final int btn_divider1 = 2131297121;
	public static final int btn_divider2 = 2131297123;
	public static final int btn_save_net = 2131296633;
	public static final int btn_view = 2131297081;
	public static final int btncarcontorl1 = 2131297102;
	public static final int btncarcontorl2 = 2131297103;
	public static final int btnrenlcardone = 2131296881;
	public static final int btnrenlcarnavi = 2131296882;
	public static final int button_back = 2131296833;
	public static final int button_center = 2131297122;
	public static final int button_left = 2131297120;
	public static final int button_right = 2131297124;
	/**
	 * cancel (2131296772) and cancle (2131297062) are two separate constants with different
	 * values. Code written against one spelling will not match a value produced through the other.
	 */
	public static final int cancel = 2131296772;
	public static final int cancle = 2131297062;
	public static final int car_list = 2131297067;
	public static final int carbon_total = 2131296565;
	public static final int catalog = 2131296961;
	public static final int cdd1 = 2131297031;
	public static final int cdd2 = 2131297159;
	public static final int cdd3 = 2131297033;
	public static final int cdfy = 2131296537;
	public static final int cdqbh = 2131296776;
	public static final int cdxz1 = 2131296457;
	public static final int cdzbh = 2131296775;
	public static final int cdztkz = 2131296474;
	/**
	 * The certificate fields share the range 2131296407 to 2131296423 with fields of other names,
	 * such as txtCertificateToast at 408, txtAcceptTime at 421 and txtxy at 422. Between them, the
	 * id edit (409) and name edit (410) come before the up, down and drive image pairs (411 to
	 * 418).
	 */
	public static final int certificate_cert_status_lilayout = 2131296419;
	public static final int certificate_cert_status_txt = 2131296420;
	public static final int certificate_id_down_imgv = 2131296414;
	public static final int certificate_id_down_relayout = 2131296413;
	public static final int certificate_id_drive_img2 = 2131296418;
	public static final int certificate_id_drive_imgv = 2131296416;
	public static final int certificate_id_drive_relayout = 2131296415;
	public static final int certificate_id_drive_relayout2 = 2131296417;
	public static final int certificate_id_edit = 2131296409;
	public static final int certificate_id_up_imgv = 2131296412;
	public static final int certificate_id_up_relayout = 2131296411;
	public static final int certificate_lilayout = 2131296407;
	public static final int certificate_name_edit = 2131296410;
	public static final int certificate_submit_btn = 2131296423;
	public static final int chack_lilayout = 2131296787;
	public static final int charge_amt_lv = 2131296446;
	public static final int charge_carbon_total = 2131296571;
	public static final int charge_money = 2131296515;
	public static final int chart = 2131296510;
	public static final int chbtxtXY = 2131296738;
	public static final int check_agree_lilayout = 2131296819;
	public static final int check_box = 2131296820;
	public static final int check_car_no_txt = 2131296789;
	public static final int check_car_type_txt = 2131296788;
	public static final int check_dot_name_txt = 2131296791;
	/**
	 * The check fields interleave with the explain fields across 2131296792 to 2131296822.
	 * check_out_is_normal_btn is 792, its photos layout 793 and images 794 to 796, then
	 * ll_explain_wb 797, tv_explain1 798 and et_explain_wb 799, and then the check_in group starts
	 * at 800. The same pattern repeats for the machine group.
	 */
	public static final int check_in_1_imgv = 2131296802;
	public static final int check_in_2_imgv = 2131296803;
	public static final int check_in_3_imgv = 2131296804;
	public static final int check_in_is_normal_btn = 2131296800;
	public static final int check_machine_1_imgv = 2131296810;
	public static final int check_machine_2_imgv = 2131296811;
	public static final int check_machine_3_imgv = 2131296812;
	/**
	 * The machine group ends the pattern: check_machine_is_normal_btn is 2131296808, its photos
	 * layout 809 and its images 810 to 812. ll_explain_dj (813), tv_explain3 (814) and
	 * et_explain_dj (815) follow, then the plain explain trio at 816 to 818.
	 */
	public static final int check_machine_is_normal_btn = 2131296808;
	public static final int check_machine_photos_lilayout = 2131296809;
	public static final int check_out_1_imgv = 2131296794;
	public static final int check_out_2_imgv = 2131296795;
	public static final int check_out_3_imgv = 2131296796;
	public static final int check_out_is_normal_btn = 2131296792;
	public static final int check_out_photos_lilayout = 2131296793;
	public static final int check_photos_lilayout = 2131296801;
	public static final int check_rent_type_txt = 2131296790;
	public static final int check_take_car_btn = 2131296822;
	public static final int check_timeline_supported_btn = 2131296921;
	/**
	 * The city fields are consecutive with neighbours of other names: city_layout 2131296897,
	 * city_list 898, cityLetterListView 899, overlay 900. The date pickers start right after, at
	 * np_year 901.
	 */
	public static final int cityLetterListView = 2131296899;
	public static final int city_layout = 2131296897;
	public static final int city_list = 2131296898;
	public static final int cj = 2131297163;
	public static final int click_look_more = 2131297016;
	public static final int colonyAddr = 2131297000;
	public static final int colony_carbon_total = 2131296572;
	public static final int colony_money = 2131296519;
	public static final int colony_name = 2131296998;
	public static final int count_charge = 2131296518;
	public static final int count_colony = 2131296522;
	public static final int count_rent = 2131296514;
	public static final int country_lvcountry = 2131296293;
	public static final int cph = 2131296549;
	public static final int create = 2131296771;
	public static final int czje = 2131296706;
	public static final int dd_tv = 2131296528;
	public static final int ddh = 2131296475;
	public static final int decode = 2131296260;
	public static final int decode_failed = 2131296261;
	public static final int decode_succeeded = 2131296262;
	public static final int df_tcv = 2131297014;
	public static final int dh = 2131296439;
	public static final int dialog = 2131296294;
	public static final int dialog_bitmap = 2131296894;
	public static final int dialog_view = 2131297180;
	public static final int disabled = 2131296279;
	/**
	 * The dot_detail fields fill 2131296553 to 2131296561 in this order: dot_imgv, name_txt,
	 * length_txt, address_txt, go_lilayout, ratingbar, comment_num_txt, rent_btn, msg_listv.
	 */
	public static final int dot_detail_address_txt = 2131296556;
	public static final int dot_detail_comment_num_txt = 2131296559;
	public static final int dot_detail_dot_imgv = 2131296553;
	public static final int dot_detail_go_lilayout = 2131296557;
	public static final int dot_detail_length_txt = 2131296555;
	public static final int dot_detail_msg_listv = 2131296561;
	public static final int dot_detail_name_txt = 2131296554;
	public static final int dot_detail_ratingbar = 2131296558;
	public static final int dot_detail_rent_btn = 2131296560;
	/**
	 * Most dot_marker fields lie in 2131297150 to 2131297162, interleaved with line1 (152),
	 * imgMapPopuLogo (156), txtMapPopuDone (157) and cdd2 (159). dot_marker_truck_rent_txt is the
	 * exception at 2131296644, so a range test over the block would miss it.
	 */
	public static final int dot_marker_address_txt = 2131297154;
	public static final int dot_marker_bus_rent_txt = 2131297160;
	public static final int dot_marker_car_rent_txt = 2131297161;
	public static final int dot_marker_dot_name_txt = 2131297150;
	public static final int dot_marker_go_lilayout = 2131297158;
	public static final int dot_marker_length_txt = 2131297151;
	public static final int dot_marker_model_name_txt = 2131297153;
	public static final int dot_marker_rent_lilayout = 2131297155;
	public static final int dot_marker_tel_txt = 2131297162;
	public static final int dot_marker_truck_rent_txt = 2131296644;
	public static final int dots_county_name_lilayout = 2131296563;
	public static final int dots_msg_listv = 2131296564;
	public static final int downloadbutton = 2131297082;
	public static final int drawerlayout = 2131296364;
	public static final int dz = 2131297166;
	public static final int dzlq = 2131296451;
	public static final int edgl = 2131296777;
	public static final int editSubmitMoney = 2131296782;
	public static final int edtCarInput = 2131296312;
	public static final int edtInputQRcODE = 2131296402;
	public static final int edtRightName = 2131296851;
	public static final int edtthawDoMoney = 2131296381;
	public static final int encode_failed = 2131296263;
	public static final int encode_succeeded = 2131296264;
	public static final int error_msg_txt = 2131296574;
	public static final int error_title_txt = 2131296573;
	public static final int et = 2131296895;
	/**
	 * The four et_explain fields hold 2131296818, 815, 807 and 799. They are not consecutive,
	 * since each sits beside the tv_explain and ll_explain field with the matching suffix.
	 */
	public static final int et_explain = 2131296818;
	public static final int et_explain_dj = 2131296815;
	public static final int et_explain_ns = 2131296807;
	public static final int et_explain_wb = 2131296799;
	public static final int fh = 2131297078;
	public static final int file_icon = 2131296922;
	public static final int file_name = 2131296923;
	public static final int fill = 2131296273;
	public static final int filter_edit = 2131296292;
	public static final int fl = 2131296456;
	public static final int fl_inner = 2131297125;
	public static final int flip = 2131296285;
	public static final int forget_psw = 2131297072;
	public static final int fragment_layout = 2131296365;
	public static final int frameIndicator = 2131296368;
	public static final int framelayout = 2131296366;
	public static final int fwf = 2131296538;
	public static final int fwf_tv = 2131297015;
	public static final int fyje = 2131297011;
	public static final int fymc = 2131297010;
	public static final int gasoline_amount = 2131296567;
	public static final int gdvICarMenu = 2131296370;
	public static final int go = 2131296662;
	public static final int goto_send_btn = 2131296919;
	public static final int gridview = 2131296256;
	public static final int home_img = 2131296339;
	public static final int homepage_notice_ll = 2131296962;
	public static final int homepage_notice_vf = 2131296963;
	public static final int hqyzm = 2131296729;
	public static final int icon = 2131296385;
	public static final int icon_charge = 2131296516;
	public static final int icon_colony = 2131296520;
	public static final int icon_rent = 2131296512;
	public static final int icon_ts = 2131296725;
	public static final int image = 2131296614;
	public static final int image2 = 2131296723;
	/**
	 * The digits in these names do not give value order: imageView1 is 2131296433, imageView2 is
	 * 440 and imageView3 is 405, so imageView3 holds the smallest value.
	 */
	public static final int imageView1 = 2131296433;
	public static final int imageView2 = 2131296440;
	public static final int imageView3 = 2131296405;
	public static final int image_view = 2131296966;
	/**
	 * The three imbMoney fields are consecutive in suffix order, 2131296779, 780 and 781. zddl at
	 * 778 comes just before them, and editSubmitMoney at 782 just after.
	 */
	public static final int imbMoney1 = 2131296779;
	public static final int imbMoney2 = 2131296780;
	public static final int imbMoney3 = 2131296781;
	public static final int img = 2131297181;
	public static final int imgArrowLeft = 2131296873;
	public static final int imgArrowRight = 2131296883;
	public static final int imgBillPrintCheck = 2131296843;
	/**
	 * The four imgCarContorl fields run Left 2131296319, Right 320, TopCenter 321, BottomCenter
	 * 322. This is not the name-sorted order in which they appear here.
	 */
	public static final int imgCarContorlBottomCenter = 2131296322;
	public static final int imgCarContorlLeft = 2131296319;
	public static final int imgCarContorlRight = 2131296320;
	public static final int imgCarContorlTopCenter = 2131296321;
	public static final int imgCarIcon = 2131296298;
	public static final int imgCarInfoView = 2131296941;
	/**
	 * imgChargeICON (2131297107) and imgChargeIcon (2131296931) differ only in letter case but
	 * hold values almost two hundred apart. Since Java names are case-sensitive, a typo in case
	 * selects the other constant without any compile error.
	 */
	public static final int imgChargeICON = 2131297107;
	public static final int imgChargeIcon = 2131296931;
	public static final int imgChargeOrderIcon = 2131296424;
	public static final int imgChargetype = 2131296774;
	public static final int imgChrageInfo = 2131297111;
	public static final int imgEye = 2131296737;
	public static final int imgMapPopuLogo = 2131297156;
	public static final int imgMapViewClose = 2131296942;
	public static final int imgMineIcon = 2131296948;
	public static final int imgMusicToast = 2131296472;
	public static final int imgMyMsgLine = 2131296865;
	public static final int imgNewAction = 2131296371;
	public static final int imgRightIcon = 2131296960;
	public static final int imgTabName = 2131297186;
	public static final int imgTitleMine = 2131296937;
	public static final int imgViewFlowItem = 2131296893;
	public static final int imv = 2131297020;
	public static final int imvAdapterMenuIcon = 2131296858;
	public static final int imvBottom = 2131296317;
	public static final int imvCarBG = 2131296326;
	public static final int imvCarIcon = 2131296875;
	public static final int imvChkNoShow = 2131296907;
	public static final int imvISdES = 2131296876;
	public static final int imvIcarView = 2131296314;
	public static final int imvMenuIcon = 2131296859;
	public static final int imvMineRight = 2131296862;
	public static final int imvNewsIcon = 2131296855;
	public static final int imvPopuWinBar = 2131297106;
	public static final int imvQRcode = 2131296362;
	public static final int imvRenlClose = 2131296360;
	public static final int imvRight = 2131296992;
	public static final int in_exp_amount = 2131297134;
	public static final int in_exp_type = 2131297038;
	public static final int in_exp_type_name = 2131297135;
	public static final int include1 = 2131296398;
	public static final int includetype2 = 2131296587;
	public static final int input = 2131296770;
	public static final int intent2view = 2131296753;
	public static final int invoice_title = 2131296674;
	public static final int item_address_txt = 2131297005;
	/**
	 * The item_autocar fields run from 2131296970 to 2131296984, interleaved with ll_ljzc (977),
	 * unit (979) and unit2 (982). type_name_txt is 970, rent_num_txt 971, car_icon_imgv 972, and
	 * rent_btn closes the run at 984.
	 */
	public static final int item_autocar_car_icon_imgv = 2131296972;
	public static final int item_autocar_car_rent_num_txt = 2131296971;
	public static final int item_autocar_car_spec_txt = 2131296976;
	public static final int item_autocar_car_type_name_txt = 2131296970;
	public static final int item_autocar_car_type_txt = 2131296973;
	public static final int item_autocar_mode_2_txt = 2131296983;
	public static final int item_autocar_mode_txt = 2131296980;
	public static final int item_autocar_money_2_txt = 2131296981;
	public static final int item_autocar_money_txt = 2131296978;
	public static final int item_autocar_person_num_txt = 2131296974;
	public static final int item_autocar_rent_btn = 2131296984;
	public static final int item_autocar_weight_num_txt = 2131296975;
	public static final int item_description = 2131296985;
	public static final int item_dot_name_txt = 2131297002;
	public static final int item_go_lilayout = 2131297009;
	public static final int item_length_txt = 2131297003;
	public static final int item_my_car_car_no_txt = 2131296987;
	public static final int item_near_address_txt = 2131297024;
	public static final int item_near_dot_name_txt = 2131297023;
	public static final int item_near_length_txt = 2131296999;
	/**
	 * The item_order fields occupy 2131297025 to 2131297030, starting with type_imgv, then app_no,
	 * money, car_no, status and address. item_order_time_txt sits apart at 2131297021.
	 */
	public static final int item_order_address_txt = 2131297030;
	public static final int item_order_app_no_txt = 2131297026;
	public static final int item_order_car_no_txt = 2131297028;
	public static final int item_order_money_txt = 2131297027;
	public static final int item_order_order_type_imgv = 2131297025;
	public static final int item_order_status_txt = 2131297029;
	public static final int item_order_time_txt = 2131297021;
	/**
	 * The item_recharge_recode fields are consecutive, type_imgv 2131297041 through money_txt 045.
	 * status follows at 046, then the item_score fields take 047 to 050.
	 */
	public static final int item_recharge_recode_date_txt = 2131297043;
	public static final int item_recharge_recode_money_txt = 2131297045;
	public static final int item_recharge_recode_serinal_num_txt = 2131297044;
	public static final int item_recharge_recode_type_imgv = 2131297041;
	public static final int item_recharge_recode_type_txt = 2131297042;
	public static final int item_rent_car_lilayout = 2131297006;
	public static final int item_score_content_txt = 2131297050;
	public static final int item_score_name_txt = 2131297047;
	public static final int item_score_ratingbar = 2131297049;
	public static final int item_score_time_txt = 2131297048;
	public static final int item_spend_recode_date_txt = 2131297018;
	public static final int item_spend_recode_money_txt = 2131297017;
	public static final int item_spend_recode_status_txt = 2131297019;
	/**
	 * The item_take_money_recode fields are split by other names: bank_imgv 2131297051,
	 * serinal_num 052, money 053, linMoneyView1 054, txtTakeMoneyBank 055, txtTakeMoneyPeople 056,
	 * linMoneyView2 057, txtTakeMoneyBankNo 058, then date 059 and type 060.
	 */
	public static final int item_take_money_recode_bank_imgv = 2131297051;
	public static final int item_take_money_recode_date_txt = 2131297059;
	public static final int item_take_money_recode_money_txt = 2131297053;
	public static final int item_take_money_recode_serinal_num_txt = 2131297052;
	public static final int item_take_money_recode_type_txt = 2131297060;
	public static final int item_tel_txt = 2131297004;
	public static final int iv_switch_cursor = 2131297138;
	public static final int jd = 2131296459;
	public static final int je = 2131296684;
	public static final int jffs = 2131296530;
	public static final int jfxm = 2131296531;
	public static final int jfxmnr = 2131296532;
	public static final int jl = 2131296436;
	public static final int jq0 = 2131296523;
	public static final int jq1 = 2131296481;
	public static final int jq2 = 2131296486;
	public static final int jq3 = 2131296488;
	public static final int jq4 = 2131296490;
	/**
	 * The jq4 suffixed fields follow jq4 (2131296490) directly: jq4_0 is 491, jq4_1 492 and jq4_2
	 * 493. qd comes next at 494.
	 */
	public static final int jq4_0 = 2131296491;
	public static final int jq4_1 = 2131296492;
	public static final int jq4_2 = 2131296493;
	public static final int jq5 = 2131296539;
	public static final int jq6 = 2131296541;
	public static final int jqdiy = 2131296751;
	public static final int jrjq = 2131296750;
	public static final int jssj_tv = 2131296526;
	public static final int kcsl = 2131296450;
	public static final int kscd = 2131296489;
	public static final int kssj_tv = 2131296524;
	public static final int launch_product_query = 2131296265;
	public static final int launch_wx_btn = 2131296920;
	public static final int layout = 2131296535;
	public static final int layout_addview = 2131297117;
	public static final int left = 2131296372;
	public static final int linBack = 2131296956;
	public static final int linCarAddress = 2131296890;
	public static final int linCarOrder = 2131296874;
	public static final int linChargeMenu = 2131296469;
	public static final int linChckboxView = 2131296906;
	public static final int linChragePanl = 2131296461;
	public static final int linCityChoice = 2131296938;
	public static final int linEidt = 2131296401;
	public static final int linFullView = 2131296334;
	public static final int linLoginCheckCode = 2131296594;
	public static final int linMapChargeMenu = 2131296336;
	public static final int linMapMenu = 2131296351;
	public static final int linMapView = 2131296959;
	public static final int linMine = 2131296947;
	public static final int linMineMoney = 2131296951;
	public static final int linMineView = 2131296946;
	public static final int linMoneyView1 = 2131297054;
	public static final int linMoneyView2 = 2131297057;
	public static final int linOldPanl = 2131296604;
	public static final int linPupoWin = 2131297105;
	public static final int linViewGroup = 2131296925;
	/**
	 * The line fields are far apart: line is 2131297012, line0 2131296453, line1 2131297152 and
	 * line2 2131297032. Their suffixes carry no numeric order.
	 */
	public static final int line = 2131297012;
	public static final int line0 = 2131296453;
	public static final int line1 = 2131297152;
	public static final int line2 = 2131297032;
	public static final int linregister = 2131296355;
	public static final int linrightLeft = 2131296318;
	public static final int list_amt_lv = 2131296536;
	public static final int list_no = 2131297130;
	public static final int list_pager = 2131296361;
	public static final int list_search_edit = 2131297174;
	public static final int list_search_imgbtn = 2131297175;
	public static final int ljcd = 2131296991;
	public static final int ljjr = 2131296994;
	public static final int ljyy = 2131296543;
	public static final int ll0 = 2131296544;
	public static final int ll1 = 2131296546;
	public static final int ll_2 = 2131296464;
	public static final int ll_3 = 2131296467;
	public static final int ll_bottom = 2131296687;
	public static final int ll_explain = 2131296816;
	public static final int ll_explain_dj = 2131296813;
	public static final int ll_explain_ns = 2131296805;
	public static final int ll_explain_wb = 2131296797;
	public static final int ll_ljzc = 2131296977;
	public static final int lock_car_name_txt = 2131296581;
	public static final int lock_car_no_txt = 2131296582;
	public static final int lock_dot_name_txt = 2131296584;
	public static final int lock_rent_type_txt = 2131296583;
	public static final int lock_sure_btn = 2131296585;
	/**
	 * The login fields and their neighbours fill 2131296586 to 2131296602. relLoginView 586 and
	 * includetype2 587 come before logon_logo_imgv 588 and logon_input_lilayout 589, then
	 * login_name_edit 590 through the psw_identify_code pair at 595 and 596. login_login_btn
	 * closes the run at 602.
	 */
	public static final int login_forget_password_txt = 2131296598;
	public static final int login_free_register_txt = 2131296599;
	public static final int login_login_btn = 2131296602;
	public static final int login_name_clear = 2131296591;
	public static final int login_name_edit = 2131296590;
	public static final int login_password_clear = 2131296593;
	public static final int login_password_edit = 2131296592;
	public static final int logon_input_lilayout = 2131296589;
	public static final int logon_logo_imgv = 2131296588;
	public static final int lsvAboutMenus = 2131296387;
	public static final int lsvBillPrintMenu = 2131296347;
	public static final int lsvCarList = 2131296359;
	public static final int lsvCarOrderMenu = 2131296324;
	public static final int lsvChrgeOrderMenu = 2131296429;
	public static final int lsvHelpCenterMenu = 2131296346;
	public static final int lsvMapMenus = 2131296945;
	public static final int lsvMineMenus = 2131296954;
	public static final int lsvOrderInfoMenus = 2131296330;
	public static final int lsvRentalMenus = 2131296915;
	public static final int lv1 = 2131296580;
	public static final int lx = 2131296485;
	public static final int mail_addr = 2131296676;
	public static final int main_mb = 2131297079;
	public static final int main_scan = 2131296769;
	public static final int main_view = 2131296996;
	public static final int manualOnly = 2131296280;
	public static final int map = 2131296628;
	public static final int mapview_layout = 2131296755;
	public static final int mb = 2131297065;
	public static final int mb2 = 2131296458;
	public static final int mcsl = 2131296452;
	public static final int menu_horiscroview = 2131296341;
	public static final int menu_item_describe_txt = 2131296928;
	public static final int menu_item_hor_imgv = 2131296930;
	public static final int menu_item_img = 2131296926;
	public static final int menu_item_name_txt = 2131296927;
	public static final int menu_item_ver_imgv = 2131296929;
	public static final int menu_settings = 2131297197;
	public static final int message = 2131297118;
	public static final int more_key = 2131296835;
	public static final int msg_btn_divider = 2131297119;
	public static final int my_acct_money_recharge_btn = 2131296622;
	public static final int my_acct_money_recharge_record_lilayout = 2131296620;
	public static final int my_acct_money_spend_record_lilayout = 2131296619;
	public static final int my_acct_money_take_money_record_lilayout = 2131296621;
	public static final int my_acct_money_total_money_txt = 2131296616;
	public static final int my_car_lilayout = 2131296623;
	public static final int my_car_msg_listv = 2131296624;
	public static final int my_collection = 2131296768;
	public static final int my_pic = 2131297068;
	public static final int name = 2131296967;
	public static final int namespace = 2131296632;
	public static final int near_location_btn = 2131296344;
	public static final int new_rl = 2131296724;
	public static final int next_imgb = 2131296342;
	public static final int no = 2131297165;
	public static final int no_car = 2131296625;
	public static final int no_order = 2131296924;
	public static final int none = 2131296287;
	public static final int notice_tv = 2131297061;
	/**
	 * The date pickers are consecutive from largest unit to smallest: np_year 2131296901, np_month
	 * 902, np_day 903, np_hour 904, np_minute 905. The name-sorted order here (day, hour, minute,
	 * month, year) hides this sequence.
	 */
	public static final int np_day = 2131296903;
	public static final int np_hour = 2131296904;
	public static final int np_minute = 2131296905;
	public static final int np_month = 2131296902;
	public static final int np_year = 2131296901;
	public static final int nr = 2131297022;
	public static final int number = 2131296509;
	public static final int off = 2131296275;
	public static final int old = 2131296722;
	public static final int on = 2131296276;
	public static final int onTouch = 2131296277;
	public static final int one_car_go_lilayout = 2131296647;
	/**
	 * The one_order fields from 2131296638 to 2131296649 interleave with
	 * rent_car_take_car_time_lilayout (642), dot_marker_truck_rent_txt (644) and
	 * rent_car_take_car_dot_lilayout (645). So a rent_car prefix does not keep those two layouts
	 * in the rent_car range at 741 to 749.
	 */
	public static final int one_car_take_car_lilayout = 2131296649;
	public static final int one_order_address_txt = 2131296646;
	public static final int one_order_app_no_txt = 2131296648;
	public static final int one_order_car_no_txt = 2131296639;
	public static final int one_order_car_type_txt = 2131296638;
	public static final int one_order_order_status_txt = 2131296641;
	public static final int one_order_order_time_txt = 2131296643;
	public static final int one_order_rent_type_txt = 2131296640;
	/**
	 * open_lock and lock share a field sequence: car_name, car_no, rent_type, dot_name. lock uses
	 * 2131296581 to 584 and open_lock uses 650 to 653. lock_sure_btn follows at 585, while
	 * open_lock puts its secure_code edit and txt at 654 and 655 before open_lock_sure_btn at 656.
	 */
	public static final int open_lock_car_name_txt = 2131296650;
	public static final int open_lock_car_no_txt = 2131296651;
	public static final int open_lock_dot_name_txt = 2131296653;
	public static final int open_lock_rent_type_txt = 2131296652;
	public static final int open_lock_secure_code_edit = 2131296654;
	public static final int open_lock_secure_code_txt = 2131296655;
	public static final int open_lock_sure_btn = 2131296656;
	public static final int operate_name = 2131297132;
	public static final int option_sfkjfp = 2131296670;
	/**
	 * order_detail_car_imgv stands apart at 2131296637. The other order_detail fields run from 658
	 * to 681, interleaved with zw_sfkjfp 669, option_sfkjfp 670, body_fp 673, invoice_title 674,
	 * post_code 675, mail_addr 676, recipients 677, phone_no 678 and xz 679.
	 */
	public static final int order_detail_address_txt = 2131296661;
	public static final int order_detail_back_car_dot_name_txt = 2131296668;
	public static final int order_detail_back_car_time_txt = 2131296666;
	public static final int order_detail_car_imgv = 2131296637;
	public static final int order_detail_car_name_txt = 2131296658;
	public static final int order_detail_ensure_money_txt = 2131296671;
	public static final int order_detail_go_lilayout = 2131296660;
	public static final int order_detail_open_imgv = 2131296672;
	public static final int order_detail_order_status_txt = 2131296663;
	public static final int order_detail_person_num_txt = 2131296659;
	public static final int order_detail_prepare_money_txt = 2131296680;
	public static final int order_detail_submit_btn = 2131296681;
	public static final int order_detail_take_car_dot_name_txt = 2131296667;
	public static final int order_detail_take_car_time_txt = 2131296664;
	public static final int order_detail_total_time_txt = 2131296665;
	public static final int order_msg_listv = 2131296657;
	public static final int order_type = 2131297036;
	public static final int other_pay = 2131296698;
	public static final int overlay = 2131296900;
	public static final int pLsvRenlCar = 2131296358;
	public static final int password = 2131297070;
	/**
	 * The pay_center fields lie in 2131296686 to 2131296698, after pay_main 686, ll_bottom 687 and
	 * ssfy 688. The pay_btn is at 689, msg_lilayout 690, serial_num 691, money unit 692 and money
	 * num 693, then the acct relayout and imgv at 694 and 695.
	 */
	public static final int pay_center_acct_imgv = 2131296695;
	public static final int pay_center_acct_relayout = 2131296694;
	public static final int pay_center_money_num_txt = 2131296693;
	public static final int pay_center_money_unit_txt = 2131296692;
	public static final int pay_center_msg_lilayout = 2131296690;
	public static final int pay_center_pay_btn = 2131296689;
	public static final int pay_center_serial_num_txt = 2131296691;
	public static final int pay_main = 2131296686;
	/**
	 * The people fields are consecutive in numeric suffix order: people_ll 2131296496, people1
	 * 497, up to people9 505 and people10 506. The name sort places people10 directly after
	 * people1, so its file position looks out of step with its value.
	 */
	public static final int people1 = 2131296497;
	public static final int people10 = 2131296506;
	public static final int people2 = 2131296498;
	public static final int people3 = 2131296499;
	public static final int people4 = 2131296500;
	public static final int people5 = 2131296501;
	public static final int people6 = 2131296502;
	public static final int people7 = 2131296503;
	public static final int people8 = 2131296504;
	public static final int people9 = 2131296505;
	public static final int people_ll = 2131296496;
	public static final int person_money_txt = 2131296718;
	public static final int person_msg_head_imgv = 2131296716;
	public static final int person_msg_head_lilayout = 2131296715;
	public static final int person_msg_lilayout = 2131296714;
	public static final int person_msg_my_acct_money_lilayout = 2131296389;
	public static final int person_phone_txt = 2131296717;
	public static final int phone_no = 2131296678;
	public static final int phone_number_txt = 2131296826;
	public static final int phone_select = 2131297086;
	public static final int plsvBillPrint = 2131296296;
	public static final int plsvOrderVoucher = 2131296354;
	public static final int plsvRechargeaaa = 2131296735;
	public static final int point_msg_listv = 2131296627;
	public static final int pop_layout = 2131297101;
	public static final int post_code = 2131296675;
	public static final int preview_view = 2131296396;
	public static final int previous_imgb = 2131296340;
	/**
	 * progressBar (2131297080), progressBar1 (2131297089) and progressbar (2131297064) are three
	 * distinct constants. The two spellings that differ only in case sit sixteen apart.
	 */
	public static final int progressBar = 2131297080;
	public static final int progressBar1 = 2131297089;
	public static final int progressbar = 2131297064;
	public static final int prompt = 2131296615;
	public static final int protection_score = 2131296495;
	public static final int psw_identify_code_identify_code_edit = 2131296595;
	public static final int psw_identify_code_identify_code_txt = 2131296596;
	public static final int psw_modify_confirm_psw_edit = 2131296732;
	public static final int psw_modify_new_psw_edit = 2131296731;
	public static final int psw_modify_old_psw_edit = 2131296730;
	public static final int psw_modify_submit_btn = 2131296733;
	public static final int psw_phone_next_step_btn = 2131296608;
	public static final int psw_phone_phone_edit = 2131296603;
	public static final int psw_submit_old_psw = 2131296605;
	public static final int psw_submit_psw_edit = 2131296606;
	public static final int psw_submit_sure_btn = 2131296609;
	public static final int psw_submit_sure_psw_edit = 2131296607;
	/**
	 * The four pull-direction fields are consecutive, pullDownFromTop 2131296281, pullFromEnd 282,
	 * pullFromStart 283, pullUpFromBottom 284, inside the low run that ends at top 291.
	 */
	public static final int pullDownFromTop = 2131296281;
	public static final int pullFromEnd = 2131296282;
	public static final int pullFromStart = 2131296283;
	public static final int pullUpFromBottom = 2131296284;
	public static final int pull_refresh_list = 2131296348;
	/**
	 * The pull_to_refresh fields run image 2131297126, progress 127, text 128, sub_text 129.
	 * fl_inner at 125 precedes them and list_no at 130 follows.
	 */
	public static final int pull_to_refresh_image = 2131297126;
	public static final int pull_to_refresh_progress = 2131297127;
	public static final int pull_to_refresh_sub_text = 2131297129;
	public static final int pull_to_refresh_text = 2131297128;
	public static final int pupwindow_car_add_btn = 2131297091;
	public static final int pupwindow_car_car_no_edit = 2131297090;
	public static final int pupwindow_car_modify_btn = 2131297092;
	public static final int pupwindow_id_example_imgv = 2131297085;
	/**
	 * The pupwindow_order fields fill 2131297093 to 2131297100: type all, rent, charge,
	 * collection, then flag all, doing, down, cancle. Each type group precedes its flag group
	 * numerically, whereas the name sort shows the flags first.
	 */
	public static final int pupwindow_order_flag_all_txt = 2131297097;
	public static final int pupwindow_order_flag_cancle_txt = 2131297100;
	public static final int pupwindow_order_flag_doing_txt = 2131297098;
	public static final int pupwindow_order_flag_down_txt = 2131297099;
	public static final int pupwindow_order_type_all_txt = 2131297093;
	public static final int pupwindow_order_type_charge_txt = 2131297095;
	public static final int pupwindow_order_type_collection_txt = 2131297096;
	public static final int pupwindow_order_type_rent_txt = 2131297094;
	public static final int pupwindow_photos_txt = 2131297087;
	public static final int pupwindow_take_photo_txt = 2131297088;
	public static final int qd = 2131296494;
	public static final int qr = 2131296784;
	public static final int qsrcph = 2131296534;
	public static final int qsrzdh1 = 2131296719;
	public static final int qsrzdh2 = 2131296721;
	public static final int quit = 2131296266;
	public static final int qx = 2131297074;
	public static final int real = 2131296629;
	/**
	 * The recharge fields form pairs of relayout and imgv, alipay at 2131296699 and 700, wechat at
	 * 701 and 702, unionpay at 703 and 704. Then recharge_main 705, czje 706 and the three pay
	 * entries, each followed by its image (707 to 712), with recharge_next_step_btn at 713.
	 */
	public static final int recharge_ali_pay = 2131296707;
	public static final int recharge_alipay_imgv = 2131296700;
	public static final int recharge_alipay_relayout = 2131296699;
	public static final int recharge_main = 2131296705;
	public static final int recharge_next_step_btn = 2131296713;
	public static final int recharge_union_pay = 2131296711;
	public static final int recharge_unionpay_imgv = 2131296704;
	public static final int recharge_unionpay_relayout = 2131296703;
	public static final int recharge_wechat_imgv = 2131296702;
	public static final int recharge_wechat_pay = 2131296709;
	public static final int recharge_wechat_relayout = 2131296701;
	public static final int recipients = 2131296677;
	public static final int reg_btn = 2131296918;
	public static final int regist_lilayout = 2131296597;
	public static final int register_password_edit = 2131296736;
	public static final int register_phone_edit = 2131296727;
	public static final int register_register_btn = 2131296740;
	public static final int register_secure_code_edit = 2131296728;
	public static final int relLoginView = 2131296586;
	public static final int reltop = 2131296773;
	public static final int remember = 2131296600;
	/**
	 * Most rent_car fields lie in 2131296741 to 2131296749, interleaved with xzfy at 745.
	 * rent_car_order_btn is at 2131296395, and the take_car time and dot layouts sit at 642 and
	 * 645, well outside that block.
	 */
	public static final int rent_car_back_car_dot_lilayout = 2131296743;
	public static final int rent_car_back_car_name_txt = 2131296744;
	public static final int rent_car_back_car_time_lilayout = 2131296741;
	public static final int rent_car_back_car_time_txt = 2131296742;
	public static final int rent_car_lilayout = 2131296746;
	public static final int rent_car_order_btn = 2131296395;
	public static final int rent_car_rent_btn = 2131296749;
	public static final int rent_car_take_car_dot_lilayout = 2131296645;
	public static final int rent_car_take_car_name_txt = 2131296748;
	public static final int rent_car_take_car_time_lilayout = 2131296642;
	public static final int rent_car_take_car_time_txt = 2131296747;
	public static final int rent_carbon_total = 2131296570;
	public static final int rent_money = 2131296511;
	public static final int report_cake_view = 2131297141;
	/**
	 * reset_pay_psw_modify_lilayout (2131296766) follows setting_psw_modify_lilayout (765)
	 * numerically. Right after them come about 767, my_collection 768, main_scan 769, input 770,
	 * create 771, cancel 772 and reltop 773.
	 */
	public static final int reset_pay_psw_modify_lilayout = 2131296766;
	public static final int restart_preview = 2131296267;
	public static final int resultView = 2131297084;
	public static final int result_bitmap = 2131296754;
	public static final int result_name = 2131296752;
	public static final int result_tv = 2131296917;
	public static final int return_scan_result = 2131296268;
	public static final int rl0 = 2131296545;
	public static final int rl1 = 2131296613;
	public static final int rl2 = 2131297069;
	public static final int rl3 = 2131297071;
	public static final int rotate = 2131296286;
	public static final int route_plan_address_txt = 2131296756;
	public static final int route_plan_navigation_btn = 2131296758;
	public static final int route_plan_time_txt = 2131296757;
	public static final int rs = 2131296995;
	public static final int rt_tel = 2131297001;
	public static final int scan_button = 2131296785;
	public static final int scan_result = 2131296786;
	/**
	 * scrollView1 (2131296507) and scrollview (2131296258) are separate constants despite similar
	 * names. Only scrollview belongs to the lowest run of values.
	 */
	public static final int scrollView1 = 2131296507;
	public static final int scrollview = 2131296258;
	public static final int search = 2131296575;
	public static final int search_book_contents_failed = 2131296269;
	public static final int search_book_contents_succeeded = 2131296270;
	public static final int search_edit = 2131296578;
	public static final int search_edit_layout = 2131296576;
	public static final int search_imgbtn = 2131296579;
	public static final int select_bank = 2131296824;
	public static final int select_car_address_txt = 2131296761;
	public static final int select_car_dot_imgv = 2131296434;
	public static final int select_car_go_lilayout = 2131296762;
	public static final int select_car_length_txt = 2131296760;
	public static final int select_car_msg_listv = 2131296763;
	public static final int select_car_name_txt = 2131296759;
	public static final int select_city = 2131296562;
	public static final int select_dot_name_txt = 2131296435;
	public static final int servletUrl = 2131296631;
	public static final int setting_psw_modify_lilayout = 2131296765;
	public static final int sfjj = 2131296551;
	public static final int sgd = 2131296400;
	public static final int sidrbar = 2131296295;
	public static final int sj = 2131296964;
	public static final int sj_tv = 2131297013;
	public static final int sjcdl = 2131296487;
	public static final int split = 2131296272;
	public static final int srzdh = 2131296720;
	public static final int srzdhcdnear = 2131296406;
	public static final int ssfy = 2131296688;
	public static final int station_addr = 2131296438;
	public static final int status = 2131297046;
	public static final int stopbutton = 2131297083;
	public static final int store_type = 2131296997;
	public static final int stroke = 2131296274;
	public static final int success_bank_txt = 2131296479;
	public static final int success_date_txt = 2131296478;
	public static final int success_serial_num_txt = 2131296477;
	public static final int success_status_txt = 2131296480;
	public static final int sv_container = 2131297137;
	/**
	 * switch_text_true is 2131297139 and switch_text_false is 2131297140, so true comes first
	 * numerically. sv_container (137) and iv_switch_cursor (138) sit just before them.
	 */
	public static final int switch_text_false = 2131297140;
	public static final int switch_text_true = 2131297139;
	public static final int tabWidget = 2131297183;
	public static final int tab_kc = 2131296610;
	public static final int tab_mc = 2131296611;
	/**
	 * The tabingCar fields are consecutive in suffix order, 2131296308 to 2131296311. edtCarInput
	 * follows at 312.
	 */
	public static final int tabingCar1 = 2131296308;
	public static final int tabingCar2 = 2131296309;
	public static final int tabingCar3 = 2131296310;
	public static final int tabingCar4 = 2131296311;
	/**
	 * The take_money fields lie in 2131296823 to 2131296830, interleaved with select_bank (824)
	 * and phone_number_txt (826). take_money_name_txt opens the run at 823 and
	 * take_money_take_momey_btn closes it at 830.
	 */
	public static final int take_money_bank_no_edit = 2131296825;
	public static final int take_money_name_txt = 2131296823;
	public static final int take_money_take_momey_btn = 2131296830;
	public static final int take_money_take_money_num_edit = 2131296828;
	public static final int take_money_take_money_txt = 2131296827;
	public static final int take_money_upper_case_txt = 2131296829;
	public static final int tb = 2131297167;
	public static final int test = 2131296630;
	public static final int textView1 = 2131296437;
	public static final int textView2 = 2131296441;
	public static final int textView3 = 2131296443;
	public static final int textView4 = 2131296444;
	public static final int textView5 = 2131296445;
	public static final int textView6 = 2131296566;
	public static final int textView7 = 2131297034;
	public static final int textView8 = 2131296568;
	public static final int textView9 = 2131296569;
	public static final int text_charge = 2131296517;
	public static final int text_colony = 2131296521;
	public static final int text_rent = 2131296513;
	public static final int textview_title = 2131296836;
	public static final int time = 2131297037;
	public static final int tips = 2131296832;
	public static final int title = 2131296831;
	public static final int title_msg_divider = 2131297116;
	/**
	 * titlebar (2131297115) starts a consecutive run: title_msg_divider 116, layout_addview 117,
	 * message 118, msg_btn_divider 119, button_left 120, btn_divider1 121, button_center 122,
	 * btn_divider2 123, button_right 124.
	 */
	public static final int titlebar = 2131297115;
	public static final int top = 2131296291;
	public static final int total_money_txt = 2131296734;
	public static final int touch = 2131296577;
	/**
	 * The transaction fields interleave with others across 2131297130 to 2131297136: list_no 130,
	 * transaction_channel 131, operate_name 132, transaction_channel_name 133, in_exp_amount 134,
	 * in_exp_type_name 135, transaction_create_time 136.
	 */
	public static final int transaction_channel = 2131297131;
	public static final int transaction_channel_name = 2131297133;
	public static final int transaction_create_time = 2131297136;
	public static final int triangle = 2131296288;
	public static final int ts = 2131296726;
	public static final int tsjm = 2131296473;
	public static final int tv1 = 2131297170;
	public static final int tv_desc = 2131296969;
	public static final int tv_explain = 2131296817;
	public static final int tv_explain1 = 2131296798;
	public static final int tv_explain2 = 2131296806;
	public static final int tv_explain3 = 2131296814;
	public static final int tv_progress = 2131297063;
	public static final int tv_title = 2131296968;
	public static final int txtAcceptTime = 2131296421;
	public static final int txtAcctMoney1 = 2131296617;
	public static final int txtAcctMoney2 = 2131296618;
	public static final int txtAdapterMenuRight = 2131296861;
	public static final int txtBillNo = 2131296837;
	public static final int txtBillPrintAddress1 = 2131296839;
	public static final int txtBillPrintAddress2 = 2131296840;
	public static final int txtBillPrintHistoryTime = 2131296844;
	public static final int txtBillPrintOrderType = 2131296841;
	public static final int txtBillTime = 2131296838;
	public static final int txtCarAddDisance = 2131296888;
	public static final int txtCarAddress = 2131296891;
	public static final int txtCarBrand = 2131296301;
	public static final int txtCarCancel = 2131296909;
	public static final int txtCarCharging = 2131296886;
	public static final int txtCarDone = 2131296908;
	public static final int txtCarInfo = 2131296327;
	public static final int txtCarKM = 2131296329;
	public static final int txtCarLicense = 2131296300;
	public static final int txtCarModelName = 2131296885;
	public static final int txtCarMoverLife = 2131296889;
	public static final int txtCarNo = 2131296943;
	public static final int txtCarNumber = 2131296887;
	public static final int txtCarOrderNumber = 2131296299;
	public static final int txtCarOrderTotal = 2131296332;
	public static final int txtCarPower = 2131296328;
	public static final int txtCarsseat = 2131296944;
	public static final int txtCertificateToast = 2131296408;
	public static final int txtChargeAddress = 2131296427;
	public static final int txtChargeDistance = 2131296933;
	public static final int txtChargeFast = 2131296934;
	public static final int txtChargeFastGun = 2131297112;
	public static final int txtChargeGunName = 2131296988;
	public static final int txtChargeGunNumber = 2131296989;
	public static final int txtChargeLow = 2131296935;
	public static final int txtChargeLowGun = 2131297113;
	public static final int txtChargeName = 2131296932;
	public static final int txtChargeNumber = 2131296425;
	public static final int txtChargeOrderType = 2131296426;
	public static final int txtChargeStanName = 2131296990;
	public static final int txtChargedPastTime = 2131296460;
	/**
	 * txtChrageAddress (2131297110) and txtChargeAddress (2131296427) are separate constants, as
	 * are txtChrageName (108) and txtChargeName (932). The transposed letters select a different
	 * value, and the compiler accepts either.
	 */
	public static final int txtChrageAddress = 2131297110;
	public static final int txtChrageName = 2131297108;
	public static final int txtChragerDistance = 2131297109;
	public static final int txtCityName = 2131296939;
	public static final int txtDialogMsg1 = 2131296331;
	public static final int txtDialogRentalCar = 2131296914;
	public static final int txtDialogTitle = 2131296910;
	public static final int txtGoNavGPS = 2131296892;
	public static final int txtGoNavi = 2131296428;
	public static final int txtLeftName = 2131296850;
	public static final int txtLoactionNowCity = 2131296764;
	public static final int txtLsvNull = 2131296940;
	public static final int txtMapPopuDone = 2131297157;
	public static final int txtMineMenuTitle = 2131296860;
	public static final int txtMyBalance = 2131296952;
	public static final int txtMyMsgContent = 2131296869;
	public static final int txtMyMsgTime = 2131296866;
	public static final int txtMyMsgType = 2131296867;
	public static final int txtMyRedMoney = 2131296953;
	public static final int txtMymsgTitle = 2131296868;
	public static final int txtNewsContent = 2131296857;
	public static final int txtNewsTitle = 2131296856;
	public static final int txtOrderDialogLeft = 2131296871;
	public static final int txtOrderDialogRight = 2131296870;
	public static final int txtOrderPayMoney = 2131296842;
	public static final int txtOrderVoucherTitle = 2131296352;
	public static final int txtPayStatus = 2131296302;
	public static final int txtPickCarAddress = 2131296349;
	public static final int txtPickCarDistance = 2131296350;
	public static final int txtPrintHistoryStatus = 2131296849;
	public static final int txtPrintHistoryStye = 2131296848;
	public static final int txtPrintMoney = 2131296847;
	public static final int txtPrintTime = 2131296845;
	public static final int txtPrintTitle = 2131296846;
	/**
	 * The rental time fields run txtRantelTime 2131296303, txtRantelDate 304, txthOWtIME 305,
	 * txtRantelBackTime 306, txtRantelBackDate 307. Times come before dates numerically, while the
	 * name sort lists dates first.
	 */
	public static final int txtRantelBackDate = 2131296307;
	public static final int txtRantelBackTime = 2131296306;
	public static final int txtRantelDate = 2131296304;
	public static final int txtRantelTime = 2131296303;
	public static final int txtRegisterxy = 2131296739;
	public static final int txtRenlCarAddress = 2131296880;
	public static final int txtRenlCarDistance = 2131297179;
	public static final int txtRenlCarInfo = 2131296879;
	public static final int txtRenlCarLinNo = 2131296877;
	public static final int txtRenlCarType = 2131296878;
	public static final int txtRenlCatCount = 2131297176;
	public static final int txtRenlLocation = 2131296872;
	public static final int txtRenlmapContent = 2131297178;
	public static final int txtRenlmapName = 2131297177;
	public static final int txtRentalTime2 = 2131296323;
	public static final int txtRight = 2131296958;
	public static final int txtRightName = 2131296852;
	/**
	 * The txtSchedule message fields are not adjacent: Msg1 is 2131296462, Msg2 465 and Msg3 468.
	 * Between them come v_line2 and ll_2 at 463 and 464, and v_line3 and ll_3 at 466 and 467.
	 * txtScheduleAppNo sits earlier, at 455.
	 */
	public static final int txtScheduleAppNo = 2131296455;
	public static final int txtScheduleMsg1 = 2131296462;
	public static final int txtScheduleMsg2 = 2131296465;
	public static final int txtScheduleMsg3 = 2131296468;
	public static final int txtShowStr = 2131297182;
	public static final int txtTabName = 2131297185;
	public static final int txtTabTitle = 2131297187;
	/**
	 * The txtTakeMoney fields do not follow their suffixes: txtTakeMoneyOk is 2131296373,
	 * txttakemoneyRemark 374, txtTakeMoney4 375, txtTakeMoney3 376, txtTakeMoney1 377 and
	 * txtTakeMoney2 378.
	 */
	public static final int txtTakeMoney1 = 2131296377;
	public static final int txtTakeMoney2 = 2131296378;
	public static final int txtTakeMoney3 = 2131296376;
	public static final int txtTakeMoney4 = 2131296375;
	public static final int txtTakeMoneyBank = 2131297055;
	public static final int txtTakeMoneyBankNo = 2131297058;
	public static final int txtTakeMoneyOk = 2131296373;
	public static final int txtTakeMoneyPeople = 2131297056;
	public static final int txtTellName = 2131296949;
	public static final int txtTellPhone = 2131296950;
	public static final int txtTitle = 2131296957;
	public static final int txtTitleAMt = 2131296353;
	public static final int txtViewPageShow = 2131296884;
	public static final int txtbtnDoneQR = 2131296403;
	public static final int txthOWtIME = 2131296305;
	public static final int txttakemoneyRemark = 2131296374;
	public static final int txtthawCanMoney = 2131296380;
	public static final int txtthawOrder = 2131296379;
	public static final int txtxy = 2131296422;
	public static final int tyxy = 2131296540;
	public static final int tzzdhnear = 2131296404;
	public static final int underline = 2131296289;
	public static final int unin = 2131297040;
	public static final int union_pay_imv = 2131296712;
	public static final int unit = 2131296979;
	public static final int unit2 = 2131296982;
	public static final int v_line2 = 2131296463;
	public static final int v_line3 = 2131296466;
	public static final int valuepicker = 2131297114;
	public static final int view1 = 2131297075;
	public static final int view1_1 = 2131297149;
	public static final int view1_2 = 2131297168;
	public static final int view1_3 = 2131297169;
	public static final int viewAdapter20Line = 2131296854;
	public static final int viewAdapterMarLine = 2131296864;
	public static final int viewAdapterMenuLine = 2131296863;
	public static final int viewLine = 2131296993;
	public static final int viewLines = 2131296853;
	/**
	 * viewPager (2131297184) and view_pager (2131296636) are distinct. So are viewLine
	 * (2131296993) and viewline (2131297073). Each pair differs only by an underscore or by case.
	 */
	public static final int viewPager = 2131297184;
	public static final int view_hori_menu_content_lilayout = 2131297172;
	public static final int view_hori_menu_cursor_imgv = 2131297173;
	public static final int view_pager = 2131296636;
	public static final int viewdesktopline = 2131296345;
	/**
	 * viewfinder_view is 2131296397, one above preview_view at 396, with include1 at 398 and xswz
	 * at 399 following.
	 */
	public static final int viewfinder_view = 2131296397;
	public static final int viewflow = 2131296367;
	public static final int viewflowindic = 2131296369;
	public static final int viewline = 2131297073;
	/**
	 * webMain (2131296383), webView (2131296388) and webview (2131296257) are three separate
	 * constants. The two that differ only in case are more than a hundred apart.
	 */
	public static final int webMain = 2131296383;
	public static final int webView = 2131296388;
	public static final int webview = 2131296257;
	public static final int wechat_imgv = 2131296710;
	public static final int wycd = 2131296449;
	public static final int wyiv = 2131297007;
	public static final int wytv = 2131297008;
	public static final int xfje = 2131296476;
	/**
	 * The xlistview fields are consecutive from 2131297188 to 2131297196: footer content,
	 * progressbar and hint first, then header content, text, hint, time, arrow and progressbar.
	 * This is not the order in which the names are sorted here.
	 */
	public static final int xlistview_footer_content = 2131297188;
	public static final int xlistview_footer_hint_textview = 2131297190;
	public static final int xlistview_footer_progressbar = 2131297189;
	public static final int xlistview_header_arrow = 2131297195;
	public static final int xlistview_header_content = 2131297191;
	public static final int xlistview_header_hint_textview = 2131297193;
	public static final int xlistview_header_progressbar = 2131297196;
	public static final int xlistview_header_text = 2131297192;
	public static final int xlistview_header_time = 2131297194;
	public static final int xn = 2131296484;
	public static final int xq1 = 2131296432;
	public static final int xq2 = 2131296442;
	public static final int xq3 = 2131296447;
	public static final int xq3_1 = 2131296448;
	public static final int xq3_lv = 2131296454;
	/**
	 * The xq fields are spread out: xq_sv1 2131296431, xq1 432, xq2 442, xq3 447, xq3_1 448,
	 * xq3_lv 454. The gaps hold fields of other names.
	 */
	public static final int xq_sv1 = 2131296431;
	public static final int xswz = 2131296399;
	public static final int xz = 2131296679;
	public static final int xz_diy_jqdd = 2131296547;
	public static final int xzcph = 2131296550;
	public static final int xzdd = 2131296529;
	public static final int xzfy = 2131296745;
	public static final int xzjssj = 2131296527;
	public static final int xzkssj = 2131296525;
	public static final int ycdl = 2131296533;
	public static final int yczjq = 2131297076;
	public static final int yczjq_lv = 2131297077;
	public static final int yes = 2131297164;
	public static final int ysfy = 2131296542;
	public static final int ysje = 2131296783;
	public static final int yysl = 2131297171;
	public static final int zddl = 2131296778;
	public static final int zfb_no = 2131296682;
	public static final int zm = 2131296483;
	/**
	 * The last field in name order holds 2131296669, one below option_sfkjfp at 670. Both lie
	 * inside the order_detail run.
	 */
	public static final int zw_sfkjfp = 2131296669;
}
