package app.login;

import am.investigator.back.okay.TownCutActivity;
import am.minority.ultimately.responsible.EnvConfig;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.TagAliasCallback;

import com.base.common.ActivityManager;
import com.base.common.BuildConfig_;
import com.base.common.GTConfig;
import com.libs.base.AppActivities;
import com.networkbench.agent.impl.NBSAppAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.Set;

import app.analytics.NetworkUtils;
import app.analytics.RxBus;

import app.config2.ConfigManager;
import app.config2.RequestCallback;
import app.config2.UploadCursor;

import sea.cash.often.distinct.MainApplication;
import sea.tonight.seize.counselor.UploadUserInfoResponse;

import app.base4.BaseActivity;

import tissue.project.strategy.married.GlobalConstants;

import topoi.rejuvenescence.daughterly.fishable.ObserveDesign;

import app.account.AccountApi;
import app.api.AppApi;
import app.base3.BasePresenter;
import app.callback.ResultCallback;
import app.stats.Callback2;
import app.strings.StringDecoder;
import app.config3.RemoteConfig;
import app.device2.DeviceUtils;
import app.init.SdkBootstrap;
import app.nav.ActivityTaskHelper;
import app.settings.PaymentSettings;
import app.time.TimeFormatter;
import app.chat.ChatManager;
import app.dialog8.ActionDialog;
import app.network2.BaseRequestHelper;
import account.AccountChangeDialog;
import app.task.model.ParamBundle;
import chart.listener.ItemSelectListener;
import engine.bridge.EngineBridge;
import log.AppLog;
import ui.reminder.IdleReminderManager;
import cache2.RecordCache;
import tracking.EventTracker;
import banner.ActivityBanner;
import app.json.JsonUtils;

public class LoginPresenter extends BasePresenter implements ResultCallback {

    public final String tag = StringDecoder.decode("", "");

    public boolean pendingLogin = false;

    public AccountApi loginTask;

    public String loginName = "";
    public String loginPass = "";

    public String loginPhone ="";

    public boolean loginStarted = false;

    public int sequence = 0;
    public int companyId = 10;

    public AccountApi reportApi;
    //记录回调的参数  用于onResult和onError的回调
    public Bundle savedBundle;

    public LoginPresenter(Activity view) {
        super();
        onStart();
        activity = view;

        loginName = GTConfig.instance().getLoginName();
        loginPass = GTConfig.instance().getLoginPass(loginName);
        companyId = EnvConfig.getCompanyId();
    }


    @Override
    public void setListener(Callback2 listener) {
        super.setListener(listener);
        if (listener != null) {
            subscription = RxBus.getInstance()
                    .observe(StringDecoder.decode("", ""), Bundle.class)//持续监听登录事件回调
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Bundle>() {
                        @Override
                        public void accept(@NonNull Bundle bundle) {
                            try {
                                final int error = bundle.getInt(StringDecoder.decode("", ""));//获取错误码 0代表登录成功
                                AppLog.logInfo(StringDecoder.decode("", ""), GTConfig.instance().getAccountType() + StringDecoder.decode("", "") + error);
                                if (error == 0) {//登陆成功
                                    String label = EngineBridge.getInstance().getLabel();
                                    if (JsonUtils.isWrappedJson(label)) {
                                        RecordCache.getInstance().setCurrentItem(label);
                                    }
                                    loginName = RecordCache.getInstance().currentItem.getString(StringDecoder.decode("", ""));
                                    if (GTConfig.instance().getAccountType() == 1) {
                                        GTConfig.instance().mCurRealName = loginName;
                                        new AccountApi().ensureDatabase(activity);
                                    }
                                    AppLog.logInfo(StringDecoder.decode("", ""), StringDecoder.decode("", "") + loginName);

                                    EventTracker.getInstance().record(StringDecoder.decode("", "") + GTConfig.instance().getAccountType() + StringDecoder.decode("", "") + loginName, false, true);
                                    GTConfig.instance().setJpushAliasAndTags(aliasCallback);
                                    if (GTConfig.instance().getAccountType() != 0) {

                                        savedBundle = bundle;
                                        GTConfig.instance().mCurLoginPhone = EngineBridge.getInstance().getToken();
                                        GTConfig.instance().saveLoginPhone(GTConfig.instance().mCurLoginPhone);
                                        AppLog.logInfo(StringDecoder.decode("", ""), StringDecoder.decode("", "") + GTConfig.instance().mCurRealName);
                                        NBSAppAgent.setUserIdentifier(GTConfig.instance().mCurRealName);
                                        GTConfig.instance().isPhoneLogin = true;
                                        //如果是真实账号 直接设置 手机号+登录名 、登录类型
                                        saveLoginInfo2();
                                        AccountApi.clearSession();
                                        initRequestTask();
                                        ActivityTaskHelper.saveTaskData();
                                        sequence = ObserveDesign.curSeq++;
                                        openBindPage();
                                        handleLoginResult(bundle);
                                    } else {//模拟登陆成功时
                                        label = SdkBootstrap.getUserId();
                                        if (TextUtils.isEmpty(label)) {
                                            label = app.device.DeviceUtils.getDeviceId2(MainApplication.getApp());
                                        }

                                        AppLog.logInfo(StringDecoder.decode("", ""), StringDecoder.decode("", "") + label);
                                        NBSAppAgent.setUserIdentifier(label);
                                        handleLoginResult(bundle);
                                    }

                                    uploadUserInfo();
                                } else {//登录失败
                                    handleLoginResult(bundle);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    public void checkLogin(Activity activity) {
        GlobalConstants.ANALYTICS_LOGIN_PAGE = StringDecoder.decode("", "");
        AppLog.logInfo(tag, StringDecoder.decode("", "") + loginName);
        if(GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""),true) &&  GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), false)){
            if (DeviceUtils.getInstance().isPhoneNumber(loginName)){
                GTConfig.instance().isPhoneLogin = true;
                GTConfig.instance().mCurLoginPhone = loginPhone = loginName;
                GTConfig.instance().setAccountType(1);
            } else {
                GTConfig.instance().setAccountType(1);
            }
            if (loginName.length() <= 0 || loginPass.length() <= 0) {
                RxBus.getInstance().postSticky(StringDecoder.decode("", ""), 0);
                resetLogin();
            } else {
                AppLog.logInfo(tag, StringDecoder.decode("", "") + loginName);
                //电话号码登录
                if (DeviceUtils.getInstance().isPhoneNumber(loginName)) {
                    verifyPhoneLogin(activity, true);
                }else{
                    loginWithPassword();
                }
            }
        }else{
            RxBus.getInstance().postSticky(StringDecoder.decode("", ""), 0);
            resetLogin();
        }
    }

    /**
     * 校验接口
     */
    public void verifyPhoneLogin(Activity activity,boolean fromLauncher){
        if (!ConfigManager.getInstance().isFlagOneEnabled()) {
            loginWithPhone(fromLauncher);
        } else {
            //校验是否能登录
            new AppApi().reportIssue(activity, loginPhone, StringDecoder.decode("", ""), new RequestCallback() {
                @Override
                public void onSuccess(Object response) {
                    loginWithPhone(fromLauncher);
                }

                @Override
                public void onFailure(String errorCode, String errorMsg) {
                    if (errorCode.equals(StringDecoder.decode("", "")) || errorCode.equals(StringDecoder.decode("", ""))) {
                        ActionDialog.showContactDialog(activity, errorMsg);
                        BaseRequestHelper.clearSession(activity, false, false);
                    } else {
                        loginWithPhone(fromLauncher);
                    }
                }
            });
        }
    }

    public void handleLoginStatus(Activity activity, int accountType) {
        if (accountType == 8) {
            AppLog.logError(tag, StringDecoder.decode("", ""));
            GTConfig.instance().mLastAccountType = 0;
            GTConfig.instance().setAccountType(0);
            RecordCache.getInstance().clearAll();
            listener = null;
            resetLogin();
            ActivityManager.showMainTaSign(activity, StringDecoder.decode("", ""), 17);
            activity.finish();
            return;
        } else {
            if (pendingLogin || accountType == 9) {
                AppLog.logError(tag, StringDecoder.decode("", ""));
                GTConfig.instance().mLastAccountType = 0;
                GTConfig.instance().setAccountType(0);
                RecordCache.getInstance().clearAll();
                resetLogin();
            } else if (GTConfig.instance().mLastAccountType != 0) {
                GTConfig.instance().setAccountType(GTConfig.instance().mLastAccountType);
                if (GTConfig.instance().mUserPwd == null || GTConfig.instance().mUserPwd.length() < 1) {
                    RecordCache.getInstance().clearAll();
                    resetLogin();
                } else {
                    NetworkUtils.checkNetworkAndNotify();
                    IdleReminderManager.getInstance().tryShowPrompt();
                }
            } else {
                AppLog.logError(tag, StringDecoder.decode("", ""));
                GTConfig.instance().mLastAccountType = 0;
                GTConfig.instance().setAccountType(0);
                NetworkUtils.checkNetworkAndNotify();
                IdleReminderManager.getInstance().tryShowFirstPrompt();
            }
        }
        if (ConfigManager.getInstance().isTrackingEnabled()) {
            TownCutActivity mainTabActivity = AppActivities.getSingleton().getActivity(TownCutActivity.class);
            if(mainTabActivity == null){
                ActivityManager.showMainTab(activity, StringDecoder.decode("", ""), 17);
            }
        }
        activity.finish();
    }

    public void initRequestTask() {
        loginTask = new AccountApi(activity);

        loginTask.refreshWithListener(new ResultCallback() {
            @Override
            public void onResult(int status, String message) {
            }

            @Override
            public void onError(int errorCode) {
            }
        });


        boolean uploadFlag = GTConfig.instance().getBooleanByPhoneValue(StringDecoder.decode("", ""), false);
        if (uploadFlag)
            RxBus.getInstance().postSticky(StringDecoder.decode("", ""), Boolean.TRUE);
    }

    /**
     * 上传推送标签等用户信息，并根据返回结果保存弹窗消息和消息数量
     */
    public void uploadUserInfo() {
        String tag = StringDecoder.decode("", "");
        AccountApi.RequestParams params = AccountApi.RequestParams.create();

        Set<String> tags = GTConfig.instance().getJpushTagSet();
        StringBuilder sb = new StringBuilder();
        for (String s : tags) {
            sb.append(s + StringDecoder.decode("", ""));
        }

        params.put2(StringDecoder.decode("", ""), sb.toString());
        params.put2(StringDecoder.decode("", ""), BuildConfig_.getGetJpushKey());
        params.put2(StringDecoder.decode("", ""), new RemoteConfig().getPhone());
        params.put2(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        params.put2(StringDecoder.decode("", ""), app.device.DeviceUtils.getDeviceId2(MainApplication.getApp()));

        String paramsJson = gson.toJson(params.toMap());

        UploadCursor uploader = new UploadCursor(StringDecoder.decode("", ""));
        uploader.submitStrings(activity, StringDecoder.decode("", ""), paramsJson, "", new RequestCallback() {
            @Override
            public void onSuccess(Object response) {
                String tag = StringDecoder.decode("", "");
                try {
                    AppLog.logInfo(tag, StringDecoder.decode("", "") + response.toString());
                    UploadUserInfoResponse bean = gson.fromJson(response.toString(), UploadUserInfoResponse.class);

                    if (!bean.getData().getPopTitle().equals("")) {
                        GTConfig.instance().popMsgId = bean.getData().getPushMessageId();
                        GTConfig.instance().popTitle = bean.getData().getPopTitle();
                        GTConfig.instance().popContent = bean.getData().getPopContent();
                        GTConfig.instance().popUrl = bean.getData().getPopUrl();
                    }
                    if (bean.getCode().equals(StringDecoder.decode("", ""))) {
                        int count = 0;
                        for (int i = 0; i < bean.getData().getDetailList().size(); i++) {
                            count += bean.getData().getDetailList().get(i).getCount();
                        }
                        GTConfig.instance().saveMyMessage(StringDecoder.decode("", ""), count);
                        RxBus.getInstance().post(StringDecoder.decode("", ""), true);
                    }
                } catch (Exception e) {
                    AppLog.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                AppLog.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + errorMessage);
            }
        });
    }

    public void resetLogin() {
        EngineBridge.getInstance().initDatabase(true);
        setLoggedOut(false);
    }

    /**
     * 做一个退出登录的操作
     */
    public final void setLoggedOut(boolean needTrack) {

        AppLog.logInfo(tag, StringDecoder.decode("", "") + GTConfig.instance().getAccountType());

        GlobalConstants.ANALYTICS_LOGIN_NEED_TRACK = needTrack;

        IdleReminderManager.getInstance().flagTwo = true; // 注销的时候初始化下状态
        GTConfig.instance().setAccountType(0);
        GTConfig.instance().mLastAccountType = 0;
        EngineBridge.getInstance().sendReport(0, GTConfig.instance().getAccountType(), "", "");
    }

    //按照登录名和密码登陆
    public void loginWithPassword() {
        AppLog.logInfo(tag, StringDecoder.decode("", ""));
        loginWithNameAndPassword(true);
    }

    //按照登录名和密码登陆
    public void loginWithNameAndPassword(boolean needTrack) {
        AppLog.logInfo(tag, StringDecoder.decode("", "") + GTConfig.instance().getAccountType());
        GTConfig.instance().mCurName = loginName;
        GTConfig.instance().mUserPwd = loginPass;
        GTConfig.instance().mLastAccountType = GTConfig.instance().getAccountType();
        EngineBridge.getInstance().sendReport(0, GTConfig.instance().getAccountType(), loginName, loginPass);

        GlobalConstants.ANALYTICS_LOGIN_NEED_TRACK = needTrack;
    }

    //登陆结果
    public void handleLoginResult(Bundle bundle) {
        int iError = bundle.getInt(StringDecoder.decode("", ""));
        AppLog.logInfo(tag, StringDecoder.decode("", "") + iError);
        if (iError == 0){ // 登陆成功
            if (activity != null) {
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).resetMessageCount();
                }
            }

            if (GTConfig.instance().getAccountType() != 0)
                 GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), true);
            GTConfig.instance().readUserPreference();
            PaymentSettings.getInstance().loadPrefs(MainApplication.getApp(), loginName);
            if (loginName.length() > 0) {
                GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), true);
            }
            TimeFormatter.getInstance().applyTimeZoneOffset(EngineBridge.getInstance().getStatus());

            //发布 登录成功的事件
            RxBus.getInstance().postSticky(StringDecoder.decode("", ""), true);
            AppLog.logInfo(tag, StringDecoder.decode("", "") + GTConfig.instance().getAccountType());

            if (listener != null) {
                listener.onItem("");
            }
        } else { //登录失败
            GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), false);
            GTConfig.instance().isChangeAccountLogin = false;
            loginStarted = false;

            if (listener != null) {
                int iTag = bundle.getInt(StringDecoder.decode("", ""));

                int iPass = bundle.getInt(StringDecoder.decode("", ""));
                listener.onResult(iPass, "");
            }
        }


        new ActivityBanner(activity).show(true);

        MainApplication.getApp().setConfigPresenter(activity, true, null);
    }

    /**
     * 按照手机号码和密码登录
     */
    public void loginWithPhone(boolean needTrack) {
        AppLog.logInfo(tag, StringDecoder.decode("", "") + GTConfig.instance().getAccountType());
        GTConfig.instance().mCurName = "";
        GTConfig.instance().mCurLoginPhone = loginPhone;
        GTConfig.instance().mUserPwd = loginPass;
        GTConfig.instance().mLastAccountType = GTConfig.instance().getAccountType();
        EngineBridge.getInstance().sendReport(2, GTConfig.instance().getAccountType(), loginPhone, loginPass);
        GlobalConstants.ANALYTICS_LOGIN_NEED_TRACK = needTrack;
    }

    public void openAccountPage() {
        if (reportApi == null) { // 第一次的时候初始化
            reportApi = new AccountApi();
        }

        reportApi.reportDeviceInfo(activity);
    }

    public final void openBindPage() {
        if (reportApi == null) { // 第一次的时候初始化
            reportApi = new AccountApi();
        }
        reportApi.reportLoginInfo(activity, loginName);
    }

    public void disposeLoginRequest() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            subscription = null;
        }
    }

    /**
     * 保存登录信息
     */
    public final void saveLoginInfo2() {
        if (GTConfig.instance().getAccountType() != 0) {
            if (GTConfig.instance().isFromLogin) {
                if (GTConfig.instance().isPhoneLogin) {
                    GTConfig.instance().saveLoginInfo(GTConfig.instance().mCurLoginPhone, loginPass);
                    AppLog.logInfo(tag, StringDecoder.decode("", "") + GTConfig.instance().mCurLoginPhone + StringDecoder.decode("", "") + loginName);
                    GTConfig.instance().savePhoneLoginInfo(GTConfig.instance().mCurLoginPhone, loginName);
                } else {
                    AppLog.logInfo(tag, StringDecoder.decode("", "") + GTConfig.instance().mCurLoginPhone + StringDecoder.decode("", "") + loginName);
                    GTConfig.instance().saveLoginInfo(loginName, loginPass);
                }
                GTConfig.instance().isFromLogin = false;
            } else {
                if (GTConfig.instance().isPhoneLogin) {
                    GTConfig.instance().saveLoginInfo(GTConfig.instance().mCurLoginPhone, loginPass);
                    GTConfig.instance().saveLoginType(GTConfig.instance().mCurLoginPhone);
                    GTConfig.instance().savePhoneLoginInfo(GTConfig.instance().mCurLoginPhone, loginName);
                } else {
                    GTConfig.instance().saveLoginType(loginName);
                }
            }
        }
    }


    public void showLoginDialog(Activity activity, Callback2 callback) {
        AppLog.logInfo(tag, StringDecoder.decode("", ""));
        final BaseActivity uiBaseContainer = (BaseActivity) activity;
        String curLoginName;
        if (GTConfig.instance().isPhoneLogin) {
            curLoginName = GTConfig.instance().mCurLoginPhone;
        } else {
            curLoginName = GTConfig.instance().mCurName;
        }

        new AccountChangeDialog(activity, new ItemSelectListener() {
            @Override
            public void onItemSelected(int position, ParamBundle pb) {

                if (!NetworkUtils.checkNetworkAndNotify()) {
                    return;
                }
                if (loginStarted) {
                    return;
                }

                EngineBridge.getInstance().setIdentifier(1);
                pendingLogin = true;
                loginStarted = true;

                uiBaseContainer.showLoading();
                loginName = pb.getString(StringDecoder.decode("", ""));
                loginPass = pb.getString(StringDecoder.decode("", ""));

                RecordCache.getInstance().clearAll();

                setListener(callback);

                GTConfig.instance().isFromLogin = true;
                AccountApi.clearSession();
                ChatManager.getInstance().release();
                RxBus.getInstance().post(StringDecoder.decode("", ""), new ParamBundle());
                AppLog.logInfo(StringDecoder.decode("", ""), StringDecoder.decode("", "") + loginPhone);
                if (DeviceUtils.getInstance().isPhoneNumber(loginName)) {
                    GTConfig.instance().isPhoneLogin = true;
                    GTConfig.instance().mCurLoginPhone = loginPhone = loginName;
                    String name = GTConfig.instance().getPhoneLoginInfo(loginName, 1);
                    if(!"".equals(name)){
                        loginName = name;
                    }
                    GTConfig.instance().setAccountType(1);
                } else {
                    GTConfig.instance().isPhoneLogin = false;
                    GTConfig.instance().mCurLoginPhone = "";
                    if (loginName.startsWith(BuildConfig_.prefix_demo_account)){
                        GTConfig.instance().setAccountType(2);
                    }else{
                        GTConfig.instance().setAccountType(1);
                    }
                }

                //电话号码登录
                if (DeviceUtils.getInstance().isPhoneNumber(loginName)) {
                    loginWithPhone(false);
                } else {
                    loginWithNameAndPassword(false);
                }
                GTConfig.instance().isHasAuth = false;
                GTConfig.instance().mHasDeposit = false;
                GTConfig.instance().mHasTrade = false;
                GTConfig.instance().isLoadingAccountStatu = false;
                GTConfig.instance().mHasCloseDeposit = false;
            }
        }).show();
    }

    @Override
    public void onResult(int i, String s) {
        handleLoginResult(savedBundle);
    }


    //极光推送设置别名和标签的回调，6002 时一分钟后重试
    public final TagAliasCallback aliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            final String tag = StringDecoder.decode("", "");
            AppLog.logInfo(tag, StringDecoder.decode("", "") + code);
            switch (code) {
                case 0:
                    String logs = StringDecoder.decode("", "");

                    AppLog.logInfo(StringDecoder.decode("", ""), logs);

                    break;
                case 6002:

                    logs = StringDecoder.decode("", "");
                    AppLog.logInfo(StringDecoder.decode("", ""), logs);

                    if (!NetworkUtils.isNetworkOnline()) {
                        return;
                    }

                    if (handler != null) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                GTConfig.instance().setJpushAliasAndTags(LoginPresenter.this.aliasCallback);
                            }
                        }, 60000);
                    }

                    break;
                default:
                    logs = StringDecoder.decode("", "") + code;
                    AppLog.logError(StringDecoder.decode("", ""), logs);
            }
        }
    };


    @Override
    public void onError(int i) {
        handleLoginResult(savedBundle);
    }
}
