/*
 * Names every string resource the app can look up and binds each name to the int ID that the
 * Android resource system expects, for example in Resources.getString(int). The declarations are
 * constant fields only, with no methods or mutable state. Callers copy a value out and hand it to
 * the platform, which does the actual lookup for the current locale and configuration. Each value
 * keeps 0x7f10 in its upper 16 bits and an entry index in its lower 16 bits. That index grows with
 * every declaration down the listing, including where the literals switch from hex to decimal.
 */
package com.talledor.mktapp;

// Identifiers of the app's string resources, from the GMT labels through the chart info titles.
public final class R$string {
  /**
   * GMT_0 has the lowest value here, 0x7f100000. The top byte 0x7f is the package byte Android
   * assigns to an app's own resources. The next byte, 0x10, is the type index shared by every
   * string ID in this class, and the low 16 bits are the entry index, 0 in this case. Because 0x7f
   * is below 0x80, the sign bit stays clear, so every ID in this class is a positive int.
   */
  public static final int GMT_0=0x7f100000;

  /**
   * GMT_1 is entry 1 and comes before GMT_10 (entry 2). A name that is a whole prefix of another
   * name sorts first, so the shorter name always wins when the two match up to the end of the
   * shorter one.
   */
  public static final int GMT_1=0x7f100001;

  /**
   * GMT_10 (entry 2) precedes GMT_1_1 (entry 5). The names agree through "GMT_1", and at the next
   * character '0' (0x30) sorts below '_' (0x5F). Byte-wise comparison of this kind is what places
   * every underscore-separated variant after its purely numeric siblings.
   */
  public static final int GMT_10=0x7f100002;

  public static final int GMT_11=0x7f100003;

  public static final int GMT_12=0x7f100004;

  public static final int GMT_1_1=0x7f100005;

  /**
   * GMT_1_10 is entry 6 and GMT_1_2 is entry 9, so the suffix order is text order, not numeric
   * order: "10" beats "2" because '1' < '2'. Code must never compute GMT_1_n as GMT_1_1 plus an
   * offset. For n = 2 that arithmetic would give entry 6, which is GMT_1_10.
   */
  public static final int GMT_1_10=0x7f100006;

  public static final int GMT_1_11=0x7f100007;

  public static final int GMT_1_12=0x7f100008;

  public static final int GMT_1_2=0x7f100009;

  public static final int GMT_1_3=0x7f10000a;

  public static final int GMT_1_4=0x7f10000b;

  public static final int GMT_1_5=0x7f10000c;

  public static final int GMT_1_6=0x7f10000d;

  public static final int GMT_1_7=0x7f10000e;

  public static final int GMT_1_8=0x7f10000f;

  public static final int GMT_1_9=0x7f100010;

  /**
   * GMT_2 is 0x7f100011, entry 17. Counting confirms it: GMT_0 takes entry 0, GMT_1 takes 1,
   * GMT_10 to GMT_12 take 2 to 4, and the twelve GMT_1_x names take 5 to 16. That leaves 17 as the
   * next free index.
   */
  public static final int GMT_2=0x7f100011;

  public static final int GMT_3=0x7f100012;

  public static final int GMT_4=0x7f100013;

  public static final int GMT_5=0x7f100014;

  public static final int GMT_6=0x7f100015;

  public static final int GMT_7=0x7f100016;

  public static final int GMT_8=0x7f100017;

  /**
   * GMT_9 is entry 0x18 = 24, the last name here that starts with an uppercase letter. Its value
   * plus one is the ID of the first lowercase-led name on the following line.
   */
  public static final int GMT_9=0x7f100018;

  /**
   * This is entry 0x19 = 25. Every uppercase letter (0x41 to 0x5A) sorts below every lowercase one
   * (0x61 to 0x7A), so all 25 GMT names receive their indexes before any name beginning with a
   * lowercase letter.
   */
  public static final int abc_action_bar_home_description=0x7f100019;

  public static final int abc_action_bar_up_description=0x7f10001a;

  public static final int abc_action_menu_overflow_description=0x7f10001b;

  public static final int abc_action_mode_done=0x7f10001c;

  public static final int abc_activity_chooser_view_see_all=0x7f10001d;

  public static final int abc_activitychooserview_choose_application=0x7f10001e;

  public static final int abc_capital_off=0x7f10001f;

  public static final int abc_capital_on=0x7f100020;

  public static final int abc_menu_alt_shortcut_label=0x7f100021;

  public static final int abc_menu_ctrl_shortcut_label=0x7f100022;

  public static final int abc_menu_delete_shortcut_label=0x7f100023;

  public static final int abc_menu_enter_shortcut_label=0x7f100024;

  public static final int abc_menu_function_shortcut_label=0x7f100025;

  public static final int abc_menu_meta_shortcut_label=0x7f100026;

  public static final int abc_menu_shift_shortcut_label=0x7f100027;

  public static final int abc_menu_space_shortcut_label=0x7f100028;

  public static final int abc_menu_sym_shortcut_label=0x7f100029;

  public static final int abc_prepend_shortcut_label=0x7f10002a;

  public static final int abc_search_hint=0x7f10002b;

  public static final int abc_searchview_description_clear=0x7f10002c;

  public static final int abc_searchview_description_query=0x7f10002d;

  public static final int abc_searchview_description_search=0x7f10002e;

  public static final int abc_searchview_description_submit=0x7f10002f;

  public static final int abc_searchview_description_voice=0x7f100030;

  public static final int abc_shareactionprovider_share_with=0x7f100031;

  public static final int abc_shareactionprovider_share_with_application=0x7f100032;

  public static final int abc_toolbar_collapse_description=0x7f100033;

  public static final int about_dialog_version=0x7f100034;

  public static final int about_our=0x7f100035;

  public static final int about_our_title=0x7f100036;

  public static final int about_our_title2=0x7f100037;

  public static final int about_our_title2_des1=0x7f100038;

  public static final int about_our_title2_des2=0x7f100039;

  public static final int about_our_title2_des3=0x7f10003a;

  public static final int about_our_title2_des4=0x7f10003b;

  public static final int about_our_title2_des5=0x7f10003c;

  public static final int about_our_title2_des6=0x7f10003d;

  public static final int about_our_title2_des7=0x7f10003e;

  public static final int about_our_title2_des8=0x7f10003f;

  public static final int about_our_title3=0x7f100040;

  public static final int about_our_title3_des=0x7f100041;

  /**
   * about_version (0x42) follows about_our_title3_des (0x41) because "about_o" and "about_v"
   * differ at 'o' versus 'v'. The entries of a group therefore stay together only as long as their
   * shared prefix holds.
   */
  public static final int about_version=0x7f100042;

  /**
   * account is entry 0x43 and is followed by accountGradeTip at 0x44. The bare word comes first
   * because it is a prefix of every name that extends it.
   */
  public static final int account=0x7f100043;

  /**
   * accountGradeTip (0x44) sits ahead of account_cancel_btn1 (0x45): after "account", 'G' (0x47)
   * sorts below '_' (0x5F). A camelCase name therefore lands before the underscore family that
   * shares its stem.
   */
  public static final int accountGradeTip=0x7f100044;

  public static final int account_cancel_btn1=0x7f100045;

  public static final int account_cancel_content=0x7f100046;

  public static final int account_cancel_subtitle=0x7f100047;

  public static final int account_cancel_suc=0x7f100048;

  public static final int account_cancel_title=0x7f100049;

  public static final int account_level=0x7f10004a;

  public static final int account_locking_tip1=0x7f10004b;

  public static final int account_locking_tip2=0x7f10004c;

  public static final int account_locking_tips=0x7f10004d;

  public static final int account_update=0x7f10004e;

  public static final int activity_crypto_title=0x7f10004f;

  public static final int activity_dialog_btn=0x7f100050;

  public static final int activity_dialog_checkin_2=0x7f100051;

  public static final int activity_dialog_checkin_actived=0x7f100052;

  public static final int activity_dialog_checkin_actived_title=0x7f100053;

  public static final int activity_dialog_checkin_date1=0x7f100054;

  public static final int activity_dialog_checkin_date2=0x7f100055;

  public static final int activity_dialog_checkin_date3=0x7f100056;

  public static final int activity_dialog_checkin_date4=0x7f100057;

  public static final int activity_dialog_checkin_date5=0x7f100058;

  public static final int activity_dialog_level_content=0x7f100059;

  public static final int activity_dialog_level_title=0x7f10005a;

  public static final int activity_dialog_point=0x7f10005b;

  public static final int activity_dialog_point_btn_str=0x7f10005c;

  public static final int activity_dialog_point_content=0x7f10005d;

  public static final int activity_dialog_point_title=0x7f10005e;

  public static final int activity_dialog_title=0x7f10005f;

  public static final int activity_exchange_audit=0x7f100060;

  public static final int activity_exchange_btntitle=0x7f100061;

  public static final int activity_exchange_btntitle2=0x7f100062;

  public static final int activity_exchange_error_tips1=0x7f100063;

  public static final int activity_exchange_error_tips2=0x7f100064;

  public static final int activity_exchange_error_tips3=0x7f100065;

  public static final int activity_exchange_hint=0x7f100066;

  public static final int activity_exchange_hint2=0x7f100067;

  public static final int activity_exchange_hint3=0x7f100068;

  public static final int activity_exchange_hint4=0x7f100069;

  public static final int activity_exchange_result=0x7f10006a;

  public static final int activity_exchange_result_btn=0x7f10006b;

  public static final int activity_exchange_result_btn2=0x7f10006c;

  public static final int activity_exchange_suc=0x7f10006d;

  public static final int activity_exchange_suc_title1=0x7f10006e;

  public static final int activity_exchange_suc_title2=0x7f10006f;

  public static final int activity_exchange_suc_title3=0x7f100070;

  public static final int activity_exchange_suc_title4=0x7f100071;

  public static final int activity_exchange_suc_unit=0x7f100072;

  public static final int activity_exchange_tips=0x7f100073;

  public static final int activity_exchange_tips2=0x7f100074;

  public static final int activity_exchange_tips3=0x7f100075;

  public static final int activity_exchange_title=0x7f100076;

  public static final int activity_exchange_title1=0x7f100077;

  public static final int activity_exchange_title2=0x7f100078;

  public static final int activity_exchange_title3=0x7f100079;

  public static final int activity_index_app_title=0x7f10007a;

  public static final int activity_index_cash_content=0x7f10007b;

  public static final int activity_index_cash_title=0x7f10007c;

  public static final int activity_index_check_title=0x7f10007d;

  public static final int activity_index_level_task_subtitle=0x7f10007e;

  public static final int activity_index_level_task_title=0x7f10007f;

  public static final int activity_index_level_type1=0x7f100080;

  public static final int activity_index_level_type2=0x7f100081;

  public static final int activity_index_level_type3=0x7f100082;

  public static final int activity_index_level_type4=0x7f100083;

  public static final int activity_index_level_type5=0x7f100084;

  public static final int activity_index_luke_content=0x7f100085;

  public static final int activity_index_luke_tips=0x7f100086;

  public static final int activity_index_luke_tips0=0x7f100087;

  public static final int activity_index_luke_tips2=0x7f100088;

  public static final int activity_index_luke_title=0x7f100089;

  public static final int activity_index_notify_type1=0x7f10008a;

  public static final int activity_index_notify_type2=0x7f10008b;

  public static final int activity_index_points_rule=0x7f10008c;

  public static final int activity_index_points_title=0x7f10008d;

  public static final int activity_index_points_total=0x7f10008e;

  public static final int activity_index_points_usd=0x7f10008f;

  public static final int activity_index_task27_tips1=0x7f100090;

  public static final int activity_index_task27_tips1_error=0x7f100091;

  public static final int activity_index_task_btn1=0x7f100092;

  public static final int activity_index_task_btn2=0x7f100093;

  public static final int activity_index_task_btn3=0x7f100094;

  public static final int activity_index_task_btn4=0x7f100095;

  public static final int activity_index_task_btn5=0x7f100096;

  /**
   * activity_index_task_day2_empty2 (0x97) comes before activity_index_task_day_btn (0x99) because
   * after "day" the digit '2' (0x32) sorts below '_' (0x5F). Names that are visually grouped by a
   * common prefix can be split by this rule.
   */
  public static final int activity_index_task_day2_empty2=0x7f100097;

  public static final int activity_index_task_day2_empty3=0x7f100098;

  public static final int activity_index_task_day_btn=0x7f100099;

  public static final int activity_index_task_day_empty1=0x7f10009a;

  public static final int activity_index_task_day_empty2=0x7f10009b;

  public static final int activity_index_task_empty1=0x7f10009c;

  public static final int activity_index_task_empty2=0x7f10009d;

  public static final int activity_index_task_statu=0x7f10009e;

  public static final int activity_index_task_tips1_error=0x7f10009f;

  public static final int activity_index_task_tips1_error2=0x7f1000a0;

  public static final int activity_index_task_title=0x7f1000a1;

  public static final int activity_index_task_title1=0x7f1000a2;

  public static final int activity_index_task_title2=0x7f1000a3;

  public static final int activity_index_task_unit=0x7f1000a4;

  public static final int activity_index_user_btntitle=0x7f1000a5;

  public static final int activity_index_user_level=0x7f1000a6;

  public static final int activity_index_user_title=0x7f1000a7;

  public static final int activity_index_week=0x7f1000a8;

  public static final int activity_index_week1=0x7f1000a9;

  public static final int activity_index_week2=0x7f1000aa;

  public static final int activity_index_week3=0x7f1000ab;

  public static final int activity_index_week4=0x7f1000ac;

  public static final int activity_index_week5=0x7f1000ad;

  public static final int activity_index_week6=0x7f1000ae;

  public static final int activity_index_week7=0x7f1000af;

  public static final int add_bolcked_tips=0x7f1000b0;

  public static final int add_warn=0x7f1000b1;

  public static final int aduido_denied=0x7f1000b2;

  public static final int adult=0x7f1000b3;

  public static final int advertise_skip=0x7f1000b4;

  public static final int agree=0x7f1000b5;

  /**
   * all_1 (0xb6) precedes all_lixi (0xb7) because digits sort below every letter, here '1' (0x31)
   * against 'l' (0x6C).
   */
  public static final int all_1=0x7f1000b6;

  public static final int all_lixi=0x7f1000b7;

  public static final int all_price_in=0x7f1000b8;

  public static final int all_price_out=0x7f1000b9;

  public static final int all_reads=0x7f1000ba;

  public static final int all_winloss=0x7f1000bb;

  public static final int androidx_startup=0x7f1000bc;

  public static final int answer=0x7f1000bd;

  /**
   * app_name is entry 0xbe = 190, so its value is 0x7f100000 + 190 = 0x7f1000be, or 2131755198 in
   * decimal. Passing it to getString on a Context or Resources returns the text for the current
   * configuration. An int that matches no entry makes Resources throw NotFoundException instead of
   * returning null.
   */
  public static final int app_name=0x7f1000be;

  public static final int app_network_btn1=0x7f1000bf;

  public static final int app_network_btn2=0x7f1000c0;

  public static final int app_network_btn3=0x7f1000c1;

  public static final int app_network_btn4=0x7f1000c2;

  public static final int app_network_fail_title1=0x7f1000c3;

  public static final int app_network_fail_title2=0x7f1000c4;

  public static final int app_network_loading=0x7f1000c5;

  public static final int app_network_ok_tips1=0x7f1000c6;

  public static final int app_network_ok_tips2=0x7f1000c7;

  public static final int app_network_status=0x7f1000c8;

  public static final int app_network_status1=0x7f1000c9;

  public static final int app_network_status2=0x7f1000ca;

  public static final int app_network_status3=0x7f1000cb;

  public static final int app_network_tips=0x7f1000cc;

  public static final int app_network_tips1=0x7f1000cd;

  public static final int app_network_tips2=0x7f1000ce;

  public static final int app_network_tips3=0x7f1000cf;

  public static final int app_network_title=0x7f1000d0;

  public static final int app_network_title1=0x7f1000d1;

  public static final int app_network_title2=0x7f1000d2;

  public static final int app_network_title3=0x7f1000d3;

  public static final int app_network_title4=0x7f1000d4;

  public static final int app_network_title5=0x7f1000d5;

  public static final int app_network_title6=0x7f1000d6;

  public static final int app_network_title7=0x7f1000d7;

  public static final int app_share_copy_success_2=0x7f1000d8;

  /**
   * app_tmp_title1 (0xd9) is followed directly by app_tmp_title1_1 (0xda), not by app_tmp_title2.
   * The longer name shares the full prefix, so it sorts right after the shorter one.
   */
  public static final int app_tmp_title1=0x7f1000d9;

  public static final int app_tmp_title1_1=0x7f1000da;

  public static final int app_tmp_title2=0x7f1000db;

  public static final int app_tmp_title2_1=0x7f1000dc;

  public static final int app_tmp_title3=0x7f1000dd;

  public static final int app_tmp_title3_1=0x7f1000de;

  public static final int app_tmp_title4=0x7f1000df;

  public static final int app_tmp_title5=0x7f1000e0;

  public static final int app_tmp_title6=0x7f1000e1;

  public static final int app_tmp_title7=0x7f1000e2;

  public static final int app_tmp_title8=0x7f1000e3;

  public static final int app_tmp_title9=0x7f1000e4;

  public static final int app_upgrade_cancel=0x7f1000e5;

  public static final int app_upgrade_checking_now=0x7f1000e6;

  public static final int app_upgrade_download_success_install=0x7f1000e7;

  public static final int app_upgrade_downloading_error_msg=0x7f1000e8;

  public static final int app_upgrade_going_now=0x7f1000e9;

  public static final int app_upgrade_init=0x7f1000ea;

  public static final int app_upgrade_no_version_update=0x7f1000eb;

  public static final int app_upgrade_progress=0x7f1000ec;

  public static final int app_upgrade_size=0x7f1000ed;

  public static final int app_upgrade_text_percent=0x7f1000ee;

  public static final int app_upgrade_update=0x7f1000ef;

  public static final int app_upgrade_url_error=0x7f1000f0;

  public static final int app_version=0x7f1000f1;

  public static final int app_wel_title1=0x7f1000f2;

  public static final int app_wel_title2=0x7f1000f3;

  public static final int app_wel_title3=0x7f1000f4;

  /**
   * appbar_scrolling_view_behavior (0xf5) comes after app_wel_title3 (0xf4). "app_" and "appb"
   * differ at '_' (0x5F) against 'b' (0x62), and underscore sorts below every lowercase letter, so
   * all the app_ names take their indexes before appbar.
   */
  public static final int appbar_scrolling_view_behavior=0x7f1000f5;

  public static final int ask=0x7f1000f6;

  public static final int ask_limit=0x7f1000f7;

  public static final int audio_denied=0x7f1000f8;

  public static final int audit_failure=0x7f1000f9;

  public static final int balance_change=0x7f1000fa;

  public static final int bank_card=0x7f1000fb;

  public static final int banner_adapter_null_error=0x7f1000fc;

  public static final int bottom_sheet_behavior=0x7f1000fd;

  public static final int brand_login=0x7f1000fe;

  public static final int brvah_app_name=0x7f1000ff;

  public static final int brvah_load_end=0x7f100100;

  public static final int brvah_load_failed=0x7f100101;

  public static final int brvah_loading=0x7f100102;

  public static final int btn_add_account=0x7f100103;

  public static final int btn_again_sbumit=0x7f100104;

  /**
   * btn_back is entry 0x105 = 261. Indexes continue past 0xff without any break, since the entry
   * field is 16 bits wide and can reach 0xffff before it would touch the type byte.
   */
  public static final int btn_back=0x7f100105;

  public static final int btn_change_trade_demo=0x7f100106;

  public static final int btn_change_trade_real=0x7f100107;

  public static final int btn_check=0x7f100108;

  public static final int btn_close=0x7f100109;

  public static final int btn_confirm2=0x7f10010a;

  public static final int btn_finish=0x7f10010b;

  public static final int btn_hide=0x7f10010c;

  public static final int btn_know=0x7f10010d;

  public static final int btn_login=0x7f10010e;

  public static final int btn_next=0x7f10010f;

  public static final int btn_ok=0x7f100110;

  public static final int btn_open=0x7f100111;

  public static final int btn_reset=0x7f100112;

  public static final int btn_show=0x7f100113;

  public static final int btn_submit=0x7f100114;

  public static final int bug_limit=0x7f100115;

  public static final int bulletin_custom_subtitle=0x7f100116;

  public static final int bulletin_dialog_btn=0x7f100117;

  public static final int bulletin_dialog_subtitle=0x7f100118;

  public static final int bulletin_dialog_title=0x7f100119;

  public static final int bulletin_notify_subtitle=0x7f10011a;

  public static final int bulletin_notify_title=0x7f10011b;

  public static final int bulletin_quote_tips=0x7f10011c;

  public static final int buy=0x7f10011d;

  public static final int buy_price_down=0x7f10011e;

  public static final int buy_price_up=0x7f10011f;

  /**
   * bzj_fail is entry 0x120. Its three longer siblings follow at 0x121 to 0x123 in text order:
   * bzj_fail_to_deposit comes first as the prefix, then _bside_ok, then _for_bsize, because 'b' <
   * 'f'.
   */
  public static final int bzj_fail=0x7f100120;

  public static final int bzj_fail_to_deposit=0x7f100121;

  public static final int bzj_fail_to_deposit_bside_ok=0x7f100122;

  public static final int bzj_fail_to_deposit_for_bsize=0x7f100123;

  public static final int calculator=0x7f100124;

  public static final int calendar=0x7f100125;

  /**
   * calendar_1 (0x126) follows calendar (0x125) because a name that is a prefix sorts first. Both
   * stay distinct IDs even though the names differ only by the trailing "_1".
   */
  public static final int calendar_1=0x7f100126;

  public static final int call_denied=0x7f100127;

  public static final int camera=0x7f100128;

  public static final int camera_denied=0x7f100129;

  public static final int camera_view_tips=0x7f10012a;

  public static final int captcha_key=0x7f10012b;

  public static final int cash_coupon=0x7f10012c;

  public static final int cash_coupon_des=0x7f10012d;

  public static final int change_account_fail=0x7f10012e;

  public static final int change_demo_account=0x7f10012f;

  public static final int change_real_account=0x7f100130;

  public static final int change_real_account_title=0x7f100131;

  public static final int character_counter_content_description=0x7f100132;

  public static final int character_counter_overflowed_content_description=0x7f100133;

  public static final int character_counter_pattern=0x7f100134;

  /**
   * chart_analysis_title1 through chart_analysis_title8 take the consecutive entries 0x135 to
   * 0x13c. Because the suffixes are single digits, text order and numeric order agree for this
   * run.
   */
  public static final int chart_analysis_title1=0x7f100135;

  public static final int chart_analysis_title2=0x7f100136;

  public static final int chart_analysis_title3=0x7f100137;

  public static final int chart_analysis_title4=0x7f100138;

  public static final int chart_analysis_title5=0x7f100139;

  public static final int chart_analysis_title6=0x7f10013a;

  public static final int chart_analysis_title7=0x7f10013b;

  public static final int chart_analysis_title8=0x7f10013c;

  /**
   * chart_category_analy_chart (0x13d) comes before chart_category_main_chart (0x13e) because 'a'
   * < 'm'. Neither name is a prefix of the other, so the first differing letter alone decides the
   * order.
   */
  public static final int chart_category_analy_chart=0x7f10013d;

  public static final int chart_category_main_chart=0x7f10013e;

  public static final int chart_data_buy=0x7f10013f;

  public static final int chart_data_index_cur=0x7f100140;

  public static final int chart_data_index_num=0x7f100141;

  public static final int chart_data_index_tips=0x7f100142;

  public static final int chart_data_index_tips2=0x7f100143;

  public static final int chart_data_index_title1=0x7f100144;

  public static final int chart_data_index_title2=0x7f100145;

  public static final int chart_data_index_title3=0x7f100146;

  public static final int chart_data_index_title4=0x7f100147;

  public static final int chart_data_index_title5=0x7f100148;

  public static final int chart_data_index_type1=0x7f100149;

  public static final int chart_data_index_type2=0x7f10014a;

  public static final int chart_data_price_change=0x7f10014b;

  public static final int chart_data_price_day=0x7f10014c;

  public static final int chart_data_price_high=0x7f10014d;

  public static final int chart_data_price_hour=0x7f10014e;

  public static final int chart_data_price_low=0x7f10014f;

  public static final int chart_data_price_min5=0x7f100150;

  public static final int chart_data_price_new=0x7f100151;

  public static final int chart_data_price_rise=0x7f100152;

  public static final int chart_data_sell=0x7f100153;

  public static final int chart_data_subtitle1=0x7f100154;

  public static final int chart_data_tips1=0x7f100155;

  public static final int chart_data_title1=0x7f100156;

  /**
   * chart_inc_arbr, chart_inc_arbr_title and chart_inc_arbr_value take the consecutive entries
   * 0x157, 0x158 and 0x159. The same three-member pattern repeats for each chart_inc_ stem down to
   * wr. The bare stem always leads its triple because it is a prefix of the other two.
   */
  public static final int chart_inc_arbr=0x7f100157;

  public static final int chart_inc_arbr_title=0x7f100158;

  public static final int chart_inc_arbr_value=0x7f100159;

  public static final int chart_inc_atr=0x7f10015a;

  public static final int chart_inc_atr_title=0x7f10015b;

  public static final int chart_inc_atr_value=0x7f10015c;

  public static final int chart_inc_bbi=0x7f10015d;

  public static final int chart_inc_bbi_title=0x7f10015e;

  public static final int chart_inc_bbi_value=0x7f10015f;

  public static final int chart_inc_bias=0x7f100160;

  public static final int chart_inc_bias_title=0x7f100161;

  public static final int chart_inc_bias_value=0x7f100162;

  public static final int chart_inc_bool=0x7f100163;

  public static final int chart_inc_bool_title=0x7f100164;

  public static final int chart_inc_bool_value=0x7f100165;

  public static final int chart_inc_cci=0x7f100166;

  public static final int chart_inc_cci_title=0x7f100167;

  public static final int chart_inc_cci_value=0x7f100168;

  public static final int chart_inc_kd=0x7f100169;

  public static final int chart_inc_kd_title=0x7f10016a;

  public static final int chart_inc_kd_value=0x7f10016b;

  public static final int chart_inc_kdj=0x7f10016c;

  public static final int chart_inc_kdj_title=0x7f10016d;

  public static final int chart_inc_kdj_value=0x7f10016e;

  public static final int chart_inc_lwr=0x7f10016f;

  public static final int chart_inc_lwr_title=0x7f100170;

  public static final int chart_inc_lwr_value=0x7f100171;

  public static final int chart_inc_ma=0x7f100172;

  public static final int chart_inc_ma_title=0x7f100173;

  public static final int chart_inc_ma_value=0x7f100174;

  public static final int chart_inc_macd=0x7f100175;

  public static final int chart_inc_macd_title=0x7f100176;

  public static final int chart_inc_macd_value=0x7f100177;

  public static final int chart_inc_mike=0x7f100178;

  public static final int chart_inc_mike_title=0x7f100179;

  public static final int chart_inc_mike_value=0x7f10017a;

  public static final int chart_inc_rsi=0x7f10017b;

  public static final int chart_inc_rsi_title=0x7f10017c;

  public static final int chart_inc_rsi_value=0x7f10017d;

  public static final int chart_inc_wr=0x7f10017e;

  public static final int chart_inc_wr_title=0x7f10017f;

  public static final int chart_inc_wr_value=0x7f100180;

  public static final int chart_inc_yongfa=0x7f100181;

  public static final int chart_inc_yuanli=0x7f100182;

  /**
   * chart_info_lot (0x183) precedes chart_info_title1 (0x184) because 'l' < 't'. That puts a
   * single unrelated name ahead of the whole title and sub tree.
   */
  public static final int chart_info_lot=0x7f100183;

  public static final int chart_info_title1=0x7f100184;

  public static final int chart_info_title1_sub1=0x7f100185;

  public static final int chart_info_title1_sub2=0x7f100186;

  public static final int chart_info_title1_sub3=0x7f100187;

  public static final int chart_info_title2=0x7f100188;

  public static final int chart_info_title2_sub1=0x7f100189;

  public static final int chart_info_title2_sub2=0x7f10018a;

  public static final int chart_info_title2_sub3=0x7f10018b;

  public static final int chart_info_title3=0x7f10018c;

  public static final int chart_info_title3_sub1=0x7f10018d;

  public static final int chart_info_title3_sub2=0x7f10018e;

  public static final int chart_info_title3_sub3=0x7f10018f;

  public static final int chart_info_title4=0x7f100190;

  public static final int chart_info_title4_sub1=0x7f100191;

  public static final int chart_info_title4_sub2=0x7f100192;

  public static final int chart_info_title4_sub3=0x7f100193;

  /**
   * chart_info_title4_sub4 is entry 0x194. Title 4 has five sub entries (0x191 to 0x195) while
   * titles 1 to 3 have three each, so the offset from a title to its subs is not constant across
   * titles.
   */
  public static final int chart_info_title4_sub4=0x7f100194;

  public static final int chart_info_title4_sub5=0x7f100195;

  public static final int chart_info_title5=0x7f100196;

  public static final int chart_info_title5_sub1=0x7f100197;

  public static final int chart_info_title5_sub2=0x7f100198;

  public static final int chart_info_title5_sub3=0x7f100199;

  public static final int chart_info_title5_sub4=0x7f10019a;

  public static final int chart_info_title5_sub5=0x7f10019b;

  public static final int chart_info_title5_sub6=0x7f10019c;

  /**
   * chart_info_title6 is entry 0x19d = 413. The value rises again on each following declaration,
   * just as it does everywhere else in the listing.
   */
  public static final int chart_info_title6=0x7f10019d;

  // Generated class holding string resource IDs.

	public final static int order_item_trade_expiry_current_week=0x7f100643;
	/**
	 * order_item_trade_expiry_day is entry 0x644 = 1604, one above
	 * order_item_trade_expiry_current_week. The word "current" sorts before "day" because 'c' <
	 * 'd'.
	 */
	public final static int order_item_trade_expiry_day=0x7f100644;
	public final static int order_item_trade_expiry_week=0x7f100645;
	public final static int order_limit_price=0x7f100646;
	public final static int order_loss_expire_tips=0x7f100647;
	public final static int order_modify_pro_name=0x7f100648;
	public final static int order_open_direction=0x7f100649;
	public final static int order_open_modify_tips=0x7f10064a;
	public final static int order_open_order_id=0x7f10064b;
	public final static int order_open_price=0x7f10064c;
	public final static int order_open_pro_name=0x7f10064d;
	public final static int order_pending_no_date=0x7f10064e;
	public final static int order_position_no_date=0x7f10064f;
	/**
	 * order_position_state1 to order_position_state7 occupy 0x650 to 0x656. Every value is a
	 * compile-time constant, and the values rise strictly down the listing, so no two names share
	 * an ID. That lets any of them serve as a switch case label without a duplicate-label error.
	 */
	public final static int order_position_state1=0x7f100650;
	public final static int order_position_state2=0x7f100651;
	public final static int order_position_state3=0x7f100652;
	public final static int order_position_state4=0x7f100653;
	public final static int order_position_state5=0x7f100654;
	public final static int order_position_state6=0x7f100655;
	public final static int order_position_state7=0x7f100656;
	public final static int order_processing=0x7f100657;
	public final static int order_profit_loss=0x7f100658;
	public final static int order_profit_loss_fix=0x7f100659;
	public final static int order_profit_loss_fix_rate=0x7f10065a;
	public final static int order_profit_loss_rate=0x7f10065b;
	public final static int order_profit_loss_rate2=0x7f10065c;
	public final static int order_profit_no_date=0x7f10065d;
	public final static int order_range_tips=0x7f10065e;
	public final static int order_range_tips2=0x7f10065f;
	public final static int order_result_confirm=0x7f100660;
	public final static int order_result_continue_open=0x7f100661;
	public final static int order_result_continue_pending=0x7f100662;
	public final static int order_result_failure=0x7f100663;
	public final static int order_result_open=0x7f100664;
	public final static int order_result_order_status=0x7f100665;
	public final static int order_result_pending_id=0x7f100666;
	public final static int order_result_position_id=0x7f100667;
	public final static int order_result_profit=0x7f100668;
	public final static int order_result_profit2=0x7f100669;
	public final static int order_result_success=0x7f10066a;
	public final static int order_result_title_not_set=0x7f10066b;
	public final static int order_result_title_profit=0x7f10066c;
	public final static int order_result_to_back=0x7f10066d;
	public final static int order_result_to_close=0x7f10066e;
	public final static int order_result_to_deposite=0x7f10066f;
	public final static int order_result_to_kyc=0x7f100670;
	public final static int order_result_to_ok=0x7f100671;
	public final static int order_result_to_order=0x7f100672;
	public final static int order_result_to_pending=0x7f100673;
	public final static int order_result_to_pending_tips1=0x7f100674;
	public final static int order_result_to_position=0x7f100675;
	public final static int order_result_to_reset=0x7f100676;
	public final static int order_result_to_share3=0x7f100677;
	public final static int order_result_to_submit=0x7f100678;
	public final static int order_result_to_tips2=0x7f100679;
	public final static int order_result_to_tips5=0x7f10067a;
	public final static int order_result_to_tips7=0x7f10067b;
	public final static int order_stop_price=0x7f10067c;
	public final static int order_success=0x7f10067d;
	public final static int order_tips_onekey_timeout=0x7f10067e;
	public final static int order_tips_onekey_warning1=0x7f10067f;
	public final static int order_tips_onekey_warning2=0x7f100680;
	public final static int order_title_change_profit=0x7f100681;
	public final static int order_title_close_lot=0x7f100682;
	public final static int order_title_close_price=0x7f100683;
	public final static int order_title_close_status1=0x7f100684;
	public final static int order_title_close_status2=0x7f100685;
	public final static int order_title_close_status3=0x7f100686;
	/**
	 * order_title_cy (0x687) comes before order_title_deposit (0x688) because 'c' < 'd'. A
	 * two-letter suffix carries no special weight in the ordering.
	 */
	public final static int order_title_cy=0x7f100687;
	public final static int order_title_deposit=0x7f100688;
	public final static int order_title_deviation=0x7f100689;
	public final static int order_title_empty=0x7f10068a;
	public final static int order_title_empty2=0x7f10068b;
	public final static int order_title_loss=0x7f10068c;
	public final static int order_title_loss_and_profit2=0x7f10068d;
	public final static int order_title_loss_and_profit_tips1=0x7f10068e;
	public final static int order_title_lot=0x7f10068f;
	public final static int order_title_margin=0x7f100690;
	public final static int order_title_margin_balance=0x7f100691;
	public final static int order_title_modify_status1=0x7f100692;
	public final static int order_title_modify_status2=0x7f100693;
	public final static int order_title_modify_status3=0x7f100694;
	public final static int order_title_offset_max=0x7f100695;
	public final static int order_title_offset_max_tips=0x7f100696;
	public final static int order_title_point=0x7f100697;
	public final static int order_title_point1=0x7f100698;
	public final static int order_title_position_id=0x7f100699;
	public final static int order_title_position_id2=0x7f10069a;
	public final static int order_title_position_lot=0x7f10069b;
	public final static int order_title_position_price=0x7f10069c;
	public final static int order_title_position_price2=0x7f10069d;
	public final static int order_title_position_price3=0x7f10069e;
	/**
	 * order_title_positon_select1 (0x69f) follows order_title_position_price3 (0x69e). The
	 * spellings as written, "positi" and "posito", differ at 'i' against 'o', so every "position"
	 * name takes its index before every "positon" name.
	 */
	public final static int order_title_positon_select1=0x7f10069f;
	public final static int order_title_positon_select2=0x7f1006a0;
	public final static int order_title_positon_title=0x7f1006a1;
	public final static int order_title_positon_type1=0x7f1006a2;
	public final static int order_title_positon_type2=0x7f1006a3;
	public final static int order_title_price=0x7f1006a4;
	public final static int order_title_price1=0x7f1006a5;
	public final static int order_title_product_name=0x7f1006a6;
	public final static int order_title_profit=0x7f1006a7;
	public final static int order_title_profit_tips=0x7f1006a8;
	public final static int order_title_suff=0x7f1006a9;
	public final static int order_title_unit1=0x7f1006aa;
	public final static int order_title_unit2=0x7f1006ab;
	public final static int order_trade_lot=0x7f1006ac;
	public final static int order_trade_lot_unit=0x7f1006ad;
	public final static int order_trade_type_buy=0x7f1006ae;
	public final static int order_trade_type_buy_sim=0x7f1006af;
	public final static int order_trade_type_sale=0x7f1006b0;
	public final static int order_trade_type_sale_sim=0x7f1006b1;
	public final static int order_type=0x7f1006b2;
	public final static int order_type_close_market=0x7f1006b3;
	public final static int order_type_close_suc=0x7f1006b4;
	public final static int order_type_close_suc2=0x7f1006b5;
	public final static int order_type_create=0x7f1006b6;
	public final static int order_type_create_pending=0x7f1006b7;
	public final static int order_type_create_suc=0x7f1006b8;
	public final static int order_type_loss_and_win_key=0x7f1006b9;
	public final static int order_type_loss_key=0x7f1006ba;
	public final static int order_type_modify_market=0x7f1006bb;
	public final static int order_type_modify_market2=0x7f1006bc;
	public final static int order_type_modify_point=0x7f1006bd;
	public final static int order_type_modify_point_range=0x7f1006be;
	public final static int order_type_modify_price_range=0x7f1006bf;
	/**
	 * order_type_modity_pending (0x6c0) follows order_type_modify_price_range (0x6bf). After
	 * "modi", 'f' (0x66) sorts below 't' (0x74), so each name is placed by its exact spelling.
	 */
	public final static int order_type_modity_pending=0x7f1006c0;
	public final static int order_type_money_deal_title=0x7f1006c1;
	public final static int order_type_order_modity=0x7f1006c2;
	public final static int order_type_pending=0x7f1006c3;
	public final static int order_type_position=0x7f1006c4;
	public final static int order_type_win_key=0x7f1006c5;
	public final static int orderid_look_out=0x7f1006c6;
	public final static int orderid_search_hint=0x7f1006c7;
	public final static int other=0x7f1006c8;
	public final static int other_channel=0x7f1006c9;
	public final static int password_lock=0x7f1006ca;
	public final static int password_new=0x7f1006cb;
	public final static int password_orgianl=0x7f1006cc;
	public final static int password_title=0x7f1006cd;
	public final static int password_toggle_content_description=0x7f1006ce;
	public final static int path_password_eye=0x7f1006cf;
	public final static int path_password_eye_mask_strike_through=0x7f1006d0;
	public final static int path_password_eye_mask_visible=0x7f1006d1;
	public final static int path_password_strike_through=0x7f1006d2;
	/**
	 * pendingDeal (0x6d3) precedes pending_no (0x6d4) because 'D' (0x44) sorts below '_' (0x5F).
	 * pointDeal and point_pre_extra further down follow the same rule.
	 */
	public final static int pendingDeal=0x7f1006d3;
	public final static int pending_no=0x7f1006d4;
	public final static int pending_order_lot=0x7f1006d5;
	public final static int photo=0x7f1006d6;
	public final static int photo_denied=0x7f1006d7;
	public final static int pickerview_cancel=0x7f1006d8;
	public final static int pickerview_day=0x7f1006d9;
	public final static int pickerview_hours=0x7f1006da;
	public final static int pickerview_minutes=0x7f1006db;
	public final static int pickerview_month=0x7f1006dc;
	public final static int pickerview_seconds=0x7f1006dd;
	public final static int pickerview_submit=0x7f1006de;
	public final static int pickerview_year=0x7f1006df;
	public final static int please_phone_login=0x7f1006e0;
	public final static int pointDeal=0x7f1006e1;
	public final static int point_pre_extra=0x7f1006e2;
	public final static int point_record_extra=0x7f1006e3;
	public final static int point_shouzhi=0x7f1006e4;
	public final static int position_coupon_status1=0x7f1006e5;
	public final static int position_coupon_status2=0x7f1006e6;
	public final static int position_coupon_status3=0x7f1006e7;
	public final static int position_coupon_step=0x7f1006e8;
	public final static int position_coupon_time=0x7f1006e9;
	public final static int position_coupon_title=0x7f1006ea;
	public final static int position_margin=0x7f1006eb;
	public final static int position_my_title1=0x7f1006ec;
	public final static int position_no=0x7f1006ed;
	public final static int position_pend_update_fail=0x7f1006ee;
	public final static int pre_price_extra=0x7f1006ef;
	public final static int pre_price_extra_ut=0x7f1006f0;
	public final static int pre_translation=0x7f1006f1;
	public final static int press_record=0x7f1006f2;
	public final static int previous=0x7f1006f3;
	public final static int price=0x7f1006f4;
	public final static int price_down=0x7f1006f5;
	public final static int price_up=0x7f1006f6;
	public final static int privacy_policy=0x7f1006f7;
	public final static int private_agree=0x7f1006f8;
	public final static int private_check_disagree=0x7f1006f9;
	public final static int private_check_ok=0x7f1006fa;
	public final static int private_no_agree=0x7f1006fb;
	public final static int private_service=0x7f1006fc;
	public final static int private_service_content_1=0x7f1006fd;
	public final static int private_service_content_2=0x7f1006fe;
	public final static int private_service_content_3=0x7f1006ff;
	public final static int private_service_content_4=0x7f100700;
	public final static int private_service_content_5=0x7f100701;
	public final static int private_service_content_6=0x7f100702;
	public final static int private_servise_hint=0x7f100703;
	public final static int private_tip=0x7f100704;
	public final static int private_title=0x7f100705;
	/**
	 * profit is entry 0x706 = 1798, which is decimal 2131756806. The next two lines are ordered by
	 * the rule the comment above calbeTix explains.
	 */
	public final static int profit=0x7f100706;
	/**
	 * calbeTix (0x...707) and profitDeal (0x...708) both precede profit_and_loss_value_ask
	 * (0x...709), again because uppercase letters sort below '_'.
	 */
	public final static int calbeTix=0x7f100707;
	public final static int profitDeal=0x7f100708;
	public final static int profit_and_loss_value_ask=0x7f100709;
	public final static int profit_and_loss_value_buy=0x7f10070a;
	public final static int profit_on_the_day=0x7f10070b;
	public final static int profit_total_result=0x7f10070c;
	public final static int property_base_currency=0x7f10070d;
	public final static int property_contract_unit=0x7f10070e;
	public final static int property_contract_unit2=0x7f10070f;
	public final static int property_currency_unit=0x7f100710;
	public final static int property_double_sum=0x7f100711;
	public final static int property_expiry_time=0x7f100712;
	public final static int property_friday=0x7f100713;
	public final static int property_hedged_margin=0x7f100714;
	public final static int property_hedged_margin_value=0x7f100715;
	public final static int property_lot=0x7f100716;
	public final static int property_lot_difference=0x7f100717;
	public final static int property_lot_unit=0x7f100718;
	public final static int property_lots=0x7f100719;
	public final static int property_lots_range=0x7f10071a;
	public final static int property_lots_single_transaction=0x7f10071b;
	public final static int property_low_margin_city_value=0x7f10071c;
	public final static int property_low_margin_over_city_value=0x7f10071d;
	public final static int property_low_margin_over_city_value_cny=0x7f10071e;
	public final static int property_margin_city_value=0x7f10071f;
	public final static int property_margin_over_city=0x7f100720;
	public final static int property_margin_over_city_value=0x7f100721;
	public final static int property_margin_over_city_value_cny=0x7f100722;
	public final static int property_margin_over_holiday=0x7f100723;
	public final static int property_margin_range=0x7f100724;
	/**
	 * property_monday (0x725) is not adjacent to the other weekdays. The day names are spread by
	 * spelling: friday at 0x713, monday at 0x725, saturdays at 0x72a, sunday at 0x730, thursday at
	 * 0x731, tue at 0x735 and wed at 0x736. Code that needs calendar order has to list them itself
	 * rather than step through IDs.
	 */
	public final static int property_monday=0x7f100725;
	public final static int property_note_msg=0x7f100726;
	public final static int property_overnight_interest=0x7f100727;
	public final static int property_profit_currency=0x7f100728;
	public final static int property_proname_title=0x7f100729;
	public final static int property_saturdays=0x7f10072a;
	public final static int property_settlement_time=0x7f10072b;
	public final static int property_settlement_time_value=0x7f10072c;
	public final static int property_small_append_distance=0x7f10072d;
	public final static int property_spreads_rebate=0x7f10072e;
	public final static int property_spreads_rebate_value=0x7f10072f;
	public final static int property_sunday=0x7f100730;
	public final static int property_thursday=0x7f100731;
	public final static int property_title=0x7f100732;
	public final static int property_title_select=0x7f100733;
	public final static int property_trading_hours=0x7f100734;
	public final static int property_tue=0x7f100735;
	public final static int property_wed=0x7f100736;
	public final static int push_heartbeat_timer=0x7f100737;
	public final static int push_manager=0x7f100738;
	public final static int putway=0x7f100739;
	public final static int qq_not_found=0x7f10073a;
	public final static int quote_menu_buy=0x7f10073b;
	public final static int quote_menu_property=0x7f10073c;
	public final static int quote_menu_self_add=0x7f10073d;
	public final static int quote_menu_self_add_suc=0x7f10073e;
	public final static int quote_menu_self_cancel=0x7f10073f;
	public final static int quote_menu_self_cancel_suc=0x7f100740;
	public final static int quote_menu_sell=0x7f100741;
	public final static int quote_position_buy_lots=0x7f100742;
	public final static int quote_position_buy_lots2=0x7f100743;
	public final static int quote_position_cancel=0x7f100744;
	public final static int quote_position_close_position=0x7f100745;
	public final static int quote_position_empty1=0x7f100746;
	public final static int quote_position_empty2=0x7f100747;
	public final static int quote_position_limit_wl=0x7f100748;
	public final static int quote_position_modify=0x7f100749;
	public final static int quote_position_my_title=0x7f10074a;
	public final static int quote_position_my_title1=0x7f10074b;
	public final static int quote_position_my_title2=0x7f10074c;
	public final static int quote_position_see_all=0x7f10074d;
	public final static int quote_position_see_all2=0x7f10074e;
	public final static int quote_position_sell_lots=0x7f10074f;
	public final static int quote_position_sell_lots2=0x7f100750;
	public final static int quote_position_total_profit=0x7f100751;
	public final static int quote_search_cancel_title=0x7f100752;
	public final static int quote_search_empty_title=0x7f100753;
	public final static int quote_search_hot_title=0x7f100754;
	public final static int quote_search_title=0x7f100755;
	public final static int quote_title_add=0x7f100756;
	public final static int quote_title_add_empty=0x7f100757;
	public final static int quote_title_add_product=0x7f100758;
	public final static int quote_title_add_self=0x7f100759;
	public final static int quote_title_buy=0x7f10075a;
	public final static int quote_title_buy_new=0x7f10075b;
	public final static int quote_title_edit_product=0x7f10075c;
	public final static int quote_title_enable=0x7f10075d;
	public final static int quote_title_high=0x7f10075e;
	public final static int quote_title_low=0x7f10075f;
	public final static int quote_title_name=0x7f100760;
	public final static int quote_title_newprice=0x7f100761;
	public final static int quote_title_newprice_precent=0x7f100762;
	public final static int quote_title_percent=0x7f100763;
	public final static int quote_title_percent2=0x7f100764;
	public final static int quote_title_price_spread=0x7f100765;
	public final static int quote_title_price_tips=0x7f100766;
	public final static int quote_title_product=0x7f100767;
	public final static int quote_title_self_product=0x7f100768;
	public final static int quote_title_sell=0x7f100769;
	public final static int quote_title_sell_new=0x7f10076a;
	public final static int quote_title_spread=0x7f10076b;
	public final static int quote_title_spread2=0x7f10076c;
	public final static int quote_title_stock_all=0x7f10076d;
	public final static int quote_title_stock_hkd=0x7f10076e;
	public final static int quote_title_stock_usd=0x7f10076f;
	public final static int quote_type_reference=0x7f100770;
	public final static int rc_heartbeat_acquire_time=0x7f100771;
	public final static int rc_heartbeat_timer=0x7f100772;
	public final static int rc_init_failed=0x7f100773;
	public final static int rc_location_sharing_ended=0x7f100774;
	public final static int rc_media_message_default_save_path=0x7f100775;
	public final static int rc_notification_channel_name=0x7f100776;
	public final static int rc_notification_new_msg=0x7f100777;
	public final static int rc_notification_new_plural_msg=0x7f100778;
	public final static int rc_notification_ticker_text=0x7f100779;
	public final static int rc_quit_custom_service=0x7f10077a;
	public final static int rc_receive_location_share_msg=0x7f10077b;
	public final static int real_time_tracking=0x7f10077c;
	public final static int recommend_product=0x7f10077d;
	public final static int record_to_short=0x7f10077e;
	/**
	 * redUp (0x77f) follows record_to_short (0x77e) because "rec" and "red" differ at 'c' < 'd'.
	 * The camelCase capital only matters once the lowercase prefix matches.
	 */
	public final static int redUp=0x7f10077f;
	public final static int register_banner_one=0x7f100780;
	public final static int register_banner_three=0x7f100781;
	public final static int register_banner_two=0x7f100782;
	public final static int rejept=0x7f100783;
	public final static int release_cancel=0x7f100784;
	public final static int release_end=0x7f100785;
	public final static int restart_commit_test=0x7f100786;
	public final static int restart_get_code=0x7f100787;
	public final static int risk_assessment=0x7f100788;
	public final static int risk_content_show=0x7f100789;
	public final static int risk_level_1=0x7f10078a;
	public final static int risk_level_2=0x7f10078b;
	public final static int risk_level_3=0x7f10078c;
	public final static int risk_result_title=0x7f10078d;
	public final static int risk_title_show=0x7f10078e;
	public final static int rongyun_key_prd=0x7f10078f;
	public final static int rongyun_key_uat=0x7f100790;
	public final static int rulesofuse=0x7f100791;
	public final static int score_cancel=0x7f100792;
	public final static int score_func=0x7f100793;
	public final static int score_make=0x7f100794;
	public final static int score_make_betting=0x7f100795;
	public final static int score_make_cancel=0x7f100796;
	public final static int score_make_day=0x7f100797;
	public final static int score_make_luke=0x7f100798;
	public final static int score_make_luke2=0x7f100799;
	public final static int score_make_win=0x7f10079a;
	public final static int score_success=0x7f10079b;
	public final static int search_menu_title=0x7f10079c;
	public final static int select_bank=0x7f10079d;
	public final static int select_bank_type=0x7f10079e;
	public final static int select_phote_type=0x7f10079f;
	public final static int select_product=0x7f1007a0;
	public final static int sell_price_down=0x7f1007a1;
	public final static int sell_price_up=0x7f1007a2;
	public final static int service_project=0x7f1007a3;
	public final static int service_valuation=0x7f1007a4;
	public final static int servise_policy=0x7f1007a5;
	public final static int share_txt_cancle=0x7f1007a6;
	public final static int shouzhi=0x7f1007a7;
	public final static int shouzhi_ut=0x7f1007a8;
	public final static int show_90_day_date=0x7f1007a9;
	public final static int show_day_date1=0x7f1007aa;
	public final static int sign_in=0x7f1007ab;
	public final static int simplify_market_order_price=0x7f1007ac;
	public final static int simplify_order_expire=0x7f1007ad;
	public final static int simplify_order_profit=0x7f1007ae;
	public final static int speaker=0x7f1007af;
	public final static int srl_component_falsify=0x7f1007b0;
	public final static int srl_content_empty=0x7f1007b1;
	public final static int srl_footer_failed=0x7f1007b2;
	public final static int srl_footer_finish=0x7f1007b3;
	public final static int srl_footer_loading=0x7f1007b4;
	public final static int srl_footer_nothing=0x7f1007b5;
	public final static int srl_footer_pulling=0x7f1007b6;
	public final static int srl_footer_refreshing=0x7f1007b7;
	public final static int srl_footer_release=0x7f1007b8;
	public final static int srl_header_failed=0x7f1007b9;
	public final static int srl_header_finish=0x7f1007ba;
	public final static int srl_header_loading=0x7f1007bb;
	public final static int srl_header_pulling=0x7f1007bc;
	public final static int srl_header_refreshing=0x7f1007bd;
	public final static int srl_header_release=0x7f1007be;
	public final static int srl_header_secondary=0x7f1007bf;
	public final static int srl_header_update=0x7f1007c0;
	public final static int start_test=0x7f1007c1;
	public final static int start_test_content=0x7f1007c2;
	public final static int start_test_risk_tip=0x7f1007c3;
	public final static int start_test_title=0x7f1007c4;
	public final static int start_trade=0x7f1007c5;
	public final static int status_bar_notification_info_overflow=0x7f1007c6;
	public final static int stop_asking=0x7f1007c7;
	public final static int stop_buying=0x7f1007c8;
	public final static int stop_loss_point=0x7f1007c9;
	public final static int str_btn_cancel=0x7f1007ca;
	public final static int str_btn_confirm=0x7f1007cb;
	/**
	 * success_no_ (0x7cc) precedes successed (0x7cd). The names share "success", and then '_'
	 * (0x5F) sorts below 'e' (0x65), so the trailing underscore changes nothing about the
	 * placement.
	 */
	public final static int success_no_=0x7f1007cc;
	public final static int successed=0x7f1007cd;
	public final static int summit_must_remark=0x7f1007ce;
	public final static int summit_must_survey=0x7f1007cf;
	public final static int summit_out_of_range=0x7f1007d0;
	public final static int summit_remark=0x7f1007d1;
	public final static int sure_market=0x7f1007d2;
	public final static int survy=0x7f1007d3;
	public final static int switch_success=0x7f1007d4;
	public final static int system_about_us_title=0x7f1007d5;
	public final static int system_account_cancel=0x7f1007d6;
	public final static int system_account_change_btn=0x7f1007d7;
	public final static int system_account_change_demo=0x7f1007d8;
	public final static int system_account_change_real=0x7f1007d9;
	public final static int system_account_change_title=0x7f1007da;
	public final static int system_activity_new_title=0x7f1007db;
	public final static int system_activity_recomm=0x7f1007dc;
	public final static int system_activity_update=0x7f1007dd;
	public final static int system_app_des_title=0x7f1007de;
	public final static int system_auto_login_title=0x7f1007df;
	public final static int system_bulletin=0x7f1007e0;
	public final static int system_bulletin_empty=0x7f1007e1;
	public final static int system_cache_dialog_content=0x7f1007e2;
	public final static int system_cache_success_msg=0x7f1007e3;
	public final static int system_cancel=0x7f1007e4;
	public final static int system_change_login_title=0x7f1007e5;
	public final static int system_clear_cache_title=0x7f1007e6;
	public final static int system_color_set_title=0x7f1007e7;
	public final static int system_contact_service_title=0x7f1007e8;
	public final static int system_exit_login_title=0x7f1007e9;
	public final static int system_hot_activity=0x7f1007ea;
	public final static int system_message_details=0x7f1007eb;
	public final static int system_my_assets=0x7f1007ec;
	public final static int system_my_assets_demo=0x7f1007ed;
	public final static int system_my_assets_real=0x7f1007ee;
	public final static int system_my_device_title=0x7f1007ef;
	public final static int system_network_title=0x7f1007f0;
	public final static int system_news_no_date=0x7f1007f1;
	public final static int system_privacy_clause_title=0x7f1007f2;
	public final static int system_privacy_clause_title2=0x7f1007f3;
	public final static int system_screen_bright_title=0x7f1007f4;
	public final static int system_select_album=0x7f1007f5;
	public final static int system_set_up=0x7f1007f6;
	public final static int system_shake_title=0x7f1007f7;
	public final static int system_sound_set_title=0x7f1007f8;
	public final static int system_sound_title=0x7f1007f9;
	public final static int system_stop_set_title=0x7f1007fa;
	public final static int system_stop_subtitle1=0x7f1007fb;
	public final static int system_stop_subtitle2=0x7f1007fc;
	public final static int system_stop_title1=0x7f1007fd;
	public final static int system_stop_title2=0x7f1007fe;
	public final static int system_take_photo=0x7f1007ff;
	/**
	 * system_transfer_setting_title is 0x7f100800, entry 2048, which equals 2131757056 in decimal.
	 * It is the last value written in hex here.
	 */
	public final static int system_transfer_setting_title=0x7f100800;


    /**
     * 2131757057 is the same kind of ID written in decimal: minus 2131755008 (0x7f100000) it
     * leaves 2049 = 0x801. That makes it 0x7f100801, exactly one above the previous line. Hex and
     * decimal int literals compile to identical values, so the change of notation has no effect at
     * run time.
     */
    public static final int system_update_password_title=2131757057;
    public static final int system_upload_config_title=2131757058;
    public static final int system_upload_title=2131757059;
    public static final int system_version_title=2131757060;
    public static final int system_version_update_title=2131757061;
    /**
     * take_profit_point is 2131757062, entry 0x806. Java inlines static final ints with constant
     * initializers into every class that reads them. A class compiled against an older value keeps
     * that old number until it is recompiled.
     */
    public static final int take_profit_point=2131757062;
    public static final int testing=2131757063;
    public static final int theme_color_k=2131757064;
    public static final int time_out_loading=2131757065;
    public static final int time_select=2131757066;
    public static final int time_select_type_1=2131757067;
    public static final int time_select_type_2=2131757068;
    public static final int time_select_type_3=2131757069;
    public static final int time_select_type_4=2131757070;
    public static final int time_select_type_5=2131757071;
    public static final int time_select_type_6=2131757072;
    public static final int time_shuaixuan=2131757073;
    public static final int time_title=2131757074;
    public static final int tingyun_host_prd=2131757075;
    public static final int tingyun_host_uat=2131757076;
    public static final int tingyun_key_prd=2131757077;
    public static final int tingyun_key_uat=2131757078;
    public static final int tip_drag=2131757079;
    public static final int tips_title_after_kyc=2131757080;
    public static final int tips_title_chart_menu=2131757081;
    public static final int tips_title_chart_trade=2131757082;
    public static final int tips_title_home_menu=2131757083;
    public static final int tips_title_more_demo_asset=2131757084;
    public static final int tips_title_more_menu=2131757085;
    public static final int tips_title_more_menu3=2131757086;
    public static final int tips_title_more_real_asset=2131757087;
    public static final int tips_title_onekey=2131757088;
    public static final int tips_title_onekey1=2131757089;
    public static final int tips_title_onekey2=2131757090;
    public static final int tips_title_onekey_empty=2131757091;
    public static final int tips_title_point=2131757092;
    public static final int tips_title_position=2131757093;
    public static final int tips_title_quote1=2131757094;
    public static final int tips_title_quote2=2131757095;
    public static final int tips_title_quote4=2131757096;
    public static final int tips_title_to_activity=2131757097;
    public static final int tips_title_to_chat=2131757098;
    public static final int tips_title_to_chat_list=2131757099;
    public static final int tips_title_to_float=2131757100;
    public static final int tips_title_to_learn=2131757101;
    public static final int tips_title_to_trade=2131757102;
    public static final int tips_wallet_ut=2131757103;
    public static final int title_activity_deposit_result=2131757104;
    public static final int title_activity_history=2131757105;
    /**
     * to_today (2131757106) comes before tomonth (2131757107) because '_' (0x5F) sorts below 'm'
     * (0x6D). In the same way towenday follows tomonth, since 'm' < 'w'.
     */
    public static final int to_today=2131757106;
    public static final int tomonth=2131757107;
    public static final int towenday=2131757108;
    public static final int trade_all_lot=2131757109;
    public static final int trade_all_margin=2131757110;
    public static final int trade_close_price_txt=2131757111;
    public static final int trade_lot_1=2131757112;
    public static final int trade_margin=2131757113;
    public static final int trade_name=2131757114;
    public static final int trading_margin_num=2131757115;
    public static final int transfer_available_value_title=2131757116;
    public static final int transfer_confirm=2131757117;
    public static final int transfer_confirm2=2131757118;
    public static final int transfer_continue=2131757119;
    public static final int transfer_des_subtitle1=2131757120;
    public static final int transfer_des_subtitle2=2131757121;
    public static final int transfer_des_subtitle3=2131757122;
    public static final int transfer_des_subtitle4=2131757123;
    public static final int transfer_des_title=2131757124;
    public static final int transfer_des_title1=2131757125;
    public static final int transfer_des_title2=2131757126;
    public static final int transfer_des_title3=2131757127;
    public static final int transfer_des_title4=2131757128;
    public static final int transfer_detail=2131757129;
    public static final int transfer_dialog_from_title=2131757130;
    public static final int transfer_dialog_list_close_1=2131757131;
    public static final int transfer_dialog_list_close_2=2131757132;
    public static final int transfer_dialog_list_desc_1=2131757133;
    public static final int transfer_dialog_list_desc_2=2131757134;
    public static final int transfer_dialog_list_title_1=2131757135;
    public static final int transfer_dialog_list_title_2=2131757136;
    public static final int transfer_dialog_to_title=2131757137;
    public static final int transfer_inter_title1=2131757138;
    public static final int transfer_inter_title2=2131757139;
    public static final int transfer_inter_title3=2131757140;
    public static final int transfer_inter_title4=2131757141;
    public static final int transfer_interest=2131757142;
    public static final int transfer_interest1=2131757143;
    public static final int transfer_interest2=2131757144;
    public static final int transfer_interest_rate=2131757145;
    public static final int transfer_interest_tip_content=2131757146;
    public static final int transfer_interest_tip_title=2131757147;
    public static final int transfer_money_title1=2131757148;
    public static final int transfer_money_title2=2131757149;
    public static final int transfer_money_title3=2131757150;
    public static final int transfer_no_interest=2131757151;
    public static final int transfer_result=2131757152;
    public static final int transfer_result_suc=2131757153;
    public static final int transfer_result_suc_tips=2131757154;
    public static final int transfer_result_suc_tips2=2131757155;
    public static final int transfer_setting_btn=2131757156;
    public static final int transfer_setting_btn2=2131757157;
    public static final int transfer_setting_desc_content=2131757158;
    public static final int transfer_setting_desc_title=2131757159;
    public static final int transfer_setting_detail_title=2131757160;
    public static final int transfer_setting_detail_title1=2131757161;
    public static final int transfer_setting_detail_title2=2131757162;
    public static final int transfer_setting_detail_title3=2131757163;
    public static final int transfer_setting_detail_title4=2131757164;
    public static final int transfer_setting_item_desc_1=2131757165;
    public static final int transfer_setting_item_desc_2=2131757166;
    public static final int transfer_setting_item_desc_3=2131757167;
    public static final int transfer_setting_item_empty=2131757168;
    public static final int transfer_setting_item_hint_1=2131757169;
    public static final int transfer_setting_item_hint_2=2131757170;
    public static final int transfer_setting_item_tips_1=2131757171;
    public static final int transfer_setting_item_tips_2=2131757172;
    public static final int transfer_setting_item_tips_3=2131757173;
    public static final int transfer_setting_item_tips_4=2131757174;
    public static final int transfer_setting_item_title1_1=2131757175;
    public static final int transfer_setting_item_title1_2=2131757176;
    public static final int transfer_setting_item_title1_3=2131757177;
    public static final int transfer_setting_item_title_1=2131757178;
    public static final int transfer_setting_item_title_2=2131757179;
    public static final int transfer_setting_item_title_3=2131757180;
    public static final int transfer_setting_item_title_4=2131757181;
    public static final int transfer_setting_tip=2131757182;
    public static final int transfer_setting_tip2=2131757183;
    public static final int transfer_setting_tip3=2131757184;
    public static final int transfer_tip=2131757185;
    public static final int transfer_to_normal=2131757186;
    public static final int transfer_to_ut=2131757187;
    public static final int transfer_value_all=2131757188;
    public static final int transfer_value_error=2131757189;
    public static final int transfer_value_error2=2131757190;
    public static final int transfer_value_title=2131757191;
    public static final int transfer_value_title2=2131757192;
    public static final int type_status=2131757193;
    public static final int udesk_agent_connecting=2131757194;
    public static final int udesk_agent_connecting_error_net_uavailabl=2131757195;
    public static final int udesk_agent_inti=2131757196;
    public static final int udesk_all_video=2131757197;
    public static final int udesk_answer_has_survey=2131757198;
    public static final int udesk_api_error=2131757199;
    public static final int udesk_appid=2131757200;
    public static final int udesk_asr_close=2131757201;
    public static final int udesk_asr_fail=2131757202;
    public static final int udesk_audio_permission_error=2131757203;
    public static final int udesk_can_not_be_evaluated=2131757204;
    public static final int udesk_can_not_be_video=2131757205;
    public static final int udesk_cancel=2131757206;
    public static final int udesk_change_group=2131757207;
    public static final int udesk_clean=2131757208;
    public static final int udesk_close_chart=2131757209;
    public static final int udesk_collapse=2131757210;
    public static final int udesk_common=2131757211;
    public static final int udesk_copy=2131757212;
    public static final int udesk_customer_leavemsg=2131757213;
    public static final int udesk_domain=2131757214;
    public static final int udesk_download_failure=2131757215;
    public static final int udesk_edit_content=2131757216;
    public static final int udesk_edit_hint_msg=2131757217;
    public static final int udesk_error=2131757218;
    public static final int udesk_expand=2131757219;
    public static final int udesk_fail_save_image=2131757220;
    public static final int udesk_file_downloaded=2131757221;
    public static final int udesk_file_downloading=2131757222;
    public static final int udesk_file_not_exist=2131757223;
    public static final int udesk_file_to_large=2131757224;
    public static final int udesk_get_more_history=2131757225;
    public static final int udesk_gps_downfile_tips=2131757226;
    public static final int udesk_gps_tips=2131757227;
    public static final int udesk_has_bad_net=2131757228;
    public static final int udesk_has_downed=2131757229;
    public static final int udesk_has_download=2131757230;
    public static final int udesk_has_not_open_robot=2131757231;
    public static final int udesk_has_send=2131757232;
    public static final int udesk_has_survey=2131757233;
    public static final int udesk_has_uncomplete_tip=2131757234;
    public static final int udesk_has_wrong_net=2131757235;
    public static final int udesk_helper_loadding=2131757236;
    public static final int udesk_ignore=2131757237;
    public static final int udesk_im_record_error=2131757238;
    public static final int udesk_im_time_format_dby=2131757239;
    public static final int udesk_im_time_format_yday=2131757240;
    public static final int udesk_img_video=2131757241;
    public static final int udesk_in_the_line=2131757242;
    public static final int udesk_in_the_line_max_send=2131757243;
    public static final int udesk_input_recommendation=2131757244;
    public static final int udesk_key=2131757245;
    public static final int udesk_label_customer_offline=2131757246;
    public static final int udesk_label_hint_cancel=2131757247;
    public static final int udesk_label_no_sd=2131757248;
    public static final int udesk_label_search_fail=2131757249;
    public static final int udesk_label_send_commondity_link=2131757250;
    public static final int udesk_loading_more=2131757251;
    public static final int udesk_max_tips=2131757252;
    public static final int udesk_msg_busy_default_to_form=2131757253;
    public static final int udesk_msg_busyline_to_form=2131757254;
    public static final int udesk_msg_busyline_to_wait=2131757255;
    public static final int udesk_msg_offline_to_form=2131757256;
    public static final int udesk_navi_helper_input_hint=2131757257;
    public static final int udesk_navi_helper_title_main=2131757258;
    public static final int udesk_navi_open_im=2131757259;
    public static final int udesk_news=2131757260;
    public static final int udesk_no_app_handle=2131757261;
    public static final int udesk_no_more_history=2131757262;
    public static final int udesk_no_network=2131757263;
    public static final int udesk_no_sdktoken=2131757264;
    public static final int udesk_no_set_survey=2131757265;
    public static final int udesk_nonexistent_agent=2131757266;
    public static final int udesk_nonexistent_groupId=2131757267;
    public static final int udesk_offline=2131757268;
    public static final int udesk_offline_reply_msg=2131757269;
    public static final int udesk_ok=2131757270;
    public static final int udesk_online=2131757271;
    public static final int udesk_open=2131757272;
    public static final int udesk_options_agentgroup=2131757273;
    public static final int udesk_original_photos=2131757274;
    public static final int udesk_permission=2131757275;
    public static final int udesk_photo_pre=2131757276;
    public static final int udesk_please_talk=2131757277;
    public static final int udesk_press_speak=2131757278;
    public static final int udesk_recommend_transfer_default=2131757279;
    public static final int udesk_release_to_get_more=2131757280;
    public static final int udesk_remark_must=2131757281;
    public static final int udesk_resend_msg=2131757282;
    public static final int udesk_robot_recommendation_question=2131757283;
    public static final int udesk_robot_survey=2131757284;
    public static final int udesk_robot_title=2131757285;
    public static final int udesk_rollback_tips=2131757286;
    public static final int udesk_satisfy_evaluation=2131757287;
    public static final int udesk_satisfy_evaluation_remark=2131757288;
    public static final int udesk_satisfy_evaluation_title=2131757289;
    public static final int udesk_save=2131757290;
    public static final int udesk_selector_action_done_photo_pre=2131757291;
    public static final int udesk_selector_action_done_photos=2131757292;
    public static final int udesk_selector_photo_index_num=2131757293;
    public static final int udesk_selector_photos=2131757294;
    public static final int udesk_send_message=2131757295;
    public static final int udesk_send_message_empty=2131757296;
    public static final int udesk_service=2131757297;
    public static final int udesk_service_line=2131757298;
    public static final int udesk_service_offline=2131757299;
    public static final int udesk_statify=2131757300;
    public static final int udesk_success_save_image=2131757301;
    public static final int udesk_sure=2131757302;
    public static final int udesk_survey_done=2131757303;
    public static final int udesk_survey_error=2131757304;
    public static final int udesk_thanks_survy=2131757305;
    public static final int udesk_titlebar_back=2131757306;
    public static final int udesk_too_short=2131757307;
    public static final int udesk_transfer_out_of_data=2131757308;
    public static final int udesk_transfer_person=2131757309;
    public static final int udesk_transfer_success=2131757310;
    public static final int udesk_unstatify=2131757311;
    public static final int udesk_upload_img_error=2131757312;
    public static final int udesk_video_cancle=2131757313;
    public static final int udesk_video_not_loggin=2131757314;
    public static final int udesk_video_over=2131757315;
    public static final int udesk_video_reject=2131757316;
    public static final int udesk_video_start=2131757317;
    public static final int udesk_video_timeout=2131757318;
    public static final int udesk_voice_init=2131757319;
    public static final int umeng_default=2131757320;
    public static final int un_auto=2131757321;
    public static final int unfuse=2131757322;
    public static final int unfuse_des=2131757323;
    public static final int unit1=2131757324;
    public static final int unit2=2131757325;
    public static final int unused=2131757326;
    public static final int used=2131757327;
    /**
     * user_info_avail_margin_new is 2131757328, entry 0x8f8. The names ending in _new are placed
     * by their stem, so they are not grouped together anywhere in the listing.
     */
    public static final int user_info_avail_margin_new=2131757328;
    public static final int user_info_balance_new=2131757329;
    public static final int user_info_demo_tips=2131757330;
    public static final int user_info_draw_title=2131757331;
    public static final int user_info_equity_new=2131757332;
    public static final int user_info_equity_new2=2131757333;
    public static final int user_info_level_tips_title=2131757334;
    public static final int user_info_lock_money_new=2131757335;
    public static final int user_info_margin_level_ratio_new=2131757336;
    public static final int user_info_order_title=2131757337;
    public static final int user_info_order_title2=2131757338;
    public static final int user_info_order_title3=2131757339;
    public static final int user_info_product_tips_date=2131757340;
    public static final int user_info_product_tips_date2=2131757341;
    public static final int user_info_product_tips_title=2131757342;
    public static final int user_info_profit_loss_fix=2131757343;
    public static final int user_info_profit_loss_fix2=2131757344;
    public static final int user_info_stop_loss_ratio_new=2131757345;
    public static final int user_info_stop_tips_title=2131757346;
    public static final int user_info_stop_tips_title2=2131757347;
    public static final int user_property=2131757348;
    public static final int user_unlock=2131757349;
    /**
     * userhelp_click (2131757350, entry 0x926) comes after user_unlock (2131757349). "user_" and
     * "userh" differ at '_' (0x5F) against 'h' (0x68), so every user_ name takes its index first.
     */
    public static final int userhelp_click=2131757350;
    public static final int userhelp_start_tip1=2131757351;
    public static final int ut_depos=2131757352;
    public static final int verified=2131757353;
    public static final int video=2131757354;
    public static final int viewpager_indicator=2131757355;
    public static final int vip_open=2131757356;
    public static final int wait_try_again=2131757357;
    public static final int wallet_normal_from=2131757358;
    public static final int wallet_normal_title=2131757359;
    public static final int wallet_normal_to=2131757360;
    public static final int wallet_ut_title=2131757361;
    public static final int wallet_ut_title1=2131757362;
    public static final int wallet_ut_title2=2131757363;
    public static final int wallet_ut_title3=2131757364;
    public static final int wallet_ut_title4=2131757365;
    public static final int wallet_ut_title4_1=2131757366;
    public static final int wallet_ut_title4_2=2131757367;
    public static final int wallet_ut_title5=2131757368;
    public static final int wallet_ut_title6=2131757369;
    public static final int warning_apptitle=2131757370;
    public static final int warning_buy_price=2131757371;
    public static final int warning_list_apptitle=2131757372;
    public static final int warning_list_btntitle=2131757373;
    public static final int warning_list_content4=2131757374;
    public static final int warning_list_edit1=2131757375;
    public static final int warning_list_edit2=2131757376;
    public static final int warning_list_title1=2131757377;
    public static final int warning_list_title3=2131757378;
    public static final int warning_list_type1=2131757379;
    public static final int warning_list_type2=2131757380;
    public static final int warning_list_type2_tips=2131757381;
    public static final int warning_list_type2_title=2131757382;
    public static final int warning_list_type3=2131757383;
    public static final int warning_position_type1_str=2131757384;
    public static final int warning_position_type2_str=2131757385;
    public static final int warning_protitle=2131757386;
    public static final int warning_sell_price=2131757387;
    public static final int warning_tips_position2=2131757388;
    public static final int warning_title_position=2131757389;
    public static final int warning_title_type1=2131757390;
    public static final int warning_title_type2=2131757391;
    public static final int win=2131757392;
    public static final int win_loss=2131757393;
    public static final int win_loss_usd=2131757394;
    public static final int win_point=2131757395;
    public static final int win_price=2131757396;
    public static final int xueyuan_url=2131757397;
    public static final int yd_tip_close=2131757398;
    public static final int yd_tip_init_timeout=2131757399;
    public static final int yd_tip_load_failed=2131757400;
    public static final int yd_tip_loading=2131757401;
    public static final int yd_tip_no_network=2131757402;
    public static final int yd_tip_validate_timeout=2131757403;
    /**
     * zh_CN is 2131757404, entry 2396 = 0x95c. It precedes zh_TW (0x95d) because 'C' (0x43) < 'T'
     * (0x54). Uppercase letters inside a name are compared by code point like any other character.
     */
    public static final int zh_CN=2131757404;
    public static final int zh_TW=2131757405;
    public static final int zhi=2131757406;
    public static final int zjch_text_293=2131757407;
    /**
     * zjch_text_293 is 2131757407, entry 2399 = 0x95f. From here on the values still rise by one
     * per line, but the numeric suffixes after zjch_text_ follow neither numeric nor text order. A
     * suffix cannot be used to predict an ID or its neighbours.
     */
    public static final int zjch_text_120=2131757408;
    public static final int zjch_text_292=2131757409;
    public static final int zjch_text_89=2131757410;
    public static final int zjch_text_148=2131757411;
    public static final int zjch_text_243=2131757412;
    public static final int zjch_text_156=2131757413;
    public static final int zjch_text_264=2131757414;
    public static final int zjch_text_58=2131757415;
    public static final int zjch_text_286=2131757416;
    public static final int zjch_text_155=2131757417;
    public static final int zjch_text_230=2131757418;
    public static final int zjch_text_298=2131757419;
    public static final int zjch_text_165=2131757420;
    /**
     * zjch_bg_setting_bg_title is 2131757421, entry 2413 = 0x96d. It falls between zjch_text_165
     * and zjch_bg_setting_hint, so the descriptive zjch_ names are interleaved with the numbered
     * ones rather than forming their own block.
     */
    public static final int zjch_bg_setting_bg_title=2131757421;
    public static final int zjch_bg_setting_hint=2131757422;
    public static final int zjch_bg_setting_title=2131757423;
    public static final int zjch_text_90=2131757424;
    public static final int zjch_text_87=2131757425;
    public static final int zjch_text_116=2131757426;
    public static final int zjch_text_52=2131757427;
    public static final int zjch_text_107=2131757428;
    public static final int zjch_text_27=2131757429;
    public static final int zjch_text_29=2131757430;
    public static final int zjch_text_232=2131757431;
    public static final int zjch_text_199=2131757432;
    public static final int zjch_text_133=2131757433;
    /**
     * zjch_text_0 is 2131757434, entry 2426 = 0x97a. It lies well past zjch_text_293 (0x95f), so
     * the suffix 0 does not mark the start of this group.
     */
    public static final int zjch_text_0=2131757434;
    public static final int zjch_text_56=2131757435;
    public static final int zjch_text_100=2131757436;
    public static final int zjch_text_151=2131757437;
    public static final int zjch_copyright=2131757438;
    public static final int zjch_text_84=2131757439;
    public static final int zjch_text_50=2131757440;
    public static final int zjch_text_259=2131757441;
    public static final int zjch_text_7=2131757442;
    public static final int zjch_text_183=2131757443;
    public static final int zjch_text_268=2131757444;
    public static final int zjch_text_72=2131757445;
    public static final int zjch_text_233=2131757446;
    public static final int zjch_text_93=2131757447;
    public static final int zjch_default_add_hint=2131757448;
    public static final int zjch_default_set_color_hint=2131757449;
    public static final int zjch_default_update_hint=2131757450;
    public static final int zjch_text_115=2131757451;
    public static final int zjch_text_187=2131757452;
    public static final int zjch_text_41=2131757453;
    public static final int zjch_text_257=2131757454;
    public static final int zjch_text_221=2131757455;
    public static final int zjch_text_79=2131757456;
    public static final int zjch_text_88=2131757457;
    public static final int zjch_text_197=2131757458;
    public static final int zjch_text_224=2131757459;
    public static final int zjch_text_48=2131757460;
    public static final int zjch_text_103=2131757461;
    public static final int zjch_text_294=2131757462;
    public static final int zjch_text_193=2131757463;
    /**
     * zjch_text_66 ends the listing at 2131757464, entry 2456 = 0x998, or 0x7f100998. That is
     * below Integer.MAX_VALUE (2147483647), so the int holds it without overflow. The upper half,
     * 0x7f10, is still the same as in GMT_0.
     */
    public static final int zjch_text_66=2131757464;
}
