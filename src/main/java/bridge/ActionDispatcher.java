package bridge;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.WebView;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import app.base4.BaseActivity;
import app.nav.ActivityTaskHelper;
import app.settings2.SettingsMenuHandler;
import app.task.model.ParamBundle;
import app.time2.TimeUtils;
import app.image.Base64ImageDecoder;
import log.AppLog;
import share.image.ShareUtils;
import app.strings.StringDecoder;
import app.product.WebPageFragment;
import app.product.WebPageFragment;
import cache2.RecordCache;
import banner.ActivityBanner;
import ui.share.CopyLinkDialog;
import account3.LoginDialog;

import hyh.ph.bn.R;

import manner.permanent.considerable.dialogue.Wallets;

import org.json.JSONObject;

import sea.cash.often.distinct.MainApplication;

/**
 * JavaScript Action 分发器
 */
public class ActionDispatcher {

    public boolean isEnabled = false;
    public String title = "";
    public String url = "";
    public String imageUrl = "";
    public String content = "";
    public boolean shouldRefresh = false;
    
    /**
     * 分发 JavaScript action
     * @param activity 持有调用的 Activity
     * @param platform 调用方标识
     * @param fragment 网页 Fragment (可为 null)
     * @param webView 系统 WebView (可为 null)
     * @param param 参数 JSON 字符串
     */
    public void dispatchAction(Activity activity, String platform,
                               WebPageFragment fragment,
                               WebView webView, String param) {
        
        AppLog.logInfo(StringDecoder.decode("", ""), StringDecoder.decode("", "") + param + StringDecoder.decode("", ""));
        
        if (activity == null) {
            return;
        }
        
        try {
            JSONObject json = new JSONObject(param);
            String action = json.getString(StringDecoder.decode("", ""));
            
            // 先按 hashCode 匹配 action 得到序号，再按序号分发
            int actionIndex = -1;
            switch (action.hashCode()) {
                case -1719825424:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 2;
                    }
                    break;
                case -1629586251:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 10;
                    }
                    break;
                case -1515114922:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 15;
                    }
                    break;
                case -1496529217:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 27;
                    }
                    break;
                case -1164851287:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 17;
                    }
                    break;
                case -1081306052:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 5;
                    }
                    break;
                case -1012413922:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 13;
                    }
                    break;
                case -995427962:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 20;
                    }
                    break;
                case -910572428:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 18;
                    }
                    break;
                case -869375885:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 28;
                    }
                    break;
                case -869293886:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 12;
                    }
                    break;
                case -773124672:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 24;
                    }
                    break;
                case -690213213:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 0;
                    }
                    break;
                case -284155597:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 31;
                    }
                    break;
                case 71949403:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 14;
                    }
                    break;
                case 103149417:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 1;
                    }
                    break;
                case 260127119:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 29;
                    }
                    break;
                case 276077724:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 16;
                    }
                    break;
                case 423095771:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 8;
                    }
                    break;
                case 463981685:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 22;
                    }
                    break;
                case 606175198:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 11;
                    }
                    break;
                case 661973582:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 23;
                    }
                    break;
                case 776150243:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 9;
                    }
                    break;
                case 954925063:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 6;
                    }
                    break;
                case 1155378948:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 19;
                    }
                    break;
                case 1185563289:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 25;
                    }
                    break;
                case 1260814214:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 32;
                    }
                    break;
                case 1488889058:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 30;
                    }
                    break;
                case 1554454174:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 3;
                    }
                    break;
                case 1707293810:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 21;
                    }
                    break;
                case 1968600364:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 4;
                    }
                    break;
                case 2036233184:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 7;
                    }
                    break;
                case 2143922007:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 26;
                    }
                    break;
                default:
                    break;
            }
            
            switch (actionIndex) {
                case 0:
                    if(!TimeUtils.isLoggedIn()){
                        ActivityManager.showRegister(activity, StringDecoder.decode("", ""));
                    }
                    break;
                case 1:
                    if (!TimeUtils.isLoggedIn()) {
                        ActivityManager.backLogin(activity, true);
                    }
                    break;
                case 2:
                    if (!TimeUtils.isLoggedIn()) {
                        ActivityManager.toLoginResult(activity, 200, 5);
                    }
                    break;
                case 3:
                    if (!TimeUtils.isLoggedIn()) {
                        ActivityManager.backLogin(activity, true);//未登录
                    } else {
                        // 账户类型为2时显示登录对话框
                        if (GTConfig.instance().getAccountType() == 2) {
                            LoginDialog loginDialog = new LoginDialog(activity);
                            loginDialog.showLogin(1, StringDecoder.decode("", ""));
                        } else {
                            ActivityManager.showDeposit(activity, 0);//直接进入充值提现
                        }
                    }
                    break;
                case 4:
                    if (!TimeUtils.isLoggedIn()) {
                        ActivityManager.backLogin(activity, true);//未登录
                    } else {
                        // 账户类型为2时显示登录对话框
                        if (GTConfig.instance().getAccountType() == 2) {
                            LoginDialog loginDialog = new LoginDialog(activity);
                            loginDialog.showLogin(1, StringDecoder.decode("", ""));
                        } else {
                            ActivityManager.toKycActivity(activity);//验证资料
                        }
                    }
                    break;
                case 5:
                    ActivityManager.showMainTabTop(activity, StringDecoder.decode("", ""), 0);
                    break;
                case 6:
                    ActivityManager.showMainTabTop(activity, StringDecoder.decode("", ""), 0);
                    break;
                case 7:
                case 8:
                    ActivityManager.showMainTabTop(activity, StringDecoder.decode("", ""), 0);
                    break;
                case 9:
                    ActivityManager.showDrawListActivity(activity, StringDecoder.decode("", ""));
                    break;
                case 10:
                    if (!TimeUtils.isLoggedIn()) {
                        ActivityManager.backLogin(activity, true);//未登录
                    } else {
                        if (GTConfig.instance().getAccountType() == 2) {
                            LoginDialog loginDialog = new LoginDialog(activity);
                            loginDialog.showLogin(1, StringDecoder.decode("", ""));
                        } else {
                            ActivityManager.showToDraw(activity, null, null);//直接进入提现
                        }
                    }
                    break;
                case 11:
                    new SettingsMenuHandler().checkPermissionOnStart(activity);
                    if (json.has(StringDecoder.decode("", "")) && json.getString(StringDecoder.decode("", "")).equals("1")) {
                        activity.finish();
                    }
                    break;
                case 12:
                    activity.finish();
                    break;
                case 13:
                    // 如果回退到首页则退出web
                    if (fragment != null) {
                        if (webView != null) {
                            if (webView.canGoBack()) {
                                webView.goBack();
                            } else {
                                activity.finish();
                            }
                        } else if (fragment.webView != null) {
                            if (fragment.webView.canGoBack()) {
                                fragment.webView.goBack();
                            } else {
                                activity.finish();
                            }
                        }
                    }
                    break;
                case 14:
                    if (json.has(StringDecoder.decode("", "")) && json.getString(StringDecoder.decode("", "")).contains(StringDecoder.decode("", ""))) {
                        new ActivityBanner(activity).show(true);
                    }
                    break;
                case 15:
                    if (json.has(StringDecoder.decode("", ""))) {
                        JSONObject ios_data = json.getJSONObject(StringDecoder.decode("", ""));
                        String shareTitle = ios_data.getString(StringDecoder.decode("", ""));
                        json.getJSONObject(StringDecoder.decode("", "")).getString(StringDecoder.decode("", ""));
                        json.getJSONObject(StringDecoder.decode("", "")).getString(StringDecoder.decode("", ""));
                        json.getJSONObject(StringDecoder.decode("", "")).getString(StringDecoder.decode("", ""));
                        CopyLinkDialog copyLinkDialog = new CopyLinkDialog(activity, shareTitle);
                        copyLinkDialog.show();
                    }
                    break;
                case 16:
                    if (json.has(StringDecoder.decode("", "")) && json.getJSONObject(StringDecoder.decode("", "")).has(StringDecoder.decode("", "")) && json.getJSONObject(StringDecoder.decode("", "")).getBoolean(StringDecoder.decode("", ""))) {
                        String base64Image = json.getJSONObject(StringDecoder.decode("", "")).getString(StringDecoder.decode("", ""));
                        String shareUrl = json.getJSONObject(StringDecoder.decode("", "")).getString(StringDecoder.decode("", "")) + "\n" + json.getJSONObject(StringDecoder.decode("", "")).getString(StringDecoder.decode("", ""));
                        if (!TextUtils.isEmpty(base64Image)) {
                            ShareUtils.shareText(activity, base64Image, shareUrl);
                            return;
                        }
                        String shareDefaultImage = json.getJSONObject(StringDecoder.decode("", "")).getString(StringDecoder.decode("", ""));
                        String shareIconUrl = json.getJSONObject(StringDecoder.decode("", "")).getString(StringDecoder.decode("", ""));
                        Bitmap bitmap = Base64ImageDecoder.decodeBase64Bitmap(shareDefaultImage);
                        if (!TextUtils.isEmpty(shareDefaultImage) && !TextUtils.isEmpty(shareIconUrl)) {
                            ShareUtils.shareImageFromUrl(activity, bitmap, shareIconUrl, shareUrl);
                        }
                    }
                    break;
                case 17:
                    ActivityManager.showMainTabTop(activity, StringDecoder.decode("", ""), 0);
                    break;
                case 18:
                    ActivityManager.goToActiveFriends(activity, false);
                    break;
                case 19:
                    ActivityManager.ShowAccountGradeActivity(activity);
                    break;
                case 20:
                    if (json.has(StringDecoder.decode("", "")) && fragment != null) {
                        if (json.getJSONObject(StringDecoder.decode("", "")).has(StringDecoder.decode("", ""))) {
                            fragment.historyDepth = json.getJSONObject(StringDecoder.decode("", "")).getInt(StringDecoder.decode("", ""));
                        }
                        if (json.getJSONObject(StringDecoder.decode("", "")).has(StringDecoder.decode("", ""))) {
                            if (json.getJSONObject(StringDecoder.decode("", "")).getInt(StringDecoder.decode("", "")) == 1) {
                                fragment.showDepositTip();
                            }
                        } else {
                            fragment.hideDepositTip();
                        }
                    }
                    break;
                case 21:
                    if (json.has(StringDecoder.decode("", "")) && fragment != null && json.getJSONObject(StringDecoder.decode("", "")).has(StringDecoder.decode("", ""))) {
                        int code;
                        String msg;
                        if (json.getJSONObject(StringDecoder.decode("", "")).has(StringDecoder.decode("", ""))) {
                            code = json.getJSONObject(StringDecoder.decode("", "")).getInt(StringDecoder.decode("", ""));
                            msg = json.getJSONObject(StringDecoder.decode("", "")).getString(StringDecoder.decode("", ""));
                        } else {
                            code = json.getJSONObject(StringDecoder.decode("", "")).getInt(StringDecoder.decode("", ""));
                            msg = "";
                        }
                        fragment.onLoadError(code, msg);
                        if (json.getJSONObject(StringDecoder.decode("", "")).has(StringDecoder.decode("", ""))) {
                            fragment.chartId = json.getJSONObject(StringDecoder.decode("", "")).getInt(StringDecoder.decode("", ""));
                        }
                    }
                    break;
                case 22:
                    isEnabled = json.getJSONObject(StringDecoder.decode("", "")).getBoolean(StringDecoder.decode("", ""));
                    AppLog.info(StringDecoder.decode("", ""));
                    title = json.getJSONObject(StringDecoder.decode("", "")).getString(StringDecoder.decode("", ""));
                    url = json.getJSONObject(StringDecoder.decode("", "")).getString(StringDecoder.decode("", ""));
                    imageUrl = json.getJSONObject(StringDecoder.decode("", "")).getString(StringDecoder.decode("", ""));
                    content = json.getJSONObject(StringDecoder.decode("", "")).getString(StringDecoder.decode("", ""));
                    break;
                case 23:
                    if (GTConfig.instance().getAccountType() == 1) {
                        if (platform.equals(StringDecoder.decode("", ""))) {
                            ActivityTaskHelper.claimFlaggedTask(activity, StringDecoder.decode("", ""), 4);
                        } else {
                            ActivityTaskHelper.claimFlaggedTask(activity, StringDecoder.decode("", ""), 8);
                        }
                    }
                    break;
                case 24:
                    if (json.has(StringDecoder.decode("", "")) && json.getJSONObject(StringDecoder.decode("", "")).has(StringDecoder.decode("", ""))) {
                        int quoteId = json.getJSONObject(StringDecoder.decode("", "")).getInt(StringDecoder.decode("", ""));
                        ParamBundle b = RecordCache.getInstance().getItemById(quoteId);
                        if (b == null || b.getInt(StringDecoder.decode("", "")) == 0) {
                            ((BaseActivity) activity).showToastPopWindow(MainApplication.getAppString(R.string.bulletin_quote_tips));
                        } else {
                            ActivityManager.showChartActivity(activity, quoteId, b.getInt(StringDecoder.decode("", "")), 0, null);
                        }
                    }
                    break;
                case 25:
                    shouldRefresh = true;
                    break;
                case 26:
                    if (json.has(StringDecoder.decode("", "")) && json.getJSONObject(StringDecoder.decode("", "")).has(StringDecoder.decode("", ""))) {
                        String taskUrl = json.getJSONObject(StringDecoder.decode("", "")).getString(StringDecoder.decode("", ""));
                        String taskTitle = json.getJSONObject(StringDecoder.decode("", "")).getString(StringDecoder.decode("", ""));
                        ParamBundle param2 = new ParamBundle();
                        param2.putString(StringDecoder.decode("", ""), taskUrl);
                        param2.putString(StringDecoder.decode("", ""), taskTitle);
                        ActivityManager.showWebPageActivity(activity, param2);
                    }
                    break;
                case 27:
                    ActivityManager.showCouponManagementActivity(activity);
                    break;
                case 28:
                    if (json.has(StringDecoder.decode("", "")) && json.getJSONObject(StringDecoder.decode("", "")).has(StringDecoder.decode("", ""))) {
                        int chatId = json.getJSONObject(StringDecoder.decode("", "")).getInt(StringDecoder.decode("", ""));
                        ParamBundle chatParam = new ParamBundle();
                        chatParam.putInt(StringDecoder.decode("", ""), chatId);
                        ActivityManager.showChatDetailActivity(activity, chatParam);
                    }
                    break;
                case 29:
                    if (json.has(StringDecoder.decode("", "")) && fragment != null && json.getJSONObject(StringDecoder.decode("", "")).has(StringDecoder.decode("", ""))) {
                        String rightText = json.getJSONObject(StringDecoder.decode("", "")).optString(StringDecoder.decode("", ""));
                        String rightIcon = json.getJSONObject(StringDecoder.decode("", "")).optString(StringDecoder.decode("", ""));
                        String icon = json.getJSONObject(StringDecoder.decode("", "")).optString(StringDecoder.decode("", ""));
                        if (fragment != null) {
                            fragment.setTitleBar(rightText, rightIcon, icon);
                        }
                    }
                    break;
                case 30:
                    if (fragment != null) {
                        fragment.backPending=true;
                    }
                    break;
                case 31:
                    if (GTConfig.instance().getAccountType() == 2) {
                        showDialog(activity, StringDecoder.decode("", ""));
                    } else {
                        ActivityManager.showActivityIndex(activity);
                    }
                    break;
                case 32:
                    ActivityManager.showTransferActivity(activity, Wallets.WalletType.NORMAL);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            AppLog.logInfo(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
        }
    }
    
    /**
     * 分发 WebPageFragment 的 JavaScript action
     */
    public void dispatchLegacyAction(Activity activity, String platform,
                                     WebPageFragment legacyFragment,
                                     WebView webView, String param) {
        AppLog.logInfo(StringDecoder.decode("", ""), StringDecoder.decode("", "") + param + StringDecoder.decode("", ""));
        
        if (activity == null) {
            return;
        }
        
        try {
            JSONObject json = new JSONObject(param);
            String action = json.getString(StringDecoder.decode("", ""));
            
            // 先按 hashCode 匹配 action 得到序号，再按序号分发
            int actionIndex = -1;
            switch (action.hashCode()) {
                case -1719825424:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 2;
                    }
                    break;
                case -1629586251:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 8;
                    }
                    break;
                case -1515114922:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 13;
                    }
                    break;
                case -1496529217:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 25;
                    }
                    break;
                case -1164851287:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 15;
                    }
                    break;
                case -1081306052:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 5;
                    }
                    break;
                case -1012413922:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 11;
                    }
                    break;
                case -995427962:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 18;
                    }
                    break;
                case -910572428:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 16;
                    }
                    break;
                case -869293886:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 10;
                    }
                    break;
                case -773124672:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 22;
                    }
                    break;
                case -690213213:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 0;
                    }
                    break;
                case -284155597:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 28;
                    }
                    break;
                case 71949403:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 12;
                    }
                    break;
                case 103149417:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 1;
                    }
                    break;
                case 260127119:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 26;
                    }
                    break;
                case 276077724:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 14;
                    }
                    break;
                case 463981685:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 20;
                    }
                    break;
                case 606175198:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 9;
                    }
                    break;
                case 661973582:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 21;
                    }
                    break;
                case 954925063:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 6;
                    }
                    break;
                case 1155378948:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 17;
                    }
                    break;
                case 1185563289:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 23;
                    }
                    break;
                case 1488889058:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 27;
                    }
                    break;
                case 1554454174:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 3;
                    }
                    break;
                case 1707293810:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 19;
                    }
                    break;
                case 1968600364:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 4;
                    }
                    break;
                case 2036233184:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 7;
                    }
                    break;
                case 2143922007:
                    if (action.equals(StringDecoder.decode("", ""))) {
                        actionIndex = 24;
                    }
                    break;
                default:
                    break;
            }
            
            switch (actionIndex) {
                case 0:
                    if(!TimeUtils.isLoggedIn()){
                        ActivityManager.showRegister(activity, StringDecoder.decode("", ""));
                    }
                    break;
                case 1:
                    if (!TimeUtils.isLoggedIn()) {
                        ActivityManager.backLogin(activity, true);
                    }
                    break;
                case 2:
                    if (!TimeUtils.isLoggedIn()) {
                        ActivityManager.toLoginResult(activity, 200, 5);
                    }
                    break;
                case 3:
                    if (!TimeUtils.isLoggedIn()) {
                        ActivityManager.backLogin(activity, true);//未登录
                    } else {
                        // 账户类型为2时显示登录对话框
                        if (GTConfig.instance().getAccountType() == 2) {
                            LoginDialog loginDialog = new LoginDialog(activity);
                            loginDialog.showLogin(1, StringDecoder.decode("", ""));
                        } else {
                            ActivityManager.showDeposit(activity, 0);//直接进入充值提现
                        }
                    }
                    break;
                case 4:
                    if (!TimeUtils.isLoggedIn()) {
                        ActivityManager.backLogin(activity, true);//未登录
                    } else {
                        // 账户类型为2时显示登录对话框
                        if (GTConfig.instance().getAccountType() == 2) {
                            LoginDialog loginDialog = new LoginDialog(activity);
                            loginDialog.showLogin(1, StringDecoder.decode("", ""));
                        } else {
                            ActivityManager.toKycActivity(activity);//验证资料
                        }
                    }
                    break;
                case 5:
                    ActivityManager.showMainTabTop(activity, StringDecoder.decode("", ""), 0);
                    break;
                case 6:
                    ActivityManager.showMainTabTop(activity, StringDecoder.decode("", ""), 0);
                    break;
                case 7:
                    ActivityManager.showMainTabTop(activity, StringDecoder.decode("", ""), 0);
                    break;
                case 8:
                    if (!TimeUtils.isLoggedIn()) {
                        ActivityManager.backLogin(activity, true);//未登录
                    } else {
                        if (GTConfig.instance().getAccountType() == 2) {
                            LoginDialog loginDialog = new LoginDialog(activity);
                            loginDialog.showLogin(1, StringDecoder.decode("", ""));
                        } else {
                            ActivityManager.showToDraw(activity, null, null);//直接进入提现
                        }
                    }
                    break;
                case 9:
                    new SettingsMenuHandler().checkPermissionOnStart(activity);
                    if (json.has(StringDecoder.decode("", "")) && json.getString(StringDecoder.decode("", "")).equals("1")) {
                        activity.finish();
                    }
                    break;
                case 10:
                    activity.finish();
                    break;
                case 11:
                    if (legacyFragment != null) {
                        if (webView != null) {
                            if (webView.canGoBack()) {
                                webView.goBack();
                            } else {
                                activity.finish();
                            }
                        } else if (legacyFragment.webView != null) {
                            if (legacyFragment.webView.canGoBack()) {
                                legacyFragment.webView.goBack();
                            } else {
                                activity.finish();
                            }
                        }
                    }
                    break;
                case 12:
                    if (json.has(StringDecoder.decode("", "")) && json.getString(StringDecoder.decode("", "")).contains(StringDecoder.decode("", ""))) {
                        new ActivityBanner(activity).show(true);
                    }
                    break;
                case 13:
                    if (json.has(StringDecoder.decode("", ""))) {
                        JSONObject android_data = json.getJSONObject(StringDecoder.decode("", ""));
                        String shareTitle = android_data.getString(StringDecoder.decode("", ""));
                        json.getJSONObject(StringDecoder.decode("", "")).getString(StringDecoder.decode("", ""));
                        json.getJSONObject(StringDecoder.decode("", "")).getString(StringDecoder.decode("", ""));
                        json.getJSONObject(StringDecoder.decode("", "")).getString(StringDecoder.decode("", ""));
                        CopyLinkDialog copyLinkDialog = new CopyLinkDialog(activity, shareTitle);
                        copyLinkDialog.show();
                    }
                    break;
                case 14:
                    if (json.has(StringDecoder.decode("", "")) && json.getJSONObject(StringDecoder.decode("", "")).has(StringDecoder.decode("", "")) && json.getJSONObject(StringDecoder.decode("", "")).getBoolean(StringDecoder.decode("", ""))) {
                        String base64Image = json.getJSONObject(StringDecoder.decode("", "")).getString(StringDecoder.decode("", ""));
                        String shareUrl = json.getJSONObject(StringDecoder.decode("", "")).getString(StringDecoder.decode("", "")) + "\n" + json.getJSONObject(StringDecoder.decode("", "")).getString(StringDecoder.decode("", ""));
                        if (!TextUtils.isEmpty(base64Image)) {
                            ShareUtils.shareText(activity, base64Image, shareUrl);
                            return;
                        }
                        String shareDefaultImage = json.getJSONObject(StringDecoder.decode("", "")).getString(StringDecoder.decode("", ""));
                        String shareIconUrl = json.getJSONObject(StringDecoder.decode("", "")).getString(StringDecoder.decode("", ""));
                        Bitmap bitmap = Base64ImageDecoder.decodeBase64Bitmap(shareDefaultImage);
                        if (!TextUtils.isEmpty(shareDefaultImage) && !TextUtils.isEmpty(shareIconUrl)) {
                            ShareUtils.shareImageFromUrl(activity, bitmap, shareIconUrl, shareUrl);
                        }
                    }
                    break;
                case 15:
                    ActivityManager.showMainTabTop(activity, StringDecoder.decode("", ""), 0);
                    break;
                case 16:
                    ActivityManager.goToActiveFriends(activity, false);
                    break;
                case 17:
                    ActivityManager.ShowAccountGradeActivity(activity);
                    break;
                case 18:
                    if (json.has(StringDecoder.decode("", "")) && legacyFragment != null) {
                        if (json.getJSONObject(StringDecoder.decode("", "")).has(StringDecoder.decode("", ""))) {
                            legacyFragment.navigationCount = json.getJSONObject(StringDecoder.decode("", "")).getInt(StringDecoder.decode("", ""));
                        }
                    }
                    break;
                case 19:
                    json.has(StringDecoder.decode("", ""));
                    break;
                case 20:
                    isEnabled = json.getJSONObject(StringDecoder.decode("", "")).getBoolean(StringDecoder.decode("", ""));
                    AppLog.info(StringDecoder.decode("", ""));
                    title = json.getJSONObject(StringDecoder.decode("", "")).getString(StringDecoder.decode("", ""));
                    url = json.getJSONObject(StringDecoder.decode("", "")).getString(StringDecoder.decode("", ""));
                    imageUrl = json.getJSONObject(StringDecoder.decode("", "")).getString(StringDecoder.decode("", ""));
                    content = json.getJSONObject(StringDecoder.decode("", "")).getString(StringDecoder.decode("", ""));
                    break;
                case 21:
                    if (GTConfig.instance().getAccountType() == 1) {
                        if (platform.equals(StringDecoder.decode("", ""))) {
                            ActivityTaskHelper.claimFlaggedTask(activity, StringDecoder.decode("", ""), 4);
                        } else {
                            ActivityTaskHelper.claimFlaggedTask(activity, StringDecoder.decode("", ""), 8);
                        }
                    }
                    break;
                case 22:
                    if (json.has(StringDecoder.decode("", "")) && json.getJSONObject(StringDecoder.decode("", "")).has(StringDecoder.decode("", ""))) {
                        int quoteId = json.getJSONObject(StringDecoder.decode("", "")).getInt(StringDecoder.decode("", ""));
                        ParamBundle b = RecordCache.getInstance().getItemById(quoteId);
                        if (b == null || b.getInt(StringDecoder.decode("", "")) == 0) {
                            ((BaseActivity)activity).showToastPopWindow(MainApplication.getAppString(R.string.bulletin_quote_tips));
                        } else {
                            ActivityManager.showChartActivity(activity, quoteId, b.getInt(StringDecoder.decode("", "")), 0, null);
                        }
                    }
                    break;
                case 23:
                    shouldRefresh = true;
                    break;
                case 24:
                    if (json.has(StringDecoder.decode("", "")) && json.getJSONObject(StringDecoder.decode("", "")).has(StringDecoder.decode("", ""))) {
                        String taskUrl = json.getJSONObject(StringDecoder.decode("", "")).getString(StringDecoder.decode("", ""));
                        String taskTitle = json.getJSONObject(StringDecoder.decode("", "")).getString(StringDecoder.decode("", ""));
                        ParamBundle param2 = new ParamBundle();
                        param2.putString(StringDecoder.decode("", ""), taskUrl);
                        param2.putString(StringDecoder.decode("", ""), taskTitle);
                        ActivityManager.showWebPageActivity(activity, param2);
                    }
                    break;
                case 25:
                    ActivityManager.showCouponManagementActivity(activity);
                    break;
                case 26:
                    if (json.has(StringDecoder.decode("", "")) && legacyFragment != null && json.getJSONObject(StringDecoder.decode("", "")).has(StringDecoder.decode("", ""))) {
                        json.getJSONObject(StringDecoder.decode("", "")).optString(StringDecoder.decode("", ""));
                        json.getJSONObject(StringDecoder.decode("", "")).optString(StringDecoder.decode("", ""));
                        json.getJSONObject(StringDecoder.decode("", "")).optString(StringDecoder.decode("", ""));
                    }
                    break;
                case 27:
                    if (legacyFragment != null) {
                        legacyFragment.pendingReload = true;
                    }
                    break;
                case 28:
                    if (GTConfig.instance().getAccountType() == 2) {
                        showDialog(activity, StringDecoder.decode("", ""));
                    } else {
                        ActivityManager.showActivityIndex(activity);
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            AppLog.logInfo(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
        }
    }
    
    /**
     * 显示登录对话框
     */
    public final void showDialog(Activity activity, String message) {
        LoginDialog loginDialog = new LoginDialog(activity);
        loginDialog.showLogin(1, message);
    }
    
    /**
     * 检查 Activity 是否无效
     */
    public boolean isActivityInvalid(Activity activity, String param) {
        return activity == null || activity.isFinishing();
    }
}
