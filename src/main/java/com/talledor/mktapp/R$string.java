package com.talledor.mktapp;

// Identifiers of the app's string resources, from the GMT labels through the chart info titles.
public final class R$string {
  /**
   * Each value packs three fields as 0xPPTTEEEE: package 0x7f, resource type 0x10 and entry index
   * 0x0000, so this first entry is index 0. Every field here is a compile-time constant, so javac
   * copies the number into each class that reads it. Changing a value without recompiling those
   * classes leaves them holding the old number.
   */
  public static final int GMT_0=0x7f100000;

  /**
   * Entry indexes rise by exactly one per field, with no gaps. Names are in plain ASCII order, so
   * GMT_10 through GMT_12 come before GMT_2, and digits come before the underscore.
   */
  public static final int GMT_1=0x7f100001;

  public static final int GMT_10=0x7f100002;

  public static final int GMT_11=0x7f100003;

  public static final int GMT_12=0x7f100004;

  /**
   * GMT_1_1 follows GMT_12 because '_' (0x5F) sorts after every digit. The twelve GMT_1_n entries
   * take indexes 0x05 to 0x10 in the order 1, 10, 11, 12, 2 to 9, not in numeric order. Code that
   * walks these ids arithmetically would visit them in that order, not 1 to 12.
   */
  public static final int GMT_1_1=0x7f100005;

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
   * GMT_2 resumes at 0x11 only after the whole GMT_1_n block, so the GMT_n ids are not contiguous.
   * GMT_1 is 0x01, but GMT_2 is 0x11 rather than 0x02.
   */
  public static final int GMT_2=0x7f100011;

  public static final int GMT_3=0x7f100012;

  public static final int GMT_4=0x7f100013;

  public static final int GMT_5=0x7f100014;

  public static final int GMT_6=0x7f100015;

  public static final int GMT_7=0x7f100016;

  public static final int GMT_8=0x7f100017;

  /**
   * GMT_9 at 0x18 is the last uppercase name, so the GMT group holds 25 entries, indexes 0 to 24.
   */
  public static final int GMT_9=0x7f100018;

  /**
   * Lowercase names start here at index 0x19 (25), because in ASCII every uppercase letter sorts
   * before every lowercase one.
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

  public static final int about_version=0x7f100042;

  public static final int account=0x7f100043;

  /**
   * accountGradeTip keeps its mixed case. It still sorts between account and account_cancel_btn1
   * because 'G' (0x47) is below '_' (0x5F).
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

  /**
   * activity_dialog_checkin_2 sorts before activity_dialog_checkin_actived because the digit '2'
   * is below 'a'. Numbered and worded variants of one prefix therefore interleave by character
   * code, not by meaning.
   */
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

  /**
   * activity_index_luke_tips0 falls between activity_index_luke_tips and
   * activity_index_luke_tips2. A shorter name sorts before any longer name that starts with it, so
   * there is no tips1 slot between them.
   */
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

  /**
   * A suffixed name such as activity_index_task27_tips1_error always sits right after its shorter
   * base name, since the base is a prefix of it.
   */
  public static final int activity_index_task27_tips1_error=0x7f100091;

  public static final int activity_index_task_btn1=0x7f100092;

  public static final int activity_index_task_btn2=0x7f100093;

  public static final int activity_index_task_btn3=0x7f100094;

  public static final int activity_index_task_btn4=0x7f100095;

  public static final int activity_index_task_btn5=0x7f100096;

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

  /**
   * activity_index_week1 to activity_index_week7 are consecutive, 0xa9 to 0xaf. With single-digit
   * suffixes the ASCII order matches the numeric order, unlike the GMT_1_n block.
   */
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

  public static final int all_1=0x7f1000b6;

  public static final int all_lixi=0x7f1000b7;

  public static final int all_price_in=0x7f1000b8;

  public static final int all_price_out=0x7f1000b9;

  public static final int all_reads=0x7f1000ba;

  public static final int all_winloss=0x7f1000bb;

  public static final int androidx_startup=0x7f1000bc;

  public static final int answer=0x7f1000bd;

  /**
   * Each id is an int handle, not text. Passing it to something that takes a String or Object
   * yields the number itself, such as 2131755198 here, not the string it names.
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

  /**
   * Like app_upgrade_progress and app_upgrade_size, this is one id among many. Whether its text
   * takes format arguments is decided by the string resource, not by anything in this class.
   */
  public static final int app_upgrade_text_percent=0x7f1000ee;

  public static final int app_upgrade_update=0x7f1000ef;

  public static final int app_upgrade_url_error=0x7f1000f0;

  public static final int app_version=0x7f1000f1;

  public static final int app_wel_title1=0x7f1000f2;

  public static final int app_wel_title2=0x7f1000f3;

  public static final int app_wel_title3=0x7f1000f4;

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

  /**
   * The brvah_ entries share the same package byte 0x7f and type 0x10 as the app's own names. Only
   * the entry index tells them apart.
   */
  public static final int brvah_load_end=0x7f100100;

  public static final int brvah_load_failed=0x7f100101;

  public static final int brvah_loading=0x7f100102;

  public static final int btn_add_account=0x7f100103;

  public static final int btn_again_sbumit=0x7f100104;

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

  public static final int bzj_fail=0x7f100120;

  public static final int bzj_fail_to_deposit=0x7f100121;

  public static final int bzj_fail_to_deposit_bside_ok=0x7f100122;

  public static final int bzj_fail_to_deposit_for_bsize=0x7f100123;

  public static final int calculator=0x7f100124;

  public static final int calendar=0x7f100125;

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
   * chart_analysis_title1 to chart_analysis_title8 run from 0x135 to 0x13c. An index computed as
   * chart_analysis_title1 + (n - 1) for n from 1 to 8 reaches them only as long as no name sorting
   * between them is added.
   */
  public static final int chart_analysis_title1=0x7f100135;

  public static final int chart_analysis_title2=0x7f100136;

  public static final int chart_analysis_title3=0x7f100137;

  public static final int chart_analysis_title4=0x7f100138;

  public static final int chart_analysis_title5=0x7f100139;

  public static final int chart_analysis_title6=0x7f10013a;

  public static final int chart_analysis_title7=0x7f10013b;

  public static final int chart_analysis_title8=0x7f10013c;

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
   * Each indicator here has three entries in a row: base name, then _title, then _value. The base
   * name is a prefix of the other two, which keeps the triple adjacent and in that order.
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
   * chart_info_lot sorts before chart_info_title1 because 'l' is below 't'.
   */
  public static final int chart_info_lot=0x7f100183;

  public static final int chart_info_title1=0x7f100184;

  /**
   * The _subN entries follow their chart_info_titleN parent directly. Parents have different child
   * counts: title1 to title3 have three each, title4 has five and title5 has six.
   */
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
   * This is the last entry, index 0x19d (413), so the class holds 414 ids, 0x7f100000 to
   * 0x7f10019d. A new name can get an index in the middle and shift every id after it. Only code
   * that refers to these ids by field name keeps pointing at the right string.
   */
  public static final int chart_info_title6=0x7f10019d;

}
