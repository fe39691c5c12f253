package app.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public class AppBuildConfig {

    public static int versionCode = 100;
    public static String versionName = "1.0.0";
    public static int buildNumber = 10;

    public static String packageName = "com.global";
    public static String environment = "prd";
    public static String region = "global";

    public static String flavor = "";
    public static boolean debuggable = true;
    public static String appId = "";
    public static String channelName = "";
    public static boolean isReleaseBuild = false;
    public static String appName = "";
    public static String apkName = "";
    public static String fileName = "";
    public static String kf5AppId = "";
    public static String kf5HelpAddress = "";
    public static String realAccountPrefix = "";
    public static String demoAccountPrefix = "";


    public static String getRegion() {
        return region;
    }

    public static int getVersionCode() {
        return versionCode;
    }

    public static String getVersionName() {
        return versionName;
    }

    public static void configure(int versionCode, String versionName, String packageName, int buildNumber,
                                 String environment, String region, String flavor, boolean debuggable,
                                 String appId, String channelName, boolean isReleaseBuild) {
        AppBuildConfig.versionCode = versionCode;
        AppBuildConfig.versionName = versionName;
        AppBuildConfig.buildNumber = buildNumber;
        AppBuildConfig.packageName = packageName;
        AppBuildConfig.environment = environment;
        AppBuildConfig.region = region;
        AppBuildConfig.flavor = flavor;
        AppBuildConfig.debuggable = debuggable;
        AppBuildConfig.appId = appId;
        AppBuildConfig.channelName = channelName;
        AppBuildConfig.isReleaseBuild = isReleaseBuild;
        Log.d("NHJYBuildConfig_", "info = " + versionCode + ", " + versionName + ", " + buildNumber + ", "
                + packageName + ", " + environment + ", " + region + ", " + flavor + ", "
                + debuggable + ", " + appId + ", " + isReleaseBuild);
    }


    public static void loadMetaData(Context context) {
        ApplicationInfo appInfo = null;
        try {
            appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {

        }
        if (appInfo != null) {
            appName = appInfo.metaData.getString("APPNAME");
            apkName = appInfo.metaData.getString("APKNAME");
            fileName = appInfo.metaData.getString("FILENAME");
            kf5AppId = appInfo.metaData.getString("kf5_appid");
            kf5HelpAddress = appInfo.metaData.getString("kf5_helpaddress");
            realAccountPrefix = appInfo.metaData.getInt("prefix_real_account") + "";
            demoAccountPrefix = appInfo.metaData.getInt("prefix_demo_account") + "";
        }

    }

}
