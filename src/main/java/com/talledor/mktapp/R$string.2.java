package com.talledor.mktapp;

// Generated class holding string resource IDs.
public final class R$string {
	/**
	 * Each value packs three fields as 0xPPTTEEEE: package 0x7f, type 0x10, and a 16-bit entry
	 * index. Every field in this class shares the 0x7f10 prefix. Only the low half differs, from
	 * 0x0643 here to 0x0800 on the last field, which is 446 consecutive entries.
	 */
	public final static int order_item_trade_expiry_current_week=0x7f100643;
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
	 * state1 through state7 happen to sit on consecutive IDs, 0x7f100650 to 0x7f100656. That only
	 * holds while the names keep sorting together. Index code that adds an offset to state1 would
	 * silently pick another string if one is inserted between them. Reference each field by name.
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
	/**
	 * The ID follows from the full name, so order_result_to_pending (0x...673) comes directly
	 * before order_result_to_pending_tips1 (0x...674). Any name sorting between them would shift
	 * every later entry.
	 */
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
	 * Field names are the lookup keys shared with the resource files and the layouts that
	 * reference them. Rename one here and the matching string resource must carry the same
	 * spelling, or the reference will not compile.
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
	/**
	 * password_orgianl and the other names in this class are used exactly as declared. Callers
	 * must match the spelling character for character.
	 */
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
	 * pendingDeal lands before pending_no because uppercase 'D' (0x44) sorts below '_' (0x5f).
	 * Mixed-case names therefore do not group with their snake_case neighbours.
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
	/**
	 * The same ordering rule puts pointDeal (0x...6e1) ahead of point_pre_extra (0x...6e2).
	 */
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
	/**
	 * The weekday entries follow name order, not calendar order. property_friday is 0x...713 while
	 * property_monday is 0x...725, and the days are interleaved with unrelated fields. Code that
	 * needs Monday-to-Sunday order must list the fields explicitly rather than step through IDs.
	 */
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
	 * property_monday sits twelve entries after property_friday. The property_l* and
	 * property_margin* names fall between them.
	 */
	public final static int property_monday=0x7f100725;
	public final static int property_note_msg=0x7f100726;
	public final static int property_overnight_interest=0x7f100727;
	public final static int property_profit_currency=0x7f100728;
	public final static int property_proname_title=0x7f100729;
	/**
	 * property_saturdays and property_sunday are five entries apart (0x...72a, 0x...730),
	 * separated by the property_se*, property_sm* and property_sp* names.
	 */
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
	/**
	 * property_tue and property_wed come last in the weekday group because 't' and 'w' sort after
	 * the other day names. The group as a whole therefore runs friday, monday, saturdays, sunday,
	 * thursday, tue, wed.
	 */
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
	public final static int redUp=0x7f10077f;
	public final static int register_banner_one=0x7f100780;
	public final static int register_banner_three=0x7f100781;
	public final static int register_banner_two=0x7f100782;
	/**
	 * Lookups pass this int to the resource system. Reading it as a number or comparing it across
	 * builds carries no meaning beyond identity within one build.
	 */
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
	/**
	 * The digits in show_90_day_date are part of the name only. No value here is derived from
	 * them.
	 */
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
	/**
	 * This entry follows the same 0x7f10 prefix as the app's own strings, so all entries here
	 * resolve through the same package and type.
	 */
	public final static int status_bar_notification_info_overflow=0x7f1007c6;
	public final static int stop_asking=0x7f1007c7;
	public final static int stop_buying=0x7f1007c8;
	public final static int stop_loss_point=0x7f1007c9;
	/**
	 * str_btn_cancel and str_btn_confirm are separate entries from system_cancel and the other
	 * cancel-style names. Each has its own ID, and swapping one field for another changes which
	 * text is shown.
	 */
	public final static int str_btn_cancel=0x7f1007ca;
	public final static int str_btn_confirm=0x7f1007cb;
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
	 * The entry index reaches 0x0800 here. That is 2048 in decimal, still far below the 16-bit
	 * limit of 65535 for entries of one type.
	 */
	public final static int system_transfer_setting_title=0x7f100800;
}
