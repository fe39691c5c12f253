package sea.cash.often.distinct;

import app.update.UpdateChecker;

import again.craft.transfer.assistance.CeoDisplay;

import am.minority.ultimately.responsible.EnvConfig;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.webkit.WebView;

import androidx.work.Configuration;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;
import cn.udesk.UdeskSDKManager;

import com.abc.AssetUtils;
import com.base.common.BuildConfig_;
import com.base.common.GTConfig;
import com.base.common.SystemSettingConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.libs.base.AppActivities;
import com.networkbench.agent.impl.NBSAppAgent;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import european.problem.cake.form.ConfirmTreeActivity;

import hyh.ph.bn.R;

import io.reactivex.annotations.NonNull;
import io.rong.imlib.RongIMClient;
import io.rong.push.RongPushClient;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.config2.ConfigManager;

import manner.permanent.producer.GenderFitnessService;

import org.json.JSONException;
import org.json.JSONObject;

import tissue.project.strategy.married.GlobalConstants;

import topoi.rejuvenescence.daughterly.fishable.ObserveDesign;

import app.strings.StringDecoder;

import app.throttle.OnceTaskManager;

import app.channel.ChannelHelper;
import app.log.Logger;
import app.callback.ResultCallback;
import app.init.SdkBootstrap;
import app.time.TimeFormatter;
import app.analytics.NetworkUtils;
import app.offline.cache.OfflinePackageManager;
import ui.reminder.IdleReminderManager;
import engine.bridge.EngineBridge;
import log.AppLog;
import text.TextDecoder;
import logs.LogDirectoryManager;

/**
 * 应用级别的Application对象
 */
public class MainApplication extends Application implements Configuration.Provider {
    public static String TAG = StringDecoder.decode("", "");
    public static MainApplication app;
    public Handler mHandler;
    public SystemSettingConfig mSystemSettingConfig;

    public boolean startFlag = true;
    public boolean isNight = false;
    public int foreActivities = 0;
    public int liveActivities = 0;
    public Gson gson;

    public static MainApplication getApp() {
        return app;
    }

    public MainApplication() {
        this.gson = new GsonBuilder().create();
        this.useLocalConfig = false;
        this.app = this;

        workManager = null;
        mcPresenter = null;
    }

    public Gson getGson() {
        return this.gson;
    }

    public Handler getHandler() {
        return this.mHandler;
    }

    public static String[] getAppArrayString(int resourceId) {
        String name[] = AppActivities.getSingleton().currentActivity() != null ? AppActivities.getSingleton().currentActivity().getResources().getStringArray(resourceId) : getApp().getResources().getStringArray(resourceId);
        String[] names = new String[name.length];
        int i;
        for (i = 0; i < name.length; i++) {
            names[i] = TextDecoder.decode(name[i]);
        }
        return names;
    }

    public static int[] getAppIntString(int resourceId) {
        return AppActivities.getSingleton().currentActivity() != null ? AppActivities.getSingleton().currentActivity().getResources().getIntArray(resourceId) : getApp().getResources().getIntArray(resourceId);
    }

    public static String getAppString(int resourceId) {
        return TextDecoder.decode(AppActivities.getSingleton().currentActivity() != null ? AppActivities.getSingleton().currentActivity().getString(resourceId) : getApp().getString(resourceId));
    }

    public static String getAppString(int resourceId, Object... args) {
        return String.format(TextDecoder.decode(AppActivities.getSingleton().currentActivity() != null ? AppActivities.getSingleton().currentActivity().getString(resourceId) : getApp().getString(resourceId, args)), args);
    }

    /**
     * 初始化友盟统计
     */
    private void initUMConfig() {

        ChannelHelper helper = new ChannelHelper();
        UMConfigure.init(this, BuildConfig_.getUmeng_appkey(), helper.getChannel(this), UMConfigure.DEVICE_TYPE_PHONE, null);

        AppLog.logInfo(TAG, StringDecoder.decode("", ""));

        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        // 关闭统计日志
        UMConfigure.setLogEnabled(false);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        initPieWebView();
    }

    public void setThemeMode(Context mActivity) {
        if(isNight){
            mActivity.setTheme(R.style.NightTheme);
        }else{
            mActivity.setTheme(R.style.DayTheme);

        }
    }

    public void changedThemeMode(Context mActivity, int mode){
        isNight=(mode!=R.style.DayTheme);
        mActivity.setTheme(mode);
    }

    private void clearOnceList(){
        ArrayList<String> onceList=GTConfig.instance().getOnceList();
        if(onceList.size()>0){
            for(int i=0;i<onceList.size();i++){
                OnceTaskManager.removeKey(onceList.get(i));
            }
        }
    }

    public static boolean isAppOnForeground() {
        // Returns a list of application processes that are running on the
        // device

        try {
            ActivityManager activityManager = (ActivityManager) getApp().getApplicationContext()
                    .getSystemService(StringDecoder.decode("", ""));
            String packageName = getApp().getPackageName();

            if (activityManager == null)
                return false;

            List<RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            if (appProcesses == null)
                return false;

            for (RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.processName.equals(packageName)
                        && appProcess.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            AppLog.info(StringDecoder.decode("", "") + e.getMessage());
            return false;
        }
    }

    public static boolean isMainAppRun() {
        boolean isMainRunning = false;
        int pid = android.os.Process.myPid();
        try {
            ActivityManager am = (ActivityManager) getApp().getApplicationContext()
                    .getSystemService(StringDecoder.decode("", ""));
            if (am == null)
                return false;

            List<RunningAppProcessInfo> list = am.getRunningAppProcesses();
            if (list == null)
                return false;

            String processName = "";
            for (RunningAppProcessInfo info : list) {
                if (info.pid == pid) {
                    processName = info.processName;
                    break;
                }
            }

            if (processName.equals(getApp().getPackageName()))
                isMainRunning = true;
        } catch (Exception e) {
        }

        return isMainRunning;
    }

    public boolean isMonkeyRunning() {
        return ActivityManager.isUserAMonkey();
    }

    public void initParam() {

        TimeFormatter.getInstance().updateTimeZone(EngineBridge.getInstance().getStatus());

        OnceTaskManager.init(this);

        // 读入SP配置
        GTConfig.instance().readPreference(this);

        this.initUMConfig();

        LogDirectoryManager.setDirectory(GTConfig.instance().getRootLogDirectory());

        if (ConfigManager.getInstance().isTrackingEnabled()) {
            //设置udesk秘钥
            UdeskSDKManager.getInstance().initApiKey(this.getApplicationContext(), this.getAppString(R.string.udesk_domain)
                    , this.getAppString(R.string.udesk_key), this.getAppString(R.string.udesk_appid));

            // 听云监控
            if (EnvConfig.isRelease() && EnvConfig.isPrd()) {
                NBSAppAgent.setLicenseKey(this.getAppString(R.string.tingyun_key_prd)).setStartOption(16383).setRedirectHost(this.getAppString(R.string.tingyun_host_prd)).start(this.getApplicationContext());
            } else {
                NBSAppAgent.setLicenseKey(this.getAppString(R.string.tingyun_key_uat)).setStartOption(16383).setRedirectHost(this.getAppString(R.string.tingyun_host_uat)).start(this.getApplicationContext());
            }
            NBSAppAgent.setOaidData(SdkBootstrap.getUserId());

            if (!EnvConfig.isRelease()) {
                JPushInterface.setDebugMode(true);
            }

            AppLog.logInfo(TAG, StringDecoder.decode("", ""));
            // 极光配置

            JCollectionAuth.setAuth(getApp(), true);
            // 关闭极光自动唤醒
            JCollectionAuth.enableAutoWakeup(getApplicationContext(), false);
            JPushInterface.init(this);



            if (ConfigManager.getInstance().isFlagThreeEnabled()) {
                // 融云
                String rongKey = "";
                if (EnvConfig.isPrd()) {
                    rongKey = this.getAppString(R.string.rongyun_key_prd);
                } else {
                    rongKey = this.getAppString(R.string.rongyun_key_uat);
                }
                RongIMClient.init(getApplicationContext(), rongKey);
            }

            registerConfigWork();

        }
        if (EnvConfig.isRelease()) {
            AppLog.enableLogging();
            Logger.disableLogging();
        }

        // 腾讯X5WebView的初始化
        if (!this.isMonkeyRunning()) {
            QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
                @Override
                public void onViewInitFinished(boolean arg0) {
                    // x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。

                }

                @Override
                public void onCoreInitFinished() {
                }
            };
            QbSdk.setTbsListener(new TbsListener() {
                @Override
                public void onDownloadFinish(int i) {
                    Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                }

                @Override
                public void onInstallFinish(int i) {
                    Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                }

                @Override
                public void onDownloadProgress(int i) {
                    Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + i);
                }
            });

            String company = android.os.Build.MANUFACTURER;
            // 获取系统属性
            String romVersion = this.getSystemProperty(StringDecoder.decode("", ""));
            AppLog.error(StringDecoder.decode("", "") + romVersion
                    + StringDecoder.decode("", "") + company);
            if (company.equals(StringDecoder.decode("", ""))) {
                QbSdk.preInit(getApplicationContext(), cb);
            } else {
                QbSdk.initX5Environment(getApplicationContext(), cb);
            }
        }
    }

    public String getSystemProperty(String propName) {
        String line;
        BufferedReader input = null;
        try {
            java.lang.Process p = Runtime.getRuntime().exec(StringDecoder.decode("", "") + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                }
            }
        }
        return line;
    }

    public void initPieWebView() {
        // Android 9.0 起WebView数据目录不能在多进程间共用，非主进程设置目录后缀
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = getProcessName(this);
            if (!getApp().getPackageName().equals(processName)) {
                try {
                    WebView.setDataDirectorySuffix(getString(processName, StringDecoder.decode("", "")));
                } catch (Exception e) {
                }
            }
        }
    }

    public String getString(String value, String value1) {
        if (isEmpty(value)) {
            return value1;
        }
        return value;
    }

    public boolean isEmpty(String value) {
        return value == null || value.trim().length() == 0;
    }

    public String getProcessName(Context app) {
        if (app == null) {
            return null;
        }
        ActivityManager am = (ActivityManager) app.getSystemService(StringDecoder.decode("", ""));
        for (RunningAppProcessInfo procInfo : am.getRunningAppProcesses()) {
            if (procInfo.pid == android.os.Process.myPid()) {
                return procInfo.processName;
            }
        }
        return null;
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        if (res != null && res.getConfiguration().fontScale != 1.0f) {
            android.content.res.Configuration newConfig = res.getConfiguration();
            newConfig.fontScale = 1.0f;
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    public void initAppTerminal() {
        ObserveDesign.instance().subscribe();

        JSONObject loaderjson = new JSONObject();
        try {
            loaderjson.put(StringDecoder.decode("", ""), GlobalConstants.k_data_listener);
            loaderjson.put(StringDecoder.decode("", ""), GlobalConstants.k_data_time_model);
            loaderjson.put(StringDecoder.decode("", ""), GlobalConstants.k_data_model);
            loaderjson.put(StringDecoder.decode("", ""), GlobalConstants.k_data_indic_model);
            loaderjson.put(StringDecoder.decode("", ""), GlobalConstants.k_data_line_model);
            loaderjson.put(StringDecoder.decode("", ""), GlobalConstants.k_data_linedata_model);
 loaderjson.put(StringDecoder.decode("", ""), GlobalConstants.k_data_formular_content);
 loaderjson.put(StringDecoder.decode("", ""), GlobalConstants.k_data_formular_param);
            loaderjson.put(StringDecoder.decode("", ""), GlobalConstants.k_data_request);
            loaderjson.put(StringDecoder.decode("", ""), GlobalConstants.k_data_notify_model);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLog.logDebug(TAG, StringDecoder.decode("", "") + loaderjson.toString());
        EngineBridge.getInstance().loadAssets(ConfigManager.getInstance().configText, GTConfig.instance().getRootDirectory(), getAssets(), loaderjson.toString());

        EngineBridge.getInstance().attachObserver();

        EngineBridge.getInstance().getValue(ConfigManager.getInstance().timeText);
        EngineBridge.getInstance().clearKey(GTConfig.instance().getLanguage());

    }

    /**
     * 复制模板表格
     */
    public void copyFormular() {
        String DST_DIR = GTConfig.instance().getRootDirectory();
        String name = GlobalConstants.ASSETS_DB;
        try {
            File dstDir = new File(DST_DIR);

            File dstFile = new File(DST_DIR + StringDecoder.decode("", "") + name);

            AppLog.error(StringDecoder.decode("", "") + dstFile.getPath());
            if (!dstDir.exists()) {
                dstDir.mkdirs();
            }

            if (!dstFile.exists()) {
                // 目标文件不存在时先创建
                AppLog.error(StringDecoder.decode("", ""));
                dstFile.createNewFile();
            }

            if (dstFile.length() < 1) {
                InputStream ins = AssetUtils.openAsset(getAssets(), name);

                AppLog.error(StringDecoder.decode("", "") + dstFile.getPath() + dstFile.exists());
                FileOutputStream out = new FileOutputStream(dstFile);

                byte[] byteArray = new byte[1024];

                int Length;
                while ((Length = ins.read(byteArray)) != -1)
                    out.write(byteArray, 0, Length);
                out.flush();
                ins.close();
                out.close();
            }
        } catch (Exception ex) {
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        AppLog.logInfo(TAG, StringDecoder.decode("", ""));
        if (!MainApplication.isMainAppRun()) {
            return;
        }

        JCollectionAuth.setAuth(getApp(), false);

            try {
                // 注销SDK发送的心跳
                RongIMClient.getInstance().cancelSDKHeartBeat();
            } catch (Exception e) {
            }

                try {
                    // 阻止 Push SDK 进行心跳。
                    RongPushClient.cancelPushHeartBeat(MainApplication.getApp().getApplicationContext());
                    // 关闭 Push 服务
                    RongPushClient.stopService(MainApplication.getApp().getApplicationContext());
                    // 关闭 Push SDK
                    RongPushClient.stopRongPush(MainApplication.getApp().getApplicationContext());
                } catch (Exception e) {
                }

        mHandler = new Handler();

        MainApplication.this.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ++liveActivities;
            }

            @Override
            public void onActivityStarted(Activity activity) {
                foreActivities = foreActivities + 1;
                AppLog.error(StringDecoder.decode("", "") + foreActivities);

                if (MainApplication.app == null) {
                    MainApplication.app = MainApplication.this;
                }

                if (foreActivities == 1 && MainApplication.isAppOnForeground() && IdleReminderManager.getInstance().reminderEnabled == true) {

                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (ConfigManager.getInstance().isTrackingEnabled()) {
                                AppLog.logInfo(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                MainApplication.getApp().setConfigPresenter(activity, true, null);
                            }
                        }
                    });
                }
                if (MainApplication.isAppOnForeground() && IdleReminderManager.getInstance().reminderEnabled == true) {

                    IdleReminderManager.getInstance().reminderEnabled = false;
                    IdleReminderManager.getInstance().cancelReminder();
                    EngineBridge.getInstance().setSwitch(false);
                    AppLog.error(StringDecoder.decode("", "")
                            + NetworkUtils.isNetworkOnline() + !GTConfig.instance().mHasKickOut + !(activity instanceof ConfirmTreeActivity) + GTConfig.instance().hasShowMain);
                    if (NetworkUtils.isNetworkOnline()  && !GTConfig.instance().mHasKickOut && !(activity instanceof ConfirmTreeActivity) && GTConfig.instance().hasShowMain) {
                        AppLog.error(StringDecoder.decode("", ""));
                        IdleReminderManager.getInstance().tryShowPrompt();
                    }
                    AppLog.logInfo(StringDecoder.decode("", ""), StringDecoder.decode("", "") + activity);
                    OfflinePackageManager.getInstance().openIfReady(activity);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + activity.toString());
            }

            @Override
            public void onActivityStopped(Activity activity) {

                MainApplication.this.foreActivities = MainApplication.this.foreActivities - 1;
                AppLog.error(StringDecoder.decode("", "") + foreActivities);

                if (MainApplication.this.foreActivities == 0 && MainApplication.isAppOnForeground() == false) {

                    IdleReminderManager.getInstance().reminderEnabled = true;
                    EngineBridge.getInstance().setSwitch(true);
                    IdleReminderManager.getInstance().scheduleReminder();

                    AppLog.error(StringDecoder.decode("", ""));

                }
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

                --liveActivities;
                if (liveActivities == 0) {
                    // 所有页面销毁后停止周期任务和后台服务
                    unregisterConfigWork();
                    GenderFitnessService.stop(activity);
                }
            }

        });

        ChannelHelper channelHelper = new ChannelHelper();
        channelHelper.parseConfig(channelHelper.getChannel(getApp()));

        if (ConfigManager.getInstance().isTrackingEnabled()) {
            AppLog.logInfo(TAG, StringDecoder.decode("", ""));
            UMConfigure.preInit(this, BuildConfig_.getUmeng_appkey(), channelHelper.getChannel(this));
        }
    }

    // 只剩最后一个页面时停止周期任务和后台服务
    public void shotDownBackground(Activity activity) {

        if (liveActivities == 1) {
            unregisterConfigWork();

            GenderFitnessService.stop(activity);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        AppLog.info(StringDecoder.decode("", "") + level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        AppLog.info(StringDecoder.decode("", ""));
    }


    public UpdateChecker mcPresenter;
    public WorkManager workManager;
    public boolean useLocalConfig;

    /**
     * 注册周期任务
     */
    public void registerConfigWork() {
        try {
            workManager = WorkManager.getInstance(MainApplication.getApp());
            NBSAppAgent.infoLog(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

        } catch (Exception e) {
            Map<String, Object> params = new HashMap<>();
            params.put(StringDecoder.decode("", ""), Boolean.TRUE);
            params.put(StringDecoder.decode("", ""), Boolean.FALSE);

            NBSAppAgent.reportError(e.getMessage(), e, params);
        }

        {

            if (workManager == null) {
                return;
            }

            String tag = StringDecoder.decode("", "");
            Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();

            PeriodicWorkRequest mCheckRequest = new PeriodicWorkRequest.Builder(CeoDisplay.class, 900000L, TimeUnit.MILLISECONDS).setConstraints(constraints).addTag(tag).build();
            workManager.enqueueUniquePeriodicWork(tag, ExistingPeriodicWorkPolicy.REPLACE, mCheckRequest);
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }
    }

    /**
     * 取消所有周期任务
     */
    public void unregisterConfigWork() {
        if (workManager == null) {
            return;
        }
        workManager.cancelAllWork();
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    public void setConfigPresenter(Activity activity, boolean checkNew, ResultCallback callback) {
        setConfigPresenter(activity, checkNew, false, callback);
    }

    public void setConfigPresenter(Activity activity, boolean checkNew, boolean isForce, ResultCallback callback) {

        if (mcPresenter == null) {
            AppLog.logInfo(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            if (callback == null) {
                AppLog.logInfo(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                mcPresenter = new UpdateChecker(new ResultCallback() {
                    @Override
                    public void onError(int errorCode) {

                        if (mcPresenter != null) {
                            mcPresenter.setListener(null);
                            mcPresenter = null;

                        }
                    }

                    @Override
                    public void onResult(int resultCode, String describeInfo) {
                        if (mcPresenter != null) {
                            mcPresenter.setListener(null);
                            mcPresenter = null;
                        }
                    }
                });

            } else {
                AppLog.logInfo(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                mcPresenter = new UpdateChecker(callback);

            }
        }

        if (isForce) {
            mcPresenter.checkUpdate(activity, checkNew);
        } else {
            mcPresenter.requestVersionInfo(activity, checkNew);

        }

    }

    public boolean isUseLocalConfig() {
        return useLocalConfig;
    }

    public void setUseLocalConfig(boolean useLocalConfig) {
        this.useLocalConfig = useLocalConfig;
    }

    public void setSystemSettingConfig(SystemSettingConfig systemSettingConfig) {
        mSystemSettingConfig = systemSettingConfig;
    }

    @Override
    @NonNull
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder()
                .setMinimumLoggingLevel(android.util.Log.INFO)
                .build();
    }
}
