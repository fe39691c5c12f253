package com.base.act;

import am.bottle.exposure.TaskExecutor;
import am.minority.ultimately.responsible.EnvConfig;
import am.shadow.afternoon.client.AttractiveAggressiveActivity;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;

import cn.jpush.android.api.JPushInterface;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import com.libs.base.PermissionUtil;

import widget.common.LoadingDialog;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import app.config2.ConfigManager;

import sea.cash.often.distinct.MainApplication;
import app.base4.BaseActivity;

import therapy.historical.interested.money.LoadingIndicator;

import client.module.stats.StatisticsManager;

import app.strings.StringDecoder;

import app.login.LoginPresenter;
import app.init.SdkBootstrap;
import app.offline.cache.OfflinePackageManager;
import app.analytics.RxBus;
import app.callback.ResultCallback;
import log.AppLog;
import cache2.RecordCache;
import app.account.AccountApi;
import lorbeto.DeviceUtils;

public class ComWelcomeActivity extends BaseActivity {

    public String TAG = StringDecoder.decode("", "");
    public Runnable forwardTask;
    public AccountApi presenter;
    public int companyType = 10;
    public boolean isIntoActivity = false;
    public boolean hasFailConfig = false;
    public boolean hasUpdateConfig = false;
    public long mStart = 0;

    private void guestLogin() {
        new LoginPresenter(this).resetLogin();
    }

    private void initTypeface() {
        GTConfig.instance().typefaceBold = Typeface.createFromAsset(getAssets(), StringDecoder.decode("", ""));
        GTConfig.instance().typefaceMedium = Typeface.createFromAsset(getAssets(), StringDecoder.decode("", ""));

        LoadingDialog.loadingDrawable = getDrawable(R.drawable.theme_progress_rotate_blue_big);
        LoadingIndicator.loadingDrawable = getDrawable(R.drawable.theme_progress_rotate_blue);
    }

    private void onInitCompleted(long delayMillis) {
        long delay = DELAY - delayMillis;
        // Forward at once unless the offline package is still unavailable
        long postDelay = 0;
        if (delay <= 0) {
            delay = 0;
        }

        if (!OfflinePackageManager.getInstance().isAvailable()) {
            listener = new ConfigStateListener();
            OfflinePackageManager.getInstance().setListener(listener);
            postDelay = delay;
        }
        final long startTime = System.currentTimeMillis();
        AppLog.logInfo(ComWelcomeActivity.this.TAG, StringDecoder.decode("", "") + startTime);

        forwardTask = new Runnable() {
            @Override
            public void run() {
                AppLog.logInfo(TAG, StringDecoder.decode("", "") + (System.currentTimeMillis() - startTime));
                forward();
            }
        };
        AppLog.logInfo(TAG, StringDecoder.decode("", "") + postDelay);

        MainApplication.getApp().getHandler().postDelayed(forwardTask, postDelay);
    }

    private void requestConfig() {
        presenter = new AccountApi();
        long configStartTime = System.currentTimeMillis();
        presenter.queryBattery(this,
                StringDecoder.decode("", ""), null);
        long configEndTime = System.currentTimeMillis();
    }

    private boolean showAdvertisePage() {
        boolean available = OfflinePackageManager.getInstance().isAvailable();
        AppLog.logInfo(StringDecoder.decode("", ""), StringDecoder.decode("", "") + available);
        if (available) {
            Intent intent = new Intent();
            Bundle bundle = getIntent().getExtras();
            if (null != bundle) {
                intent.putExtras(bundle);
            }
            intent.setClass(ComWelcomeActivity.this, AttractiveAggressiveActivity.class);
            startActivity(intent);
            ComWelcomeActivity.this.finish();
            overridePendingTransition(R.anim.fade_enter, R.anim.fade_out);
            return true;
        }

        return false;
    }

    private void updateCofig() {
        //需要更新配置
        AppLog.logInfo(TAG, StringDecoder.decode("", ""));
        MainApplication.getApp().setConfigPresenter(this, false, true,
                new ResultCallback() {
                    @Override
                    public void onResult(int i, String s) {
                        AppLog.logInfo(TAG, StringDecoder.decode("", "") + i);
                        if (1 == i) {
                            forward();
                            if (MainApplication.getApp().mcPresenter != null) {
                                MainApplication.getApp().mcPresenter.setCallback(null);
                                MainApplication.getApp().mcPresenter = null;
                            }
                        } else {
                            if (!hasFailConfig) {
                                hasFailConfig = true;
                                if (hasUpdateConfig) {
                                    updateCofig();
                                } else {
                                    forward();
                                    if (MainApplication.getApp().mcPresenter != null) {
                                        MainApplication.getApp().mcPresenter.setCallback(null);
                                        MainApplication.getApp().mcPresenter = null;
                                    }
                                }
                            } else {
                                forward();
                                if (MainApplication.getApp().mcPresenter != null) {
                                    MainApplication.getApp().mcPresenter.setCallback(null);
                                    MainApplication.getApp().mcPresenter = null;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(int i) {
                        if (1 == i) {
                            AppLog.logInfo(TAG, StringDecoder.decode("", ""));
                        } else {
                            hasFailConfig = true;
                        }
                        forward();

                        if (MainApplication.getApp().mcPresenter != null) {
                            MainApplication.getApp().mcPresenter.setCallback(null);
                            MainApplication.getApp().mcPresenter = null;
                        }
                    }
                });
    }

    public ConfigStateListener listener;

    @Override
    public void requestPermission(PermissionUtil.PermissionResultCallback permissionResultCallback) {
        //上报启动数据
        StatisticsManager.getInstance().reportAppStart(this);

        registerRxBus();
        initLayoutView();
        initViewData();
    }

    public class ConfigStateListener implements OfflinePackageManager.StateListener {

    }

    @Override
    public void setActivityParam() {
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static final int DELAY = 500;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppLog.logInfo(ComWelcomeActivity.this.TAG, StringDecoder.decode("", ""));
        mStart = System.currentTimeMillis();
        super.onCreate(savedInstanceState);

        companyType = EnvConfig.getCompanyId();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(ConfigManager.getInstance().isTrackingEnabled()){
            JPushInterface.onResume(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(ConfigManager.getInstance().isTrackingEnabled()){
            JPushInterface.onPause(this);
        }
    }

    @Override
    public void onDestroy() {
        if (forwardTask != null) {
            MainApplication.getApp().getHandler().removeCallbacks(forwardTask);
            forwardTask = null;
        }
        super.onDestroy();

        if (listener != null) {
            OfflinePackageManager.getInstance().setListener(null);
            listener = null;
        }
    }

    @Override
    public void initViewData() {
        SdkBootstrap.init(getApplication());

        //初始化App参数
        MainApplication.getApp().initAppTerminal();

        //加载默认缓存
        RecordCache.getInstance().loadDefaultStrings();

        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                requestConfig();

                if (MainApplication.getApp().isUseLocalConfig()) {
                    onInitCompleted(0);
                } else {
                    AppLog.logInfo(TAG, StringDecoder.decode("", "") + (DeviceUtils.isEnabled() && !ConfigManager.getInstance().isTrackingEnabled()));

                    if (DeviceUtils.isEnabled() && !ConfigManager.getInstance().isTrackingEnabled()) {
                        updateCofig();
                        guestLogin();
                    } else {
                        onInitCompleted(0);
                    }
                }

                //拷贝股谱出来
                MainApplication.getApp().copyFormular();

                initTypeface();

                GTConfig.instance().setQuoteFragmentPosition(0);
            }
        });
    }

    @Override
    public void registerRxBus() {
        bindSubscription(RxBus.getInstance().observeSticky(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle bundle) {
                        try {
                            AppLog.logInfo(TAG, StringDecoder.decode("",
                                    ""));
                            //需要更新配置
                            if (DeviceUtils.isEnabled() && !ConfigManager
                                    .getInstance().isTrackingEnabled()) {
                                if (hasFailConfig) {
                                    updateCofig();
                                } else {
                                    hasUpdateConfig = true;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
        bindSubscription(RxBus.getInstance().observeSticky(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle bundle) {
                        try {
                            AppLog.logInfo(TAG, StringDecoder.decode("", "") + bundle.getInt(StringDecoder.decode("", "")) + StringDecoder.decode("", "") + bundle.getInt(StringDecoder.decode("", "")));
                            if (DeviceUtils.isEnabled() && !ConfigManager
                                    .getInstance().isTrackingEnabled()) {
                                if (hasFailConfig) {
                                    forward();
                                    if (MainApplication.getApp().mcPresenter != null) {
                                        MainApplication.getApp().mcPresenter.setCallback(null);
                                        MainApplication.getApp().mcPresenter = null;
                                    }
                                } else {
                                    hasUpdateConfig = true;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    public void requestAppStart() {
        try {
            final AccountApi presenter = new AccountApi();

            if (!GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""))) {
                presenter.reportAppInfo(this);
            }

            LoginPresenter loginPresenter = new LoginPresenter(this);
            loginPresenter.openAccountPage();
        } catch (Exception e) {
        }
    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_welcome_bthq;
    }

    @Override
    public void initLayoutView() {
        if (!GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), false)) {
            StatisticsManager.getInstance().downloadNumber();
            GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), true);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String action = intent.getAction();
        Uri uri = intent.getData();
        if (uri != null) {
            AppLog.logInfo(TAG, StringDecoder.decode("", "") + action + StringDecoder.decode("", "") + uri.getScheme());
        }

        if (uri != null) {
            String type = uri.getQueryParameter(StringDecoder.decode("", ""));
            String id = uri.getQueryParameter(StringDecoder.decode("", ""));
            AppLog.logInfo(TAG, StringDecoder.decode("", "") + type + StringDecoder.decode("", "") + id);
        }
    }

    public void forwardToActivity() {

        MainApplication.getApp().initParam();
        requestAppStart();

        AppLog.logInfo(TAG, StringDecoder.decode("", ""));

        if (isIntoActivity) {
            return;
        }

        isIntoActivity = true;

        if (!GTConfig.instance().getBooleanValue(StringDecoder.decode("", "")) &&
                ConfigManager.getInstance().isFlagNineEnabled()) {
            ActivityManager.showHelpActivity(this, true, "", "");
        } else {
            AppLog.logInfo(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            if (showAdvertisePage()) {
                return;
            }

            if (null != getIntent().getExtras() && getIntent().getIntExtra(StringDecoder.decode("", ""), 0) == 15) {
                ActivityManager.showMainTab(this, StringDecoder.decode("", ""), getIntent().getExtras());
            } else {
                final Intent intent = getIntent();
                final String action = intent.getAction();
                Uri uri = intent.getData();
                if (uri != null) {
                    AppLog.logInfo(TAG, StringDecoder.decode("", "") + action + StringDecoder.decode("", "") + uri.getPath());
                }

                if (uri != null) {
                    final String type = uri.getQueryParameter(StringDecoder.decode("", ""));
                    final String id = uri.getQueryParameter(StringDecoder.decode("", ""));
                    AppLog.logInfo(TAG, StringDecoder.decode("", "") + type + StringDecoder.decode("", "") + id);

                    if (type != null && type.equals(StringDecoder.decode("", ""))) {
                        ActivityManager.showMainTab(this, StringDecoder.decode("", ""), 20);
                    } else {
                        ActivityManager.showMainTab(this, StringDecoder.decode("", ""), 0);
                    }
                } else {
                    ActivityManager.showMainTab(this, StringDecoder.decode("", ""), 0);
                }
            }
        }

        ComWelcomeActivity.this.finish();
        AppLog.logInfo(TAG, isMainThread() + StringDecoder.decode("", "") + (System.currentTimeMillis() - mStart));
    }

    public void forward() {
        forwardToActivity();
    }
}
