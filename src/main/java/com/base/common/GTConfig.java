/*
 * Holds the app's in-memory session state and reads and writes its settings through Android
 * SharedPreferences. A single shared GTConfig is reached through instance(), which binds
 * mSysPreferences on first use; readPreference then migrates older login-list keys, picks the
 * default language from the device locale and sets the starting account type. Most accessors read
 * or write mSysPreferences directly. Many keys are scoped by joining a decoded constant with
 * mCurLoginPhone, mCurName or an instrument id, so changing those fields changes which stored
 * values are visible. Login history is one delimited string, capped at MAX_LOGIN_LIST_SIZE with
 * the newest name last, and each evicted name's per-user preference file is cleared.
 */
package com.base.common;

import am.minority.ultimately.responsible.EnvConfig;
import push.PushOperatorHandler;
import app.strings.StringDecoder;
import log.AppLog;
import util2.StringUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.TagAliasCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import sea.cash.often.distinct.MainApplication;

/**
 * Public fields carry session state that lives only as long as this instance. A field survives a
 * restart only where a method writes it to preferences, as saveLoginType does for mAccountType.
 */
public class GTConfig {
    /**
     * Log tag used by setAccountType and getRootDirectory.
     */
    public String TAG = StringDecoder.decode("", "");
    ;
    public boolean isLoadingAccountStatu = false;
    public int accountStatus = 0;
    public boolean isHasAuth = false;
    public boolean mHasTrade = false;
    public boolean mHasDeposit = false;
    public boolean isFromLogin = false;
    public boolean isChangeAccountLogin = false;//手机账号登陆，切换账号
    public boolean isPhoneLogin = false;//手机账号登陆
    /**
     * Scopes phone-specific keys. The trade-config and default-trade methods put it before the
     * key, while the *ByPhoneValue methods put it after the key, so the same logical setting is
     * stored separately for each phone login.
     */
    public String mCurLoginPhone = "";
    public String mCurGroupName = "";
    /**
     * Selects the per-user preference file in readUserPreference. It also serves as the push alias
     * and tag for non-guest users and prefixes the donate-date key.
     */
    public String mCurName = "";
    public String mUserPwd = "";
    public String mCurRealName = "";
    public String mActivityTaskData = "";
    //最后登陆的账户类型
    public int mLastAccountType = 0;
    public boolean mHasKickOut = false;
    public boolean hasNotify = false;
    public final static String GETUUID = StringDecoder.decode("", "");
    public final static String WAITDEAL = StringDecoder.decode("", "");
    public final static String SYSTEM_ERROR = StringDecoder.decode("", "");
    public int mSortType = 0;
    public boolean hasShowMain = false;
    public boolean hasNewVersion = false;
    public boolean hasPositionNoticeClose = false;
    public boolean hasShowTradeTips = false;
    public boolean isSubscribed = false;
    public String mRootDirectory = "";
    public static boolean USER_CLICK_SUSPENSION = false;
    public static boolean USER_CLICK_ACTIVITY_SUSPENSION = false;


    /**
     * 新用户
     */
    public static final int ACC_TYPE_GUEST = 0;
    /**
     * 正式用户
     */
    public static final int ACC_TYPE_REAL = 1;
    /**
     * 模拟用户
     */
    public static final int ACC_TYPE_DEMO = 2;

    /**
     * 手机账户登录之后的inforsuccess
     */
    public static final int ACC_TYPE_INFO_SUCCESS = 3; //Info success

    /**
     * 手机账户的类型为3，只有手机账号才会有对应的demo或real标识
     */
    public static final int ACC_TYPE_PHONE = 3;

    /**
     * Starts as guest, and readPreference overwrites it on binding. saveLoginType persists
     * whatever value it holds at that moment. Login-name fallbacks, phone account mapping and the
     * push alias all branch on it.
     */
    public int mAccountType = ACC_TYPE_GUEST;

    public boolean mHasCloseDeposit = false;
    public boolean mHasTryOrder = false;
    public String popMsgId = "";
    public String popTitle = "";
    public String popContent = "";
    public String popUrl = "";
    public Typeface typefaceBold = null;
    public Typeface typefaceMedium = null;
    public int quoteChildZone = -1;
    public boolean hasTimeTask = false;
    public boolean hasChatNew = false;
    public boolean hasChatRed = false;
    /**
     * The only concurrent container among these fields. ConcurrentHashMap rejects null keys and
     * values, so callers must not put null.
     */
    public ConcurrentHashMap<String, String> depositServerData = new ConcurrentHashMap<>();

    /**
     * Cap used by buildLoginListString, counting the name being added. For example, with 10 saved
     * names and a new one, one of the oldest is dropped.
     */
    public static final int MAX_LOGIN_LIST_SIZE = 10;
    public static final int VERIFIED_INFO = 10;

    public final static String GETQUOTETYPE = StringDecoder.decode("", "");

    public final static String LANG_ZH_TW = StringDecoder.decode("", "");
    public final static String LANG_ZH_CN = StringDecoder.decode("", "");
    public final static String LANG_EN = StringDecoder.decode("", "");

    public final static String COLOR_GREEN_RISE = StringDecoder.decode("", "");
    public final static String COLOR_RED_RISE = StringDecoder.decode("", "");

    public final static String INTENT_QQ = StringDecoder.decode("","");

    /**
     * Not final: readPreference reassigns it from the device locale. saveLanguage and getLanguage
     * fall back to it, so it only reflects the device after readPreference has run.
     */
    public static String DEFAULT_LANGUAGE = StringDecoder.decode("", "");
    // Shared Preferences
    public SharedPreferences mSysPreferences = null;
    /**
     * Null until readUserPreference runs. Only getProductRange and saveProductOrderRange use it,
     * and both tolerate null.
     */
    public SharedPreferences mUsrPreferences = null;

    /**
     * Name of the system preference file. Per-user files append the login name to it, in
     * clearUserSharedPreferences and readUserPreference.
     */
    public static final String PREFERENCE_NAME = StringDecoder.decode("", "");

    public static final String PREF_LANGUAGE = StringDecoder.decode("", "");
    public static final String PREF_LOGIN_NAME_LIST = StringDecoder.decode("", "");
    public static final String PREF_LAST_LOGIN_NAME = StringDecoder.decode("", "");
    public static final String PREF_PHONE_REAL_ACCOUNT = StringDecoder.decode("", "");
    public static final String PREF_PHONE_DEMO_ACCOUNT = StringDecoder.decode("", "");
    public static final String PREF_REMEMBER_PASSWORD = StringDecoder.decode("", "");
    public static final String PREF_LAST_LOGIN_TYPE = StringDecoder.decode("", "");
    public static final String PREF_COLOR_CONFIG = StringDecoder.decode("", "");
    public static final String PREF_KEEP_SCREEN = StringDecoder.decode("", "");
    public static final String PREF_ORDER_NOTICE_SOUND = StringDecoder.decode("", "");
    public static final String PREF_ORDER_NOTICE_SHAKE = StringDecoder.decode("", "");
    public static final String PREF_USER_FIRSTPRIVATE = StringDecoder.decode("", "");
    public static final String PREF_USER_HELP = StringDecoder.decode("", "");
    public static final String PREF_USER_FIRST_START = StringDecoder.decode("", "");
    public static final String PREF_USER_FIRST_APP_ACTIVE = StringDecoder.decode("", "");

    public static final String USER_ADD_SELF = StringDecoder.decode("", "");
    public static final String USER_HAS_LOGIN = StringDecoder.decode("", "");
    public static final String USER_CLOSE_OUT_TRADE_DIALOG = StringDecoder.decode("", "");
    public static final String USER_HAS_REQUEST_READ_PHONE_STATE = StringDecoder.decode("", "");

    public static final String PREF_AUTO_LOGIN = StringDecoder.decode("", "");
    public static final String USER_EXIT_LOGIN = StringDecoder.decode("", "");
    public static final String LOAD_FORMULAR_DB = StringDecoder.decode("", "");

    public static final String PREF_ASSET_SHOW = StringDecoder.decode("", "");
    public static final String PREF_HIGH_PRICE = StringDecoder.decode("", "");
    public static final String PREF_NEW_PRICE = StringDecoder.decode("", "");
    public static final String PREF_HOLLOW_LINE = StringDecoder.decode("", "");
    public static final String PREF_OPEN_LINE = StringDecoder.decode("", "");
    public static final String PREF_LOSS_AND_PROFIT_LINE = StringDecoder.decode("", "");
    public static final String PREF_MAIN_VICE_SCALE = StringDecoder.decode("", "");
    public static final String PREF_RISE_QUOTE = StringDecoder.decode("", "");
    public static final String PREF_BIG_QUOTE = StringDecoder.decode("", "");
    public static final String PREF_STOP_WIN = StringDecoder.decode("", "");
    public static final String PREF_AUTO_TRANSFER = StringDecoder.decode("", "");
    public static final String PREF_CONFIG_VERSION = StringDecoder.decode("", "");
    public static final String PREF_CONFIG_ADDRESS_VERSION = StringDecoder.decode("", "");


    public final static String PREF_POSITION_GUIDE = StringDecoder.decode("", "");
    //一键平仓 引导
    public final static String PREF_OENKEY_CLOSE_GUIDE = StringDecoder.decode("", "");
    public final static String PREF_OENKEY_CLOSE_CONFIRM = StringDecoder.decode("", "");
    public final static String PREF_POSITION_PRODUCT_TYPE = StringDecoder.decode("", "");

    public final static String PREF_POSITION_EASY_TYPE = StringDecoder.decode("", "");//全仓 逐仓引导
    public final static String PREF_POSITION_ASSET_HIDE = StringDecoder.decode("", "");//资产隐藏 引导

    public final static String PREF_HOME_MENU_GUIDE = StringDecoder.decode("", "");
    public final static String PREF_CHART_MENU_GUIDE = StringDecoder.decode("", "");
    public final static String PREF_CHART_TRADE_GUIDE = StringDecoder.decode("", "");
    public final static String PREF_MORE_MENU_GUIDE = StringDecoder.decode("", "");

    public final static String PREF_QUOTE_GUIDE1 = StringDecoder.decode("", "");
    public final static String PREF_QUOTE_GUIDE2 = StringDecoder.decode("", "");
    public final static String PREF_QUOTE_GUIDE3 = StringDecoder.decode("", "");
    public final static String PREF_QUOTE_GUIDE4 = StringDecoder.decode("", "");

    public final static String PREF_TO_FLOAT_GUIDE = StringDecoder.decode("", "");
    public final static String PREF_POINT_GUIDE = StringDecoder.decode("", "");
    public final static String PREF_MORE_POINT_GUIDE = StringDecoder.decode("", "");


    public final static String PREF_TO_LEARN_GUIDE = StringDecoder.decode("", "");
    public final static String PREF_TO_TRADE_GUIDE = StringDecoder.decode("", "");
    public final static String PREF_DEVICE_LOGIN_FINISH = StringDecoder.decode("", "");

    public final static String PREF_TO_REAL_GUIDE = StringDecoder.decode("", "");
    public final static String PREF_TO_DEMO_GUIDE = StringDecoder.decode("", "");
    public final static String PREF_TO_WARN_DIALOG = StringDecoder.decode("", "");


    public final static String PREF_ACTIVITY_TIME_GUIDE = StringDecoder.decode("", "");


    public final static String PREF_CHAT_TIME_GUIDE = StringDecoder.decode("", "");
    public final static String PREF_CHAT_LIST_GUIDE = StringDecoder.decode("", "");
    public final static String PREF_UT_WALLET_GUIDE = StringDecoder.decode("", "");
    public final static String PREF_NEWS_TIP_GUIDE = StringDecoder.decode("", "");
    public final static String PREF_NEWS_CALENDER_GUIDE = StringDecoder.decode("", "");
    public final static String PREF_ORDER_TRADE = StringDecoder.decode("", "");
    public final static String PREF_ORDER_QUOTE = StringDecoder.decode("", "");
    public final static String PREF_ORDER_ONLIVE = StringDecoder.decode("", "");
    public final static String PREF_ORDER_NEWS = StringDecoder.decode("", "");

    public final static String PREF_FINISH_ADD_WARN = StringDecoder.decode("", "");
    public final static String PREF_FINISH_ADD_SELF = StringDecoder.decode("", "");
    public final static String PREF_FINISH_NEW_USER = StringDecoder.decode("", "");
    public final static String PREF_FINISH_OLD_USER = StringDecoder.decode("", "");
    public final static String PREF_FINISH_DEMO_TRADE = StringDecoder.decode("", "");
    public final static String PREF_FINISH_QQ_TRADE = StringDecoder.decode("", "");
    public final static String PREF_FINISH_TRY_TRADE = StringDecoder.decode("", "");

    public final static String PREF_DEPOSIT_CRYPTO_GUIDE = StringDecoder.decode("", "");

    public final static String PREF_AFTER_KYC_GUIDE = StringDecoder.decode("", "");

    public final static String COLLECTION_TYPE = StringDecoder.decode("", "");
    public final static String COLLECTION_TIME = StringDecoder.decode("", "");

    public final static String DEVICES_ID_TYPE = StringDecoder.decode("", "");

    public final static String HAS_CLOSE_TRANSFER = StringDecoder.decode("", "");

    public final static String QUOTE_FRAGMENT_POSITION = StringDecoder.decode("", "");

    /***************    交易下载部分默认参数   *****************************/
    public final static String DEFAULT_TRADE_CODEID = StringDecoder.decode("", "");
    public final static String DEFAULT_TRADE_LOT_MARKER = StringDecoder.decode("", "");
    public final static String DEFAULT_TRADE_LOT_LIMIT = StringDecoder.decode("", "");
    public final static String DEFAULT_TRADE_LOSS_POINT = StringDecoder.decode("", "");
    public final static String DEFAULT_TRADE_WIN_POINT = StringDecoder.decode("", "");
    public final static String DEFAULT_TRADE_LOSS_STR = StringDecoder.decode("", "");
    public final static String DEFAULT_TRADE_WIN_STR = StringDecoder.decode("", "");
    public final static String POSITION_SORT_TYPE = StringDecoder.decode("", "");
    public final static String FEEDBACK_TYPE_LIST = StringDecoder.decode("", "");
    public final static String GET_MOBI_TOKEN = StringDecoder.decode("", "");
    public final static String GET_SAVE_LOGIN_PHONE = StringDecoder.decode("", "");
    public final static String GET_HAS_DEMO_STAUTS = StringDecoder.decode("", "");
    public final static String IS_SHOW_TIMER_TRADE_COUPON = StringDecoder.decode("", "");
    public final static String IS_SHOW_DIALOG_GO_DEPOSIT = StringDecoder.decode("", "");
    public final static String IS_SHOW_DIALOG_HOME = StringDecoder.decode("", "");

    public final static String SAVE_RISK_PRODUCT = StringDecoder.decode("", "");
    public final static String SAVE_RISK_QUOTE = StringDecoder.decode("", "");
    public final static String PREF_ONCE_LIST = StringDecoder.decode("", "");


    /***************** 优惠券 *************************/
    // 优惠券状态
    public final static String COUPON_UNUSED = StringDecoder.decode("", "");
    public final static String COUPON_USED = StringDecoder.decode("", "");
    public final static String COUPON_EXPIRED = StringDecoder.decode("", "");
    public final static String COUPON_UNRECEIVED = StringDecoder.decode("", "");

    public final static String COUPON_CAN_USE = StringDecoder.decode("", "");
    public final static String COUPON_CANNOT_USE = StringDecoder.decode("", "");

    public final static String COUPON_TYPE_DEPOSIT = StringDecoder.decode("", "");
    public final static String COUPON_TYPE_TRADE = StringDecoder.decode("", "");

    public final static String COUPON_DISCOUNT_TYPE_ADD = StringDecoder.decode("", "");
    public final static String COUPON_DISCOUNT_TYPE_DEDUCT = StringDecoder.decode("", "");

    // 比率
    public final static String COUPON_DISCOUNT_METHOD_PERCENT = StringDecoder.decode("", "");
    // 金额
    public final static String COUPON_DISCOUNT_METHOD_FIX = StringDecoder.decode("", "");

    /***************** 优惠券 *************************/

    public final static String TOTALCOUNT = StringDecoder.decode("", "");
    public final static String KF5COUNT = StringDecoder.decode("", "");
    public final static String DRAWCOUNT = StringDecoder.decode("", "");


    /**
     * The key is the product code followed by a decoded suffix. A stored empty string is treated
     * like a missing value, so stored "" returns defaultValue. Without a loaded user store the
     * default is returned as well.
     */
    public String getProductRange(int productCode, String defaultValue) {
        if (mUsrPreferences != null) {
            String range = mUsrPreferences.getString(productCode + StringDecoder.decode("", ""), defaultValue);
            if (range.length() < 1) {
                return defaultValue;
            } else {
                return range;
            }
        }
        return defaultValue;
    }

    /**
     * Writes the key that getProductRange reads. Nothing is saved when mUsrPreferences has not
     * been loaded.
     */
    public void saveProductOrderRange(int productCode, String range) {
        if (mUsrPreferences != null) {
            SharedPreferences.Editor editor = mUsrPreferences.edit();
            editor.putString(productCode + StringDecoder.decode("", ""), range);
            editor.apply();
        }
    }

    /**
     * Like every accessor that uses mSysPreferences, this one needs instance() or readPreference
     * to have run first; otherwise the dereference throws.
     */
    public void saveDevicesIdFlag(String deviceId) {
        SharedPreferences.Editor editor = mSysPreferences.edit();
        editor.putString(DEVICES_ID_TYPE, deviceId);
        editor.apply();
    }

    public String getDevicesIdFlag() {
        String value = mSysPreferences.getString(DEVICES_ID_TYPE, "");
        return value;
    }

    /**
     * Stores a counter under a caller-chosen key in the system store. getMyMessage returns 0 for
     * keys never written.
     */
    public void saveMyMessage(String name, int num) {

        SharedPreferences.Editor editor = mSysPreferences.edit();
        editor.putInt(name, num);
        editor.apply();
    }

    public int getMyMessage(String name) {
        return mSysPreferences.getInt(name, 0);
    }


    /**
     * Same storage scheme as saveMyMessage, so both methods share one key space and equal names
     * overwrite each other.
     */
    public void saveNotifiCount(String name, int num) {

        SharedPreferences.Editor editor = mSysPreferences.edit();
        editor.putInt(name, num);
        editor.apply();
    }

    public int getNotifiCount(String name) {
        return mSysPreferences.getInt(name, 0);
    }

    /**
     * Adds a key to the once-list only if it is non-null, non-empty and not already present. The
     * new key goes first, followed by the earlier entries joined with a decoded separator. For
     * example, stored [a, b] plus c is written as c, a, b.
     */
    public void saveOnceKey(String key) {
        if (null != key && !key.isEmpty()) {
            ArrayList<String> list = getOnceList();
            if (!list.contains(key)) {
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        key += StringDecoder.decode("", "") + list.get(i);
                    }
                }
                SharedPreferences.Editor editor = mSysPreferences.edit();
                AppLog.error(StringDecoder.decode("", "") + key);
                editor.putString(PREF_ONCE_LIST, key);
                editor.apply();
            }

        }
    }

    /**
     * When nothing is stored, a null array is passed, leaving that case to
     * StringUtils.toNonEmptyList. String.split treats the separator as a regular expression.
     */
    public ArrayList<String> getOnceList() {
        String nameList = mSysPreferences.getString(PREF_ONCE_LIST, null);
        String[] loginList = null;
        if (nameList != null && !"".equals(nameList)) loginList = nameList.split(StringDecoder.decode("", ""));
        return StringUtils.toNonEmptyList(loginList);
    }

    /**
     * Single fixed key, so each call replaces the previous history wholesale.
     */
    public void saveHistoryData(String data) {
        SharedPreferences.Editor editor = mSysPreferences.edit();
        editor.putString(StringDecoder.decode("", ""), data);
        editor.apply();
    }

    public String getHistoryData() {
        return mSysPreferences.getString(StringDecoder.decode("", ""), "");
    }

    /**
     * Clears the entries of the per-user file named PREFERENCE_NAME plus the login name. It is
     * opened through the application context, so it does not depend on mUsrPreferences.
     */
    private void clearUserSharedPreferences(String name) {
        SharedPreferences preferences = MainApplication.getApp().getSharedPreferences(PREFERENCE_NAME + name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Order matters: the login-name list lives in mSysPreferences, so the per-user files must be
     * cleared before the system store is wiped, or their names would be lost.
     */
    public void clearSharedPreferences() {
        // clear the user shared preferences.
        ArrayList<String> list = getLoginList();
        if (list != null) {
            for (String loginName : list) {
                clearUserSharedPreferences(loginName);
            }
        }
        // clear the system shared preferences.
        SharedPreferences.Editor editor = mSysPreferences.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Depth-first recursive delete. Failures on children are not reported themselves, but a
     * directory left non-empty makes the final dir.delete() return false. A path that does not
     * exist also yields false.
     */
    public static boolean deleteExternalDirectory(File dir) {

        if (dir.exists()) {

            File[] files = dir.listFiles();

            // listFiles() returns null for plain files and on I/O errors
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isDirectory()) {
                        deleteExternalDirectory(files[i]);
                    } else {
                        files[i].delete();
                    }
                }
            }
        }

        return (dir.delete());
    }

    /**
     * Created eagerly at class load. It is public and non-final, so other code can replace it or
     * set it to null; instance() recreates it in the null case.
     */
    public static GTConfig mOwnConfig = new GTConfig();

    /**
     * Lazily binds the system store with the application context the first time a given instance
     * is returned, so later callers can use every preference accessor.
     */
    public static GTConfig instance() {

        if (null == mOwnConfig) {
            mOwnConfig = new GTConfig();
            AppLog.info(StringDecoder.decode("", ""));
        }
        // Runs readPreference once per instance. Because readPreference also resets mAccountType,
        // re-binding after the store was set would discard the current account type.
        if (mOwnConfig.mSysPreferences == null)
            mOwnConfig.readPreference(MainApplication.getApp());
        return mOwnConfig;
    }

    /**
     * Opens the system store, then merges legacy login lists before anything reads
     * PREF_LOGIN_NAME_LIST. Next it sets the default language from the device locale. Finally it
     * chooses REAL only when both auto-login (default true) and the exit flag (default false) are
     * true; on a fresh install that gives true && false, so GUEST.
     */
    public SharedPreferences readPreference(Context context) {

        mSysPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);

        // 兼容之前的信息
        setLoginList();
        // The returned list is unused here.
        getLoginList();

        // 获取应用区域信息
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        Locale locale = config.locale;
        // Only the one decoded language code maps to LANG_ZH_TW; every other device language maps
        // to LANG_ZH_CN.
        if (locale.getLanguage().equals(StringDecoder.decode("", "")))
            DEFAULT_LANGUAGE = LANG_ZH_TW;
        else
            DEFAULT_LANGUAGE = LANG_ZH_CN;

        if ((getBooleanValue(PREF_AUTO_LOGIN, true) && getBooleanValue(USER_EXIT_LOGIN, false)))
            setAccountType(ACC_TYPE_REAL);
        else
            setAccountType(ACC_TYPE_GUEST);

        return mSysPreferences;
    }

    /**
     * With a current user name, the per-user file is opened. Otherwise the base file is used, the
     * same file as mSysPreferences, so both fields then refer to one store.
     */
    public SharedPreferences readUserPreference() {
        if (mCurName != null && !mCurName.isEmpty())
            mUsrPreferences = MainApplication.getApp().getSharedPreferences(PREFERENCE_NAME + mCurName, Context.MODE_PRIVATE);
        else
            mUsrPreferences = MainApplication.getApp().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        return mUsrPreferences;
    }

    /**
     * 处理历史兼容问题
     */
    public void setLoginList() {
        // Concatenates the two legacy lists and the current list into PREF_LOGIN_NAME_LIST, then
        // blanks the legacy keys. It runs on every readPreference; once the legacy keys are blank,
        // it just rewrites the current list unchanged.
        StringBuilder sb = new StringBuilder();
        String LoginNameDemoList = mSysPreferences.getString(StringDecoder.decode("", ""), null);
        String LoginNameRealoList = mSysPreferences.getString(StringDecoder.decode("", ""), null);
        String LoginNameList = mSysPreferences.getString(PREF_LOGIN_NAME_LIST, null);
        if (LoginNameRealoList != null && !"".equals(LoginNameRealoList)) {
            sb.append(LoginNameRealoList);
            sb.append(StringDecoder.decode("", ""));
        }
        if (LoginNameDemoList != null && !"".equals(LoginNameDemoList)) {
            sb.append(LoginNameDemoList);
        }
        if (LoginNameList != null && !"".equals(LoginNameList)) {
            sb.append(LoginNameList);
        }
        String loginListString = sb.toString();
        if (loginListString != null && !"".equals(loginListString)) {
            SharedPreferences.Editor editor = mSysPreferences.edit();
            editor.putString(StringDecoder.decode("", ""), "");
            editor.putString(StringDecoder.decode("", ""), "");
            editor.putString(PREF_LOGIN_NAME_LIST, loginListString);
            editor.apply();
        }
    }

    /**
     * Splits the stored delimited string. A missing or empty value passes a null array to
     * StringUtils.toNonEmptyList.
     */
    public ArrayList<String> getLoginList() {

        String nameList = mSysPreferences.getString(PREF_LOGIN_NAME_LIST, null);
        String[] loginList = null;
        if (nameList != null && !"".equals(nameList)) loginList = nameList.split(StringDecoder.decode("", ""));

        return StringUtils.toNonEmptyList(loginList);
    }

    /**
     * 根据用户登录类型获取登录列表数据
     *
     * @param type 账号类型
     * @return List
     */
    public ArrayList<String> getLoginList(int type) {
        // Reads the legacy per-type keys rather than the merged list. Only ACC_TYPE_REAL selects
        // the first key; guest, demo and phone all read the second. setLoginList blanks these keys
        // after migration.
        String nameList = "";
        if (type == ACC_TYPE_REAL) {//实际
            nameList = mSysPreferences.getString(StringDecoder.decode("", ""), null);
        } else {
            nameList = mSysPreferences.getString(StringDecoder.decode("", ""), null);
        }

        String[] loginList = null;
        if (nameList != null && !"".equals(nameList)) loginList = nameList.split(StringDecoder.decode("", ""));

        return StringUtils.toNonEmptyList(loginList);
    }

    /**
     * Rebuilds the list with newLogin added. discardNumber = count + 1 - MAX_LOGIN_LIST_SIZE is
     * how many of the oldest names to drop; a zero or negative value drops none. Example: 10 saved
     * names and a new name gives 1, so the first name is skipped, its user file is cleared and the
     * new name is appended, leaving 10. A name in the drop range that equals newLogin is kept and
     * moves the cut one entry later. A name already present outside the range keeps its place, and
     * the string then ends with a separator.
     */
    private String buildLoginListString(String newLogin) {

        int count = 0;

        int discardNumber;
        boolean existed = false;
        String strbuf = "";

        ArrayList<String> list = getLoginList();
        if (list == null)
            return newLogin;

        count = list.size();

        // 最多保存MAX_LOGIN_LIST_SIZE个登录账号
        discardNumber = (count + 1) - MAX_LOGIN_LIST_SIZE;

        int index = 0;
        for (String savedItem : list) {

            if (index < discardNumber) {
                if (savedItem.equals(newLogin)) {
                    strbuf += savedItem + StringDecoder.decode("", "");    // 保存这个账号
                    discardNumber++;
                } else {
                    //删除holder缓存中存的信息
                    clearUserSharedPreferences(savedItem);
                }
            } else {
                if (savedItem.equals(newLogin))
                    existed = true;

                strbuf += savedItem + StringDecoder.decode("", "");
            }

            index++;
        }

        if (!existed)
            strbuf += newLogin;    // 最近登录的用户名放在最后

        return strbuf;
    }

    /**
     * Replaces the stored list with loginList joined by the separator and blanks the stored
     * password for updateName. If updateName is the last login, the last-login name is reset
     * first. A null or empty item makes it return before writing the list, although that reset has
     * already happened.
     */
    public void updateLoginList(String updateName, ArrayList<String> loginList) {

        if (loginList == null)
            return;

        if (updateName.equals(getLoginName()))
            saveLoginName("", "");

        String strbuf = "";
        for (int i = 0; i < loginList.size(); i++) {

            String item = loginList.get(i);
            if (item == null || "".equals(item))
                return;

            if (i == 0) {
                strbuf = item;
            } else {
                strbuf += StringDecoder.decode("", "") + item;
            }

        }

        SharedPreferences.Editor editor = mSysPreferences.edit();
        editor.putString(PREF_LOGIN_NAME_LIST, strbuf);
        editor.putString(updateName, "");
        editor.apply();

    }

    /**
     * 清空密码
     *
     * @param loginName
     */
    public void clearPassword(String loginName) {
        // Blanks the remembered password of every saved name except loginName, with one editor
        // applied per name. loginName must be non-null, because equals is called on it.
        ArrayList<String> list = getLoginList();
        if (list == null || list.size() < 1)
            return;
        for (int i = 0; i < list.size(); i++) {
            if (!loginName.equals(list.get(i))) {
                SharedPreferences.Editor editor = mSysPreferences.edit();
                editor.putString(list.get(i), "");
                editor.apply();
            }
        }
    }

    /**
     * The password is stored under the login name itself as the key. It is written blank when
     * remember-password is off; that setting defaults to on. saveLoginType then records the type
     * from the current mAccountType.
     */
    public void saveLoginName(String name, String password) {

        SharedPreferences.Editor editor;

        editor = mSysPreferences.edit();
        editor.putString(PREF_LAST_LOGIN_NAME, name);
        if (isRememberPassword())
            editor.putString(name, password);
        else
            editor.putString(name, "");

        editor.apply();

        saveLoginType(name);
    }

    /**
     * Saves the last name and password first, then the rebuilt capped list. Empty or null names
     * are ignored. The trailing getLoginList result is unused.
     */
    public void saveLoginInfo(String loginName, String loginPass) {

        if (loginName == null || loginName.isEmpty())
            return;

        saveLoginName(loginName, loginPass);

        String strbuf = buildLoginListString(loginName);

        SharedPreferences.Editor editor = mSysPreferences.edit();
        AppLog.error(StringDecoder.decode("", "") + getAccountType() + StringDecoder.decode("", "") + strbuf);
        editor.putString(PREF_LOGIN_NAME_LIST, strbuf);
        editor.apply();

        getLoginList();
    }

    /**
     * Same as the two-argument overload but leaves any stored password untouched.
     */
    public void saveLoginName(String loginName) {
        SharedPreferences.Editor editor;

        editor = mSysPreferences.edit();
        editor.putString(PREF_LAST_LOGIN_NAME, loginName);
        editor.apply();

        saveLoginType(loginName);
    }

    /**
     * 保存最后一次账号登入的类型
     *
     * @param loginName
     */
    public void saveLoginType(String loginName) {
        // Phone logins keep a separate type per name under name plus suffix, which
        // getLastPhoneLoginType reads back. Other logins share one key. Callers must set
        // mAccountType before calling.
        SharedPreferences.Editor editor;
        editor = mSysPreferences.edit();
        if (isPhoneLogin) {
            editor.putInt(loginName + PREF_LAST_LOGIN_TYPE, mAccountType);
        } else {
            editor.putInt(PREF_LAST_LOGIN_TYPE, mAccountType);
        }
        editor.apply();
    }

    public void saveLoginPhone(String loginPhone) {
        SharedPreferences.Editor editor = mSysPreferences.edit();
        editor.putString(GET_SAVE_LOGIN_PHONE, loginPhone);
        editor.apply();
    }

    public String getLoginPhone() {
        return mSysPreferences.getString(GET_SAVE_LOGIN_PHONE, "");
    }

    /**
     * Defaults to ACC_TYPE_REAL when no type was ever stored for this phone name.
     */
    public int getLastPhoneLoginType(String loginName) {
        int type;
        type = mSysPreferences.getInt(loginName + PREF_LAST_LOGIN_TYPE, ACC_TYPE_REAL);
        return type;
    }

    /**
     * When no last-login name is stored, falls back to a legacy key chosen by the current account
     * type: REAL reads one key, every other type the other.
     */
    public String getLoginName() {
        String name = mSysPreferences.getString(PREF_LAST_LOGIN_NAME, "");
        if ("".equals(name)) {
            if (getAccountType() == ACC_TYPE_REAL) {
                name = mSysPreferences.getString(StringDecoder.decode("", ""), "");
            } else {
                name = mSysPreferences.getString(StringDecoder.decode("", ""), "");
            }
        }
        return name;
    }

    /**
     * Tries the plain name key, then two suffixed legacy keys. The first non-empty value wins, and
     * "" is returned when all are blank.
     */
    public String getLoginPass(String loginName) {
        String name = mSysPreferences.getString(loginName, "");
        if ("".equals(name)) {
            name = mSysPreferences.getString(loginName + StringDecoder.decode("", ""), "");
        }
        if ("".equals(name)) {
            name = mSysPreferences.getString(loginName + StringDecoder.decode("", ""), "");
        }

        return name;
    }

    /**
     * Maps a phone login to a linked account name under a real or demo key chosen by the current
     * account type; any type other than REAL writes the demo key. getPhoneLoginInfo reads it back
     * with an explicit type.
     */
    public void savePhoneLoginInfo(String loginName, String changeName) {
        SharedPreferences.Editor editor;
        editor = mSysPreferences.edit();
        if (getAccountType() == ACC_TYPE_REAL) {
            editor.putString(loginName + PREF_PHONE_REAL_ACCOUNT, changeName);
        } else {
            editor.putString(loginName + PREF_PHONE_DEMO_ACCOUNT, changeName);
        }

        editor.apply();
    }

    public String getPhoneLoginInfo(String loginName, int type) {
        String name;
        if (type == ACC_TYPE_REAL) {
            name = mSysPreferences.getString(loginName + PREF_PHONE_REAL_ACCOUNT, "");
        } else {
            name = mSysPreferences.getString(loginName + PREF_PHONE_DEMO_ACCOUNT, "");
        }
        return name;
    }

    /**
     * Logs and assigns without checking the value against the ACC_TYPE constants.
     */
    public void setAccountType(int type) {
        AppLog.logInfo(TAG, StringDecoder.decode("", "") + type);
        mAccountType = type;
    }

    public int getAccountType() {
        return mAccountType;
    }

    public void savePasswordFlag(boolean flag) {
        SharedPreferences.Editor editor;
        editor = mSysPreferences.edit();
        editor.putBoolean(PREF_REMEMBER_PASSWORD, flag);
        editor.apply();
    }

    /**
     * Defaults to true, so passwords are remembered until savePasswordFlag(false) is called.
     */
    public boolean isRememberPassword() {
        boolean flag;
        flag = mSysPreferences.getBoolean(PREF_REMEMBER_PASSWORD, true);
        return flag;
    }

    /**
     * Null or empty input is stored as "", the same value getConfigVersion returns when unset.
     */
    public void saveConfigVersion(String version) {
        String value = "";
        if (null != version && !version.isEmpty())
            value = version;
        SharedPreferences.Editor editor = mSysPreferences.edit();
        editor.putString(PREF_CONFIG_VERSION, value);
        editor.apply();
    }

    public String getConfigVersion() {
        if (null != mSysPreferences)
            return mSysPreferences.getString(PREF_CONFIG_VERSION, "");
        else
            return COLOR_RED_RISE;
    }

    /**
     * Same normalisation as saveConfigVersion, under the address-version key.
     */
    public void saveConfigAddressVersion(String version) {
        String value = "";
        if (null != version && !version.isEmpty())
            value = version;
        SharedPreferences.Editor editor = mSysPreferences.edit();
        editor.putString(PREF_CONFIG_ADDRESS_VERSION, value);
        editor.apply();
    }

    public String getConfigAddressVersion() {
        if (null != mSysPreferences)
            return mSysPreferences.getString(PREF_CONFIG_ADDRESS_VERSION, "");
        else
            return COLOR_RED_RISE;
    }

    /**
     * Null or empty input falls back to COLOR_RED_RISE, the same default the getter uses, so the
     * scheme is never stored blank.
     */
    public void savePrefColorConfig(String color) {
        String value = COLOR_RED_RISE;
        if (null != color && !color.isEmpty())
            value = color;
        SharedPreferences.Editor editor = mSysPreferences.edit();
        editor.putString(PREF_COLOR_CONFIG, value);
        editor.apply();
    }

    public String getPrefColorConfig() {
        if (null != mSysPreferences)
            return mSysPreferences.getString(PREF_COLOR_CONFIG, COLOR_RED_RISE);
        else
            return COLOR_RED_RISE;
    }

    /**
     * Null or empty input stores DEFAULT_LANGUAGE, whose value depends on readPreference having
     * run.
     */
    public void saveLanguage(String value) {
        String language = DEFAULT_LANGUAGE;
        if (null != value && !value.isEmpty())
            language = value;
        SharedPreferences.Editor editor = mSysPreferences.edit();
        editor.putString(PREF_LANGUAGE, language);
        editor.apply();
    }

    public String getLanguage() {

        if (null != mSysPreferences)
            return mSysPreferences.getString(PREF_LANGUAGE, DEFAULT_LANGUAGE);
        else
            return DEFAULT_LANGUAGE;
    }

    /**
     * Applies the stored language to the default Locale and to the resources of the given context.
     * A value that splits into two or more parts becomes language plus country; a single part
     * becomes language only.
     */
    public void configureLanguage(Context context) {
        String value = getLanguage();
        AppLog.error(StringDecoder.decode("", "") + value);
        if (value != null && !value.isEmpty()) {
            // String.split treats the decoded separator as a regular expression, and extra parts
            // beyond the second are ignored.
            String[] pair = value.split(StringDecoder.decode("", ""));
            Locale locale = null;
            if (pair.length >= 2)
                locale = new Locale(pair[0], pair[1]);
            else
                locale = new Locale(pair[0]);
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            context.getResources().updateConfiguration(config, null);
        }
    }

    /**
     * Stores the value under phone + tag + instrument id, then records the id in the phone +
     * listTag list so clearTradeCofig can find it later. The membership test wraps both sides in
     * sep, so id 12 does not match 112: with the list 3 and 112, the string with sep around 12 is
     * absent, so 12 is appended.
     */
    public void setTradeConfig(int instQuoteID, String tag, String listTag, String value) {
        SharedPreferences.Editor editor = mSysPreferences.edit();
        editor.putString(mCurLoginPhone + tag + instQuoteID, value);
        editor.apply();
        SharedPreferences.Editor listEditor = mSysPreferences.edit();
        String list = mSysPreferences.getString(mCurLoginPhone + listTag, "");
        String sep = StringDecoder.decode("", "");
        if (!(sep + list + sep).contains(sep + instQuoteID + sep)) {
            if (TextUtils.isEmpty(list)) {
                list = instQuoteID + "";
            } else {
                list += StringDecoder.decode("", "") + instQuoteID;
            }
        }
        listEditor.putString(mCurLoginPhone + listTag, list);
        listEditor.apply();
    }

    /**
     * Blanks the value for each id recorded under listTag. The id list itself is not cleared, so
     * those ids stay listed. A list without a separator is a single id.
     */
    public void clearTradeCofig(String tag, String listTag) {
        SharedPreferences.Editor listEditor = mSysPreferences.edit();
        String list = mSysPreferences.getString(mCurLoginPhone + listTag, "");
        if (!TextUtils.isEmpty(list)) {
            if (list.contains(StringDecoder.decode("", ""))) {
                String[] split = list.split(StringDecoder.decode("", ""));
                for (int i = 0; i < split.length; i++) {
                    String id = split[i];
                    SharedPreferences.Editor editor = mSysPreferences.edit();
                    editor.putString(mCurLoginPhone + tag + id, "");
                    editor.apply();
                }
            } else {
                SharedPreferences.Editor editor = mSysPreferences.edit();
                editor.putString(mCurLoginPhone + tag + list, "");
                editor.apply();
            }
        }
    }

    /**
     * The phone is appended to the key here, the opposite order from the trade-config keys, which
     * put the phone first.
     */
    public void setBooleanByPhoneValue(String key, boolean value) {
        SharedPreferences.Editor editor = mSysPreferences.edit();
        editor.putBoolean(key + mCurLoginPhone, value);
        editor.apply();
    }

    public boolean getBooleanByPhoneValue(String key, boolean defValue) {
        return mSysPreferences.getBoolean(key + mCurLoginPhone, defValue);
    }

    public void setBooleanValue(String key, boolean value) {
        SharedPreferences.Editor editor = mSysPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Missing keys return defValue; the one-argument overload below defaults to false.
     */
    public boolean getBooleanValue(String key, boolean defValue) {
        return mSysPreferences.getBoolean(key, defValue);
    }

    public boolean getBooleanValue(String key) {
        return mSysPreferences.getBoolean(key, false);
    }

    public void setIntValue(String key, int value) {
        SharedPreferences.Editor editor = mSysPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * Per-phone counterpart of setIntValue, with the phone appended to the key.
     */
    public void setIntByPhoneValue(String key, int value) {
        SharedPreferences.Editor editor = mSysPreferences.edit();
        editor.putInt(key + mCurLoginPhone, value);
        editor.apply();
    }

    public int getIntValue(String key, int defValue) {
        return mSysPreferences.getInt(key, defValue);
    }

    public int getIntByPhoneValue(String key, int defValue) {
        return mSysPreferences.getInt(key + mCurLoginPhone, defValue);
    }

    /**
     * Per-phone default instrument id, 0 when never set.
     */
    public int getDefualtTradeId() {
        return mSysPreferences.getInt(mCurLoginPhone + DEFAULT_TRADE_CODEID, 0);
    }

    public void setDefualtTradeId(int id) {
        SharedPreferences.Editor editor = mSysPreferences.edit();
        editor.putInt(mCurLoginPhone + DEFAULT_TRADE_CODEID, id);
        editor.apply();
    }

    /**
     * Per-instrument lot limit for the current phone, keyed phone + constant + id and read by
     * getDefualtTradeLotLimit.
     */
    public void setDefualtTradeLotLimit(int id, String lotLimit) {
        SharedPreferences.Editor editor = mSysPreferences.edit();
        editor.putString(mCurLoginPhone + DEFAULT_TRADE_LOT_LIMIT + id, lotLimit);
        editor.apply();
    }

    public String getDefualtTradeLotLimit(int id, String defValue) {
        return mSysPreferences.getString(mCurLoginPhone + DEFAULT_TRADE_LOT_LIMIT + id, defValue);
    }

    /**
     * Per-instrument market lot, keyed the same way as the lot limit.
     */
    public void setDefualtTradeLotMarket(int id, String lotMarket) {
        SharedPreferences.Editor editor = mSysPreferences.edit();
        editor.putString(mCurLoginPhone + DEFAULT_TRADE_LOT_MARKER + id, lotMarket);
        editor.apply();
    }

    public String getDefualtTradeLotMarket(int id, String defValue) {
        return mSysPreferences.getString(mCurLoginPhone + DEFAULT_TRADE_LOT_MARKER + id, defValue);
    }

    /**
     * Reads the key that setTradeConfig writes, with the phone first, then the tag, then the
     * instrument id.
     */
    public String getTradeConfig(int instId, String key, String defValue) {
        return mSysPreferences.getString(mCurLoginPhone + key + instId, defValue);
    }

    public void setLongValue(String key, long value) {
        mSysPreferences.edit().putLong(key, value).apply();
    }

    public long getLongValue(String key, long defaultValue) {
        return mSysPreferences.getLong(key, defaultValue);
    }

    public void setQuoteFragmentPosition(int value) {
        SharedPreferences.Editor editor = mSysPreferences.edit();
        editor.putInt(QUOTE_FRAGMENT_POSITION, value);
        editor.apply();
    }

    public int getQuoteFragmentPosition() {
        return mSysPreferences.getInt(QUOTE_FRAGMENT_POSITION, 0);
    }

    /**
     * Stored once in the system store, not scoped by phone or user.
     */
    public void setMobiLoginToken(String token) {
        SharedPreferences.Editor editor = mSysPreferences.edit();
        editor.putString(GET_MOBI_TOKEN, token);
        editor.apply();
    }

    public String getMobiLoginToken() {
        return mSysPreferences.getString(GET_MOBI_TOKEN, "");
    }

    /**
     * Removes the fixed key entirely rather than blanking it, so later reads get their default.
     */
    public void removeloginInfo() {
        SharedPreferences.Editor editor = mSysPreferences.edit();
        editor.remove(StringDecoder.decode("", ""));
        editor.apply();
    }

    public void savaloginUploadErrinfo(String info) {
        SharedPreferences.Editor editor = mSysPreferences.edit();
        editor.putString(StringDecoder.decode("", ""), info);
        editor.apply();
    }

    /**
     * Returns null when missing, unlike getStringByPhoneValue, which returns "".
     */
    public String getStringValue(String key) {
        return mSysPreferences.getString(key, null);
    }

    public void setStringValue(String key, String value) {
        mSysPreferences.edit().putString(key, value).apply();
    }

    public void setStringByPhoneValue(String key, String value) {
        SharedPreferences.Editor editor = mSysPreferences.edit();
        editor.putString(key + mCurLoginPhone, value);
        editor.apply();
    }

    public String getStringByPhoneValue(String key) {
        return mSysPreferences.getString(key + mCurLoginPhone, "");
    }

    /**
     * Stores the given string as-is; any date format is up to the caller.
     */
    public void setStringIsToday(String key, String today) {
        SharedPreferences.Editor editor = mSysPreferences.edit();
        editor.putString(key, today);
        editor.apply();
    }

    public String getStringIsToday(String key) {
        return mSysPreferences.getString(key, "");
    }

    /**
     * Increments the shared static sequence before use so each queued operation gets a new number.
     * It sends the tags from getJpushTagSet, and sets the alias only for a named non-guest user.
     */
    public void setJpushAliasAndTags(TagAliasCallback callback) {
        PushOperatorHandler.Params params = new PushOperatorHandler.Params();

        params.action = 2;
        PushOperatorHandler.sequence = PushOperatorHandler.sequence + 1;

        params.tags = getJpushTagSet();
        params.sendTags = true;

        if (!this.mCurName.equals("") && mAccountType != GTConfig.ACC_TYPE_GUEST)
            params.alias = this.mCurName;
        PushOperatorHandler.instance().addOperation(MainApplication.getApp(), PushOperatorHandler.sequence, params);
    }

    public Set<String> getJpushTagSet() {
        // LinkedHashSet keeps insertion order and drops duplicates. The set holds the version
        // code, the user name for non-guest users, a company tag built from EnvConfig, and one
        // fixed tag.
        Set<String> set = new LinkedHashSet<String>();
        set.add(BuildConfig_.getVersionCode() + "");
        if (!this.mCurName.equals("") && mAccountType != GTConfig.ACC_TYPE_GUEST)
            set.add(mCurName + "");

        String companyId = EnvConfig.getCompanyId() + "";
        String companyTag = StringDecoder.decode("", "") + companyId;
        set.add(companyTag);

        set.add(StringDecoder.decode("", ""));
        Log.i(StringDecoder.decode("", ""), PushOperatorHandler.sequence + StringDecoder.decode("", "") + set.toString());
        return set;
    }

    /**
     * Appends a decoded subfolder to the root directory. Only the root is created, by
     * getRootDirectory; the subfolder is not.
     */
    public String getRootLogDirectory() {
        StringBuffer sb = new StringBuffer();
        sb.append(getRootDirectory());
        sb.append(File.separator);
        sb.append(StringDecoder.decode("", ""));
        return sb.toString();
    }

    /**
     * Computed once and cached in mRootDirectory. When the storage state equals the decoded
     * constant, it uses the app's external files folder, or the cache directory if that is null;
     * in any other state it uses the cache directory.
     */
    public String getRootDirectory() {
        if (mRootDirectory == null || ("".equals(mRootDirectory))) {
            String sdCardStatus = Environment.getExternalStorageState();
            AppLog.logInfo(TAG, StringDecoder.decode("", "") + sdCardStatus);
            if (StringDecoder.decode("", "").equals(sdCardStatus)) {

                File sdFile = null;
                sdFile = MainApplication.getApp().getExternalFilesDir(BuildConfig_.FILENAME);
                if (null != sdFile) {
                    if (!sdFile.exists()) {
                        sdFile.mkdir();
                    }
                    mRootDirectory = sdFile.getAbsolutePath();
                } else {
                    mRootDirectory = MainApplication.getApp().getCacheDir().getAbsolutePath();
                }

            } else {

                mRootDirectory = MainApplication.getApp().getCacheDir().getAbsolutePath();

            }
        }

        // Runs even when the path is cached, so a root deleted after caching, for example by
        // deleteExternalDirectory, is recreated with its parents.
        File file = new File(mRootDirectory);
        if (!file.exists()) {
            file.mkdirs();
        }
        AppLog.info(StringDecoder.decode("", "") + mRootDirectory + StringDecoder.decode("", "") + new File(mRootDirectory).exists());
        return mRootDirectory;
    }

    /**
     * The key is the current user name plus a decoded suffix. Returns null when never set, and
     * changes with mCurName.
     */
    public String getDonateDateCount() {
        String DatesKey = mCurName + StringDecoder.decode("", "");
        return mSysPreferences.getString(DatesKey, null);
    }

    /**
     * Writes the key getDonateDateCount reads, so both must run with the same mCurName.
     */
    public void setDonateDateCount(String dateCount) {
        String DatesKey = mCurName + StringDecoder.decode("", "");
        mSysPreferences.edit().putString(DatesKey, dateCount).apply();
    }
}
