package app.settings2;

import am.investigator.back.okay.TownCutActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import app.analytics.NetworkUtils;
import app.analytics.RxBus;
import app.base4.BaseActivity;
import app.batch.ChunkBatch;
import app.cache.ObjectStore;
import app.callback.ResultCallback;
import app.channel.ChannelHelper;
import app.chart11.ChartConfig;
import app.config2.ConfigManager;
import app.device.DeviceUtils;
import app.dialog8.ActionDialog;
import engine.bridge.EngineBridge;
import listener.LoginCallback;
import log.AppLog;
import account3.LoginDialog;
import logs.LogDirectoryManager;
import app.task.model.ParamBundle;
import ui.permission.PermissionSettingDialog;
import app.login.LoginPresenter;
import app.time2.TimeUtils;
import app.strings.StringDecoder;
import theme.ColorTheme;
import app.time.TimeFormatter;
import update.UpdateChecker;
import app.upgrade.UpgradeNotifier;
import app.log2.LogUploader;
import widget.common.LoadingDialog;

import cn.udesk.UdeskSDKManager;
import cn.udesk.config.UdeskConfig;
import cn.udesk.model.MsgNotice;

import com.base.common.ActivityManager;
import com.base.common.BuildConfig_;
import com.base.common.GTConfig;
import com.libs.base.AppActivities;
import com.libs.base.PermissionUtil;

import hyh.ph.bn.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import sea.cash.often.distinct.MainApplication;

import tissue.project.contribution.any.SettingActivity;
import tissue.project.strategy.married.GlobalConstants;

import topoi.rejuvenescence.daughterly.fishable.ObserveDesign;

public class SettingsMenuHandler{
    public LoginPresenter loginPresenterNetwork = null;
    public boolean addFlagsEnabled = false;
    public String TAG = StringDecoder.decode("", "");
    public FragmentActivity context;
    public BaseActivity loadingWearView;
    public LoadingDialog loadingDialog;

    public static void fillDisplayValue(String s, ParamBundle core) {
        if (s.equals(StringDecoder.decode("", ""))) {
            if (GTConfig.instance().getLanguage().equals(StringDecoder.decode("", ""))) {
                core.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.zh_CN));
            } else if (GTConfig.instance().getLanguage().equals(StringDecoder.decode("", ""))) {
                core.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.zh_TW));
            } else {
                core.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.en));
            }
        } else if (s.equals(StringDecoder.decode("", ""))) {
            if (GTConfig.instance().getPrefColorConfig().equals(StringDecoder.decode("", ""))) {
                core.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.greenUp));
            } else {
                core.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.redUp));
            }
        } else if (s.equals(StringDecoder.decode("", ""))) {
            if (EngineBridge.getInstance().getStatus() >= 0) {
                core.putString(StringDecoder.decode("", ""), StringDecoder.decode("", "") + EngineBridge.getInstance().getStatus());
            } else {
                core.putString(StringDecoder.decode("", ""), StringDecoder.decode("", "") + EngineBridge.getInstance().getStatus());
            }
        } else if (s.equals(StringDecoder.decode("", ""))) {
            if (GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), true)) {
                core.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.system_stop_subtitle1));
            } else {
                core.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.system_stop_subtitle2));
            }
        }
    }

    public static void fillSwitchValue(String s, ParamBundle core) {
        if (s.equals(StringDecoder.decode("", ""))) {
            core.putBoolean(StringDecoder.decode("", ""), GTConfig.instance().getBooleanValue(StringDecoder.decode("", "")));
        } else if (s.equals(StringDecoder.decode("", ""))) {
            core.putBoolean(StringDecoder.decode("", ""), GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), false));
        } else if (s.equals(StringDecoder.decode("", ""))) {
            core.putBoolean(StringDecoder.decode("", ""), GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), false));
        } else if (s.equals(StringDecoder.decode("", ""))) {
            core.putBoolean(StringDecoder.decode("", ""), GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), true));
        } else if (s.equals(StringDecoder.decode("", ""))) {
            core.putBoolean(StringDecoder.decode("", ""), GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), true));
        } else if (s.equals(StringDecoder.decode("", ""))) {
            core.putBoolean(StringDecoder.decode("", ""), GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), true));
        } else if (s.equals(StringDecoder.decode("", ""))) {
            core.putBoolean(StringDecoder.decode("", ""), GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), true));
        } else if (s.equals(StringDecoder.decode("", ""))) {
            core.putBoolean(StringDecoder.decode("", ""), GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), true));
        } else if (s.equals(StringDecoder.decode("", ""))) {
            core.putBoolean(StringDecoder.decode("", ""), GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), false));
        }
    }

    public static void parseItemsInto(JSONArray sections, ChunkBatch headers, ArrayList<ChunkBatch> rows) {
        for (int i = 0; i < sections.length(); i++) {
            JSONObject section = sections.optJSONObject(i);
            if (section != null && section.optBoolean(StringDecoder.decode("", ""))) {
                ParamBundle header = new ParamBundle();
                String headerText = section.optString(StringDecoder.decode("", ""));
                header.putString(StringDecoder.decode("", ""), headerText);
                headers.add(header);
                JSONArray children = section.optJSONArray(StringDecoder.decode("", ""));
                if (children != null && children.length() > 0) {
                    rows.add(parseItemGroup(children));
                }
            }
        }
    }

    public static ChunkBatch parseItemGroup(JSONArray entries) {
        ChunkBatch bundles = new ChunkBatch();
        for (int j = 0; j < entries.length(); j++) {
            JSONObject entry = entries.optJSONObject(j);
            String itemKey = entry.optString(StringDecoder.decode("", ""));
            if (entry.optBoolean(StringDecoder.decode("", ""))) {
                ParamBundle item = new ParamBundle();
                item.putString(StringDecoder.decode("", ""), itemKey);
                if (GTConfig.instance().getLanguage().equals(StringDecoder.decode("", ""))) {
                    item.putString(StringDecoder.decode("", ""), entry.optString(StringDecoder.decode("", "")));
                } else {
                    item.putString(StringDecoder.decode("", ""), entry.optString(StringDecoder.decode("", "")));
                }
                String itemType = entry.optString(StringDecoder.decode("", ""));
                item.putString(StringDecoder.decode("", ""), itemType);
                item.putString(StringDecoder.decode("", ""), entry.optString(StringDecoder.decode("", "")));
                item.putString(StringDecoder.decode("", ""), entry.optString(StringDecoder.decode("", "")));
                item.putString(StringDecoder.decode("", ""), entry.optString(StringDecoder.decode("", "")));
                item.putString(StringDecoder.decode("", ""), entry.optString(StringDecoder.decode("", "")));
                if (itemType.equals(StringDecoder.decode("", ""))) {
                    fillSwitchValue(itemKey, item);
                } else if (itemType.equals(StringDecoder.decode("", ""))) {
                    fillDisplayValue(itemKey, item);
                }
                bundles.add(item);
            }
        }
        return bundles;
    }

    private void onSettingsDialogClick(Activity activity, int which) {
        if (which == R.id.tv_agree) {
            Intent intent = new Intent(StringDecoder.decode("", ""));
            Uri uri = Uri.fromParts(StringDecoder.decode("", ""), activity.getPackageName(), null);
            intent.setData(uri);
            activity.startActivity(intent);
        } else {
            openCustomerService(activity);
        }
    }

    public static ArrayList<ChunkBatch> buildItemsForKey(ChunkBatch headers, String key) {
        ArrayList<ChunkBatch> rows = new ArrayList<ChunkBatch>();
        JSONArray items;
        if (key.equals(StringDecoder.decode("", "")) || StringDecoder.decode("", "").equals(key) || StringDecoder.decode("", "").equals(key)) {
            // these keys hold one item list per account type
            JSONObject keyObject = ConfigManager.getInstance().config.optJSONObject(key);
            if (keyObject == null) {
                return rows;
            }
            if (GTConfig.instance().getAccountType() == 0) {
                items = keyObject.optJSONArray(StringDecoder.decode("", ""));
            } else if (GTConfig.instance().getAccountType() == 2) {
                items = keyObject.optJSONArray(StringDecoder.decode("", ""));
            } else {
                items = keyObject.optJSONArray(StringDecoder.decode("", ""));
            }
        } else {
            items = ConfigManager.getInstance().config.optJSONArray(key);
        }
        if (items != null && items.length() > 0) {
            parseItemsInto(items, headers, rows);
        }
        return rows;
    }

    public final void handleMenuAction(FragmentActivity activity, String section) {
        if (section.equals(StringDecoder.decode("", ""))) {
            Dialog dialog = ActionDialog.showCacheDialog((BaseActivity) activity);
            dialog.show();
        } else if (section.equals(StringDecoder.decode("", ""))) {
            if (!NetworkUtils.checkNetworkAndNotify()) {
                return;
            }
            // 检查APP版本
            UpdateChecker updateChecker = new UpdateChecker();
            // 更新操作辅助
            UpgradeNotifier updateOperator = new UpgradeNotifier();
            updateChecker.check(new UpdateChecker.Listener() {
                @Override
                public void onCheckResult(final UpdateChecker.Status _updateStatus, String _versionName, String _versionContent) {
                    // 根据检查结果做相应的操作
                    if (_updateStatus == UpdateChecker.Status.NORMAL) {
                        GTConfig.instance().hasNewVersion = true;
                        // 新版本
                        updateOperator.showUpgradeDialog(_versionName, _versionContent);
                    } else if (_updateStatus == UpdateChecker.Status.FORCED) {
                        GTConfig.instance().hasNewVersion = true;
                        // 强制升级
                        updateOperator.showForcedUpgradeDialog(_versionName, _versionContent);
                    } else {
                        GTConfig.instance().hasNewVersion = false;
                    }
                }
            });
        } else if (section.equals(StringDecoder.decode("", ""))) {
            Dialog dialog = ActionDialog.showQuitDialog(activity);
            dialog.show();
        } else if (section.equals(StringDecoder.decode("", ""))) {
            handleLoginAction(activity);
        } else if (!section.equals(StringDecoder.decode("", ""))
                && section.equals(StringDecoder.decode("", ""))) {
            if (!NetworkUtils.checkNetworkAndNotify()) {
                return;
            }
            showLoadingDialog(activity);
            MainApplication.getApp().setConfigPresenter(activity, true, new ResultCallback() {
                @Override
                public void onResult(int status, String msg) {
                    BaseActivity baseActivity = ((BaseActivity) AppActivities.getSingleton().currentActivity());
                    if (baseActivity != null) {
                        if (status == 2) {
                            baseActivity.showToastPopWindow(MainApplication.getAppString(R.string.new_config_fail));
                        } else {
                            baseActivity.showToastPopWindow(MainApplication.getAppString(R.string.new_config));
                        }
                    }
                    dismissLoadingDialog();
                    if (MainApplication.getApp().mcPresenter != null) {
                        MainApplication.getApp().mcPresenter.setListener(null);
                        MainApplication.getApp().mcPresenter = null;
                    }
                }

                @Override
                public void onError(int status) {
                    BaseActivity baseActivity = ((BaseActivity) AppActivities.getSingleton().currentActivity());
                    if (baseActivity != null) {
                        baseActivity.showToastPopWindow(MainApplication.getAppString(R.string.new_config));
                    }
                    dismissLoadingDialog();
                    if (MainApplication.getApp().mcPresenter != null) {
                        MainApplication.getApp().mcPresenter.setListener(null);
                        MainApplication.getApp().mcPresenter = null;
                    }
                }
            });
        }
    }

    public final void navigateToPage(FragmentActivity activity, String section, String key, ParamBundle item) {
        String title = item.getString(StringDecoder.decode("", ""));
        if (section.equals(StringDecoder.decode("", ""))) {
            ActivityManager.showDesActivity(activity, key, title);
        } else if (section.equals(StringDecoder.decode("", ""))) {
            ActivityManager.showModifyActivity(activity, key);
        } else if (section.equals(StringDecoder.decode("", ""))) {
            ActivityManager.showPrivacyActivity(activity, key, title, 1);
        } else if (section.equals(StringDecoder.decode("", ""))) {
            ActivityManager.showPrivacyActivity(activity, key, title, 2);
        } else if (section.equals(StringDecoder.decode("", ""))) {
            // 设置里面的公告列表
            ActivityManager.gotoBulletinListActivity(activity);
        } else if (section.equals(StringDecoder.decode("", ""))) {
            if (TimeUtils.isLoggedIn()) {
                ActivityManager.showFeedbackActivity(activity);
            } else {
                ActivityManager.toLoginResult(activity, 204, 2);
            }
        } else if (section.equals(StringDecoder.decode("", ""))) {
            new SettingsMenuHandler().requestPermissionIfNeeded(activity, false);
        } else if (section.equals(StringDecoder.decode("", ""))) {
            if (TimeUtils.isLoggedIn()) {
                ActivityManager.gotoPushManagerActivity(activity);
            } else {
                ActivityManager.toLoginResult(activity, 204, 2);
            }
        } else if (section.equals(StringDecoder.decode("", ""))) {
            if (GTConfig.instance().getAccountType() == 1) {
                ActivityManager.gotoWarnListActivity(activity);
            } else if (GTConfig.instance().getAccountType() == 2) {
                String redirectUrl = StringDecoder.decode("", "");
                openUrlPage(activity, redirectUrl);
            } else {
                ActivityManager.toLoginResult(activity, 202, 2);
            }
        } else if (section.equals(StringDecoder.decode("", ""))) {
            if (TimeUtils.isLoggedIn()) {
                ActivityManager.gotoCalculatorActivity(activity, null);
            } else {
                ActivityManager.toLoginResult(activity, 202, 2);
            }
        } else if (section.equals(StringDecoder.decode("", ""))) {
            if (GTConfig.instance().getAccountType() == 2) {
                String redirectUrl = StringDecoder.decode("", "");
                openUrlPage(activity, redirectUrl);
            } else {
                ActivityManager.showActivityIndex(activity);
            }
        } else if (section.equals(StringDecoder.decode("", ""))) {
            ActivityManager.showMyDeviceActivity(activity);
        } else if (section.equals(StringDecoder.decode("", ""))) {
            if (GTConfig.instance().getAccountType() == 2) {
                String redirectUrl = StringDecoder.decode("", "");
                openUrlPage(activity, redirectUrl);
            } else {
                if (TimeUtils.isLoggedIn()) {
                    ActivityManager.showCouponManagementActivity(activity);
                } else {
                    ActivityManager.toLoginResult(activity, 202, 2);
                }
            }
        }   else if (section.equals(StringDecoder.decode("", ""))) {
            ActivityManager.showAccountCancelActivity(activity);
        } else if (section.equals(StringDecoder.decode("", ""))) {
            ActivityManager.showAboutActivity(activity);
        } else if (section.equals(StringDecoder.decode("", ""))) {
            ActivityManager.showEventCenterActivity(activity);
        } else if (section.equals(StringDecoder.decode("", ""))) {
            ActivityManager.showNetworkActivity(activity);
        } else if (section.equals(StringDecoder.decode("", ""))) {
            ActivityManager.showTransferSettingActivity(activity, 0);
        }
    }

    public void toggleSetting(FragmentActivity activity, ParamBundle item, boolean isChecked) {
        String key = item.getString(StringDecoder.decode("", ""));
        if (key.equals(StringDecoder.decode("", ""))) {
            GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), isChecked);
            if (GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), false)) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        } else if (key.equals(StringDecoder.decode("", ""))) {
            GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), isChecked);
        } else if (key.equals(StringDecoder.decode("", ""))) {
            GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), isChecked);
        } else if (key.equals(StringDecoder.decode("", ""))) {
            GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), isChecked);
        } else if (key.equals(StringDecoder.decode("", ""))) {
            GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), isChecked);
        } else if (key.equals(StringDecoder.decode("", ""))) {
            GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), isChecked);
        } else if (key.equals(StringDecoder.decode("", ""))) {
            GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), isChecked);
        } else if (key.equals(StringDecoder.decode("", ""))) {
            GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), isChecked);
        } else if (key.equals(StringDecoder.decode("", ""))) {
            GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), isChecked);
        }
    }

    public final void handleWebAction(FragmentActivity activity, ParamBundle items, String name) {
        String key = items.getString(StringDecoder.decode("", ""));
        if (key.equals(StringDecoder.decode("", ""))) {
            ActivityManager.showAboutActivity(activity);
        } else if (key.equals(StringDecoder.decode("", ""))) {
            AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            if (GTConfig.instance().getAccountType() == 1) {
                ActivityManager.goToActiveFriends(activity, false);
            } else if (GTConfig.instance().getAccountType() == 2) {
                String redirectUrl = StringDecoder.decode("", "");
                openUrlPage(activity, redirectUrl);
            } else {
                ActivityManager.goToActiveFriends(activity, false);
            }
        } else {
            if (key.equals(StringDecoder.decode("", ""))) {
                String ua = StringDecoder.decode("", "");
                items.putString(StringDecoder.decode("", ""), ua);
                items.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
            ActivityManager.showWebPageActivity(activity, items);
        }
    }

    public final void requestStoragePermission(Activity activity) {
        try {
            if (((BaseActivity) AppActivities.getSingleton().currentActivity()).mAccessStoragePermission == null) {
                ((BaseActivity) AppActivities.getSingleton().currentActivity()).mAccessStoragePermission = new PermissionUtil();
            }
            PermissionUtil permissionManager = ((BaseActivity) AppActivities.getSingleton().currentActivity()).mAccessStoragePermission;
            if (permissionManager.hasPermission(activity, StringDecoder.decode("", ""))) {
                openCustomerService(activity);
            } else {
                permissionManager.requestPermission(activity, StringDecoder.decode("", ""), 1, new PermissionUtil.PermissionResultCallback() {
                    @Override
                    public void onGranted() {
                        startServiceChat(SettingsMenuHandler.this, activity);
                    }

                    @Override
                    public void onDenied() {
                        showSettingsDialog(activity, MainApplication.getAppString(R.string.userhelp_start_tip1));
                    }
                });
            }
        } catch (Exception e) {
            AppLog.logInfo(TAG, StringDecoder.decode("", "") + e.getMessage());
        }
    }

    public void showLoadingDialog(Context activity) {
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = LoadingDialog.createWithTitle(activity, "", "");
            loadingDialog.setCancelable(false);
        }
    }

    public final void handleLoginAction(Activity activity) {
        loadingWearView = (BaseActivity) context;
        if (GTConfig.instance().getAccountType() == 0) {
            GTConfig.instance().setAccountType(1);
            GlobalConstants.ANALYTICS_LOGIN_PAGE = StringDecoder.decode("", "");
            ActivityManager.backLogin(activity,false);
        } else if (loginPresenterNetwork == null || !loginPresenterNetwork.loginStarted) {
            loginPresenterNetwork = new LoginPresenter(activity);
            loginPresenterNetwork.showLoginDialog(activity, new LoginCallback() {
                @Override
                public void onResult(int status, String msg) {
                    loadingWearView.hideLoading();
                    AppLog.logInfo(TAG, StringDecoder.decode("", "") + status);
                    GTConfig.instance().hasShowMain = true;
                    ActivityManager.backLogin(activity,true);
                    if (loginPresenterNetwork != null) {
                        loginPresenterNetwork.disposeLoginRequest();
                        loginPresenterNetwork.setListener(null);
                        loginPresenterNetwork = null;
                    }
                }

                @Override
                public void onItem(Object resultObj) {
                    AppLog.logInfo(TAG, StringDecoder.decode("", "") + resultObj);
                    context.finish();
                    loadingWearView.hideLoading();
                    if (loginPresenterNetwork != null) {
                        loginPresenterNetwork.disposeLoginRequest();
                        loginPresenterNetwork.setListener(null);
                        loginPresenterNetwork = null;
                    }
                }

            });
        } else {
            AppLog.logError(TAG, StringDecoder.decode("", ""));
        }
    }

    public final void openUrlPage(Activity activity, String redirectUrl) {
        LoginDialog dialog = new LoginDialog(activity);
        dialog.show(1, redirectUrl);
    }


    public final void uploadLogFiles(Context context) {
        if (!GTConfig.instance().getLoginName().equals("")) {
            String loginZipFilePath = GTConfig.instance().getRootDirectory() + File.separator + StringDecoder.decode("", "");
            String appLogZipFilePath = GTConfig.instance().getRootDirectory() + File.separator + StringDecoder.decode("", "");
            String mcWearLogSourceDirectory = LogDirectoryManager.rootPath;
            String logUploadApiUrl = ConfigManager.getInstance().config.optString(StringDecoder.decode("", ""));
            LogUploader logUploader = new LogUploader(loginZipFilePath, appLogZipFilePath, mcWearLogSourceDirectory, logUploadApiUrl);
            LoadingDialog loadingDialog = LoadingDialog.createWithTitle(context, "", "");
            logUploader.uploadLogs(GTConfig.instance().getLoginName(), new LogUploader.UploadListener() {
                @Override
                public void onSuccess() {
                    loadingDialog.dismiss();
                    BaseActivity baseActivity = ((BaseActivity) AppActivities.getSingleton().currentActivity());
                    if (baseActivity != null) {
                        baseActivity.showToastPopWindow(StringDecoder.decode("", ""));
                    }
                }

                @Override
                public void onFailure() {
                    loadingDialog.dismiss();
                    BaseActivity baseActivity = ((BaseActivity) AppActivities.getSingleton().currentActivity());
                    if (baseActivity != null) {
                        baseActivity.showToastPopWindow(StringDecoder.decode("", ""));
                    }
                }
            });
        }
    }

    public void showSettingsDialog(Activity activity, String message) {
        PermissionSettingDialog dialog = new PermissionSettingDialog(activity,
                MainApplication.getAppString(R.string.dialog_title_tips1),
                message,
                MainApplication.getAppString(R.string.dialog_btn_setting),
                MainApplication.getAppString(R.string.dialog_btn_setting_reject),
                new widget.common.DialogClickListener() { @Override public void onClick(int which) { onSettingsDialogClick(activity, which); } });
        dialog.show();
    }

    public ArrayList<ChunkBatch> buildColorMenu(ChunkBatch groupBundle) {
        ArrayList<ChunkBatch> groups = new ArrayList<ChunkBatch>();
        ChunkBatch group = new ChunkBatch();
        ParamBundle header = new ParamBundle();
        header.putString(StringDecoder.decode("", ""), "");
        groupBundle.add(header);
        ParamBundle greenUpItem = new ParamBundle();
        greenUpItem.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        greenUpItem.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.greenUp));
        greenUpItem.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        group.add(greenUpItem);
        ParamBundle redUpItem = new ParamBundle();
        redUpItem.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        redUpItem.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.redUp));
        redUpItem.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        group.add(redUpItem);
        groups.add(group);
        return groups;
    }

    public void requestPermissionIfNeeded(Context thisContext, boolean inTradeWindow) {
        if (!inTradeWindow || !TimeUtils.isWithinWindow()) {
            requestStoragePermission((Activity) thisContext);
        }
    }

    public ParamBundle createItem(String title, String type, String sub) {
        ParamBundle kvPair = new ParamBundle();
        kvPair.putString(StringDecoder.decode("", ""), title);
        kvPair.putString(StringDecoder.decode("", ""), type);
        kvPair.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        kvPair.putString(StringDecoder.decode("", ""), "");
        kvPair.putString(StringDecoder.decode("", ""), sub);
        return kvPair;
    }

    public ArrayList<ChunkBatch> buildLanguageMenu(ChunkBatch groupBundle) {
        ArrayList<ChunkBatch> groups = new ArrayList<ChunkBatch>();
        ChunkBatch group = new ChunkBatch();
        ParamBundle header = new ParamBundle();
        header.putString(StringDecoder.decode("", ""), "");
        groupBundle.add(header);
        ParamBundle zhCnItem = new ParamBundle();
        zhCnItem.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        zhCnItem.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.zh_CN));
        zhCnItem.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        group.add(zhCnItem);
        ParamBundle zhTwItem = new ParamBundle();
        zhTwItem.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        zhTwItem.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.zh_TW));
        zhTwItem.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        group.add(zhTwItem);
        ParamBundle enItem = new ParamBundle();
        enItem.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        enItem.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.en));
        enItem.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        group.add(enItem);
        groups.add(group);
        return groups;
    }

    public ArrayList<ChunkBatch> buildMainMenu(ChunkBatch cacheTotalBundle) {
        ArrayList<ChunkBatch> overallGroups = new ArrayList<ChunkBatch>();
        ChunkBatch networkGrp = new ChunkBatch();
        ParamBundle networkHeader = new ParamBundle();
        networkHeader.putString(StringDecoder.decode("", ""), "");
        cacheTotalBundle.add(networkHeader);
        ParamBundle networkSwitch = new ParamBundle();
        networkSwitch.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        networkSwitch.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.system_network_title));
        networkSwitch.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        fillSwitchValue(StringDecoder.decode("", ""), networkSwitch);
        networkGrp.add(networkSwitch);
        if (GTConfig.instance().getAccountType() != 0) {
            if (GTConfig.instance().getAccountType() == 1) {
                ParamBundle changePwdItem = new ParamBundle();
                changePwdItem.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                changePwdItem.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.system_update_password_title));
                changePwdItem.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                networkGrp.add(changePwdItem);
            }
            ParamBundle autoLoginSwitch = new ParamBundle();
            autoLoginSwitch.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            autoLoginSwitch.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.system_auto_login_title));
            autoLoginSwitch.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            fillSwitchValue(StringDecoder.decode("", ""), autoLoginSwitch);
            networkGrp.add(autoLoginSwitch);
            ParamBundle logUploadItem = new ParamBundle();
            logUploadItem.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            logUploadItem.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.system_upload_title));
            logUploadItem.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            networkGrp.add(logUploadItem);
        }
        ParamBundle configUpdateItem = new ParamBundle();
        configUpdateItem.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        configUpdateItem.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.system_upload_config_title));
        configUpdateItem.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        networkGrp.add(configUpdateItem);
        overallGroups.add(networkGrp);
        ChunkBatch appearanceGrp = new ChunkBatch();
        ParamBundle appearanceHeader = new ParamBundle();
        appearanceHeader.putString(StringDecoder.decode("", ""), "");
        cacheTotalBundle.add(appearanceHeader);
        ParamBundle appearanceMenuItem = new ParamBundle();
        appearanceMenuItem.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        appearanceMenuItem.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.system_color_set_title));
        appearanceMenuItem.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        fillDisplayValue(StringDecoder.decode("", ""), appearanceMenuItem);
        appearanceGrp.add(appearanceMenuItem);
        ParamBundle soundSetItem = new ParamBundle();
        soundSetItem.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        soundSetItem.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.system_sound_set_title));
        soundSetItem.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        appearanceGrp.add(soundSetItem);
        if (GTConfig.instance().getAccountType() != 0) {
            ParamBundle stopSetItem = new ParamBundle();
            stopSetItem.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            stopSetItem.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.system_stop_set_title));
            stopSetItem.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            fillDisplayValue(StringDecoder.decode("", ""), stopSetItem);
            appearanceGrp.add(stopSetItem);
        }
        overallGroups.add(appearanceGrp);
        ChunkBatch systemGrp = new ChunkBatch();
        ParamBundle systemHeader = new ParamBundle();
        systemHeader.putString(StringDecoder.decode("", ""), "");
        cacheTotalBundle.add(systemHeader);
        ParamBundle clearCache = new ParamBundle();
        clearCache.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        clearCache.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.system_clear_cache_title));
        clearCache.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        systemGrp.add(clearCache);
        ParamBundle brightness = new ParamBundle();
        brightness.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        brightness.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.system_screen_bright_title));
        brightness.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        fillSwitchValue(StringDecoder.decode("", ""), brightness);
        systemGrp.add(brightness);
        ParamBundle versionUpdate = new ParamBundle();
        versionUpdate.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        versionUpdate.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.system_version_update_title));
        versionUpdate.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        systemGrp.add(versionUpdate);
        ParamBundle currentVersion = new ParamBundle();
        currentVersion.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        currentVersion.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.system_version_title));
        currentVersion.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        systemGrp.add(currentVersion);
        ParamBundle aboutUs = new ParamBundle();
        aboutUs.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        aboutUs.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.system_about_us_title));
        aboutUs.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        systemGrp.add(aboutUs);
        if (GTConfig.instance().getAccountType() == 1) {
            if (ConfigManager.getInstance().isAccountCancelEnabled()) {
                ParamBundle accountCancel = new ParamBundle();
                accountCancel.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                accountCancel.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.system_account_cancel));
                accountCancel.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                systemGrp.add(accountCancel);
            }
            ParamBundle deviceManager = new ParamBundle();
            deviceManager.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            deviceManager.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.system_my_device_title));
            deviceManager.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            systemGrp.add(deviceManager);
        }
        if (GTConfig.instance().getAccountType() != 0) {
            ParamBundle changeLogin = new ParamBundle();
            changeLogin.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            changeLogin.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.system_change_login_title));
            changeLogin.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            systemGrp.add(changeLogin);
            ParamBundle logout = new ParamBundle();
            logout.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            logout.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.system_exit_login_title));
            logout.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            systemGrp.add(logout);
        }
        overallGroups.add(systemGrp);
        return overallGroups;
    }

    public ArrayList<ChunkBatch> buildSoundMenu(ChunkBatch todoGroup) {
        ArrayList<ChunkBatch> soundGroups = new ArrayList<ChunkBatch>();
        ChunkBatch group = new ChunkBatch();
        ParamBundle header = new ParamBundle();
        header.putString(StringDecoder.decode("", ""), "");
        todoGroup.add(header);
        ParamBundle soundItem = new ParamBundle();
        soundItem.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        soundItem.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.system_sound_title));
        soundItem.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        fillSwitchValue(StringDecoder.decode("", ""), soundItem);
        group.add(soundItem);
        ParamBundle shakeItem = new ParamBundle();
        shakeItem.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        shakeItem.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.system_shake_title));
        shakeItem.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        fillSwitchValue(StringDecoder.decode("", ""), shakeItem);
        group.add(shakeItem);
        soundGroups.add(group);
        return soundGroups;
    }

    public ArrayList<ChunkBatch> buildStopMenu(ChunkBatch todoGroup) {
        ArrayList<ChunkBatch> groups = new ArrayList<ChunkBatch>();
        ChunkBatch group = new ChunkBatch();
        ParamBundle header = new ParamBundle();
        header.putString(StringDecoder.decode("", ""), "");
        todoGroup.add(header);
        ParamBundle stopItem1 = new ParamBundle();
        stopItem1.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        stopItem1.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.system_stop_title1));
        stopItem1.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        group.add(stopItem1);
        ParamBundle stopItem2 = new ParamBundle();
        stopItem2.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        stopItem2.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.system_stop_title2));
        stopItem2.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        group.add(stopItem2);
        groups.add(group);
        return groups;
    }

    public ArrayList<ChunkBatch> buildPrivacyMenu(ChunkBatch todoGroup) {
        ArrayList<ChunkBatch> groups = new ArrayList<ChunkBatch>();
        ChunkBatch group = new ChunkBatch();
        ParamBundle header = new ParamBundle();
        header.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        todoGroup.add(header);
        ParamBundle appDesItem = new ParamBundle();
        appDesItem.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        appDesItem.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.system_app_des_title));
        appDesItem.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        group.add(appDesItem);
        ParamBundle privacyItem = new ParamBundle();
        privacyItem.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        privacyItem.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.system_privacy_clause_title));
        privacyItem.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        group.add(privacyItem);
        ParamBundle privacyItem2 = new ParamBundle();
        privacyItem2.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        privacyItem2.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.system_privacy_clause_title2));
        privacyItem2.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        group.add(privacyItem2);
        groups.add(group);
        return groups;
    }

    public ArrayList<ChunkBatch> buildTimeZoneMenu(ChunkBatch todoGroup) {
        ArrayList<ChunkBatch> timeGroups = new ArrayList<ChunkBatch>();
        ChunkBatch commonGroup = new ChunkBatch();
        ParamBundle commonHeader = new ParamBundle();
        commonHeader.putString(StringDecoder.decode("", ""), "");
        todoGroup.add(commonHeader);
        ParamBundle gmt0Item = new ParamBundle();
        gmt0Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        gmt0Item.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.GMT_0));
        gmt0Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        commonGroup.add(gmt0Item);
        ParamBundle gmt8Item = new ParamBundle();
        gmt8Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        gmt8Item.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.GMT_8));
        gmt8Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        commonGroup.add(gmt8Item);
        timeGroups.add(commonGroup);

        ParamBundle allHeader = new ParamBundle();
        allHeader.putString(StringDecoder.decode("", ""), "");
        todoGroup.add(allHeader);

        ChunkBatch allGroup = new ChunkBatch();
        ParamBundle gmt1_12Item = new ParamBundle();
        gmt1_12Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        gmt1_12Item.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.GMT_1_12));
        gmt1_12Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        allGroup.add(gmt1_12Item);
        ParamBundle gmt1_11Item = new ParamBundle();
        gmt1_11Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        gmt1_11Item.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.GMT_1_11));
        gmt1_11Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        allGroup.add(gmt1_11Item);
        ParamBundle gmt1_10Item = new ParamBundle();
        gmt1_10Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        gmt1_10Item.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.GMT_1_10));
        gmt1_10Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        allGroup.add(gmt1_10Item);
        ParamBundle gmt1_9Item = new ParamBundle();
        gmt1_9Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        gmt1_9Item.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.GMT_1_9));
        gmt1_9Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        allGroup.add(gmt1_9Item);
        ParamBundle gmt1_8Item = new ParamBundle();
        gmt1_8Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        gmt1_8Item.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.GMT_1_8));
        gmt1_8Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        allGroup.add(gmt1_8Item);
        ParamBundle gmt1_7Item = new ParamBundle();
        gmt1_7Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        gmt1_7Item.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.GMT_1_7));
        gmt1_7Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        allGroup.add(gmt1_7Item);
        ParamBundle gmt1_6Item = new ParamBundle();
        gmt1_6Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        gmt1_6Item.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.GMT_1_6));
        gmt1_6Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        allGroup.add(gmt1_6Item);
        ParamBundle gmt1_5Item = new ParamBundle();
        gmt1_5Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        gmt1_5Item.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.GMT_1_5));
        gmt1_5Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        allGroup.add(gmt1_5Item);
        ParamBundle gmt1_4Item = new ParamBundle();
        gmt1_4Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        gmt1_4Item.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.GMT_1_4));
        gmt1_4Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        allGroup.add(gmt1_4Item);
        ParamBundle gmt1_3Item = new ParamBundle();
        gmt1_3Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        gmt1_3Item.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.GMT_1_3));
        gmt1_3Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        allGroup.add(gmt1_3Item);
        ParamBundle gmt1_2Item = new ParamBundle();
        gmt1_2Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        gmt1_2Item.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.GMT_1_2));
        gmt1_2Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        allGroup.add(gmt1_2Item);
        ParamBundle gmt1_1Item = new ParamBundle();
        gmt1_1Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        gmt1_1Item.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.GMT_1_1));
        gmt1_1Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        allGroup.add(gmt1_1Item);
        ParamBundle gmt1Item = new ParamBundle();
        gmt1Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        gmt1Item.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.GMT_1));
        gmt1Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        allGroup.add(gmt1Item);
        ParamBundle gmt2Item = new ParamBundle();
        gmt2Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        gmt2Item.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.GMT_2));
        gmt2Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        allGroup.add(gmt2Item);
        ParamBundle gmt3Item = new ParamBundle();
        gmt3Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        gmt3Item.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.GMT_3));
        gmt3Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        allGroup.add(gmt3Item);
        ParamBundle gmt4Item = new ParamBundle();
        gmt4Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        gmt4Item.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.GMT_4));
        gmt4Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        allGroup.add(gmt4Item);
        ParamBundle gmt5Item = new ParamBundle();
        gmt5Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        gmt5Item.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.GMT_5));
        gmt5Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        allGroup.add(gmt5Item);
        ParamBundle gmt6Item = new ParamBundle();
        gmt6Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        gmt6Item.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.GMT_6));
        gmt6Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        allGroup.add(gmt6Item);
        ParamBundle gmt7Item = new ParamBundle();
        gmt7Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        gmt7Item.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.GMT_7));
        gmt7Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        allGroup.add(gmt7Item);
        ParamBundle gmt9Item = new ParamBundle();
        gmt9Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        gmt9Item.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.GMT_9));
        gmt9Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        allGroup.add(gmt9Item);
        ParamBundle gmt10Item = new ParamBundle();
        gmt10Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        gmt10Item.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.GMT_10));
        gmt10Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        allGroup.add(gmt10Item);
        ParamBundle gmt11Item = new ParamBundle();
        gmt11Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        gmt11Item.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.GMT_11));
        gmt11Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        allGroup.add(gmt11Item);
        ParamBundle gmt12Item = new ParamBundle();
        gmt12Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        gmt12Item.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.GMT_12));
        gmt12Item.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        allGroup.add(gmt12Item);
        timeGroups.add(allGroup);
        return timeGroups;
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public final void openCustomerService(Activity activity) {
        GTConfig.instance().saveMyMessage(StringDecoder.decode("", ""), 0);
        RxBus.getInstance().post(StringDecoder.decode("", ""), Boolean.FALSE);
        Map<String, String> customerDefinedInfo = new HashMap<>();
        String uid;
        if (GTConfig.instance().getAccountType() == 0) {
            uid = DeviceUtils.getDeviceId2(activity);
            customerDefinedInfo.put(StringDecoder.decode("", ""), "");
        } else {
            if (GTConfig.instance().mCurLoginPhone.isEmpty()) {
                uid = DeviceUtils.getDeviceId2(activity);
            } else {
                uid = GTConfig.instance().mCurLoginPhone;
            }
            customerDefinedInfo.put(StringDecoder.decode("", ""), GTConfig.instance().mCurLoginPhone);
        }
        customerDefinedInfo.put(StringDecoder.decode("", ""), uid);
        String nickName = ConfigManager.getInstance().getLocalizedString(StringDecoder.decode("", ""));
        String description = String.format(StringDecoder.decode("", ""),nickName,ChannelHelper.channel,ChannelHelper.version, BuildConfig_.getApplicationId(),ChannelHelper.region);
        customerDefinedInfo.put(StringDecoder.decode("", ""), description);
        UdeskConfig.Builder builder = new UdeskConfig.Builder();
        builder.setUserForm(true);
        UdeskSDKManager.getInstance().setNewMessage((notice)->handleUdeskNotice(notice));
        builder.setDefaultUserInfo(customerDefinedInfo);
        UdeskSDKManager.getInstance().entryChat(activity.getApplicationContext(), builder.build(), uid);
    }

    public static void startServiceChat(SettingsMenuHandler handler, Activity activity) {
        handler.openCustomerService(activity);
    }

    public static void handleUdeskNotice(MsgNotice notice) {
        if (notice != null) {
            GTConfig.instance().saveMyMessage(StringDecoder.decode("", ""), 1);
            RxBus.getInstance().post(StringDecoder.decode("", ""), true);
        }
    }

    public static ArrayList<ChunkBatch> loadItemsForKey(ChunkBatch cacheTotalBundle,String url){
        return buildItemsForKey(cacheTotalBundle,url);
    }

    public final void uploadLogs(Activity activity) {
        uploadLogFiles(activity);
    }

    public void setPendingFlag(boolean b) {
        addFlagsEnabled = b;
    }

    public void checkPermissionOnStart(Context context1) {
        requestPermissionIfNeeded(context1,  true);
    }

    public void handleItemClick(FragmentActivity activity, ParamBundle item, String url) {
        context = activity;
        String type = item.getString(StringDecoder.decode("", ""));
        String title = item.getString(StringDecoder.decode("", ""));
        if (type.equals(StringDecoder.decode("", "")) || type.equals(StringDecoder.decode("", ""))) {
            ActivityManager.showSettingActivity(activity, title, url, item.getString(StringDecoder.decode("", "")));
        } else if (type.equals(StringDecoder.decode("", "")) || type.equals(StringDecoder.decode("", ""))) {
            handleMenuAction(activity, title);
        } else if (type.equals(StringDecoder.decode("", ""))) {
            uploadLogs(activity);
        } else if (type.equals(StringDecoder.decode("", ""))) {
            navigateToPage(activity, title, url, item);
        } else if (type.equals(StringDecoder.decode("", ""))) {
            applyConfigChange(activity, title, item.getString(title));
        } else if (type.equals(StringDecoder.decode("", ""))) {
            handleAccountItem(activity, item);
        } else if (type.equals(StringDecoder.decode("", "")) || type.equals(StringDecoder.decode("", ""))||type.equals(StringDecoder.decode("", ""))) {
            handleWebAction(activity, item, url);
        }
    }

    public final void applyConfigChange(FragmentActivity activity, String key, String title) {
        if (key.equals(StringDecoder.decode("", ""))) {
            ColorTheme.getInstance().applyDarkTheme();
            GTConfig.instance().savePrefColorConfig(StringDecoder.decode("", ""));
            activity.finish();
        } else if (key.equals(StringDecoder.decode("", ""))) {
            ColorTheme.getInstance().applyLightTheme();
            GTConfig.instance().savePrefColorConfig(StringDecoder.decode("", ""));
            activity.finish();
        } else if (key.equals(StringDecoder.decode("", ""))) {
            GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), true);
            activity.finish();
        } else if (key.equals(StringDecoder.decode("", ""))) {
            GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), false);
            GTConfig.instance().clearTradeCofig(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            GTConfig.instance().clearTradeCofig(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            activity.finish();
        } else if (key.equals(StringDecoder.decode("", "")) || key.equals(StringDecoder.decode("", "")) || key.equals(StringDecoder.decode("", ""))) {
            if (key.equals(StringDecoder.decode("", ""))) {
                GTConfig.instance().saveLanguage(StringDecoder.decode("", ""));
            } else if (key.equals(StringDecoder.decode("", ""))) {
                GTConfig.instance().saveLanguage(StringDecoder.decode("", ""));
            } else if (key.equals(StringDecoder.decode("", ""))) {
                GTConfig.instance().saveLanguage(StringDecoder.decode("", ""));
            }
            EngineBridge.getInstance().clearKey(GTConfig.instance().getLanguage());

            GTConfig.instance().configureLanguage(activity);
            ConfigManager.getInstance().loadAssets();
            ChartConfig.reset();
            GTConfig.instance().setJpushAliasAndTags(null);
            TownCutActivity townCut = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
            if (townCut != null) {
                townCut.finish();
            }
            SettingActivity geneticAccountActivity = SettingActivity.instance;
            if (geneticAccountActivity != null) {
                geneticAccountActivity.finish();
            }
            ActivityManager.showMainTab(activity, StringDecoder.decode("", ""), 16);
            activity.finish();
        } else {
            String arrayId = key;
            AppLog.debug(StringDecoder.decode("", "") + Integer.valueOf(arrayId));
            EngineBridge.getInstance().setSelection(Integer.valueOf(arrayId));
            TimeFormatter.getInstance().applyTimeZoneOffset(Integer.valueOf(arrayId));
            activity.finish();
        }
    }

    public void handleAccountItem(FragmentActivity activity, ParamBundle item) {
        String url = item.getString(StringDecoder.decode("", ""));
        ConfigManager.getInstance().config.optString(url);
        String type = item.getString(StringDecoder.decode("", ""));
        if (type.equals(StringDecoder.decode("", ""))) {
            new SettingsMenuHandler().requestPermissionIfNeeded(activity,  false);
        }
    }
}
