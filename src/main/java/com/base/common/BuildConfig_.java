package com.base.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import app.strings.StringDecoder;

public class BuildConfig_ {
    public static int VERSION_CODE = 100;
    public static String VERSION_NAME = StringDecoder.decode("", "");
    public static int APP_ID = 10;
    public static String APPLICATION_ID = StringDecoder.decode("", "");
    public static String ENV = StringDecoder.decode("", "");
    public static String company = StringDecoder.decode("", "");
    public static String GET_JPUSH_KEY = StringDecoder.decode("", "");
    public static boolean UPDATE_CONFIG_SWITCH = true;
    public static String umeng_appkey = "";
    public static String FLAVOR = "";
    public static boolean LOG_DEBUG = false;
    public static String APPNAME = "";
    public static String APKNAME = "";
    public static String FILENAME = "";
    public static String prefix_real_account = "";
    public static String prefix_demo_account = "";

    public static void initBuildConfig(Context context) {
        ApplicationInfo appInfo = null;
        try {
            appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (appInfo != null) {
            APPNAME = appInfo.metaData.getString(StringDecoder.decode("", ""));
            APKNAME = appInfo.metaData.getString(StringDecoder.decode("", ""));
            FILENAME = appInfo.metaData.getString(StringDecoder.decode("", ""));
            prefix_real_account = appInfo.metaData.getInt(StringDecoder.decode("", "")) + "";
            prefix_demo_account = appInfo.metaData.getInt(StringDecoder.decode("", "")) + "";
        }
    }

    public static void initConfig_(int versionCode, String versionName, String applicationId, int appId, String env, String companyId, String jPushKey, boolean updateConfigSwitch, String umengAppKey, String flavor, boolean logDebugOpen) {
        VERSION_CODE = versionCode;
        VERSION_NAME = versionName;
        APP_ID = appId;
        APPLICATION_ID = applicationId;
        ENV = env;
        company = companyId;
        GET_JPUSH_KEY = jPushKey;
        UPDATE_CONFIG_SWITCH = updateConfigSwitch;
        umeng_appkey = umengAppKey;
        FLAVOR = flavor;
        LOG_DEBUG = logDebugOpen;
        Log.d(StringDecoder.decode("", ""),StringDecoder.decode("", "")+VERSION_CODE+StringDecoder.decode("", "")+VERSION_NAME+StringDecoder.decode("", "")+APP_ID+StringDecoder.decode("", "")+APPLICATION_ID+StringDecoder.decode("", "")+ENV+StringDecoder.decode("", "")+company+StringDecoder.decode("", "")+GET_JPUSH_KEY+StringDecoder.decode("", "")+
                UPDATE_CONFIG_SWITCH+StringDecoder.decode("", "")+umeng_appkey+StringDecoder.decode("", "")+LOG_DEBUG);
    }
    public static String getApplicationId() {
        return APPLICATION_ID;
    }

    public static String getCompany() {
        return company;
    }

    public static String getENV() {
        return ENV;
    }

    public static String getFLAVOR() {
        return FLAVOR;
    }

    public static String getGetJpushKey() {
        return GET_JPUSH_KEY;
    }

    public static boolean getLOG_DEBUG() {
        return LOG_DEBUG;
    }

    public static String getUmeng_appkey() {
        return umeng_appkey;
    }

    public static int getVersionCode() {
        return VERSION_CODE;
    }

    public static String getVersionName() {
        return VERSION_NAME;
    }

    public static boolean isUpdateConfigSwitch() {
        return UPDATE_CONFIG_SWITCH;
    }

    public static void setFLAVOR(String FLAVOR) {
        BuildConfig_.FLAVOR = FLAVOR;
    }


}
