/*
 * Maps drawable names to fixed int resource IDs, which Android code passes to resource lookups in
 * place of the names. Every field is a public static final int set to a literal, so each value is
 * a compile-time constant that javac copies into every class that reads it. All 992 values share
 * the upper half 0x7f08 and rise by exactly one per field, from 0x7f080132 to 0x7f080511. The
 * fields are assigned in the character order of their names. The class holds no state and needs no
 * call order, and its private constructor leaves the constants as its only use.
 */
package com.talledor.mktapp;

/**  drawable资源文件 */
public final class R$drawable {
	/**
	 * The ID is packed as top byte 0x7f for the package, next byte 0x08 for the type and the low
	 * 16 bits for the entry. This entry is 0x0132, which is 306, the lowest entry in the class.
	 * The name comes first because its second character '_' (0x5F) sorts below every lowercase
	 * letter.
	 */
	public static final int a_chartmenu_bg=0x7f080132;

	/**
	 * Because the value is a constant expression, a caller compiled against 0x7f080133 keeps that
	 * literal in its own bytecode. Changing the number here has no effect on such a caller until
	 * the caller is recompiled as well.
	 */
	public static final int a_icon_activity_dialog_bg=0x7f080133;

	public static final int a_icon_chart_thum=0x7f080134;

	/**
	 * The four a_icon_loading_ names run from 0x7f080135 to 0x7f080138. The name blue comes before
	 * blue_big because a name that is a prefix of another sorts first, and gray and white follow
	 * in letter order.
	 */
	public static final int a_icon_loading_blue=0x7f080135;

	public static final int a_icon_loading_blue_big=0x7f080136;

	public static final int a_icon_loading_gray=0x7f080137;

	public static final int a_icon_loading_white=0x7f080138;

	public static final int a_icon_more_loading_finish=0x7f080139;

	/**
	 * Any int from this class is only meaningful against the packaged resource table it matches.
	 * Passing Resources a number that the table does not hold, for example after a value here is
	 * edited by hand, throws Resources.NotFoundException at the lookup.
	 */
	public static final int a_icon_seekbar_bg=0x7f08013a;

	public static final int a_icon_trade_top_bg=0x7f08013b;

	/**
	 * Comes right after a_icon_trade_top_bg (0x7f08013b) because at the second character '_'
	 * (0x5F) sorts before 'a' (0x61). The spelling is kept as written because source code refers
	 * to the field by this exact name.
	 */
	public static final int aacount_grade_coupon_top_bg=0x7f08013c;

	public static final int aacount_grade_top_bg=0x7f08013d;

	public static final int aacount_grade_top_bg2=0x7f08013e;

	/**
	 * A run of 79 abc_ names begins here and ends at abc_vector_test: 0x18d − 0x13f + 1 = 79.
	 * Inside the run, order again follows each character in turn, so abc_ab_ precedes abc_action_
	 * because 'b' sorts below 'c'.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha=0x7f08013f;

	public static final int abc_action_bar_item_background_material=0x7f080140;

	public static final int abc_btn_borderless_material=0x7f080141;

	public static final int abc_btn_check_material=0x7f080142;

	/**
	 * A name that extends another sorts directly after it. So abc_btn_check_material is 0x7f080142
	 * and abc_btn_check_material_anim is 0x7f080143.
	 */
	public static final int abc_btn_check_material_anim=0x7f080143;

	/**
	 * The suffixes _000 and _015 have the same width, so character order agrees with numeric order
	 * here and gives 0x7f080144 then 0x7f080145.
	 */
	public static final int abc_btn_check_to_on_mtrl_000=0x7f080144;

	public static final int abc_btn_check_to_on_mtrl_015=0x7f080145;

	public static final int abc_btn_colored_material=0x7f080146;

	public static final int abc_btn_default_mtrl_shape=0x7f080147;

	public static final int abc_btn_radio_material=0x7f080148;

	public static final int abc_btn_radio_material_anim=0x7f080149;

	public static final int abc_btn_radio_to_on_mtrl_000=0x7f08014a;

	public static final int abc_btn_radio_to_on_mtrl_015=0x7f08014b;

	/**
	 * The same equal-width rule puts _00001 at 0x7f08014c before _00012 at 0x7f08014d.
	 */
	public static final int abc_btn_switch_to_on_mtrl_00001=0x7f08014c;

	public static final int abc_btn_switch_to_on_mtrl_00012=0x7f08014d;

	public static final int abc_cab_background_internal_bg=0x7f08014e;

	public static final int abc_cab_background_top_material=0x7f08014f;

	public static final int abc_cab_background_top_mtrl_alpha=0x7f080150;

	public static final int abc_control_background_material=0x7f080151;

	public static final int abc_dialog_material_background=0x7f080152;

	public static final int abc_edit_text_material=0x7f080153;

	public static final int abc_ic_ab_back_material=0x7f080154;

	public static final int abc_ic_arrow_drop_right_black_24dp=0x7f080155;

	public static final int abc_ic_clear_material=0x7f080156;

	public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f080157;

	public static final int abc_ic_go_search_api_material=0x7f080158;

	public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080159;

	public static final int abc_ic_menu_cut_mtrl_alpha=0x7f08015a;

	public static final int abc_ic_menu_overflow_material=0x7f08015b;

	public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f08015c;

	public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f08015d;

	public static final int abc_ic_menu_share_mtrl_alpha=0x7f08015e;

	public static final int abc_ic_search_api_material=0x7f08015f;

	public static final int abc_ic_voice_search_api_material=0x7f080160;

	/**
	 * The names holo_dark and holo_light pair up at 0x7f080161 and 0x7f080162, with dark first
	 * because 'd' sorts below 'l'. The same pairing repeats for the list_pressed, list_selector
	 * and disabled names below.
	 */
	public static final int abc_item_background_holo_dark=0x7f080161;

	public static final int abc_item_background_holo_light=0x7f080162;

	public static final int abc_list_divider_material=0x7f080163;

	public static final int abc_list_divider_mtrl_alpha=0x7f080164;

	public static final int abc_list_focused_holo=0x7f080165;

	public static final int abc_list_longpressed_holo=0x7f080166;

	public static final int abc_list_pressed_holo_dark=0x7f080167;

	public static final int abc_list_pressed_holo_light=0x7f080168;

	public static final int abc_list_selector_background_transition_holo_dark=0x7f080169;

	public static final int abc_list_selector_background_transition_holo_light=0x7f08016a;

	public static final int abc_list_selector_disabled_holo_dark=0x7f08016b;

	public static final int abc_list_selector_disabled_holo_light=0x7f08016c;

	public static final int abc_list_selector_holo_dark=0x7f08016d;

	public static final int abc_list_selector_holo_light=0x7f08016e;

	public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f08016f;

	public static final int abc_popup_background_mtrl_mult=0x7f080170;

	public static final int abc_ratingbar_indicator_material=0x7f080171;

	public static final int abc_ratingbar_material=0x7f080172;

	public static final int abc_ratingbar_small_material=0x7f080173;

	public static final int abc_scrubber_control_off_mtrl_alpha=0x7f080174;

	/**
	 * The suffix _000 (0x7f080175) sorts before _005 (0x7f080176). As with the other zero-padded
	 * pairs, the padding keeps character order numeric.
	 */
	public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f080175;

	public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080176;

	public static final int abc_scrubber_primary_mtrl_alpha=0x7f080177;

	public static final int abc_scrubber_track_mtrl_alpha=0x7f080178;

	public static final int abc_seekbar_thumb_material=0x7f080179;

	public static final int abc_seekbar_tick_mark_material=0x7f08017a;

	public static final int abc_seekbar_track_material=0x7f08017b;

	public static final int abc_spinner_mtrl_am_alpha=0x7f08017c;

	public static final int abc_spinner_textfield_background_material=0x7f08017d;

	/**
	 * The name abc_star_black_48dp (0x7f08017e) precedes abc_star_half_black_48dp (0x7f08017f)
	 * because the words are compared first, 'b' before 'h', and the shared 48dp tail plays no
	 * part.
	 */
	public static final int abc_star_black_48dp=0x7f08017e;

	public static final int abc_star_half_black_48dp=0x7f08017f;

	public static final int abc_switch_thumb_material=0x7f080180;

	public static final int abc_switch_track_mtrl_alpha=0x7f080181;

	public static final int abc_tab_indicator_material=0x7f080182;

	public static final int abc_tab_indicator_mtrl_alpha=0x7f080183;

	public static final int abc_text_cursor_material=0x7f080184;

	public static final int abc_text_select_handle_left_mtrl=0x7f080185;

	public static final int abc_text_select_handle_middle_mtrl=0x7f080186;

	public static final int abc_text_select_handle_right_mtrl=0x7f080187;

	public static final int abc_textfield_activated_mtrl_alpha=0x7f080188;

	public static final int abc_textfield_default_mtrl_alpha=0x7f080189;

	public static final int abc_textfield_search_activated_mtrl_alpha=0x7f08018a;

	public static final int abc_textfield_search_default_mtrl_alpha=0x7f08018b;

	public static final int abc_textfield_search_material=0x7f08018c;

	public static final int abc_vector_test=0x7f08018d;

	/**
	 * Follows abc_vector_test (0x7f08018d) because the third character 'c' (0x63) is below 'o'
	 * (0x6F). That places about_bottom_line at the next value, 0x7f08018e, and about_bottom_line2
	 * just after it.
	 */
	public static final int about_bottom_line=0x7f08018e;

	public static final int about_bottom_line2=0x7f08018f;

	public static final int about_view_bg=0x7f080190;

	public static final int account_dialog_btn_bg=0x7f080191;

	public static final int account_grade_item_bg=0x7f080192;

	public static final int account_grade_top_bg1=0x7f080193;

	public static final int account_update_seekbar=0x7f080194;

	/**
	 * The activity_card_ names take 0x7f080195 to 0x7f08019d, and the activity_dialog_ and
	 * activity_task_ names follow them. Adding a name anywhere in this alphabetic span would shift
	 * the number of every later name if the one-per-name pattern is to hold.
	 */
	public static final int activity_card_cash=0x7f080195;

	public static final int activity_card_day_btn=0x7f080196;

	public static final int activity_card_luke=0x7f080197;

	public static final int activity_card_shadow=0x7f080198;

	public static final int activity_card_user=0x7f080199;

	public static final int activity_card_user_btn=0x7f08019a;

	public static final int activity_card_week_check=0x7f08019b;

	public static final int activity_card_week_normal=0x7f08019c;

	public static final int activity_card_white=0x7f08019d;

	public static final int activity_dialog_checkin_bg=0x7f08019e;

	public static final int activity_dialog_checkin_btn=0x7f08019f;

	public static final int activity_dialog_checkin_title_bg=0x7f0801a0;

	public static final int activity_dialog_point_btn=0x7f0801a1;

	public static final int activity_task_seekbar=0x7f0801a2;

	public static final int app_green_right=0x7f0801a3;

	public static final int app_img_down_sd_low=0x7f0801a4;

	public static final int app_img_jy_green_act=0x7f0801a5;

	/**
	 * The name is kept exactly as spelled. It sits directly after app_img_jy_green_act because it
	 * extends that name, and the red pair below repeats the same layout at 0x7f0801a7 and
	 * 0x7f0801a8.
	 */
	public static final int app_img_jy_green_act_otation=0x7f0801a6;

	public static final int app_img_jy_red_act=0x7f0801a7;

	public static final int app_img_jy_red_act_otation=0x7f0801a8;

	public static final int app_red_right=0x7f0801a9;

	public static final int asset_view_dash=0x7f0801aa;

	public static final int asset_view_dash_line=0x7f0801ab;

	/**
	 * The avd_hide_password (0x7f0801ac) and avd_show_password (0x7f0801ad) names differ only in
	 * the word after avd_, and 'h' sorts before 's'.
	 */
	public static final int avd_hide_password=0x7f0801ac;

	public static final int avd_show_password=0x7f0801ad;

	/**
	 * This single-word name lands between avd_show_password and bg_address_normal because "ba"
	 * sorts below "bg".
	 */
	public static final int background=0x7f0801ae;

	/**
	 * A block of 31 bg_ names starts here and runs to bg_register_circle_select at 0x7f0801cd:
	 * 0x1cd − 0x1af + 1 = 31.
	 */
	public static final int bg_address_normal=0x7f0801af;

	public static final int bg_amount_input=0x7f0801b0;

	public static final int bg_amount_selected=0x7f0801b1;

	public static final int bg_amount_tips_bg=0x7f0801b2;

	public static final int bg_amount_unselect=0x7f0801b3;

	public static final int bg_amount_unselect2=0x7f0801b4;

	public static final int bg_bottom_bank_list=0x7f0801b5;

	/**
	 * The name bg_c_type_selected (0x7f0801b6) precedes bg_c_type_unselect (0x7f0801b7) because
	 * 's' sorts below 'u'. The same holds for the amount_selected and amount_unselect pair above.
	 */
	public static final int bg_c_type_selected=0x7f0801b6;

	public static final int bg_c_type_unselect=0x7f0801b7;

	public static final int bg_calendar_alert_pop=0x7f0801b8;

	public static final int bg_calendar_item_gray=0x7f0801b9;

	public static final int bg_calendar_item_green=0x7f0801ba;

	public static final int bg_calendar_item_red=0x7f0801bb;

	public static final int bg_calendar_item_yellow=0x7f0801bc;

	public static final int bg_channel=0x7f0801bd;

	public static final int bg_channel_n=0x7f0801be;

	public static final int bg_channel_p=0x7f0801bf;

	public static final int bg_common_color=0x7f0801c0;

	public static final int bg_coupon_middle=0x7f0801c1;

	public static final int bg_coupon_use_btn=0x7f0801c2;

	public static final int bg_coupon_use_dialog=0x7f0801c3;

	public static final int bg_deposit_channel=0x7f0801c4;

	public static final int bg_deposit_channel_2=0x7f0801c5;

	public static final int bg_help_dash_stroke=0x7f0801c6;

	public static final int bg_list_select=0x7f0801c7;

	public static final int bg_promote_countdown=0x7f0801c8;

	public static final int bg_recommend=0x7f0801c9;

	public static final int bg_recommend_coupon=0x7f0801ca;

	public static final int bg_red_outline=0x7f0801cb;

	public static final int bg_register_circle_normal=0x7f0801cc;

	public static final int bg_register_circle_select=0x7f0801cd;

	/**
	 * The _1 and _2 suffixes map to 0x7f0801ce and 0x7f0801cf. Within this pair only, the name's
	 * digit plus 0x7f0801cd gives the value.
	 */
	public static final int border_left_right_common_1=0x7f0801ce;

	public static final int border_left_right_common_2=0x7f0801cf;

	public static final int bottom_line=0x7f0801d0;

	public static final int brvah_sample_footer_loading=0x7f0801d1;

	public static final int brvah_sample_footer_loading_progress=0x7f0801d2;

	public static final int btn_checkbox_checked_mtrl=0x7f0801d3;

	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f0801d4;

	public static final int btn_checkbox_unchecked_mtrl=0x7f0801d5;

	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f0801d6;

	/**
	 * The btn_radio_ names order as off_mtrl, off_to_on, on_mtrl, on_to_off at 0x7f0801d7 to
	 * 0x7f0801da. The word "off" sorts before "on" because 'f' is below 'n'.
	 */
	public static final int btn_radio_off_mtrl=0x7f0801d7;

	public static final int btn_radio_off_to_on_mtrl_animation=0x7f0801d8;

	public static final int btn_radio_on_mtrl=0x7f0801d9;

	public static final int btn_radio_on_to_off_mtrl_animation=0x7f0801da;

	public static final int calendar_tab_day_selector=0x7f0801db;

	public static final int calendar_tab_day_text=0x7f0801dc;

	public static final int calendar_tab_week_selector=0x7f0801dd;

	public static final int calendar_tab_week_text=0x7f0801de;

	/**
	 * Each colour pairs with a _bottom variant one value above it, for example blue at 0x7f0801df
	 * and blue_bottom at 0x7f0801e0. The colours run blue, green, red in letter order.
	 */
	public static final int calendar_view_item_background_blue=0x7f0801df;

	public static final int calendar_view_item_background_blue_bottom=0x7f0801e0;

	public static final int calendar_view_item_background_green=0x7f0801e1;

	public static final int calendar_view_item_background_green_bottom=0x7f0801e2;

	public static final int calendar_view_item_background_red=0x7f0801e3;

	public static final int calendar_view_item_background_red_bottom=0x7f0801e4;

	/**
	 * The chart_ names start at 0x7f0801e5. A static final int like this can serve as a case label
	 * in a switch on a resource ID, because the compiler accepts only constant expressions there.
	 */
	public static final int chart_analysis_item_bg=0x7f0801e5;

	public static final int chart_analysis_item_night_bg=0x7f0801e6;

	public static final int chart_edit_corner_bg=0x7f0801e7;

	public static final int chart_index_color1=0x7f0801e8;

	public static final int chart_index_color2=0x7f0801e9;

	public static final int chart_indic_btn_bg=0x7f0801ea;

	public static final int chart_indic_btn_bg_night=0x7f0801eb;

	public static final int chart_kline_light=0x7f0801ec;

	public static final int chart_kline_night=0x7f0801ed;

	public static final int chart_position_btn_bg=0x7f0801ee;

	public static final int chart_ratio_color1=0x7f0801ef;

	public static final int chart_ratio_color2=0x7f0801f0;

	public static final int chart_rise_seekbar=0x7f0801f1;

	public static final int chart_tab_item_line=0x7f0801f2;

	public static final int chart_tab_light=0x7f0801f3;

	public static final int chart_tab_night=0x7f0801f4;

	public static final int chart_type_dialog_item_bg=0x7f0801f5;

	/**
	 * The chat_ names come after every chart_ name because the fourth character 'r' (0x72) is
	 * below 't' (0x74).
	 */
	public static final int chat_detail_input_bg=0x7f0801f6;

	public static final int chat_detail_input_bg2=0x7f0801f7;

	public static final int chat_left_bg=0x7f0801f8;

	public static final int chat_right_bg=0x7f0801f9;

	public static final int chat_status0_bg=0x7f0801fa;

	public static final int chat_status1_bg=0x7f0801fb;

	/**
	 * Digits in a name set only its rank among the names, not its value. So chat_status2_bg is
	 * 0x7f0801fc and chat_status4_bg is 0x7f0801fd, exactly one apart.
	 */
	public static final int chat_status2_bg=0x7f0801fc;

	public static final int chat_status4_bg=0x7f0801fd;

	public static final int circle_text=0x7f0801fe;

	public static final int cityitem_click=0x7f0801ff;

	/**
	 * A block of 53 common_ names begins here and reaches common_switch_bg_selector at 0x7f080234:
	 * 0x234 − 0x200 + 1 = 53.
	 */
	public static final int common_bank_bg=0x7f080200;

	public static final int common_bank_bg_2=0x7f080201;

	public static final int common_big_btn_bg=0x7f080202;

	public static final int common_big_btn_bg2=0x7f080203;

	public static final int common_big_btn_bg_normal=0x7f080204;

	public static final int common_big_btn_bg_normal_red=0x7f080205;

	public static final int common_big_btn_bg_red=0x7f080206;

	public static final int common_big_btn_bg_theme=0x7f080207;

	public static final int common_big_btn_bg_untext=0x7f080208;

	public static final int common_border_selector=0x7f080209;

	public static final int common_border_shadow=0x7f08020a;

	public static final int common_border_top_shadow=0x7f08020b;

	/**
	 * In the run common_border_white_bg1 to bg7, the value is 0x7f08020b plus the digit. For
	 * example, bg4 is 0x7f08020f. The formula holds only while no name sorts between these seven.
	 */
	public static final int common_border_white_bg1=0x7f08020c;

	public static final int common_border_white_bg2=0x7f08020d;

	public static final int common_border_white_bg3=0x7f08020e;

	public static final int common_border_white_bg4=0x7f08020f;

	public static final int common_border_white_bg5=0x7f080210;

	public static final int common_border_white_bg6=0x7f080211;

	public static final int common_border_white_bg7=0x7f080212;

	public static final int common_check_selector=0x7f080213;

	public static final int common_check_selector2=0x7f080214;

	public static final int common_check_selector3=0x7f080215;

	public static final int common_color_cursor=0x7f080216;

	/**
	 * Names are compared one character at a time, and '1' sorts below '2'. So corner10
	 * (0x7f080217) and corner18 (0x7f080218) both come before corner2 (0x7f080219).
	 */
	public static final int common_corner10_color_k=0x7f080217;

	public static final int common_corner18_white_bg=0x7f080218;

	public static final int common_corner2_color1=0x7f080219;

	public static final int common_corner2_color_gray=0x7f08021a;

	public static final int common_corner2_color_k=0x7f08021b;

	public static final int common_corner2_color_red=0x7f08021c;

	public static final int common_corner3_color_red=0x7f08021d;

	/**
	 * The corner4 names range from color_k at 0x7f08021e to white_bg at 0x7f080223. Inside that
	 * range the part after "corner4_" decides the order: 'c' before 's' before 'w'.
	 */
	public static final int common_corner4_color_k=0x7f08021e;

	public static final int common_corner4_stroke05_gray=0x7f08021f;

	public static final int common_corner4_stroke05_white=0x7f080220;

	public static final int common_corner4_stroke1_gray=0x7f080221;

	public static final int common_corner4_white=0x7f080222;

	public static final int common_corner4_white_bg=0x7f080223;

	public static final int common_corner6_white_bg=0x7f080224;

	/**
	 * Follows common_corner6_white_bg (0x7f080224) because '_' (0x5F) ranks above the digit '6'
	 * (0x36). That gives this name the next value, 0x7f080225.
	 */
	public static final int common_corner_color_c=0x7f080225;

	public static final int common_corner_color_c1c4ce=0x7f080226;

	public static final int common_corner_color_k=0x7f080227;

	public static final int common_corner_gran_bg=0x7f080228;

	public static final int common_corner_white_bg=0x7f080229;

	/**
	 * Comes after common_corner_white_bg (0x7f080229) because 't' (0x74) ranks above '_' (0x5F),
	 * so this name takes 0x7f08022a.
	 */
	public static final int common_cornertop6_k_bg=0x7f08022a;

	public static final int common_dialog_result=0x7f08022b;

	public static final int common_divider_bg=0x7f08022c;

	public static final int common_edittext_bg_selector=0x7f08022d;

	public static final int common_form_bg_fill=0x7f08022e;

	public static final int common_form_white_bg_fill=0x7f08022f;

	public static final int common_radio_selector=0x7f080230;

	public static final int common_red_bg=0x7f080231;

	public static final int common_shape_circle_line_gray=0x7f080232;

	public static final int common_shape_circle_red=0x7f080233;

	public static final int common_switch_bg_selector=0x7f080234;

	/**
	 * The community_ names follow every common_ name because, after the shared "comm", 'o' sorts
	 * below 'u'.
	 */
	public static final int community_answers_bg=0x7f080235;

	public static final int community_answers_night_bg=0x7f080236;

	public static final int community_answers_title_bg=0x7f080237;

	public static final int community_answers_title_night_bg=0x7f080238;

	public static final int community_detail_bg1=0x7f080239;

	public static final int community_detail_gray_seekbar=0x7f08023a;

	/**
	 * The community_detail_ names interleave green and red by the word after "detail_". For
	 * example, green_bg (0x7f08023b) precedes green_seekbar (0x7f08023c), and the red pair repeats
	 * this at 0x7f08023d and 0x7f08023e.
	 */
	public static final int community_detail_green_bg=0x7f08023b;

	public static final int community_detail_green_seekbar=0x7f08023c;

	public static final int community_detail_red_bg=0x7f08023d;

	public static final int community_detail_red_seekbar=0x7f08023e;

	public static final int community_green_bg=0x7f08023f;

	public static final int community_red_bg=0x7f080240;

	public static final int community_unchange_bg=0x7f080241;

	/**
	 * The corners_ names sort after every common_ and community_ name because "cor" ranks above
	 * "com". They run from 0x7f080242 to 0x7f08024d.
	 */
	public static final int corners_account=0x7f080242;

	public static final int corners_account_btn=0x7f080243;

	public static final int corners_account_c=0x7f080244;

	public static final int corners_account_s=0x7f080245;

	public static final int corners_color_b_2=0x7f080246;

	public static final int corners_common_tab_bg_index=0x7f080247;

	public static final int corners_common_write=0x7f080248;

	public static final int corners_gray=0x7f080249;

	public static final int corners_gray_select=0x7f08024a;

	public static final int corners_index_2=0x7f08024b;

	public static final int corners_red_2=0x7f08024c;

	public static final int corners_write_4=0x7f08024d;

	public static final int count_down_seekbar=0x7f08024e;

	public static final int coupon_step_seekbar=0x7f08024f;

	public static final int coupon_step_seekbar2=0x7f080250;

	/**
	 * In custom_divider_1, _5 and _zone, digits sort below letters, so the values are 0x7f080251,
	 * 0x7f080252 and 0x7f080253.
	 */
	public static final int custom_divider_1=0x7f080251;

	public static final int custom_divider_5=0x7f080252;

	public static final int custom_divider_zone=0x7f080253;

	public static final int depo_address_bg=0x7f080254;

	public static final int depo_address_bg2=0x7f080255;

	public static final int depo_address_bg3=0x7f080256;

	public static final int depo_address_bg_enable=0x7f080257;

	public static final int depo_input_bg=0x7f080258;

	public static final int depo_view_dash_line=0x7f080259;

	/**
	 * The design_ names sit between depo_ and dialog_, because 'p' < 's' at the third character
	 * and then 'e' < 'i' at the second.
	 */
	public static final int design_bottom_navigation_item_background=0x7f08025a;

	public static final int design_fab_background=0x7f08025b;

	public static final int design_ic_visibility=0x7f08025c;

	public static final int design_ic_visibility_off=0x7f08025d;

	public static final int design_password_eye=0x7f08025e;

	public static final int design_snackbar_background=0x7f08025f;

	public static final int dialog_bottom_corner_top_bg=0x7f080260;

	public static final int dialog_corner_top_bg=0x7f080261;

	public static final int dialog_corner_white_bg=0x7f080262;

	public static final int dialog_coupon_item_bg=0x7f080263;

	public static final int dialog_coupon_item_bg2=0x7f080264;

	public static final int dialog_depo_first_btn=0x7f080265;

	public static final int draw_corners_index_2=0x7f080266;

	public static final int feedback_btn_bg=0x7f080267;

	/**
	 * Follows feedback_btn_bg because the two names first differ at the seventh character, 'c'
	 * (0x63) against 'k' (0x6B). The spelling stays as written because callers use the field by
	 * this exact name.
	 */
	public static final int feedbak_edittext_input=0x7f080268;

	public static final int flash_news_date_bg=0x7f080269;

	public static final int flash_news_date_p_bg=0x7f08026a;

	public static final int flash_news_month_bg=0x7f08026b;

	public static final int flash_news_month_p_bg=0x7f08026c;

	public static final int grade_coupon_item_bg=0x7f08026d;

	public static final int grade_dialog_know_btn_bg=0x7f08026e;

	public static final int gray_line_corner4_bg=0x7f08026f;

	public static final int home_float_bg=0x7f080270;

	public static final int home_float_bg2=0x7f080271;

	public static final int home_point_selected=0x7f080272;

	public static final int home_point_unselected=0x7f080273;

	public static final int home_ratio_seekbar=0x7f080274;

	public static final int home_tab_filter_background=0x7f080275;

	public static final int home_tab_filter_text=0x7f080276;

	/**
	 * The short ic_ names start at 0x7f080277 and run through the ic_mtrl_ names to 0x7f08027c.
	 */
	public static final int ic_check=0x7f080277;

	public static final int ic_close=0x7f080278;

	public static final int ic_mtrl_checked_circle=0x7f080279;

	public static final int ic_mtrl_chip_checked_black=0x7f08027a;

	public static final int ic_mtrl_chip_checked_circle=0x7f08027b;

	public static final int ic_mtrl_chip_close_circle=0x7f08027c;

	/**
	 * Comes after ic_mtrl_chip_close_circle because "ic_" against "ico" puts '_' (0x5F) below 'o'
	 * (0x6F), so this name takes 0x7f08027d.
	 */
	public static final int icon_switch_close=0x7f08027d;

	public static final int icon_switch_open=0x7f08027e;

	/**
	 * A run of 14 jpush_ names starts here and ends at jpush_richpush_progressbar, 0x7f08028c:
	 * 0x28c − 0x27f + 1 = 14.
	 */
	public static final int jpush_btn_bg_green_playable=0x7f08027f;

	public static final int jpush_btn_blue_bg=0x7f080280;

	public static final int jpush_btn_grey_bg=0x7f080281;

	public static final int jpush_cancel_btn_bg=0x7f080282;

	public static final int jpush_close=0x7f080283;

	public static final int jpush_contain_bg=0x7f080284;

	public static final int jpush_ic_action_cancle=0x7f080285;

	/**
	 * The names close and close2 sit at 0x7f080286 and 0x7f080287, with the shorter name first as
	 * its prefix.
	 */
	public static final int jpush_ic_action_close=0x7f080286;

	public static final int jpush_ic_action_close2=0x7f080287;

	public static final int jpush_ic_richpush_actionbar_back=0x7f080288;

	public static final int jpush_ic_richpush_actionbar_divider=0x7f080289;

	public static final int jpush_interstitial_bg=0x7f08028a;

	public static final int jpush_richpush_btn_selector=0x7f08028b;

	public static final int jpush_richpush_progressbar=0x7f08028c;

	/**
	 * Sorts after every jpush_ name because 'p' ranks below 'x' at the second character.
	 */
	public static final int jxjt_exchange_white_border_bg=0x7f08028d;

	/**
	 * The three kf5_shadow_ names follow the words bottom, left, right in order, at 0x7f08028e to
	 * 0x7f080290.
	 */
	public static final int kf5_shadow_bottom=0x7f08028e;

	public static final int kf5_shadow_left=0x7f08028f;

	public static final int kf5_shadow_right=0x7f080290;

	public static final int login_list_bg_selector=0x7f080291;

	public static final int login_list_bottom_bg_selector=0x7f080292;

	public static final int login_remember_password_selector=0x7f080293;

	/**
	 * The main_top_tab_ names start with bg because "bg" sorts before "left", "middle" and
	 * "right". That gives 0x7f080294 through 0x7f080297.
	 */
	public static final int main_top_tab_bg=0x7f080294;

	public static final int main_top_tab_left_bg=0x7f080295;

	public static final int main_top_tab_middle_bg=0x7f080296;

	public static final int main_top_tab_right_bg=0x7f080297;

	public static final int material_ic_calendar_black_24dp=0x7f080298;

	public static final int material_ic_clear_black_24dp=0x7f080299;

	public static final int material_ic_edit_black_24dp=0x7f08029a;

	public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f08029b;

	public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f08029c;

	public static final int material_ic_menu_arrow_down_black_24dp=0x7f08029d;

	public static final int material_ic_menu_arrow_up_black_24dp=0x7f08029e;

	/**
	 * The name next (0x7f08029f) precedes previous (0x7f0802a0) because 'n' sorts below 'p'.
	 */
	public static final int mcv_action_next=0x7f08029f;

	public static final int mcv_action_previous=0x7f0802a0;

	public static final int me_statu_anim_bg=0x7f0802a1;

	public static final int menu_level_seekbar=0x7f0802a2;

	public static final int menu_statu_bg_btn=0x7f0802a3;

	/**
	 * The mtrl_ names follow menu_statu_bg_btn because 'e' ranks below 't' at the second
	 * character. They precede my_order_tips_bg because 't' ranks below 'y'.
	 */
	public static final int mtrl_dialog_background=0x7f0802a4;

	public static final int mtrl_dropdown_arrow=0x7f0802a5;

	public static final int mtrl_ic_arrow_drop_down=0x7f0802a6;

	public static final int mtrl_ic_arrow_drop_up=0x7f0802a7;

	public static final int mtrl_ic_cancel=0x7f0802a8;

	public static final int mtrl_ic_error=0x7f0802a9;

	public static final int mtrl_popupmenu_background=0x7f0802aa;

	public static final int mtrl_popupmenu_background_dark=0x7f0802ab;

	public static final int mtrl_tabs_default_indicator=0x7f0802ac;

	public static final int my_order_tips_bg=0x7f0802ad;

	public static final int navigation_empty_icon=0x7f0802ae;

	public static final int news_important_tips_bg=0x7f0802af;

	public static final int news_market_circle=0x7f0802b0;

	public static final int nhjy_corner10_white_top_bg=0x7f0802b1;

	/**
	 * Eleven notification_ names run from here to notification_tile_bg at 0x7f0802bc: 0x2bc −
	 * 0x2b2 + 1 = 11.
	 */
	public static final int notification_action_background=0x7f0802b2;

	public static final int notification_bg=0x7f0802b3;

	public static final int notification_bg_low=0x7f0802b4;

	public static final int notification_bg_low_normal=0x7f0802b5;

	public static final int notification_bg_low_pressed=0x7f0802b6;

	public static final int notification_bg_normal=0x7f0802b7;

	public static final int notification_bg_normal_pressed=0x7f0802b8;

	public static final int notification_icon_background=0x7f0802b9;

	public static final int notification_template_icon_bg=0x7f0802ba;

	public static final int notification_template_icon_low_bg=0x7f0802bb;

	public static final int notification_tile_bg=0x7f0802bc;

	public static final int notify_panel_notification_icon_bg=0x7f0802bd;

	public static final int onekey_confirm_selector=0x7f0802be;

	/**
	 * The names po_seekbar and po_seekbar_warn come before point_ because "po_" against "poi" puts
	 * '_' (0x5F) below 'i' (0x69).
	 */
	public static final int po_seekbar=0x7f0802bf;

	public static final int po_seekbar_warn=0x7f0802c0;

	public static final int point_selected=0x7f0802c1;

	public static final int point_unselected=0x7f0802c2;

	public static final int point_view_line=0x7f0802c3;

	public static final int position_direction_green_bg=0x7f0802c4;

	public static final int position_direction_red_bg=0x7f0802c5;

	public static final int position_type_left_bg=0x7f0802c6;

	public static final int position_type_right_bg=0x7f0802c7;

	public static final int price_corner_bg=0x7f0802c8;

	public static final int price_corner_bg_select=0x7f0802c9;

	/**
	 * The progress_ names run bar_style, rotate_blue, rotate_blue_big, rotate_gray, rotate_white,
	 * wb. Each one is one value above the last, from 0x7f0802ca to 0x7f0802cf.
	 */
	public static final int progress_bar_style=0x7f0802ca;

	public static final int progress_rotate_blue=0x7f0802cb;

	public static final int progress_rotate_blue_big=0x7f0802cc;

	public static final int progress_rotate_gray=0x7f0802cd;

	public static final int progress_rotate_white=0x7f0802ce;

	public static final int progress_wb=0x7f0802cf;

	/**
	 * The quote_ names fill 0x7f0802d0 to 0x7f0802da, with kline_bg1 to bg3 at 0x7f0802d2 to
	 * 0x7f0802d4.
	 */
	public static final int quote_close_status_bg=0x7f0802d0;

	public static final int quote_float_view_bg=0x7f0802d1;

	public static final int quote_kline_bg1=0x7f0802d2;

	public static final int quote_kline_bg2=0x7f0802d3;

	public static final int quote_kline_bg3=0x7f0802d4;

	public static final int quote_notify_bg=0x7f0802d5;

	public static final int quote_order_bg=0x7f0802d6;

	public static final int quote_search_item_bg=0x7f0802d7;

	public static final int quote_search_view_bg=0x7f0802d8;

	public static final int quote_sub_tab_bg1=0x7f0802d9;

	public static final int quote_sub_tab_bg2=0x7f0802da;

	/**
	 * In the run register_user_bg1 to bg4, the value is 0x7f0802da plus the digit, so bg3 is
	 * 0x7f0802dd.
	 */
	public static final int register_user_bg1=0x7f0802db;

	public static final int register_user_bg2=0x7f0802dc;

	public static final int register_user_bg3=0x7f0802dd;

	public static final int register_user_bg4=0x7f0802de;

	public static final int search_item_bg2=0x7f0802df;

	public static final int selected_radius_new=0x7f0802e0;

	public static final int selector_camera=0x7f0802e1;

	public static final int selector_pickerview_btn=0x7f0802e2;

	public static final int shape_advertise_skip_bg=0x7f0802e3;

	public static final int sidebar_background=0x7f0802e4;

	public static final int solid_corner_color_k=0x7f0802e5;

	/**
	 * This single-word name falls between sidebar_background and solid_corner_color_k on one side
	 * and status_user_bg1 on the other, because "so" < "sp" < "st".
	 */
	public static final int splash=0x7f0802e6;

	public static final int status_user_bg1=0x7f0802e7;

	public static final int test_custom_background=0x7f0802e8;

	/**
	 * A block of 19 theme_ names starts here and closes with theme_unenable at 0x7f0802fb: 0x2fb −
	 * 0x2e9 + 1 = 19.
	 */
	public static final int theme_bg_coupon_top=0x7f0802e9;

	public static final int theme_bg_progress=0x7f0802ea;

	public static final int theme_check=0x7f0802eb;

	public static final int theme_loading_blue=0x7f0802ec;

	public static final int theme_loading_blue_big=0x7f0802ed;

	public static final int theme_off=0x7f0802ee;

	public static final int theme_open=0x7f0802ef;

	public static final int theme_progress_rotate_blue=0x7f0802f0;

	public static final int theme_progress_rotate_blue_big=0x7f0802f1;

	public static final int theme_radio=0x7f0802f2;

	public static final int theme_radio_p=0x7f0802f3;

	/**
	 * The three theme_tips_bg_ names precede the three theme_tips_bgbottom_ names because '_'
	 * (0x5F) ranks below 'b' (0x62) right after "bg".
	 */
	public static final int theme_tips_bg_center=0x7f0802f4;

	public static final int theme_tips_bg_left=0x7f0802f5;

	public static final int theme_tips_bg_right=0x7f0802f6;

	public static final int theme_tips_bgbottom_center=0x7f0802f7;

	public static final int theme_tips_bgbottom_left=0x7f0802f8;

	public static final int theme_tips_bgbottom_right=0x7f0802f9;

	public static final int theme_uncheck=0x7f0802fa;

	public static final int theme_unenable=0x7f0802fb;

	/**
	 * The plain name precedes the one ending in 1 because it is a prefix of that name. That gives
	 * 0x7f0802fc and 0x7f0802fd.
	 */
	public static final int toast_black_corner_bg=0x7f0802fc;

	public static final int toast_black_corner_bg1=0x7f0802fd;

	public static final int tooltip_frame_dark=0x7f0802fe;

	public static final int tooltip_frame_light=0x7f0802ff;

	public static final int trade_alarm_bg=0x7f080300;

	public static final int trade_input_bg=0x7f080301;

	public static final int trade_input_bg2=0x7f080302;

	public static final int transparent_bg=0x7f080303;

	/**
	 * The largest block outside zjch_ starts here, with 148 udesk_ names up to udesk_video_play at
	 * 0x7f080397: 0x397 − 0x304 + 1 = 148. The name udesk_001 leads the block because '0' (0x30)
	 * sorts below every letter.
	 */
	public static final int udesk_001=0x7f080304;

	public static final int udesk_anim_progress=0x7f080305;

	public static final int udesk_answer=0x7f080306;

	public static final int udesk_audio_tip=0x7f080307;

	public static final int udesk_bg_commodity_link=0x7f080308;

	public static final int udesk_bg_selected_frame_photos=0x7f080309;

	public static final int udesk_bg_struct_new=0x7f08030a;

	public static final int udesk_camer_normal1=0x7f08030b;

	public static final int udesk_camera_selected=0x7f08030c;

	public static final int udesk_camera_unselected=0x7f08030d;

	public static final int udesk_cancle=0x7f08030e;

	/**
	 * The name udesk_cancle_audio follows udesk_cancle as its prefix extension. The spelling is
	 * kept, since any change renames the field every caller uses.
	 */
	public static final int udesk_cancle_audio=0x7f08030f;

	public static final int udesk_chat_add=0x7f080310;

	public static final int udesk_chat_add_close=0x7f080311;

	public static final int udesk_chat_edit_bg=0x7f080312;

	public static final int udesk_chat_emoj=0x7f080313;

	public static final int udesk_chat_emoj_keyboard=0x7f080314;

	public static final int udesk_chat_record_button_recording=0x7f080315;

	public static final int udesk_chat_voice=0x7f080316;

	public static final int udesk_chat_voice_keyboard=0x7f080317;

	public static final int udesk_checkbox_selector=0x7f080318;

	public static final int udesk_checkphoto_bg_select_false=0x7f080319;

	public static final int udesk_checkphoto_bg_select_true=0x7f08031a;

	public static final int udesk_close=0x7f08031b;

	public static final int udesk_customer_default_avatar=0x7f08031c;

	public static final int udesk_defalut_image_loading=0x7f08031d;

	public static final int udesk_defualt_failure=0x7f08031e;

	public static final int udesk_dlg_select_singlechoice_check_mark_light=0x7f08031f;

	public static final int udesk_dot=0x7f080320;

	public static final int udesk_down=0x7f080321;

	public static final int udesk_event_bg=0x7f080322;

	public static final int udesk_expand=0x7f080323;

	public static final int udesk_express_noraml_bg=0x7f080324;

	public static final int udesk_express_pressed_bg=0x7f080325;

	public static final int udesk_file_icon=0x7f080326;

	public static final int udesk_fold=0x7f080327;

	public static final int udesk_hang_up=0x7f080328;

	public static final int udesk_helper_shape_bg=0x7f080329;

	public static final int udesk_helpersearch_editext=0x7f08032a;

	public static final int udesk_ic_arrow=0x7f08032b;

	public static final int udesk_ic_emoji_del=0x7f08032c;

	public static final int udesk_ic_placeholder=0x7f08032d;

	public static final int udesk_ic_search=0x7f08032e;

	public static final int udesk_im_default_agent_avatar=0x7f08032f;

	public static final int udesk_im_default_user_avatar=0x7f080330;

	public static final int udesk_im_item_bg_left=0x7f080331;

	public static final int udesk_im_item_bg_right=0x7f080332;

	/**
	 * The record names order as left_, play_, right_ by their first differing letter, l < p < r.
	 * So udesk_im_record_play_left (0x7f080336) sits between the left_ and right_ groups.
	 */
	public static final int udesk_im_record_left_default=0x7f080333;

	public static final int udesk_im_record_left_play1=0x7f080334;

	public static final int udesk_im_record_left_play2=0x7f080335;

	public static final int udesk_im_record_play_left=0x7f080336;

	public static final int udesk_im_record_play_right=0x7f080337;

	public static final int udesk_im_record_right_default=0x7f080338;

	public static final int udesk_im_record_right_play1=0x7f080339;

	public static final int udesk_im_record_right_play2=0x7f08033a;

	public static final int udesk_im_retry=0x7f08033b;

	/**
	 * The udesk_im_txt_ names on each side list default, down, mid, up in letter order. The left
	 * side spans 0x7f08033c to 0x7f08033f and the right side spans 0x7f080340 to 0x7f080343.
	 */
	public static final int udesk_im_txt_left_default=0x7f08033c;

	public static final int udesk_im_txt_left_down=0x7f08033d;

	public static final int udesk_im_txt_left_mid=0x7f08033e;

	public static final int udesk_im_txt_left_up=0x7f08033f;

	public static final int udesk_im_txt_right_default=0x7f080340;

	public static final int udesk_im_txt_right_down=0x7f080341;

	public static final int udesk_im_txt_right_mid=0x7f080342;

	public static final int udesk_im_txt_right_up=0x7f080343;

	public static final int udesk_image_normal1=0x7f080344;

	public static final int udesk_image_placeholder=0x7f080345;

	public static final int udesk_img_txt_bg=0x7f080346;

	public static final int udesk_imgroup_bg_selector=0x7f080347;

	public static final int udesk_location_normal=0x7f080348;

	public static final int udesk_mic=0x7f080349;

	public static final int udesk_mute_selected=0x7f08034a;

	public static final int udesk_mute_unselected=0x7f08034b;

	public static final int udesk_navigation_bg=0x7f08034c;

	public static final int udesk_offline_status=0x7f08034d;

	public static final int udesk_ok_bg=0x7f08034e;

	public static final int udesk_online_status=0x7f08034f;

	/**
	 * The name udesk_orgin_pressed (0x7f080350) precedes udesk_origin_normal (0x7f080351) because
	 * "org" against "ori" puts 'g' below 'i'. Both spellings stay as written.
	 */
	public static final int udesk_orgin_pressed=0x7f080350;

	public static final int udesk_origin_normal=0x7f080351;

	public static final int udesk_page_selected=0x7f080352;

	public static final int udesk_page_unselected=0x7f080353;

	public static final int udesk_photo_time_bg=0x7f080354;

	public static final int udesk_pop_background=0x7f080355;

	public static final int udesk_popvodieo_bg=0x7f080356;

	public static final int udesk_progress_drawable=0x7f080357;

	public static final int udesk_progressbar=0x7f080358;

	public static final int udesk_putway=0x7f080359;

	public static final int udesk_puw_bg_corners=0x7f08035a;

	/**
	 * The left_ names come before left_false_ names, and right_ names come before right_false_
	 * names. Each base name is a prefix of its false_ partner, giving 0x7f08035b/0x7f08035c and
	 * 0x7f08035d/0x7f08035e.
	 */
	public static final int udesk_puw_bg_left_corners=0x7f08035b;

	public static final int udesk_puw_bg_left_false_corners=0x7f08035c;

	public static final int udesk_puw_bg_right_corners=0x7f08035d;

	public static final int udesk_puw_bg_right_false_corners=0x7f08035e;

	public static final int udesk_puw_bt_selecter_left=0x7f08035f;

	public static final int udesk_puw_bt_selecter_right=0x7f080360;

	public static final int udesk_queue_status=0x7f080361;

	public static final int udesk_radio_checkbox=0x7f080362;

	public static final int udesk_radio_uncheckbox=0x7f080363;

	public static final int udesk_record_button_normal=0x7f080364;

	public static final int udesk_record_button_recoding=0x7f080365;

	public static final int udesk_recorder=0x7f080366;

	public static final int udesk_remark_bg=0x7f080367;

	public static final int udesk_remark_tag_checked_bg=0x7f080368;

	public static final int udesk_remark_tag_uncheck_bg=0x7f080369;

	public static final int udesk_select_picture_icon=0x7f08036a;

	public static final int udesk_selector_common_item=0x7f08036b;

	public static final int udesk_selector_edit_focus=0x7f08036c;

	public static final int udesk_selector_view_pager_indicator=0x7f08036d;

	public static final int udesk_send_msg_bg=0x7f08036e;

	public static final int udesk_shape_bottom_gray=0x7f08036f;

	public static final int udesk_shape_bottom_green=0x7f080370;

	public static final int udesk_shape_circle_dot_gray=0x7f080371;

	public static final int udesk_shape_oval=0x7f080372;

	public static final int udesk_shape_oval_white=0x7f080373;

	public static final int udesk_shape_session_btn_voice_normal=0x7f080374;

	public static final int udesk_shape_session_btn_voice_press=0x7f080375;

	public static final int udesk_shape_tab_normal=0x7f080376;

	public static final int udesk_shape_tab_press=0x7f080377;

	public static final int udesk_speaker_selected=0x7f080378;

	public static final int udesk_speaker_unselected=0x7f080379;

	/**
	 * The names udesk_star_off (0x7f08037a) and udesk_star_on (0x7f08037b) order like the
	 * btn_radio_ pair, because 'f' sorts below 'n'.
	 */
	public static final int udesk_star_off=0x7f08037a;

	public static final int udesk_star_on=0x7f08037b;

	public static final int udesk_struc_table_bg=0x7f08037c;

	public static final int udesk_struct_bg=0x7f08037d;

	public static final int udesk_submit_remark_bg=0x7f08037e;

	public static final int udesk_survy_cancle=0x7f08037f;

	public static final int udesk_survy_common=0x7f080380;

	public static final int udesk_survy_img=0x7f080381;

	public static final int udesk_survy_normal=0x7f080382;

	public static final int udesk_survy_statify=0x7f080383;

	public static final int udesk_survy_unstatify=0x7f080384;

	public static final int udesk_switch_camera=0x7f080385;

	public static final int udesk_text_expand=0x7f080386;

	public static final int udesk_text_fold=0x7f080387;

	public static final int udesk_tip_agent=0x7f080388;

	public static final int udesk_titlebar_back=0x7f080389;

	public static final int udesk_transfer=0x7f08038a;

	public static final int udesk_transfer_to_agent=0x7f08038b;

	/**
	 * The useful_ and useless_ names split at the fifth letter of the word, 'f' before 'l'. Within
	 * each, the base name comes before its _clicked or _small extensions.
	 */
	public static final int udesk_useful=0x7f08038c;

	public static final int udesk_useful_clicked=0x7f08038d;

	public static final int udesk_useful_small=0x7f08038e;

	public static final int udesk_useless=0x7f08038f;

	public static final int udesk_useless_clicked=0x7f080390;

	public static final int udesk_video_agent_avatar=0x7f080391;

	public static final int udesk_video_cancle=0x7f080392;

	public static final int udesk_video_icon=0x7f080393;

	public static final int udesk_video_item_img=0x7f080394;

	public static final int udesk_video_item_r_img=0x7f080395;

	public static final int udesk_video_normal=0x7f080396;

	public static final int udesk_video_play=0x7f080397;

	/**
	 * Follows udesk_video_play because "udesk_" against "udeskv" puts '_' (0x5F) below 'v' (0x76).
	 * In the run udeskv_1 to udeskv_7, the value is 0x7f080397 plus the digit.
	 */
	public static final int udeskv_1=0x7f080398;

	public static final int udeskv_2=0x7f080399;

	public static final int udeskv_3=0x7f08039a;

	public static final int udeskv_4=0x7f08039b;

	public static final int udeskv_5=0x7f08039c;

	public static final int udeskv_6=0x7f08039d;

	public static final int udeskv_7=0x7f08039e;

	/**
	 * The names unknown_image and unselected_radius_new follow every udesk name because 'd' ranks
	 * below 'n' at the second character.
	 */
	public static final int unknown_image=0x7f08039f;

	public static final int unselected_radius_new=0x7f0803a0;

	public static final int userhelp_btn1=0x7f0803a1;

	public static final int voice_to_short=0x7f0803a2;

	public static final int wheel_bg=0x7f0803a3;

	public static final int wheel_val=0x7f0803a4;

	/**
	 * A run of 27 yd_a names starts here and ends at yd_a9, 0x7f0803bf. The order is by character,
	 * so yd_a1 is followed by yd_a10 through yd_a19 before yd_a2.
	 */
	public static final int yd_a1=0x7f0803a5;

	public static final int yd_a10=0x7f0803a6;

	public static final int yd_a11=0x7f0803a7;

	public static final int yd_a12=0x7f0803a8;

	public static final int yd_a13=0x7f0803a9;

	public static final int yd_a14=0x7f0803aa;

	public static final int yd_a15=0x7f0803ab;

	public static final int yd_a16=0x7f0803ac;

	public static final int yd_a17=0x7f0803ad;

	public static final int yd_a18=0x7f0803ae;

	public static final int yd_a19=0x7f0803af;

	/**
	 * Comes directly after yd_a19 (0x7f0803af). An ID can't be found by adding a name's number to
	 * yd_a1, because yd_a1 + 1 is 0x7f0803a6, which is yd_a10.
	 */
	public static final int yd_a2=0x7f0803b0;

	public static final int yd_a20=0x7f0803b1;

	public static final int yd_a21=0x7f0803b2;

	public static final int yd_a22=0x7f0803b3;

	public static final int yd_a23=0x7f0803b4;

	public static final int yd_a24=0x7f0803b5;

	public static final int yd_a25=0x7f0803b6;

	public static final int yd_a26=0x7f0803b7;

	public static final int yd_a27=0x7f0803b8;

	/**
	 * Follows yd_a27 (0x7f0803b8) for the same reason, since '3' ranks above '2' at the fifth
	 * character regardless of length.
	 */
	public static final int yd_a3=0x7f0803b9;

	public static final int yd_a4=0x7f0803ba;

	public static final int yd_a5=0x7f0803bb;

	public static final int yd_a6=0x7f0803bc;

	public static final int yd_a7=0x7f0803bd;

	public static final int yd_a8=0x7f0803be;

	public static final int yd_a9=0x7f0803bf;

	/**
	 * Comes after yd_a9 because "yd_a" against "yd_c" puts 'a' below 'c'. The captcha, ic_ and
	 * rectangle names then follow in letter order.
	 */
	public static final int yd_captcha_anim_loading=0x7f0803c0;

	public static final int yd_ic_close=0x7f0803c1;

	public static final int yd_ic_error=0x7f0803c2;

	public static final int yd_rectangle=0x7f0803c3;

	public static final int yjgt_home_empty_background=0x7f0803c4;

	public static final int yjgt_tall_edit_text_background=0x7f0803c5;

	/**
	 * The largest block begins here: 329 zjch_ names ending at zjch_zvdmaec56, 0x7f08050e, since
	 * 0x50e − 0x3c6 + 1 = 329. Only character order fixes their values.
	 */
	public static final int zjch_adunjbk261=0x7f0803c6;

	public static final int zjch_aeekkvc73=0x7f0803c7;

	public static final int zjch_ajassob40=0x7f0803c8;

	public static final int zjch_apaviae104=0x7f0803c9;

	/**
	 * Trailing digits take part only as characters. This name, ending in 0, sits at 0x7f0803ca
	 * after zjch_apaviae104 (0x7f0803c9) because 'p' ranks below 'q'.
	 */
	public static final int zjch_aqfmja0=0x7f0803ca;

	public static final int zjch_aviiehl293=0x7f0803cb;

	public static final int zjch_bachkhf137=0x7f0803cc;

	public static final int zjch_bcgklz25=0x7f0803cd;

	/**
	 * Lands between zjch_bcgklz25 (0x7f0803cd) and zjch_bmafmve125 (0x7f0803dc) because, after
	 * "zjch_b", the letters compare as 'c' < 'g' < 'm'.
	 */
	public static final int zjch_bg_selection_bg1=0x7f0803ce;

	/**
	 * Each _active name sits one above its base name. Across the seven pairs, bgN is 0x7f0803ce +
	 * 2(N − 1) and its _active partner is one more. For example, bg4 is 0x7f0803d4 and bg4_active
	 * is 0x7f0803d5.
	 */
	public static final int zjch_bg_selection_bg1_active=0x7f0803cf;

	public static final int zjch_bg_selection_bg2=0x7f0803d0;

	public static final int zjch_bg_selection_bg2_active=0x7f0803d1;

	public static final int zjch_bg_selection_bg3=0x7f0803d2;

	public static final int zjch_bg_selection_bg3_active=0x7f0803d3;

	public static final int zjch_bg_selection_bg4=0x7f0803d4;

	public static final int zjch_bg_selection_bg4_active=0x7f0803d5;

	public static final int zjch_bg_selection_bg5=0x7f0803d6;

	public static final int zjch_bg_selection_bg5_active=0x7f0803d7;

	public static final int zjch_bg_selection_bg6=0x7f0803d8;

	public static final int zjch_bg_selection_bg6_active=0x7f0803d9;

	public static final int zjch_bg_selection_bg7=0x7f0803da;

	public static final int zjch_bg_selection_bg7_active=0x7f0803db;

	public static final int zjch_bmafmve125=0x7f0803dc;

	public static final int zjch_bnqmagg162=0x7f0803dd;

	public static final int zjch_bokwhub46=0x7f0803de;

	public static final int zjch_bprjhrk277=0x7f0803df;

	public static final int zjch_brxdwyk284=0x7f0803e0;

	public static final int zjch_btohhse122=0x7f0803e1;

	public static final int zjch_buosalj245=0x7f0803e2;

	public static final int zjch_buvnxzd103=0x7f0803e3;

	public static final int zjch_bwoqgxf153=0x7f0803e4;

	public static final int zjch_bzqcqfd83=0x7f0803e5;

	public static final int zjch_caekhjl295=0x7f0803e6;

	public static final int zjch_catkhr17=0x7f0803e7;

	public static final int zjch_chlhlwh204=0x7f0803e8;

	public static final int zjch_cjsewyc76=0x7f0803e9;

	public static final int zjch_criaerg173=0x7f0803ea;

	public static final int zjch_crupqxe127=0x7f0803eb;

	public static final int zjch_csvdwwi230=0x7f0803ec;

	public static final int zjch_ctrdgtk279=0x7f0803ed;

	public static final int zjch_cumlwnl299=0x7f0803ee;

	public static final int zjch_dcdnmif138=0x7f0803ef;

	public static final int zjch_dnddwnc65=0x7f0803f0;

	public static final int zjch_dsqlhyf154=0x7f0803f1;

	public static final int zjch_dsxjgbl287=0x7f0803f2;

	public static final int zjch_dvdpzpe119=0x7f0803f3;

	public static final int zjch_dxiylvh203=0x7f0803f4;

	public static final int zjch_dxxmqji217=0x7f0803f5;

	public static final int zjch_ecdeipd93=0x7f0803f6;

	public static final int zjch_egxysvi229=0x7f0803f7;

	public static final int zjch_ejrnsah182=0x7f0803f8;

	public static final int zjch_ekblsc2=0x7f0803f9;

	public static final int zjch_ekgypjk269=0x7f0803fa;

	public static final int zjch_eldenhc59=0x7f0803fb;

	public static final int zjch_enjpiic60=0x7f0803fc;

	public static final int zjch_enounbc53=0x7f0803fd;

	public static final int zjch_erucjsb44=0x7f0803fe;

	public static final int zjch_etyizlk271=0x7f0803ff;

	public static final int zjch_eucagui228=0x7f080400;

	public static final int zjch_euwnlil294=0x7f080401;

	public static final int zjch_exalorj251=0x7f080402;

	public static final int zjch_exfrzuh202=0x7f080403;

	public static final int zjch_eypkdoc66=0x7f080404;

	public static final int zjch_fdnokgc58=0x7f080405;

	public static final int zjch_ffomlmf142=0x7f080406;

	public static final int zjch_fgbfvte123=0x7f080407;

	public static final int zjch_fghubwd100=0x7f080408;

	public static final int zjch_fgzosgd84=0x7f080409;

	public static final int zjch_fktvcjc61=0x7f08040a;

	public static final int zjch_flmydze129=0x7f08040b;

	public static final int zjch_fqhvvyg180=0x7f08040c;

	public static final int zjch_friqzgh188=0x7f08040d;

	public static final int zjch_fwdbfej238=0x7f08040e;

	public static final int zjch_fzovxdg159=0x7f08040f;

	public static final int zjch_gcwmoak260=0x7f080410;

	public static final int zjch_gfmzkyj258=0x7f080411;

	public static final int zjch_gfrdaoi222=0x7f080412;

	public static final int zjch_gixbijj243=0x7f080413;

	public static final int zjch_gkfdkqd94=0x7f080414;

	public static final int zjch_gkswgmg168=0x7f080415;

	public static final int zjch_gkufzgl292=0x7f080416;

	public static final int zjch_gmfgydi211=0x7f080417;

	public static final int zjch_goputvb47=0x7f080418;

	public static final int zjch_grpwgkc62=0x7f080419;

	public static final int zjch_gtphnlg167=0x7f08041a;

	public static final int zjch_guajwsf148=0x7f08041b;

	public static final int zjch_gythshe111=0x7f08041c;

	public static final int zjch_hbozxp15=0x7f08041d;

	public static final int zjch_hchxmri225=0x7f08041e;

	public static final int zjch_hdofadf133=0x7f08041f;

	public static final int zjch_hfcopee108=0x7f080420;

	public static final int zjch_hgvyuwk282=0x7f080421;

	public static final int zjch_hjfwoj9=0x7f080422;

	public static final int zjch_hkshzbd79=0x7f080423;

	public static final int zjch_hmosvjd87=0x7f080424;

	/**
	 * The names zjch_home_content_bg1 to bg7 take 0x7f080425 to 0x7f08042b, so bgN is 0x7f080424 +
	 * N. The run falls between zjch_hmosvjd87 and zjch_hqzkire121 because 'm' < 'o' < 'q'.
	 */
	public static final int zjch_home_content_bg1=0x7f080425;

	public static final int zjch_home_content_bg2=0x7f080426;

	public static final int zjch_home_content_bg3=0x7f080427;

	public static final int zjch_home_content_bg4=0x7f080428;

	public static final int zjch_home_content_bg5=0x7f080429;

	public static final int zjch_home_content_bg6=0x7f08042a;

	public static final int zjch_home_content_bg7=0x7f08042b;

	/**
	 * The quick names follow the content names because 'c' sorts below 'q'. That gives
	 * zjch_home_quick_bgN = 0x7f08042b + N for N from 1 to 4.
	 */
	public static final int zjch_home_quick_bg1=0x7f08042c;

	public static final int zjch_home_quick_bg2=0x7f08042d;

	public static final int zjch_home_quick_bg3=0x7f08042e;

	public static final int zjch_home_quick_bg4=0x7f08042f;

	public static final int zjch_hqzkire121=0x7f080430;

	public static final int zjch_hsmjyud98=0x7f080431;

	public static final int zjch_htdiljb35=0x7f080432;

	public static final int zjch_huaovfl291=0x7f080433;

	public static final int zjch_iayzwuc72=0x7f080434;

	public static final int zjch_idjstod92=0x7f080435;

	public static final int zjch_idxfvvj255=0x7f080436;

	public static final int zjch_ieqlmie112=0x7f080437;

	public static final int zjch_igeuxch184=0x7f080438;

	public static final int zjch_igronxh205=0x7f080439;

	public static final int zjch_igydwje113=0x7f08043a;

	public static final int zjch_ihbgyhd85=0x7f08043b;

	public static final int zjch_ikehlpg171=0x7f08043c;

	public static final int zjch_ipviqce106=0x7f08043d;

	public static final int zjch_iwrabcd80=0x7f08043e;

	public static final int zjch_ixxxosc70=0x7f08043f;

	public static final int zjch_jafiwgf136=0x7f080440;

	public static final int zjch_jggzswc74=0x7f080441;

	public static final int zjch_jgkfcsg174=0x7f080442;

	public static final int zjch_jiguie4=0x7f080443;

	public static final int zjch_jigvxpf145=0x7f080444;

	public static final int zjch_jkoqwh7=0x7f080445;

	public static final int zjch_jopjfw22=0x7f080446;

	public static final int zjch_jqwomle115=0x7f080447;

	public static final int zjch_jtoohlf141=0x7f080448;

	public static final int zjch_juadzqh198=0x7f080449;

	public static final int zjch_juwhqkl296=0x7f08044a;

	public static final int zjch_jvlzjzh207=0x7f08044b;

	public static final int zjch_jyubqxg179=0x7f08044c;

	public static final int zjch_jzzqrki218=0x7f08044d;

	public static final int zjch_kksmhqg172=0x7f08044e;

	public static final int zjch_kmiakzb51=0x7f08044f;

	public static final int zjch_kmredlb37=0x7f080450;

	public static final int zjch_knqtlmj246=0x7f080451;

	public static final int zjch_kpbpaac52=0x7f080452;

	public static final int zjch_krrdemb38=0x7f080453;

	public static final int zjch_kvzcwge110=0x7f080454;

	public static final int zjch_kyltfab26=0x7f080455;

	public static final int zjch_kzfzrii216=0x7f080456;

	public static final int zjch_lcwwfhh189=0x7f080457;

	public static final int zjch_lddbdbi209=0x7f080458;

	public static final int zjch_lflywzc77=0x7f080459;

	public static final int zjch_lkcinib34=0x7f08045a;

	public static final int zjch_lknickb36=0x7f08045b;

	public static final int zjch_lrmxfl11=0x7f08045c;

	public static final int zjch_lscxomi220=0x7f08045d;

	public static final int zjch_lwmrui8=0x7f08045e;

	public static final int zjch_lwxjtof144=0x7f08045f;

	public static final int zjch_lxodtpj249=0x7f080460;

	public static final int zjch_lzbkbbe105=0x7f080461;

	public static final int zjch_lzboyn13=0x7f080462;

	public static final int zjch_lzhqhok274=0x7f080463;

	public static final int zjch_mfckpld89=0x7f080464;

	public static final int zjch_mhmzoth201=0x7f080465;

	public static final int zjch_mmiagkh192=0x7f080466;

	public static final int zjch_mmrikgb32=0x7f080467;

	public static final int zjch_mnlmjjf139=0x7f080468;

	public static final int zjch_molgrs18=0x7f080469;

	public static final int zjch_mqnnqkj244=0x7f08046a;

	public static final int zjch_mqtxdwe126=0x7f08046b;

	public static final int zjch_msmqubf131=0x7f08046c;

	public static final int zjch_mtdeslc63=0x7f08046d;

	public static final int zjch_mtmcffc57=0x7f08046e;

	public static final int zjch_myzxfnk273=0x7f08046f;

	public static final int zjch_ncyght19=0x7f080470;

	/**
	 * Lands at 0x7f080471, between zjch_ncyght19 and zjch_ngcthfg161, because the second letter
	 * compares as 'c' < 'e' < 'g'.
	 */
	public static final int zjch_next_bg=0x7f080471;

	public static final int zjch_ngcthfg161=0x7f080472;

	public static final int zjch_nhnjxgi214=0x7f080473;

	public static final int zjch_nofxdhk267=0x7f080474;

	public static final int zjch_nveugvd99=0x7f080475;

	public static final int zjch_nvgwqvk281=0x7f080476;

	public static final int zjch_nxtvevf151=0x7f080477;

	public static final int zjch_oaxldfh187=0x7f080478;

	public static final int zjch_ocoakkd88=0x7f080479;

	public static final int zjch_oikrxne117=0x7f08047a;

	public static final int zjch_oikxrmc64=0x7f08047b;

	public static final int zjch_ojmtyij242=0x7f08047c;

	public static final int zjch_olnlyuj254=0x7f08047d;

	public static final int zjch_omvkhfe109=0x7f08047e;

	public static final int zjch_omzrfeb30=0x7f08047f;

	public static final int zjch_opvhzrh199=0x7f080480;

	public static final int zjch_otpdyef134=0x7f080481;

	public static final int zjch_ountfq16=0x7f080482;

	public static final int zjch_owgkcfj239=0x7f080483;

	public static final int zjch_oylsifb31=0x7f080484;

	public static final int zjch_ozbwvxi231=0x7f080485;

	public static final int zjch_pcnejqk276=0x7f080486;

	public static final int zjch_pcovwpk275=0x7f080487;

	public static final int zjch_pdflill297=0x7f080488;

	public static final int zjch_pdkuyxb49=0x7f080489;

	public static final int zjch_pdtioke114=0x7f08048a;

	public static final int zjch_pewgsde107=0x7f08048b;

	public static final int zjch_pihlpcl288=0x7f08048c;

	public static final int zjch_pizdned82=0x7f08048d;

	public static final int zjch_pjowpyi232=0x7f08048e;

	public static final int zjch_pkfbysj252=0x7f08048f;

	/**
	 * Takes 0x7f080490, between zjch_pkfbysj252 and zjch_ptkeoik268, because 'k' < 'r' < 't' at
	 * the second letter.
	 */
	public static final int zjch_prev_bg=0x7f080490;

	public static final int zjch_ptkeoik268=0x7f080491;

	public static final int zjch_pwtqeoh196=0x7f080492;

	public static final int zjch_pxogdqj250=0x7f080493;

	public static final int zjch_qcutbwf152=0x7f080494;

	public static final int zjch_qffnvdh185=0x7f080495;

	public static final int zjch_qhbqubj235=0x7f080496;

	public static final int zjch_qhqysrb43=0x7f080497;

	public static final int zjch_qiqltu20=0x7f080498;

	public static final int zjch_qlsmrrf147=0x7f080499;

	public static final int zjch_qmzjieg160=0x7f08049a;

	public static final int zjch_qpceutj253=0x7f08049b;

	public static final int zjch_qrcjkaj234=0x7f08049c;

	public static final int zjch_qtttob1=0x7f08049d;

	public static final int zjch_rbexpjh191=0x7f08049e;

	public static final int zjch_rdkhucf132=0x7f08049f;

	public static final int zjch_rdqcvdd81=0x7f0804a0;

	/**
	 * Sits at 0x7f0804a1, between zjch_rdqcvdd81 and zjch_rfjlyti227, because 'd' < 'e' < 'f' at
	 * the second letter.
	 */
	public static final int zjch_red_oval_image=0x7f0804a1;

	public static final int zjch_rfjlyti227=0x7f0804a2;

	public static final int zjch_rhcbrtc71=0x7f0804a3;

	public static final int zjch_rhmgrcc54=0x7f0804a4;

	public static final int zjch_rhmwtig164=0x7f0804a5;

	public static final int zjch_riocrml298=0x7f0804a6;

	public static final int zjch_rivqwue124=0x7f0804a7;

	public static final int zjch_rmlcvv21=0x7f0804a8;

	public static final int zjch_rnmudsh200=0x7f0804a9;

	public static final int zjch_rtedbei212=0x7f0804aa;

	public static final int zjch_rtfizoj248=0x7f0804ab;

	public static final int zjch_rtkalwb48=0x7f0804ac;

	public static final int zjch_rvkref5=0x7f0804ad;

	public static final int zjch_rwigmnd91=0x7f0804ae;

	public static final int zjch_rwktpnj247=0x7f0804af;

	public static final int zjch_rwsqdid86=0x7f0804b0;

	public static final int zjch_rwsssnh195=0x7f0804b1;

	public static final int zjch_rykgrff135=0x7f0804b2;

	public static final int zjch_rzychci210=0x7f0804b3;

	public static final int zjch_sakcbek264=0x7f0804b4;

	public static final int zjch_sdithrc69=0x7f0804b5;

	public static final int zjch_sfwqxqf146=0x7f0804b6;

	public static final int zjch_sglnkad78=0x7f0804b7;

	public static final int zjch_sinaysd96=0x7f0804b8;

	public static final int zjch_skseoo14=0x7f0804b9;

	public static final int zjch_spvxmwj256=0x7f0804ba;

	public static final int zjch_srvlog6=0x7f0804bb;

	public static final int zjch_ssobxsk278=0x7f0804bc;

	public static final int zjch_stlvdai208=0x7f0804bd;

	public static final int zjch_svbfrih190=0x7f0804be;

	public static final int zjch_sxdylcg158=0x7f0804bf;

	public static final int zjch_tdockcb28=0x7f0804c0;

	public static final int zjch_tepppmh194=0x7f0804c1;

	public static final int zjch_tgaddtd97=0x7f0804c2;

	public static final int zjch_tgftxye128=0x7f0804c3;

	public static final int zjch_thkritf149=0x7f0804c4;

	public static final int zjch_tisgiqb42=0x7f0804c5;

	public static final int zjch_tjgxmxk283=0x7f0804c6;

	public static final int zjch_tlriqqc68=0x7f0804c7;

	public static final int zjch_tmycysi226=0x7f0804c8;

	public static final int zjch_tqgpwcj236=0x7f0804c9;

	public static final int zjch_tvefxbb27=0x7f0804ca;

	public static final int zjch_tzupalh193=0x7f0804cb;

	public static final int zjch_uanfobh183=0x7f0804cc;

	public static final int zjch_uaqgnzg181=0x7f0804cd;

	public static final int zjch_uegvunb39=0x7f0804ce;

	public static final int zjch_upohgxj257=0x7f0804cf;

	public static final int zjch_uvgqvgk266=0x7f0804d0;

	public static final int zjch_uwpkqwg178=0x7f0804d1;

	public static final int zjch_uypjvdj237=0x7f0804d2;

	public static final int zjch_uzlmhxd101=0x7f0804d3;

	public static final int zjch_vbhykck262=0x7f0804d4;

	public static final int zjch_vbxptdk263=0x7f0804d5;

	public static final int zjch_vcaxczj259=0x7f0804d6;

	public static final int zjch_vmqpqhj241=0x7f0804d7;

	public static final int zjch_vrvxbd3=0x7f0804d8;

	public static final int zjch_vsdirjg165=0x7f0804d9;

	public static final int zjch_vxapoph197=0x7f0804da;

	public static final int zjch_vyaugel290=0x7f0804db;

	public static final int zjch_wakvvdl289=0x7f0804dc;

	public static final int zjch_wduuxdb29=0x7f0804dd;

	public static final int zjch_wenbgkk270=0x7f0804de;

	public static final int zjch_wgvmhtg175=0x7f0804df;

	/**
	 * Placed at 0x7f0804e0, between zjch_wgvmhtg175 and zjch_wiayfzf155, because 'g' < 'h' < 'i'
	 * at the second letter.
	 */
	public static final int zjch_white_border_btn=0x7f0804e0;

	public static final int zjch_wiayfzf155=0x7f0804e1;

	public static final int zjch_wlutjvg177=0x7f0804e2;

	public static final int zjch_wmatdoe118=0x7f0804e3;

	public static final int zjch_wmmpgyb50=0x7f0804e4;

	public static final int zjch_wooabli219=0x7f0804e5;

	public static final int zjch_wuihlk10=0x7f0804e6;

	public static final int zjch_wvjwqug176=0x7f0804e7;

	public static final int zjch_wvnqlpc67=0x7f0804e8;

	public static final int zjch_wwbxtzi233=0x7f0804e9;

	public static final int zjch_wwcnly24=0x7f0804ea;

	public static final int zjch_wylheuk280=0x7f0804eb;

	public static final int zjch_xcupwhb33=0x7f0804ec;

	public static final int zjch_xdiowmk272=0x7f0804ed;

	public static final int zjch_xehxaqe120=0x7f0804ee;

	public static final int zjch_xkyjqfk265=0x7f0804ef;

	public static final int zjch_xqnqrpi223=0x7f0804f0;

	public static final int zjch_xrfqmal286=0x7f0804f1;

	public static final int zjch_xrjuzhi215=0x7f0804f2;

	public static final int zjch_xsnndtb45=0x7f0804f3;

	public static final int zjch_xulwini221=0x7f0804f4;

	public static final int zjch_yajxchg163=0x7f0804f5;

	public static final int zjch_ycdbdag156=0x7f0804f6;

	public static final int zjch_yddjfdc55=0x7f0804f7;

	public static final int zjch_ydqojng169=0x7f0804f8;

	public static final int zjch_ydsidyd102=0x7f0804f9;

	public static final int zjch_yfhfgnf143=0x7f0804fa;

	public static final int zjch_ygqwmyh206=0x7f0804fb;

	public static final int zjch_yjzbugj240=0x7f0804fc;

	public static final int zjch_ymbrtfi213=0x7f0804fd;

	public static final int zjch_ytgzpkg166=0x7f0804fe;

	public static final int zjch_yzfzzx23=0x7f0804ff;

	public static final int zjch_zhugsuf150=0x7f080500;

	public static final int zjch_zitwfmd90=0x7f080501;

	public static final int zjch_zjntvme116=0x7f080502;

	public static final int zjch_zlbjwrd95=0x7f080503;

	public static final int zjch_zljgnog170=0x7f080504;

	public static final int zjch_zmajszk285=0x7f080505;

	public static final int zjch_zmzhpeh186=0x7f080506;

	public static final int zjch_zoxqzkf140=0x7f080507;

	public static final int zjch_zqrqhpb41=0x7f080508;

	public static final int zjch_zsghyaf130=0x7f080509;

	public static final int zjch_ztfnqxc75=0x7f08050a;

	public static final int zjch_ztmogqi224=0x7f08050b;

	public static final int zjch_ztnnrbg157=0x7f08050c;

	public static final int zjch_zuoqjm12=0x7f08050d;

	/**
	 * Closes the zjch_ block at 0x7f08050e, because no other zjch_z name ranks above "zv".
	 */
	public static final int zjch_zvdmaec56=0x7f08050e;

	/**
	 * The zldg_ names follow every zjch_ name because 'j' (0x6A) ranks below 'l' (0x6C) at the
	 * second character.
	 */
	public static final int zldg_checkbox_selector=0x7f08050f;

	public static final int zldg_corner16_white_bg=0x7f080510;

	/**
	 * The highest value in the class is entry 0x0511, which is 1297. With the lowest entry at 306,
	 * 1297 − 306 + 1 = 992, matching the number of fields. So no two names share a value.
	 */
	public static final int zldg_permission_button_background=0x7f080511;

	/**
	 * Keeping the constructor private means no code outside this class can create an instance. The
	 * static constants are therefore reached only through the class name.
	 */
	private R$drawable() {
	}
}
