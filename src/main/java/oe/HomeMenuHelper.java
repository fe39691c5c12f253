package oe;

import am.investigator.back.okay.TownCutActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import widget.common.DialogClickListener;
import widget.common.LoadingDialog;

import app.account.AccountApi;

import app.settings2.SettingsMenuHandler;

import hyh.ph.bn.R;

import app.time2.TimeUtils;
import app.click.TapGuard;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import cache2.RecordCache;

import app.config2.ConfigManager;
import app.config2.RequestCallback;

import nor.surprise.wood.emergency.RiskResponse;

import org.json.JSONArray;
import org.json.JSONObject;

import app.dialog6.ActionDialog;


import sea.cash.often.distinct.MainApplication;

import app.cache.ObjectStore;

import app.base4.BaseActivity;

import tissue.project.strategy.married.GlobalConstants;
import tissue.teaching.slave.include.CompetitionPushActivity;

import topoi.rejuvenescence.daughterly.fishable.ObserveDesign;

import app.strings.StringDecoder;

import app.network2.BaseRequestHelper;

import account3.LoginDialog;

import app.batch.ChunkBatch;

import app.task.model.ParamBundle;

import dialog.DialogHelper;

public class HomeMenuHelper {
    public FragmentActivity currentActivity;
    public LoadingDialog loadingDialog;

    public static boolean weekendChecked = false;
    public static boolean weekend = false;
    public static boolean loginRequested = false;
    public static boolean showSwitchSuccess = false;

    public static boolean isWeekendToday() {
        long currentTimeMillis = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeMillis);
        Log.i(StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + calendar.get(7));
        // 7 = Saturday, 1 = Sunday
        return calendar.get(7) == 7 || calendar.get(7) == 1;
    }

    public static ChunkBatch buildHomeItems() {
        ChunkBatch sections = new ChunkBatch();

        ParamBundle recommend = new ParamBundle();
        recommend.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.home_recommend_text));
        recommend.putInt(StringDecoder.decode("", ""), 16);
        sections.putAll(recommend);

        if (!(GTConfig.instance().getAccountType() == 0 || RecordCache.getInstance().orderIds.size() <= 0)) {
            ParamBundle myHoldings = new ParamBundle();
            myHoldings.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.home_self_text));
            myHoldings.putInt(StringDecoder.decode("", ""), 14);
            sections.putAll(myHoldings);
        }
        return sections;
    }

    public ChunkBatch buildChartTabs() {
        ChunkBatch tabs = new ChunkBatch();

        ParamBundle kline = new ParamBundle();
        kline.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        kline.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.chart_tab_kline));
        kline.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        tabs.putAll(kline);

        ParamBundle analysis = new ParamBundle();
        analysis.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        analysis.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.chart_tab_analysis));
        analysis.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        tabs.putAll(analysis);

        ParamBundle tab3 = new ParamBundle();
        tab3.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        tab3.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.chart_tab_data));
        tab3.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        tabs.putAll(tab3);

        ParamBundle tab4 = new ParamBundle();
        tab4.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        tab4.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.chart_tab_des));
        tab4.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        tabs.putAll(tab4);

        ParamBundle tab5 = new ParamBundle();
        tab5.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        tab5.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.chart_tab_question));
        tab5.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        tabs.putAll(tab5);

        return tabs;
    }

    public static ChunkBatch loadExtraItems() {
        JSONArray items = ConfigManager.getInstance().config.optJSONArray(StringDecoder.decode("", ""));
        return (items == null || items.length() <= 0) ? new ChunkBatch() : parseItems(items);
    }

    public ChunkBatch loadFavoriteItems() {
        JSONArray items = ConfigManager.getInstance().config.optJSONArray(StringDecoder.decode("", ""));
        return (items == null || items.length() <= 0) ? new ChunkBatch() : parseItems(items);
    }

    public ChunkBatch loadRecentItems() {
        JSONArray items = ConfigManager.getInstance().config.optJSONArray(StringDecoder.decode("", ""));
        return (items == null || items.length() <= 0) ? new ChunkBatch() : parseItems(items);
    }

    public static ChunkBatch loadStoredItems() {
        JSONArray items = ConfigManager.getInstance().config.optJSONArray(StringDecoder.decode("", ""));
        return (items == null || items.length() <= 0) ? new ChunkBatch() : parseItems(items);
    }

    public static ChunkBatch loadSecondaryItems() {
        JSONArray items = ConfigManager.getInstance().config.optJSONArray(StringDecoder.decode("", ""));
        return (items == null || items.length() <= 0) ? new ChunkBatch() : parseItems(items);
    }

    public static ChunkBatch parseItems(JSONArray items) {
        ChunkBatch result = new ChunkBatch();

        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);

            if (item != null) {

                String mid = item.optString(StringDecoder.decode("", ""));

                if (item.optBoolean(StringDecoder.decode("", "")) || StringDecoder.decode("", "").equals(item.optString(StringDecoder.decode("", "")))) {

                    ParamBundle data = new ParamBundle();
                    data.putString(StringDecoder.decode("", ""), mid);

                    String image = item.optString(StringDecoder.decode("", ""));
                    data.putString(StringDecoder.decode("", ""), image);

                    boolean horizontal = item.optBoolean(StringDecoder.decode("", ""));
                    data.putBoolean(StringDecoder.decode("", ""), horizontal);

                    boolean online = item.optBoolean(StringDecoder.decode("", ""));
                    data.putBoolean(StringDecoder.decode("", ""), online);

                    if (GTConfig.instance().getLanguage().equals(StringDecoder.decode("", ""))) {
                        data.putString(StringDecoder.decode("", ""), item.optString(StringDecoder.decode("", "")));
                    } else {
                        data.putString(StringDecoder.decode("", ""), item.optString(StringDecoder.decode("", "")));
                    }

                    if (item.optString(StringDecoder.decode("", "")).length() > 0) {
                        if (GTConfig.instance().getLanguage().equals(StringDecoder.decode("", ""))) {
                            data.putString(StringDecoder.decode("", ""), item.optString(StringDecoder.decode("", "")));
                        } else {
                            if (item.optString(StringDecoder.decode("", "")).length() > 0) {
                                data.putString(StringDecoder.decode("", ""), item.optString(StringDecoder.decode("", "")));
                            } else {
                                data.putString(StringDecoder.decode("", ""), item.optString(StringDecoder.decode("", "")));
                            }
                        }
                        data.putString(StringDecoder.decode("", ""), item.optString(StringDecoder.decode("", "")));
                    } else {
                        data.putString(StringDecoder.decode("", ""), item.optString(StringDecoder.decode("", "")));
                    }

                    data.putString(StringDecoder.decode("", ""), item.optString(StringDecoder.decode("", "")));
                    data.putString(StringDecoder.decode("", ""), item.optString(StringDecoder.decode("", "")));

                    result.putAll(data);
                }
            }
        }

        return result;
    }

    public ChunkBatch loadAccountItems() {
        if (ConfigManager.getInstance().isTrackingEnabled()) {
            return loadStoredItems();
        }
        JSONArray items = ConfigManager.getInstance().config.optJSONArray(StringDecoder.decode("", ""));
        return (items == null || items.length() <= 0) ? new ChunkBatch() : parseItems(items);
    }

    public static ChunkBatch loadModeItems() {
        return ConfigManager.getInstance().isTrackingEnabled() ? loadWeekendItems() : loadDefaultItems();
    }

    public static ChunkBatch loadWeekendItems() {
        if (!weekendChecked) {
            weekendChecked = true;
            weekend = isWeekendToday();
        }
        JSONArray items;
        if (weekend) {
            items = ConfigManager.getInstance().config.optJSONArray(StringDecoder.decode("", ""));
        } else {
            items = ConfigManager.getInstance().config.optJSONArray(StringDecoder.decode("", ""));
        }
        return (items == null || items.length() <= 0) ? new ChunkBatch() : parseItems(items);
    }

    public static ChunkBatch loadDefaultItems() {
        JSONArray items = ConfigManager.getInstance().config.optJSONArray(StringDecoder.decode("", ""));
        return (items == null || items.length() <= 0) ? new ChunkBatch() : parseItems(items);
    }

    public List<ParamBundle> buildMoreMenu() {
        List<ParamBundle> result = new ArrayList<>();

        ParamBundle section0 = new ParamBundle();
        section0.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        section0.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.user_property));
        section0.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        section0.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_property);
        result.add(section0);

        ParamBundle section1 = new ParamBundle();
        section1.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        section1.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.verified));
        section1.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        section1.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_kyc);
        result.add(section1);

        ParamBundle section2 = new ParamBundle();
        section2.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        section2.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.risk_assessment));
        section2.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        section2.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_risk);
        result.add(section2);

        ParamBundle section3 = new ParamBundle();
        section3.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        section3.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.warning_title_type1));
        section3.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        section3.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_warn);
        result.add(section3);

        ParamBundle section4 = new ParamBundle();
        section4.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        section4.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.funding_details_2));
        section4.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        section4.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_deposit);
        result.add(section4);

        ParamBundle section5 = new ParamBundle();
        section5.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        section5.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.funding_details_5));
        section5.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        section5.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_draw);
        result.add(section5);

        ParamBundle section6 = new ParamBundle();
        section6.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        section6.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.account_update));
        section6.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        section6.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_account_update);
        result.add(section6);

        ParamBundle section7 = new ParamBundle();
        section7.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        section7.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.calculator));
        section7.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        section7.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_calculator);
        result.add(section7);

        ParamBundle section8 = new ParamBundle();
        section8.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        section8.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.title_activity_history));
        section8.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        section8.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_history);
        result.add(section8);

        ParamBundle section9 = new ParamBundle();
        section9.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        section9.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.pendingDeal));
        section9.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        section9.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_history_pending);
        result.add(section9);

        ParamBundle section10 = new ParamBundle();
        section10.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        section10.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.profitDeal));
        section10.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        section10.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_history_profit);
        result.add(section10);

        ParamBundle section11 = new ParamBundle();
        section11.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        section11.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.moneyDeal));
        section11.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        section11.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_asset);
        result.add(section11);

        ParamBundle section12 = new ParamBundle();
        section12.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        section12.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.my_pending));
        section12.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        section12.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_pending);
        result.add(section12);

        ParamBundle section13 = new ParamBundle();
        section13.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        section13.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.deal_on_the_day));
        section13.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        section13.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_deal);
        result.add(section13);

        ParamBundle section14 = new ParamBundle();
        section14.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        section14.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.profit_on_the_day));
        section14.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        section14.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_profit);
        result.add(section14);

        ParamBundle section15 = new ParamBundle();
        section15.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        section15.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.position_my_title1));
        section15.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        section15.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_position);
        result.add(section15);

        ParamBundle section16 = new ParamBundle();
        section16.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        section16.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.invite_rebate));
        section16.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        section16.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_forward);
        result.add(section16);

        ParamBundle section17 = new ParamBundle();
        section17.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        section17.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.ut_depos));
        section17.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        String value = ConfigManager.getInstance().config.optString(StringDecoder.decode("", ""));
        section17.putString(StringDecoder.decode("", ""), value);
        section17.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        section17.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_ut);
        result.add(section17);

        return result;
    }

    public List<ParamBundle> buildSecondaryMenu() {
        List<ParamBundle> result = new ArrayList<>();

        ParamBundle positionSection = new ParamBundle();
        positionSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        positionSection.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.position_my_title1));
        positionSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        positionSection.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_position);
        result.add(positionSection);

        ParamBundle inviteSection = new ParamBundle();
        inviteSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        inviteSection.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.invite_rebate));
        inviteSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        inviteSection.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_forward);
        result.add(inviteSection);

        ParamBundle updateSection = new ParamBundle();
        updateSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        updateSection.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.account_update));
        updateSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        updateSection.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_account_update);
        result.add(updateSection);

        ParamBundle utSection = new ParamBundle();
        utSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        utSection.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.ut_depos));
        utSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        String value = ConfigManager.getInstance().config.optString(StringDecoder.decode("", ""));
        utSection.putString(StringDecoder.decode("", ""), value);
        utSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        utSection.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_ut);
        result.add(utSection);

        ParamBundle integralSection = new ParamBundle();
        integralSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        integralSection.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.activity_index_app_title));
        integralSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        integralSection.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_integral);
        result.add(integralSection);

        ParamBundle riskSection = new ParamBundle();
        riskSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        riskSection.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.warning_title_type1));
        riskSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        riskSection.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_warn);
        result.add(riskSection);

        if (ConfigManager.getInstance().isFlagSevenEnabled()) {
            ParamBundle trackingSection = new ParamBundle();
            trackingSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            trackingSection.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.real_time_tracking));
            trackingSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            trackingSection.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_tick);
            result.add(trackingSection);
        }
        return result;
    }

    public List<ParamBundle> buildTabMenu(boolean isLoggedIn) {
        if (GTConfig.instance().mHasDeposit) {
            return buildSecondaryMenu();
        }

        List<ParamBundle> result = new ArrayList<>();

        ParamBundle section0 = new ParamBundle();
        section0.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        section0.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        section0.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.main_trade_demo_title));
        section0.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_real);
        result.add(section0);

        if (isLoggedIn) {
            if (GTConfig.instance().getAccountType() == 2) {
                ParamBundle calculatorSection = new ParamBundle();
                calculatorSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                calculatorSection.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.calculator));
                calculatorSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                calculatorSection.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_calculator);
                result.add(calculatorSection);
            } else {
                ParamBundle accountUpdateSection = new ParamBundle();
                accountUpdateSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                accountUpdateSection.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.account_update));
                accountUpdateSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                accountUpdateSection.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_account_update);
                result.add(accountUpdateSection);
            }

            ParamBundle integralSection = new ParamBundle();
            integralSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            integralSection.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.activity_index_app_title));
            integralSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            integralSection.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_integral);
            result.add(integralSection);

            ParamBundle inviteSection = new ParamBundle();
            inviteSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            inviteSection.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.invite_rebate));
            inviteSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            inviteSection.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_forward);
            result.add(inviteSection);

            if (GTConfig.instance().mHasDeposit) {
                ParamBundle riskSection = new ParamBundle();
                riskSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                riskSection.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.warning_title_type1));
                riskSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                riskSection.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_warn);
                result.add(riskSection);

                if (ConfigManager.getInstance().isFlagSevenEnabled()) {
                    ParamBundle trackingSection = new ParamBundle();
                    trackingSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    trackingSection.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.real_time_tracking));
                    trackingSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    trackingSection.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_tick);
                    result.add(trackingSection);
                }

                if (GTConfig.instance().getAccountType() == 2) {
                    ParamBundle updateSection = new ParamBundle();
                    updateSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    updateSection.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.account_update));
                    updateSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    updateSection.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_account_update);
                    result.add(updateSection);
                } else {
                    ParamBundle calculatorSection = new ParamBundle();
                    calculatorSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    calculatorSection.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.calculator));
                    calculatorSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    calculatorSection.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_calculator);
                    result.add(calculatorSection);
                }
            } else {
                ParamBundle riskSection = new ParamBundle();
                riskSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                riskSection.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.position_my_title1));
                riskSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                riskSection.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_position);
                result.add(riskSection);

                ParamBundle riskSection2 = new ParamBundle();
                riskSection2.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                riskSection2.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.warning_title_type1));
                riskSection2.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                riskSection2.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_warn);
                result.add(riskSection2);

                if (ConfigManager.getInstance().isFlagSevenEnabled()) {
                    ParamBundle trackingSection2 = new ParamBundle();
                    trackingSection2.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    trackingSection2.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.real_time_tracking));
                    trackingSection2.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    trackingSection2.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_tick);
                    result.add(trackingSection2);
                }
            }
        } else {
            ParamBundle aboutSection = new ParamBundle();
            aboutSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            aboutSection.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.about_our));
            aboutSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            aboutSection.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_about_us);
            result.add(aboutSection);

            ParamBundle integralSection = new ParamBundle();
            integralSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            integralSection.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.activity_index_app_title));
            integralSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            integralSection.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_integral);
            result.add(integralSection);

            ParamBundle helpSection = new ParamBundle();
            helpSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            helpSection.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.help_center));
            helpSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            String helpUrl = StringDecoder.decode("", "");
            helpSection.putString(StringDecoder.decode("", ""), helpUrl);
            helpSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            helpSection.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_help);
            result.add(helpSection);

            ParamBundle calendarSection = new ParamBundle();
            calendarSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            calendarSection.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.calendar_1));
            calendarSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            calendarSection.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_cal);
            result.add(calendarSection);

            ParamBundle flashSection = new ParamBundle();
            flashSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            flashSection.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.industry_news));
            flashSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            flashSection.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_flash);
            result.add(flashSection);

            if (ConfigManager.getInstance().isFlagSevenEnabled()) {
                ParamBundle trackingSection3 = new ParamBundle();
                trackingSection3.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                trackingSection3.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.real_time_tracking));
                trackingSection3.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                trackingSection3.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_tick);
                result.add(trackingSection3);
            }
        }
        return result;
    }

    public List<ParamBundle> buildMainMenu(boolean isLoggedIn) {
        if (!isLoggedIn) {
            return buildMoreMenu();
        }

        List<ParamBundle> result = new ArrayList<>();

        ParamBundle section0 = new ParamBundle();
        section0.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        section0.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.my_pending));
        section0.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        section0.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_pending);
        result.add(section0);

        ParamBundle section1 = new ParamBundle();
        section1.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        section1.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.deal_on_the_day));
        section1.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        section1.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_deal);
        result.add(section1);

        ParamBundle section2 = new ParamBundle();
        section2.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        section2.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.profit_on_the_day));
        section2.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        section2.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_profit);
        result.add(section2);

        if (GTConfig.instance().getAccountType() == 1) {
            if (GTConfig.instance().mHasDeposit) {
                ParamBundle demoSection = new ParamBundle();
                demoSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                demoSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                demoSection.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.main_trade_demo_title));
                demoSection.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_real);
                result.add(demoSection);

                ParamBundle calculatorSection = new ParamBundle();
                calculatorSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                calculatorSection.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.calculator));
                calculatorSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                calculatorSection.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_calculator);
                result.add(calculatorSection);
            } else {
                ParamBundle calculatorSection = new ParamBundle();
                calculatorSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                calculatorSection.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.calculator));
                calculatorSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                calculatorSection.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_calculator);
                result.add(calculatorSection);

                ParamBundle utSection = new ParamBundle();
                utSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                utSection.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.ut_depos));
                utSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                String value = ConfigManager.getInstance().config.optString(StringDecoder.decode("", ""));
                utSection.putString(StringDecoder.decode("", ""), value);
                utSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                utSection.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_ut);
                result.add(utSection);
            }
        } else if (GTConfig.instance().mHasDeposit) {
            ParamBundle demoSection = new ParamBundle();
            demoSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            demoSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            demoSection.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.main_trade_demo_title));
            demoSection.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_real);
            result.add(demoSection);

            ParamBundle calculatorSection2 = new ParamBundle();
            calculatorSection2.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            calculatorSection2.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.calculator));
            calculatorSection2.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            calculatorSection2.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_calculator);
            result.add(calculatorSection2);
        } else {
            ParamBundle updateSection3 = new ParamBundle();
            updateSection3.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            updateSection3.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.account_update));
            updateSection3.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            updateSection3.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_account_update);
            result.add(updateSection3);

            ParamBundle utSection2 = new ParamBundle();
            utSection2.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            utSection2.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.ut_depos));
            utSection2.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            String value2 = ConfigManager.getInstance().config.optString(StringDecoder.decode("", ""));
            utSection2.putString(StringDecoder.decode("", ""), value2);
            utSection2.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            utSection2.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_ut);
            result.add(utSection2);
        }

        ParamBundle historySection = new ParamBundle();
        historySection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        historySection.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.title_activity_history));
        historySection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        historySection.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_history);
        result.add(historySection);

        ParamBundle pendingldSection = new ParamBundle();
        pendingldSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        pendingldSection.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.pendingDeal));
        pendingldSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        pendingldSection.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_history_pending);
        result.add(pendingldSection);

        ParamBundle profitldSection = new ParamBundle();
        profitldSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        profitldSection.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.profitDeal));
        profitldSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        profitldSection.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_history_profit);
        result.add(profitldSection);

        ParamBundle moneyldSection = new ParamBundle();
        moneyldSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        moneyldSection.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.moneyDeal));
        moneyldSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        moneyldSection.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_asset);
        result.add(moneyldSection);

        ParamBundle fundSection = new ParamBundle();
        fundSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        fundSection.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.funding_details_2));
        fundSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        fundSection.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_deposit);
        result.add(fundSection);

        ParamBundle withdrawSection = new ParamBundle();
        withdrawSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        withdrawSection.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.funding_details_5));
        withdrawSection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        withdrawSection.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_draw);
        result.add(withdrawSection);

        ParamBundle aboutSection2 = new ParamBundle();
        aboutSection2.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        aboutSection2.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.about_our));
        aboutSection2.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        aboutSection2.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_about_us);
        result.add(aboutSection2);

        ParamBundle helpSection2 = new ParamBundle();
        helpSection2.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        helpSection2.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.help_center));
        helpSection2.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        String helpUrl2 = StringDecoder.decode("", "");
        helpSection2.putString(StringDecoder.decode("", ""), helpUrl2);
        helpSection2.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        helpSection2.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_help);
        result.add(helpSection2);

        ParamBundle calendarSection3 = new ParamBundle();
        calendarSection3.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        calendarSection3.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.calendar_1));
        calendarSection3.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        calendarSection3.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_cal);
        result.add(calendarSection3);

        ParamBundle flashSection4 = new ParamBundle();
        flashSection4.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        flashSection4.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.flash));
        flashSection4.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        flashSection4.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_flash);
        result.add(flashSection4);

        ParamBundle verifiedSection2 = new ParamBundle();
        verifiedSection2.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        verifiedSection2.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.verified));
        verifiedSection2.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        verifiedSection2.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_kyc);
        result.add(verifiedSection2);

        ParamBundle riskSection3 = new ParamBundle();
        riskSection3.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        riskSection3.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.risk_assessment));
        riskSection3.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        riskSection3.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_risk);
        result.add(riskSection3);

        ParamBundle propertySection = new ParamBundle();
        propertySection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        propertySection.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.user_property));
        propertySection.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        propertySection.putString(StringDecoder.decode("", ""), GlobalConstants.theme_home_more_property);
        result.add(propertySection);
        return result;
    }

    public void handleItemClick(FragmentActivity activity, ParamBundle data, boolean finishAfter) {
        // Ignore repeated taps in quick succession
        if (TapGuard.isRapidTap()) return;

        currentActivity = activity;
        String functionId = data.getString(StringDecoder.decode("", ""));
        String param = data.getString(StringDecoder.decode("", ""));
        if (functionId.equals(StringDecoder.decode("", ""))) {
            handleActionClick(activity, param, finishAfter);
        } else if (functionId.equals(StringDecoder.decode("", "")) || functionId.equals(StringDecoder.decode("", "")) || functionId.equals(StringDecoder.decode("", ""))) {
            handleLinkClick(activity, data, finishAfter);
        }
    }

    public void handleActionClick(FragmentActivity activity, String action, boolean finishAfter) {
        boolean isDemo = GTConfig.instance().getAccountType() == 0;
        boolean isReal = GTConfig.instance().getAccountType() == 2;

        if (action.equals(StringDecoder.decode("", ""))) {
            if (isDemo) {
                ActivityManager.toLoginResult(activity, 202, 2);
            } else if (isReal) {
                showVerifyDialog(activity, StringDecoder.decode("", ""));
            } else {
                ActivityManager.gotoWarnListActivity(activity);
            }
        } else if (action.equals(StringDecoder.decode("", ""))) {
            if (!isDemo) {
                ActivityManager.gotoCalculatorActivity(activity, null);
            } else {
                ActivityManager.toLoginResult(activity, 202, 2);
            }
        } else if (action.equals(StringDecoder.decode("", ""))) {
            ActivityManager.showHomeMoreActivity(activity);
        } else if (action.equals(StringDecoder.decode("", ""))) {
            if (isDemo) {
                ActivityManager.toLoginResult(activity, 202, 2);
            } else {
                TownCutActivity homeTabActivity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
                if (homeTabActivity != null) {
                    homeTabActivity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                }
                if (finishAfter) {
                    activity.finish();
                }
            }
        } else if (action.equals(StringDecoder.decode("", ""))) {
            if (isDemo) {
                ActivityManager.toLoginResult(activity, 202, 2);
            } else {
                TownCutActivity homeTabActivity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
                if (homeTabActivity != null) {
                    homeTabActivity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                }
                if (finishAfter) {
                    activity.finish();
                }
            }
        } else if (action.equals(StringDecoder.decode("", ""))) {
            if (isDemo) {
                ActivityManager.toLoginResult(activity, 202, 2);
            } else {
                TownCutActivity homeTabActivity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
                if (homeTabActivity != null) {
                    homeTabActivity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                }
                if (finishAfter) {
                    activity.finish();
                }
            }
        } else if (action.equals(StringDecoder.decode("", ""))) {
            if (isDemo) {
                ActivityManager.toLoginResult(activity, 202, 2);
            } else {
                TownCutActivity homeTabActivity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
                if (homeTabActivity != null) {
                    homeTabActivity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                }
                if (finishAfter) {
                    activity.finish();
                }
            }
        } else if (action.equals(StringDecoder.decode("", ""))) {
            if (isDemo) {
                ActivityManager.toLoginResult(activity, 202, 2);
            } else {
                ActivityManager.toHistoryActivity(activity, 1);
            }
        } else if (action.equals(StringDecoder.decode("", ""))) {
            if (isDemo) {
                ActivityManager.toLoginResult(activity, 202, 2);
            } else {
                ActivityManager.toHistoryActivity(activity, 2);
            }
        } else if (action.equals(StringDecoder.decode("", ""))) {
            if (isDemo) {
                ActivityManager.toLoginResult(activity, 202, 2);
            } else {
                ActivityManager.toHistoryActivity(activity, 3);
            }
        } else if (action.equals(StringDecoder.decode("", ""))) {
            if (isDemo) {
                ActivityManager.toLoginResult(activity, 202, 2);
            } else {
                ActivityManager.toHistoryActivity(activity, 4);
            }
        } else if (action.equals(StringDecoder.decode("", ""))) {
            if (isDemo) {
                ActivityManager.toLoginResult(activity, 202, 2);
            } else {
                ActivityManager.toHistoryActivity(activity, 8);
            }
        } else if (action.equals(StringDecoder.decode("", ""))) {
            SettingsMenuHandler permissionUtils = new SettingsMenuHandler();
            permissionUtils.requestPermissionIfNeeded(activity, false);
        } else if (action.equals(StringDecoder.decode("", ""))) {
            if (isDemo) {
                ActivityManager.toLoginResult(activity, 202, 2);
            } else {
                String message = MainApplication.getAppString(isReal ? R.string.change_real_account : R.string.change_demo_account);
                DialogHelper.showConfirmDialog(activity, message, MainApplication.getAppString(isReal ? R.string.btn_change_trade_real : R.string.btn_change_trade_demo), new DialogClickListener() {
                    @Override
                    public void onClick(int i) {
                        if (isReal) {
                            showVerifyDialog(activity, StringDecoder.decode("", ""));
                        } else {
                            showRealNameDialog(activity);
                        }
                    }
                });
            }
        } else if (action.equals(StringDecoder.decode("", ""))) {
            if (isDemo) {
                ActivityManager.toLoginResult(activity, 202, 2);
            } else if (isReal) {
                showVerifyDialog(activity, StringDecoder.decode("", ""));
            } else {
                ActivityManager.toKycActivity(activity);
            }
        } else if (action.equals(StringDecoder.decode("", ""))) {
            if (isDemo) {
                ActivityManager.toLoginResult(activity, 202, 2);
            } else if (isReal) {
                showVerifyDialog(activity, StringDecoder.decode("", ""));
            } else {
                ActivityManager.showDeposit(activity, 0.0d);
            }
        } else if (action.equals(StringDecoder.decode("", ""))) {
            if (isDemo) {
                ActivityManager.toLoginResult(activity, 202, 2);
            } else if (isReal) {
                showVerifyDialog(activity, StringDecoder.decode("", ""));
            } else {
                ActivityManager.showToDraw(activity, null, null);
            }
        } else if (action.equals(StringDecoder.decode("", ""))) {
            if (isDemo) {
                ActivityManager.toLoginResult(activity, 202, 2);
            } else if (isReal) {
                showVerifyDialog(activity, StringDecoder.decode("", ""));
            } else {
                ActivityManager.ShowAccountGradeActivity(activity);
            }
        } else if (action.equals(StringDecoder.decode("", ""))) {
            ActivityManager.showAboutActivity(activity);
        } else if (action.equals(StringDecoder.decode("", ""))) {
            activity.startActivity(new Intent(activity, CompetitionPushActivity.class).putExtra(StringDecoder.decode("", ""), 2));
        } else if (action.equals(StringDecoder.decode("", ""))) {
            activity.startActivity(new Intent(activity, CompetitionPushActivity.class).putExtra(StringDecoder.decode("", ""), 1));
        } else if (action.equals(StringDecoder.decode("", ""))) {
            if (isDemo) {
                ActivityManager.toLoginResult(activity, 202, 2);
            } else if (isReal) {
                showVerifyDialog(activity, StringDecoder.decode("", ""));
            } else {
                showLoading(activity);
                new AccountApi(activity).fetchCompanyInfo(0, new RequestCallback() {
                    @Override
                    public void onSuccess(Object str) {
                        try {
                            RiskResponse config = BaseRequestHelper.gson.fromJson(str.toString(), RiskResponse.class);
                            if (config.getData().isAssessed()) {
                                ActivityManager.showRiskResult(activity, config.getData().getResult());
                            } else {
                                ActivityManager.showRiskAssessmentGuide(activity, false);
                            }
                        } catch (Exception e) {
                            if (activity instanceof BaseActivity) {
                                app.dialog8.ActionDialog.showNetworkDialog((BaseActivity) activity, MainApplication.getAppString(R.string.no_network_error3));
                            }
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(String tag, String url) {
                        if (activity instanceof BaseActivity) {
                            app.dialog8.ActionDialog.showNetworkDialog((BaseActivity) activity, MainApplication.getAppString(R.string.no_network_error3));
                        }
                        dismissLoading();
                    }
                });
            }
        } else if (action.equals(StringDecoder.decode("", ""))) {
            if (GTConfig.instance().getAccountType() == 2) {
                showVerifyDialog(activity, StringDecoder.decode("", ""));
            } else {
                ActivityManager.showActivityIndex(activity);
            }
        } else if (action.equals(StringDecoder.decode("", ""))) {
            if (GTConfig.instance().getAccountType() == 2) {
                showVerifyDialog(activity, StringDecoder.decode("", ""));
            } else if (TimeUtils.isLoggedIn()) {
                ActivityManager.showCouponManagementActivity(activity);
            } else {
                ActivityManager.toLoginResult(activity, 202, 2);
            }
        } else if (action.equals(StringDecoder.decode("", ""))) {
            ActivityManager.gotoFloatSettingActivity(activity);
        } else if (action.equals(StringDecoder.decode("", ""))) {
            if (isDemo) {
                ActivityManager.toLoginResult(activity, 202, 2);
            } else {
                ParamBundle item = RecordCache.getInstance().findFirstAvailableItem();
                if (item != null) {
                    ActivityManager.showPropertyActivity(activity, item.getInt(StringDecoder.decode("", "")), item.getInt(StringDecoder.decode("", "")), RecordCache.getInstance().getLocalizedName(item), item.getString(StringDecoder.decode("", "")));
                } else {
                    ActionDialog.createWithMessage(activity, "", ConfigManager.getInstance().getAssets().optString(StringDecoder.decode("", ""))).show();
                }
            }
        }
    }

    public void handleLinkClick(FragmentActivity activity, ParamBundle data, boolean finishAfter) {
        if (data.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
            if (GTConfig.instance().getAccountType() != 1) {
                if (GTConfig.instance().getAccountType() == 2) {
                    showVerifyDialog(activity, StringDecoder.decode("", ""));
                } else {
                    ActivityManager.goToActiveFriends(activity, false);
                }
            } else {
                ActivityManager.goToActiveFriends(activity, false);
            }
        } else {
            ActivityManager.showWebPageActivity(activity, data);
        }
    }

    public void showLoading(Context context) {
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = LoadingDialog.createWithTitle(context, "", "");
            loadingDialog.setCancelable(false);
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public final void showRealNameDialog(Activity activity) {
        loginRequested = true;
        new LoginDialog(activity).show(2, StringDecoder.decode("", ""));
    }

    public final void showVerifyDialog(Activity activity, String message) {
        loginRequested = true;
        new LoginDialog(activity).show(1, message);
    }

    public static ChunkBatch loadFallbackItems() {
        return loadExtraItems();
    }
}
