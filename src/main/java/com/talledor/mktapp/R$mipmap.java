/*
 * Holds 401 public int constants, one per name, running from 0x7f0d0000 for the first name to
 * 0x7f0d0190 for the last with no gaps. A name's value is therefore 0x7f0d0000 plus its zero-based
 * position in the list. Every value keeps the same upper half, 0x7f0d. The names are listed in
 * ascending character order, and the values climb in that same order. The class keeps no state and
 * needs no call order: each field is read directly by name.
 */
package com.talledor.mktapp;

/**
 * Declared final so no subclass can add names or shadow these fields; the class acts only as a
 * namespace for the constants it declares.
 */
public final class R$mipmap {
  /**
   * First entry, at offset zero. Each field is static final with a constant initializer, so Java
   * treats it as a compile-time constant and copies the literal into every class that reads it.
   * Changing a value here does not reach readers that were already compiled until they are rebuilt
   * as well.
   */
  public static final int a_anouncement = 0x7f0d0000;

  public static final int a_app_index = 0x7f0d0001;

  public static final int a_chart_indexset = 0x7f0d0002;

  public static final int a_chart_more = 0x7f0d0003;

  public static final int a_default_adpopup2 = 0x7f0d0004;

  public static final int a_default_adslip = 0x7f0d0005;

  public static final int a_feedback_add_l = 0x7f0d0006;

  public static final int a_feedback_add_p = 0x7f0d0007;

  public static final int a_feedback_empty = 0x7f0d0008;

  public static final int a_hot_lip = 0x7f0d0009;

  /**
   * Worked position check: a_icon_calendar_date is the eleventh name, so its index is 10, and
   * 0x7f0d0000 + 10 = 0x7f0d000a, which matches its value.
   */
  public static final int a_icon_calendar_date = 0x7f0d000a;

  public static final int a_icon_chart_day = 0x7f0d000b;

  public static final int a_icon_chart_menu = 0x7f0d000c;

  /**
   * A name ending in _night is a separate constant with its own value. Here it is exactly one more
   * than a_icon_chart_menu only because the two names sort next to each other, so code should name
   * each field rather than add 1 to the other's value.
   */
  public static final int a_icon_chart_menu_night = 0x7f0d000d;

  public static final int a_icon_chart_noself = 0x7f0d000e;

  public static final int a_icon_chart_noself_night = 0x7f0d000f;

  public static final int a_icon_depo_add = 0x7f0d0010;

  public static final int a_icon_depo_empty = 0x7f0d0011;

  public static final int a_icon_depo_more = 0x7f0d0012;

  public static final int a_icon_depo_scan = 0x7f0d0013;

  public static final int a_icon_deposit_info = 0x7f0d0014;

  public static final int a_icon_kyc_tips = 0x7f0d0015;

  public static final int a_icon_kyc_tips2 = 0x7f0d0016;

  public static final int a_icon_left_menu1 = 0x7f0d0017;

  public static final int a_icon_login_eyes = 0x7f0d0018;

  public static final int a_icon_login_uneyes = 0x7f0d0019;

  public static final int a_icon_menu = 0x7f0d001a;

  public static final int a_icon_menu_level1 = 0x7f0d001b;

  public static final int a_icon_menu_level2 = 0x7f0d001c;

  public static final int a_icon_menu_share = 0x7f0d001d;

  public static final int a_icon_menu_white = 0x7f0d001e;

  public static final int a_icon_onekey_position = 0x7f0d001f;

  public static final int a_icon_onekey_win = 0x7f0d0020;

  public static final int a_icon_port = 0x7f0d0021;

  public static final int a_icon_positon_level1 = 0x7f0d0022;

  public static final int a_icon_positon_level2 = 0x7f0d0023;

  public static final int a_icon_pro_more = 0x7f0d0024;

  public static final int a_icon_question = 0x7f0d0025;

  public static final int a_icon_selected = 0x7f0d0026;

  public static final int a_icon_setting = 0x7f0d0027;

  public static final int a_icon_unselected = 0x7f0d0028;

  public static final int a_icon_user_logo1 = 0x7f0d0029;

  public static final int a_icon_waring = 0x7f0d002a;

  public static final int a_icon_waring1 = 0x7f0d002b;

  public static final int a_listview_arrow = 0x7f0d002c;

  public static final int a_nav_back = 0x7f0d002d;

  public static final int a_nav_back_white = 0x7f0d002e;

  public static final int a_nav_delete_two = 0x7f0d002f;

  public static final int a_news_nopic = 0x7f0d0030;

  public static final int a_nopic = 0x7f0d0031;

  public static final int a_pop_moveright = 0x7f0d0032;

  public static final int a_popup_down = 0x7f0d0033;

  public static final int a_popup_night_down = 0x7f0d0034;

  public static final int a_popup_night_up = 0x7f0d0035;

  public static final int a_popup_right = 0x7f0d0036;

  public static final int a_popup_up = 0x7f0d0037;

  public static final int a_profiles_small = 0x7f0d0038;

  public static final int a_quote_editsort = 0x7f0d0039;

  public static final int a_quote_edittopall = 0x7f0d003a;

  public static final int a_quote_float_close = 0x7f0d003b;

  public static final int a_quote_float_left = 0x7f0d003c;

  public static final int a_quote_float_open = 0x7f0d003d;

  public static final int a_quote_float_right = 0x7f0d003e;

  public static final int a_quote_listmore = 0x7f0d003f;

  public static final int a_quote_sortstay_empty = 0x7f0d0040;

  public static final int a_quote_toastprompt = 0x7f0d0041;

  public static final int a_small_search = 0x7f0d0042;

  public static final int a_smalledit_cancel = 0x7f0d0043;

  public static final int a_smalledit_increase = 0x7f0d0044;

  public static final int a_smalledit_reduce = 0x7f0d0045;

  public static final int a_smalledit_txtcancel = 0x7f0d0046;

  public static final int a_thumb_down = 0x7f0d0047;

  public static final int a_thumb_up = 0x7f0d0048;

  public static final int a_toggle_off = 0x7f0d0049;

  public static final int a_toggle_off_new = 0x7f0d004a;

  public static final int a_toggle_on = 0x7f0d004b;

  /**
   * Last of the names that begin with a_, at index 0x4c = 76. account_btn_shadow follows at 0x4d
   * because an underscore sorts before any lowercase letter, which is why every a_ name comes
   * ahead of every ac name.
   */
  public static final int a_toggle_on_new = 0x7f0d004c;

  public static final int account_btn_shadow = 0x7f0d004d;

  public static final int activity_task_statu1 = 0x7f0d004e;

  public static final int activity_task_statu2 = 0x7f0d004f;

  public static final int activity_task_statu3 = 0x7f0d0050;

  public static final int ads2_coupon_btn = 0x7f0d0051;

  public static final int aou_smallinitial_add = 0x7f0d0052;

  public static final int app_icon = 0x7f0d0053;

  public static final int app_icon_dowm = 0x7f0d0054;

  public static final int bg_account_top = 0x7f0d0055;

  public static final int bg_coupon_details = 0x7f0d0056;

  public static final int bg_idcard_bg = 0x7f0d0057;

  public static final int bg_launch = 0x7f0d0058;

  public static final int common_dialog_home_deposit_btn = 0x7f0d0059;

  public static final int common_dialog_home_trade_btn = 0x7f0d005a;

  public static final int common_popup_dark_bg = 0x7f0d005b;

  public static final int coupon_used_item = 0x7f0d005c;

  public static final int dep_index_tips = 0x7f0d005d;

  public static final int dep_kyc_no = 0x7f0d005e;

  public static final int dep_kyc_yes = 0x7f0d005f;

  public static final int depo_draw_add = 0x7f0d0060;

  public static final int depo_draw_type3 = 0x7f0d0061;

  public static final int depo_shenhe_nocall = 0x7f0d0062;

  public static final int dk_editadd = 0x7f0d0063;

  public static final int edf_chart_up = 0x7f0d0064;

  public static final int edf_clean = 0x7f0d0065;

  public static final int edf_clean2 = 0x7f0d0066;

  public static final int edf_close_big = 0x7f0d0067;

  public static final int edf_default_adbanner = 0x7f0d0068;

  public static final int edf_default_adpopup = 0x7f0d0069;

  public static final int edf_feedback_add = 0x7f0d006a;

  public static final int edf_feedback_check = 0x7f0d006b;

  public static final int edf_feedback_delete = 0x7f0d006c;

  public static final int edf_icon_chart_down = 0x7f0d006d;

  public static final int ef_account_suc = 0x7f0d006e;

  public static final int ef_activity_dialog_bg2 = 0x7f0d006f;

  public static final int ef_activity_dialog_checkin = 0x7f0d0070;

  public static final int ef_default_wifiweek2 = 0x7f0d0071;

  public static final int ef_default_wifiweek2_drak = 0x7f0d0072;

  public static final int ef_home_notify = 0x7f0d0073;

  public static final int egjh_custom = 0x7f0d0074;

  public static final int egjh_custom_white = 0x7f0d0075;

  public static final int egjh_edit = 0x7f0d0076;

  public static final int egjh_home_message = 0x7f0d0077;

  public static final int egjh_home_message_white = 0x7f0d0078;

  public static final int empty2_position = 0x7f0d0079;

  public static final int filiter_bottle = 0x7f0d007a;

  public static final int flash_news_close = 0x7f0d007b;

  public static final int flash_news_open = 0x7f0d007c;

  /**
   * The grade_top_ names run bg1 to bg4, btn_bg1 to btn_bg3, icon1 to icon4 and tips1 to tips4, at
   * indices 125 through 139 (0x7d to 0x8b). The digits belong to each name and are not derived
   * from the value, so no member of the series can be reached by computing from another.
   */
  public static final int grade_top_bg1 = 0x7f0d007d;

  public static final int grade_top_bg2 = 0x7f0d007e;

  public static final int grade_top_bg3 = 0x7f0d007f;

  public static final int grade_top_bg4 = 0x7f0d0080;

  public static final int grade_top_btn_bg1 = 0x7f0d0081;

  public static final int grade_top_btn_bg2 = 0x7f0d0082;

  public static final int grade_top_btn_bg3 = 0x7f0d0083;

  public static final int grade_top_icon1 = 0x7f0d0084;

  public static final int grade_top_icon2 = 0x7f0d0085;

  public static final int grade_top_icon3 = 0x7f0d0086;

  public static final int grade_top_icon4 = 0x7f0d0087;

  public static final int grade_top_tips1 = 0x7f0d0088;

  public static final int grade_top_tips2 = 0x7f0d0089;

  public static final int grade_top_tips3 = 0x7f0d008a;

  public static final int grade_top_tips4 = 0x7f0d008b;

  public static final int home_header = 0x7f0d008c;

  public static final int home_icon_float1 = 0x7f0d008d;

  public static final int home_icon_float2 = 0x7f0d008e;

  public static final int home_icon_float_left = 0x7f0d008f;

  public static final int home_icon_float_right = 0x7f0d0090;

  public static final int home_status_go = 0x7f0d0091;

  public static final int hy_chart_default_img = 0x7f0d0092;

  public static final int hy_chart_default_img_night = 0x7f0d0093;

  public static final int hy_chart_greedy_index = 0x7f0d0094;

  public static final int hy_chart_night_shadow = 0x7f0d0095;

  public static final int hy_chart_shadow = 0x7f0d0096;

  public static final int ic_account_undline_nor = 0x7f0d0097;

  public static final int ic_channel_add = 0x7f0d0098;

  public static final int ic_channel_edit = 0x7f0d0099;

  public static final int ic_copy = 0x7f0d009a;

  public static final int ic_depo_history = 0x7f0d009b;

  public static final int ic_grade_select = 0x7f0d009c;

  public static final int ic_learn_tip = 0x7f0d009d;

  public static final int ic_message_more = 0x7f0d009e;

  public static final int ic_message_sign_in = 0x7f0d009f;

  /**
   * ic_use_4 at 0x7f0d00a3 is followed directly by icon_add at 0x7f0d00a4. After the shared ic, an
   * underscore sorts before o, so every ic_ name precedes every icon name.
   */
  public static final int ic_use_1 = 0x7f0d00a0;

  public static final int ic_use_2 = 0x7f0d00a1;

  public static final int ic_use_3 = 0x7f0d00a2;

  public static final int ic_use_4 = 0x7f0d00a3;

  public static final int icon_add = 0x7f0d00a4;

  public static final int icon_alert_calendar_disable = 0x7f0d00a5;

  public static final int icon_alert_calendar_enable = 0x7f0d00a6;

  public static final int icon_amount_hot = 0x7f0d00a7;

  public static final int icon_amount_hot2 = 0x7f0d00a8;

  public static final int icon_amout_question = 0x7f0d00a9;

  /**
   * The icon_anim_ block spans 0x7f0d00aa to 0x7f0d00cb: 0xcb - 0xaa = 0x21 = 33, giving 34
   * consecutive values. Several names appear in a plain form and in a _night or _dark form, and
   * each form has its own value.
   */
  public static final int icon_anim_account = 0x7f0d00aa;

  public static final int icon_anim_activity = 0x7f0d00ab;

  public static final int icon_anim_calendar2 = 0x7f0d00ac;

  public static final int icon_anim_chart_analytics = 0x7f0d00ad;

  public static final int icon_anim_chart_analytics_des = 0x7f0d00ae;

  public static final int icon_anim_chart_analytics_des_night = 0x7f0d00af;

  public static final int icon_anim_chart_analytics_night = 0x7f0d00b0;

  public static final int icon_anim_chart_data_1 = 0x7f0d00b1;

  public static final int icon_anim_chart_data_1_dark = 0x7f0d00b2;

  public static final int icon_anim_chart_data_3 = 0x7f0d00b3;

  public static final int icon_anim_chart_data_3_dark = 0x7f0d00b4;

  public static final int icon_anim_chatroom = 0x7f0d00b5;

  public static final int icon_anim_community_chart = 0x7f0d00b6;

  public static final int icon_anim_community_chart_night = 0x7f0d00b7;

  public static final int icon_anim_community_fragment = 0x7f0d00b8;

  public static final int icon_anim_depo_draw = 0x7f0d00b9;

  public static final int icon_anim_depo_no_pay = 0x7f0d00ba;

  public static final int icon_anim_depo_pay = 0x7f0d00bb;

  public static final int icon_anim_email = 0x7f0d00bc;

  public static final int icon_anim_flash_news2 = 0x7f0d00bd;

  public static final int icon_anim_grade = 0x7f0d00be;

  public static final int icon_anim_home_key_event = 0x7f0d00bf;

  public static final int icon_anim_home_quote2 = 0x7f0d00c0;

  public static final int icon_anim_home_radio = 0x7f0d00c1;

  public static final int icon_anim_home_status = 0x7f0d00c2;

  public static final int icon_anim_more_status = 0x7f0d00c3;

  public static final int icon_anim_newlist_bg = 0x7f0d00c4;

  public static final int icon_anim_news_bg = 0x7f0d00c5;

  public static final int icon_anim_news_fragment1 = 0x7f0d00c6;

  public static final int icon_anim_news_fragment2 = 0x7f0d00c7;

  public static final int icon_anim_pushmanager = 0x7f0d00c8;

  public static final int icon_anim_quote = 0x7f0d00c9;

  public static final int icon_anim_trade = 0x7f0d00ca;

  public static final int icon_anim_trade2 = 0x7f0d00cb;

  public static final int icon_arraw_pri = 0x7f0d00cc;

  public static final int icon_back = 0x7f0d00cd;

  public static final int icon_be_done = 0x7f0d00ce;

  public static final int icon_chat_down = 0x7f0d00cf;

  public static final int icon_chat_up = 0x7f0d00d0;

  public static final int icon_check = 0x7f0d00d1;

  public static final int icon_collapse = 0x7f0d00d2;

  public static final int icon_cross = 0x7f0d00d3;

  public static final int icon_cross_white = 0x7f0d00d4;

  public static final int icon_delete = 0x7f0d00d5;

  public static final int icon_device_android = 0x7f0d00d6;

  public static final int icon_device_ios = 0x7f0d00d7;

  public static final int icon_device_safari = 0x7f0d00d8;

  public static final int icon_device_window = 0x7f0d00d9;

  public static final int icon_down2 = 0x7f0d00da;

  public static final int icon_enter = 0x7f0d00db;

  public static final int icon_enter_black = 0x7f0d00dc;

  public static final int icon_enter_grey = 0x7f0d00dd;

  public static final int icon_expand = 0x7f0d00de;

  public static final int icon_eye_close = 0x7f0d00df;

  public static final int icon_eye_open = 0x7f0d00e0;

  public static final int icon_filter = 0x7f0d00e1;

  public static final int icon_function_uploadimage = 0x7f0d00e2;

  public static final int icon_link = 0x7f0d00e3;

  public static final int icon_logout = 0x7f0d00e4;

  public static final int icon_loss_arrow = 0x7f0d00e5;

  public static final int icon_minus = 0x7f0d00e6;

  /**
   * The icon_nav_ names come in _active and _default pairs for checklist, home, more, my and
   * timeline. Because active sorts before default, the _active value of each pair is the lower
   * one, for example icon_nav_home_active at 0x7f0d00e9 and icon_nav_home_default at 0x7f0d00ea.
   */
  public static final int icon_nav_checklist_active = 0x7f0d00e7;

  public static final int icon_nav_checklist_default = 0x7f0d00e8;

  public static final int icon_nav_home_active = 0x7f0d00e9;

  public static final int icon_nav_home_default = 0x7f0d00ea;

  public static final int icon_nav_more_active = 0x7f0d00eb;

  public static final int icon_nav_more_default = 0x7f0d00ec;

  public static final int icon_nav_my_active = 0x7f0d00ed;

  public static final int icon_nav_my_default = 0x7f0d00ee;

  public static final int icon_nav_timeline_active = 0x7f0d00ef;

  public static final int icon_nav_timeline_default = 0x7f0d00f0;

  public static final int icon_news_place = 0x7f0d00f1;

  public static final int icon_next_step = 0x7f0d00f2;

  public static final int icon_next_step_disable = 0x7f0d00f3;

  public static final int icon_notsave = 0x7f0d00f4;

  public static final int icon_password = 0x7f0d00f5;

  public static final int icon_phone = 0x7f0d00f6;

  public static final int icon_prev_step = 0x7f0d00f7;

  public static final int icon_prev_step_disable = 0x7f0d00f8;

  public static final int icon_saved = 0x7f0d00f9;

  public static final int icon_search = 0x7f0d00fa;

  public static final int icon_selected = 0x7f0d00fb;

  public static final int icon_switch_off = 0x7f0d00fc;

  public static final int icon_switch_on = 0x7f0d00fd;

  public static final int icon_tick = 0x7f0d00fe;

  public static final int icon_transfer_arraw1 = 0x7f0d00ff;

  public static final int icon_transfer_icon1 = 0x7f0d0100;

  public static final int icon_transfer_icon2 = 0x7f0d0101;

  public static final int icon_transfer_icon3 = 0x7f0d0102;

  public static final int icon_transfer_icon4 = 0x7f0d0103;

  public static final int icon_transfer_image1 = 0x7f0d0104;

  public static final int icon_transfer_image2 = 0x7f0d0105;

  public static final int icon_transfer_switch = 0x7f0d0106;

  public static final int icon_unselect = 0x7f0d0107;

  public static final int icon_untick = 0x7f0d0108;

  public static final int icon_up2 = 0x7f0d0109;

  /**
   * The img_ names start at index 266 (0x10a), right after icon_up2, because the second letter m
   * sorts after c. The iu_ and iv_ names then follow the img_ block in the same way.
   */
  public static final int img_checklist_herosection = 0x7f0d010a;

  public static final int img_cheerup = 0x7f0d010b;

  public static final int img_homepage_header = 0x7f0d010c;

  public static final int img_link = 0x7f0d010d;

  public static final int img_meeting = 0x7f0d010e;

  public static final int img_member_active = 0x7f0d010f;

  public static final int img_member_default = 0x7f0d0110;

  public static final int img_mood = 0x7f0d0111;

  public static final int img_more_setting = 0x7f0d0112;

  public static final int img_norecord = 0x7f0d0113;

  public static final int img_note = 0x7f0d0114;

  public static final int img_note01 = 0x7f0d0115;

  public static final int img_note02 = 0x7f0d0116;

  public static final int img_note03 = 0x7f0d0117;

  public static final int img_note04 = 0x7f0d0118;

  public static final int img_study = 0x7f0d0119;

  public static final int img_todo = 0x7f0d011a;

  public static final int iu_activity_checkin_normal = 0x7f0d011b;

  public static final int iu_activity_checkin_select = 0x7f0d011c;

  public static final int iu_activity_day_select = 0x7f0d011d;

  public static final int iu_activity_day_unselect = 0x7f0d011e;

  public static final int iu_activity_exchange_suc = 0x7f0d011f;

  public static final int iv_add_title = 0x7f0d0120;

  public static final int iv_video_list_title = 0x7f0d0121;

  public static final int iv_video_title = 0x7f0d0122;

  public static final int jkh_pro_arraw_down = 0x7f0d0123;

  public static final int jku_pro_arraw_down_light = 0x7f0d0124;

  public static final int jku_small_developdown = 0x7f0d0125;

  public static final int jku_small_developdown_light = 0x7f0d0126;

  public static final int jku_small_developright = 0x7f0d0127;

  public static final int jku_small_developright_light = 0x7f0d0128;

  public static final int jku_small_developright_light2 = 0x7f0d0129;

  public static final int jku_small_developup = 0x7f0d012a;

  public static final int jku_small_developup_light = 0x7f0d012b;

  public static final int jku_small_index = 0x7f0d012c;

  public static final int kg_collection_normal = 0x7f0d012d;

  public static final int kg_collection_pressed = 0x7f0d012e;

  public static final int kg_me_default = 0x7f0d012f;

  public static final int kg_unchoose = 0x7f0d0130;

  public static final int klo_activity_rule = 0x7f0d0131;

  public static final int klo_activity_task_empty1 = 0x7f0d0132;

  public static final int klo_activity_task_empty2 = 0x7f0d0133;

  public static final int liou_tips = 0x7f0d0134;

  public static final int liou_tips_close = 0x7f0d0135;

  public static final int liou_trade_close = 0x7f0d0136;

  public static final int liou_trade_open = 0x7f0d0137;

  public static final int liou_trade_open_night = 0x7f0d0138;

  public static final int lk_grade_coupon = 0x7f0d0139;

  /**
   * logo sorts directly before logo_string because a name that is a prefix of another comes first.
   * Their values, 0x7f0d013a and 0x7f0d013b, are 314 and 315 places from the start.
   */
  public static final int logo = 0x7f0d013a;

  public static final int logo_string = 0x7f0d013b;

  public static final int news_close = 0x7f0d013c;

  public static final int ngg_quote_float = 0x7f0d013d;

  public static final int ngg_quote_rise = 0x7f0d013e;

  public static final int ngg_quote_rise2 = 0x7f0d013f;

  public static final int oil_change_header = 0x7f0d0140;

  public static final int oiu_order_close = 0x7f0d0141;

  public static final int oiu_order_notify = 0x7f0d0142;

  public static final int oiu_quote1 = 0x7f0d0143;

  public static final int oiu_quote2 = 0x7f0d0144;

  public static final int oiu_quote_default = 0x7f0d0145;

  public static final int oiu_search = 0x7f0d0146;

  public static final int oiu_seekbar_bg = 0x7f0d0147;

  public static final int oiu_seekbar_thum = 0x7f0d0148;

  public static final int oiu_tips2 = 0x7f0d0149;

  public static final int open_menu_chart_b = 0x7f0d014a;

  public static final int position_coupon_view_bg = 0x7f0d014b;

  public static final int rg_announcement_orange = 0x7f0d014c;

  public static final int rg_cancel_orange = 0x7f0d014d;

  public static final int rg_close1 = 0x7f0d014e;

  public static final int rg_close2 = 0x7f0d014f;

  public static final int rg_close_small = 0x7f0d0150;

  public static final int rg_community_question = 0x7f0d0151;

  public static final int rg_community_seekbar = 0x7f0d0152;

  public static final int rg_community_unzan = 0x7f0d0153;

  public static final int rt_activity_level_checkin = 0x7f0d0154;

  public static final int rt_activity_level_nomal = 0x7f0d0155;

  public static final int rt_activity_level_select = 0x7f0d0156;

  /**
   * theme_ is the largest shared prefix near the end of the list, covering 0x7f0d0157 to
   * 0x7f0d0188: 0x188 - 0x157 = 49, so it holds 50 names.
   */
  public static final int theme_about_icon_left = 0x7f0d0157;

  public static final int theme_about_icon_left3 = 0x7f0d0158;

  public static final int theme_about_icon_right = 0x7f0d0159;

  public static final int theme_about_icon_right3 = 0x7f0d015a;

  public static final int theme_activity_exchange_audit = 0x7f0d015b;

  public static final int theme_bg_idcard_btn = 0x7f0d015c;

  public static final int theme_calendar_select = 0x7f0d015d;

  public static final int theme_chart_empty2 = 0x7f0d015e;

  public static final int theme_chart_empty2_night = 0x7f0d015f;

  public static final int theme_chart_night = 0x7f0d0160;

  public static final int theme_chart_self = 0x7f0d0161;

  public static final int theme_choose = 0x7f0d0162;

  public static final int theme_community_detail_left = 0x7f0d0163;

  public static final int theme_community_detail_right = 0x7f0d0164;

  public static final int theme_community_my_q = 0x7f0d0165;

  public static final int theme_community_title = 0x7f0d0166;

  public static final int theme_community_user = 0x7f0d0167;

  public static final int theme_community_user2 = 0x7f0d0168;

  public static final int theme_community_user_night = 0x7f0d0169;

  public static final int theme_community_zan = 0x7f0d016a;

  public static final int theme_coupon_not_user_item = 0x7f0d016b;

  public static final int theme_dialog_comfirm = 0x7f0d016c;

  public static final int theme_dialog_fail = 0x7f0d016d;

  public static final int theme_dialog_message = 0x7f0d016e;

  public static final int theme_dialog_success = 0x7f0d016f;

  public static final int theme_dialog_update = 0x7f0d0170;

  /**
   * Digits sort before the underscore. That places theme_empty1, theme_empty1_position,
   * theme_empty2 and theme_empty4_position ahead of theme_empty_message at 0x7f0d0175, even though
   * the last name is the shortest.
   */
  public static final int theme_empty1 = 0x7f0d0171;

  public static final int theme_empty1_position = 0x7f0d0172;

  public static final int theme_empty2 = 0x7f0d0173;

  public static final int theme_empty4_position = 0x7f0d0174;

  public static final int theme_empty_message = 0x7f0d0175;

  public static final int theme_empty_neterror = 0x7f0d0176;

  public static final int theme_home_key_event = 0x7f0d0177;

  public static final int theme_ic_arraw_left = 0x7f0d0178;

  public static final int theme_ic_arraw_right = 0x7f0d0179;

  public static final int theme_kyc_add = 0x7f0d017a;

  public static final int theme_kyc_blue_bg = 0x7f0d017b;

  public static final int theme_login_result1 = 0x7f0d017c;

  public static final int theme_message_custom = 0x7f0d017d;

  public static final int theme_more_change = 0x7f0d017e;

  public static final int theme_pro_loading_finish1 = 0x7f0d017f;

  public static final int theme_quote_sortdown = 0x7f0d0180;

  public static final int theme_quote_sortstay = 0x7f0d0181;

  public static final int theme_quote_sortup = 0x7f0d0182;

  public static final int theme_select2 = 0x7f0d0183;

  public static final int theme_shenhe_fail_status1 = 0x7f0d0184;

  public static final int theme_shenhe_status1 = 0x7f0d0185;

  public static final int theme_shenhe_success = 0x7f0d0186;

  public static final int theme_tabbar_home_refresh = 0x7f0d0187;

  public static final int theme_tabbar_home_refresh2 = 0x7f0d0188;

  public static final int thf_count_down_btn = 0x7f0d0189;

  public static final int ul_grade_tips = 0x7f0d018a;

  public static final int ul_kyc_gray_bg = 0x7f0d018b;

  public static final int user_help_bg = 0x7f0d018c;

  public static final int user_help_btn = 0x7f0d018d;

  public static final int user_help_page1 = 0x7f0d018e;

  public static final int user_help_page2 = 0x7f0d018f;

  /**
   * Final entry, at index 0x190 = 400. In decimal it is 32525 × 65536 + 400 = 2131558800, which is
   * below the int maximum of 2147483647, so every value in this class is a positive int.
   */
  public static final int welcome_bg = 0x7f0d0190;

  /**
   * This private no-argument constructor is the only constructor, so no code outside the class can
   * create an instance; all access goes through the static fields.
   */
  private R$mipmap() {}
}
