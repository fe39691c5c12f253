package com.talledor.mktapp;

/**
 * Each field holds the int handle of a string resource, not the text itself. Code passes the
 * handle to a resource lookup such as Context.getString to get the localized text. Every field is
 * a static final int set from a constant literal, so Java copies the number into each class that
 * reads it when that class is built. Changing a value here without rebuilding those readers leaves
 * them using the old number. Values run without gaps, one per field in declaration order, from
 * 2131757057 to 2131757464, which makes 2131757464 - 2131757057 + 1 = 408 fields. Two fields with
 * the same number would resolve to the same text, so a new entry must not reuse a value already
 * here.
 */
public final class R$string {
    /**
     * This is the lowest value in the class. Any field's value is this number plus its offset in
     * declaration order. For example, system_version_title, three entries down, is 2131757057 + 3
     * = 2131757060.
     */
    public static final int system_update_password_title=2131757057;
    public static final int system_upload_config_title=2131757058;
    public static final int system_upload_title=2131757059;
    public static final int system_version_title=2131757060;
    public static final int system_version_update_title=2131757061;
    public static final int take_profit_point=2131757062;
    public static final int testing=2131757063;
    public static final int theme_color_k=2131757064;
    public static final int time_out_loading=2131757065;
    public static final int time_select=2131757066;
    /**
     * time_select_type_1 to time_select_type_6 hold consecutive values, 2131757067 to 2131757072.
     * A caller that picks one by adding an offset to type_1 depends on that adjacency. For
     * example, type 4 is 2131757067 + 3 = 2131757070. Inserting a string whose name sorts between
     * these entries would break such arithmetic.
     */
    public static final int time_select_type_1=2131757067;
    public static final int time_select_type_2=2131757068;
    public static final int time_select_type_3=2131757069;
    public static final int time_select_type_4=2131757070;
    public static final int time_select_type_5=2131757071;
    public static final int time_select_type_6=2131757072;
    public static final int time_shuaixuan=2131757073;
    public static final int time_title=2131757074;
    /**
     * The _prd and _uat entries are separate resources with their own adjacent values. Nothing in
     * this class ties a pair together, so the caller decides which one to read. host_prd is
     * 2131757075 and host_uat is 2131757076.
     */
    public static final int tingyun_host_prd=2131757075;
    public static final int tingyun_host_uat=2131757076;
    /**
     * These key fields hold only resource handles. Reading the configured text requires a lookup
     * at runtime, so it cannot be inlined like the handle.
     */
    public static final int tingyun_key_prd=2131757077;
    public static final int tingyun_key_uat=2131757078;
    public static final int tip_drag=2131757079;
    public static final int tips_title_after_kyc=2131757080;
    public static final int tips_title_chart_menu=2131757081;
    public static final int tips_title_chart_trade=2131757082;
    public static final int tips_title_home_menu=2131757083;
    public static final int tips_title_more_demo_asset=2131757084;
    public static final int tips_title_more_menu=2131757085;
    /**
     * No more_menu2 entry exists, so more_menu3 is more_menu + 1 (2131757085 + 1 = 2131757086).
     * The suffix does not map to a step count.
     */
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
    /**
     * No quote3 entry exists, so quote4 directly follows quote2: 2131757095, then 2131757096. The
     * digit in the name does not match an offset from quote1.
     */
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
    public static final int to_today=2131757106;
    public static final int tomonth=2131757107;
    public static final int towenday=2131757108;
    /**
     * Numbers are given out by name order, as shown from system_update_password_title onward.
     * Adding a string whose name sorts earlier shifts every later value up by one. That breaks any
     * stored or hard-coded copy of these numbers outside this class.
     */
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
    /**
     * transfer_des_title is 2131757124, and title1 to title4 follow it as 2131757125 to
     * 2131757128. The four subtitles come just before it, at 2131757120 to 2131757123. A subtitle
     * therefore sits at its matching title's value minus 5: subtitle2 is 2131757126 - 5 =
     * 2131757121.
     */
    public static final int transfer_des_title=2131757124;
    public static final int transfer_des_title1=2131757125;
    public static final int transfer_des_title2=2131757126;
    public static final int transfer_des_title3=2131757127;
    public static final int transfer_des_title4=2131757128;
    public static final int transfer_detail=2131757129;
    public static final int transfer_dialog_from_title=2131757130;
    /**
     * The _1 and _2 dialog entries are grouped by role (close, desc, title), not by index.
     * list_title_1 is 2131757135, four past list_close_1 at 2131757131.
     */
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
    /**
     * Entries are ordered by name, so title1_1 to title1_3 come before title_1. title_1 is
     * 2131757178, three past title1_1 at 2131757175. Code must not assume the title_N entries
     * start right after transfer_setting_item_tips_4.
     */
    public static final int transfer_setting_item_title1_1=2131757175;
    public static final int transfer_setting_item_title1_2=2131757176;
    public static final int transfer_setting_item_title1_3=2131757177;
    /**
     * transfer_setting_item_title_1 to title_4 are 2131757178 to 2131757181, so title_3 is
     * 2131757178 + 2 = 2131757180.
     */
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
    /**
     * type_status ends the names starting with t. The next value, 2131757194, starts a long run of
     * udesk_ entries that ends at udesk_voice_init, 2131757319. That is 2131757319 - 2131757194 +
     * 1 = 126 fields.
     */
    public static final int type_status=2131757193;
    public static final int udesk_agent_connecting=2131757194;
    public static final int udesk_agent_connecting_error_net_uavailabl=2131757195;
    public static final int udesk_agent_inti=2131757196;
    public static final int udesk_all_video=2131757197;
    public static final int udesk_answer_has_survey=2131757198;
    public static final int udesk_api_error=2131757199;
    /**
     * udesk_appid and udesk_key below are int handles like every other field. The text they point
     * to comes from resources at runtime, not from this class.
     */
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
    /**
     * udesk_domain holds the handle of the text, not the domain string. Callers must resolve it
     * before use.
     */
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
    /**
     * The wallet_ut_title4_1 and wallet_ut_title4_2 entries sit between title4 and title5. So
     * wallet_ut_title5 is 2131757365 + 3 = 2131757368, not title4 + 1. Code that steps through the
     * numbered titles by adding an offset would land on these two instead.
     */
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
    /**
     * The win entries are ordered by name: win, win_loss, win_loss_usd, win_point, win_price.
     * win_price is therefore 2131757392 + 4 = 2131757396.
     */
    public static final int win=2131757392;
    public static final int win_loss=2131757393;
    public static final int win_loss_usd=2131757394;
    public static final int win_point=2131757395;
    public static final int win_price=2131757396;
    /**
     * The link text is not stored here. This int must be resolved through resources before it can
     * be used as a URL.
     */
    public static final int xueyuan_url=2131757397;
    /**
     * The six yd_tip_ entries run from 2131757398 to 2131757403. yd_tip_validate_timeout, the last
     * of them, is 2131757398 + 5.
     */
    public static final int yd_tip_close=2131757398;
    public static final int yd_tip_init_timeout=2131757399;
    public static final int yd_tip_load_failed=2131757400;
    public static final int yd_tip_loading=2131757401;
    public static final int yd_tip_no_network=2131757402;
    public static final int yd_tip_validate_timeout=2131757403;
    /**
     * zh_CN and zh_TW are shaped like locale tags but are plain int handles. Code that needs a
     * locale name or a Locale must first resolve them to text.
     */
    public static final int zh_CN=2131757404;
    public static final int zh_TW=2131757405;
    public static final int zhi=2131757406;
    /**
     * The zjch_text_ suffixes do not follow value order. zjch_text_293 is 2131757407, and
     * zjch_text_120 is the next value, 2131757408. The suffix cannot be used to compute, sort or
     * look up a handle. Reference each field by name.
     */
    public static final int zjch_text_293=2131757407;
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
     * The zjch_bg_setting_ entries sit between zjch_text_ entries, yet values stay consecutive.
     * The zjch_ block therefore keeps no name order, and position alone decides the number.
     * zjch_bg_setting_title is 2131757421 + 2 = 2131757423.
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
     * This is the highest value in the class. A string added after it by name order would take
     * 2131757465.
     */
    public static final int zjch_text_66=2131757464;
}
