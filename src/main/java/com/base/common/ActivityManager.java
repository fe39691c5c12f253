package com.base.common;

import again.among.membership.UserInfoEditActivity;
import again.approval.highly.slight.OrderDialogActivity;
import again.approval.market.catholic.CloseOrderActivity;
import again.approval.terrible.famous.AccountGradeCouponActivity;
import again.biological.vision.PropertyActivity;
import again.craft.cash.PrideVoAddActivity;
import again.craft.port.likely.HomeEventDetailActivity;
import again.craft.port.marriage.CardInfoActivity;
import again.craft.silent.exposure.FloatAddActivity;
import again.craft.silent.ill.UserInfoActivity;
import again.craft.transfer.manage.BarrelCampusActivity;
import again.impose.red.PushManagerActivity;
import again.middle.therapy.PendingOrderModifyActivity;
import again.one.shelter.success.HistoryActivity;
import again.reaction.service.CalculatorActivity;
import again.reaction.wise.connection.IndicatorSelectActivity;

import am.investigator.academic.grant.BulletinListActivity;
import am.investigator.academic.pregnant.FeedbackActivity;
import am.investigator.back.okay.TownCutActivity;
import am.investigator.confusion.AnalysisDetailActivity;
import am.investigator.soft.tonight.OrderModifyActivity;
import am.minority.among.fresh.DepoListActivity;
import am.minority.region.son.ModifyResultActivity;
import am.minority.sad.least.OnKeyCloseActivity;
import am.proposed.around.NewsDetailActivity;
import am.proposed.earn.ActivityExchangeActivity;
import am.proposed.earn.WebActivity;
import am.shadow.afternoon.negative.UtListActivity;
import am.shadow.several.approve.CalbeTixActivity;
import am.shadow.wood.analyst.EventCenterActivity;
import am.shadow.write.light.AboutCustomActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.account.AccountApi;
import app.base4.BaseActivity;
import app.batch.ChunkBatch;
import cache2.RecordCache;
import app.callback.ResultCallback;
import app.config2.ConfigManager;
import app.dialog8.ActionDialog;
import engine.bridge.EngineBridge;
import app.json.JsonUtils;
import app.auth.RealNameAccount;
import app.stats.Callback2;
import log.AppLog;
import app.settings2.SettingsMenuHandler;
import app.task.model.ParamBundle;
import ui.permission.PermissionSettingDialog;
import app.settings.PaymentSettings;
import app.strings.StringDecoder;
import app.ui2.ToastHelper;
import tracking.EventTracker;
import widget.common.DialogClickListener;
import widget.common.LoadingDialog;

import com.base.act.ComWelcomeActivity;
import com.libs.base.AppActivities;
import com.libs.base.PermissionUtil;

import european.investigate.LossDetailActivity;
import european.investigate.matter.soldier.AboutUsActivity;
import european.investment.ceiling.terrible.TransferActivity;
import european.investment.chase.difficult.AccountGradeRewardActivity;
import european.investment.chase.minority.CommunityQuestionActivity;
import european.problem.cake.form.ConfirmTreeActivity;
import european.problem.cake.worry.RiskAssessmentActivity;
import european.situation.ActivityIndexActivity;
import european.staff.rain.MyDeviceActivity;
import european.staff.shelter.cost.DepoIndexDrawActivity;

import hyh.ph.bn.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Timer;
import java.util.TimerTask;

import manner.carefully.poet.video.IslandAmericanActivity;
import manner.college.hire.prisoner.CouponManagementActivity;
import manner.college.responsible.focus.PendingDetailActivity;
import manner.estate.breakfast.flee.DrawUtAddressListActivity;
import manner.jewish.host.wing.LargeOpenActivity;
import manner.jewish.impact.conviction.EgpayWebPageActivity;
import manner.observer.HomeMoreActivity;
import manner.observer.ask.OnKeyModifyActivity;
import manner.permanent.ask.page.PositionDetailActivity;
import manner.permanent.considerable.dialogue.Wallets;
import manner.permanent.refer.mr.DescriptionActivity;
import manner.permanent.shower.okay.DepoUtDrawActivity;
import manner.resistance.DepositCryptoActivity;
import manner.resistance.branch.but.FeedbackRecordDetailActivity;
import manner.spiritual.glance.TransferSettingActivity;
import manner.spiritual.scared.handful.DepositResultActivity;

import nor.bench.board.NewListActivity;
import nor.bench.but.KycInfoActivity;
import nor.critical.entrance.DrawUtAddressAddActivity;
import nor.fellow.member.ProductSelectActivity;
import nor.fellow.technique.UserBackInfoActivity;
import nor.stomach.pool.mall.UserEmailActivity;
import nor.stomach.pool.smoke.DepositActivity;
import nor.stomach.shrug.tap.SearchActivity;
import nor.surprise.dialogue.poetry.PrivacyActivity;
import nor.surprise.shit.combination.RegisterActivity;
import nor.volunteer.chase.permanent.OrderDetailsActivity;
import nor.volunteer.make.widely.NetworkActivity;

import org.json.JSONObject;

import sea.background.cheek.center.OrderActivity;
import sea.background.refer.HelpActivity;
import sea.background.teen.emphasize.ChatDetailActivity;
import sea.background.tight.laboratory.FloatSettingActivity;
import sea.but.ally.coverage.DepositEgpayErrorActivity;
import sea.but.ally.witness.DepoDrawActivity;
import sea.cash.CommunityDetailActivity;
import sea.cash.institutional.loss.RiskResultActivity;
import sea.cash.often.distinct.MainApplication;
import sea.cash.often.distinct.SpaceViolentActivity;
import sea.cash.often.encounter.MotionEntryActivity;
import sea.tonight.smooth.include.BasketballPourActivity;

import tissue.income.engineering.day.WalletActivity;
import tissue.income.engineering.touch.DealRecordResponse;
import tissue.income.health.national.EditOptionalActivity;
import tissue.income.presentation.screen.PaymentOrderResponse;
import tissue.income.producer.basis.WebPageActivity;
import tissue.income.producer.basis.WarnActivity;
import tissue.income.producer.only.CouponDetailsActivity;
import tissue.project.contribution.WarnListActivity;
import tissue.project.contribution.any.SettingActivity;
import client.module.feedback.record.FeedbackRecordListActivity;
import tissue.project.your.modify.OnKeyPositionActivity;
import tissue.teaching.chart.its.TransferDetailActivity;
import tissue.teaching.shirt.equal.RiskAssessmentGuideActivity;
import tissue.teaching.slave.flee.AccountGradeActivity;

public class ActivityManager {
    public static String TAG = StringDecoder.decode("", "");

    // jump to message details page
    public static void NotificOpen(Context context, String u3dData, JSONObject jsonObject) {
        try {
            GTConfig.instance().hasNotify = true;
            Activity activity = AppActivities.getSingleton().currentActivity();
            if (activity != null) {
                AppLog.logInfo(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                ParamBundle bundle = new ParamBundle();
                JsonUtils.addNestedJsonFields(bundle, jsonObject);
                String url_type = bundle.getString(StringDecoder.decode("", ""));
                if (url_type.equals(StringDecoder.decode("", ""))) {
                    GTConfig.instance().saveMyMessage(StringDecoder.decode("", ""), 0);
                    SettingsMenuHandler settingsMenuHandler = new SettingsMenuHandler();
                    settingsMenuHandler.checkPermissionOnStart(activity);
                } else {
                    String url = bundle.getString(StringDecoder.decode("", ""));
                    bundle.putString(StringDecoder.decode("", ""), url);
                    bundle.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.system_message_details));
                    showWebPageActivity(activity, bundle);

                    if (activity instanceof WebPageActivity) {
                        activity.finish();
                    }
                }
            } else {
                try {
                    AppLog.logInfo(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    Intent launch = context.getPackageManager().getLaunchIntentForPackage(MainApplication.getApp().getPackageName());
                    launch.setFlags(270532608);
                    launch.putExtra(StringDecoder.decode("", ""), 15);
                    if (ConfigManager.getInstance().getThrottleLevel() != 0) {
                        launch.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    } else {
                        launch.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    }
                    launch.putExtra(StringDecoder.decode("", ""), u3dData);
                    launch.putExtra(StringDecoder.decode("", ""), jsonObject.toString());
                    context.startActivity(launch);
                } catch (Exception e) {
                    if (context instanceof BaseActivity) {
                        ((BaseActivity) context).showToastPopWindow(MainApplication.getAppString(R.string.not_installed));
                    }
                }
            }
        } catch (Exception e) {
            AppLog.logInfo(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
        }
    }

    public static void ShowAccountGradeActivity(Context context) {
        if (AppActivities.getSingleton().currentActivity() instanceof AccountGradeActivity) {
            return;
        }

        Intent intent = new Intent(context, AccountGradeActivity.class);
        context.startActivity(intent);
    }

    public static void ShowAccountGradeCouponActivity(Context context, int cid, int grade) {
        Intent intent = new Intent(context, AccountGradeCouponActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), cid);
        intent.putExtra(StringDecoder.decode("", ""), grade);
        context.startActivity(intent);
    }

    public static void ShowAccountGradeRewardActivity(Context context, int grade) {
        Intent intent = new Intent(context, AccountGradeRewardActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), grade);
        context.startActivity(intent);
    }

    public static void backLogin(Activity activity, boolean isFinish) {
        backLogin(activity, isFinish, 0);
    }

    public static void backLogin(final Activity activity, final boolean isFinish, final int from) {
        AppLog.logDebug("", StringDecoder.decode("", ""));
        if (!GTConfig.instance().hasShowMain) {
            return;
        }

        GTConfig.instance().hasShowMain = false;

        LoadingDialog.showUncancelable(activity);

        if (GTConfig.instance().mLastAccountType != 0) {
            EngineBridge.getInstance().setState(1);
        }
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (activity == null) {
                            return;
                        }
                        LoadingDialog.dismissCurrent();
                        Intent it = new Intent(activity, ConfirmTreeActivity.class);
                        it.putExtra(StringDecoder.decode("", ""), from);
                        it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(it);
                        if (isFinish) {
                            AppActivities.getSingleton().popAllActivityExceptOne(ConfirmTreeActivity.class.getSimpleName());
                        }
                    }
                });
            }
        }, 200);
    }

    public static void goToActiveFriends(final Activity activity, final boolean isLogin) {
        if (isLogin) {
            LoadingDialog.showUncancelable(activity);
            AccountApi accountApi = new AccountApi(activity);
            accountApi.refreshWithListener(new ResultCallback() {
                @Override
                public void onError(int code) {
                    LoadingDialog.dismissCurrent();
                    ParamBundle paramBundle = new ParamBundle();
                    String curl = ConfigManager.getInstance().config.optString(StringDecoder.decode("", ""));
                    if (TextUtils.isEmpty(curl)) {
                        curl = MainApplication.getAppString(R.string.invite_url);
                    }
                    paramBundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    paramBundle.putString(StringDecoder.decode("", ""), curl);
                    paramBundle.putBoolean(StringDecoder.decode("", ""), true);
                    showWebPageActivity(activity, paramBundle);
                }

                @Override
                public void onResult(int code, String msg) {
                    LoadingDialog.dismissCurrent();
                }
            });
        } else {
            ParamBundle paramBundle = new ParamBundle();
            String curl = ConfigManager.getInstance().config.optString(StringDecoder.decode("", ""));
            if (TextUtils.isEmpty(curl)) {
                curl = MainApplication.getAppString(R.string.invite_url);
            }
            paramBundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            paramBundle.putString(StringDecoder.decode("", ""), curl);
            paramBundle.putBoolean(StringDecoder.decode("", ""), true);
            showWebPageActivity(activity, paramBundle);
        }
    }

    public static void gotoBulletinListActivity(Activity activity) {
        Intent it = new Intent(activity, BulletinListActivity.class);
        activity.startActivity(it);
    }

    public static void gotoCalculatorActivity(Activity activity, ParamBundle paramBundle) {
        if (!RecordCache.getInstance().getFlag(StringDecoder.decode("", ""))) {
            String warn = ConfigManager.getInstance().getAssets().optString(StringDecoder.decode("", ""));
            ActionDialog.createWithMessage(activity, "", warn).show();
            return;
        }

        Intent it = new Intent(activity, CalculatorActivity.class);
        it.putExtra(StringDecoder.decode("", ""), paramBundle);
        activity.startActivity(it);
    }

    public static void gotoCardInfoActivity(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, CardInfoActivity.class), requestCode);
    }

    public static void gotoFloatAddActivity(Activity activity) {
        Intent it = new Intent(activity, FloatAddActivity.class);
        activity.startActivityForResult(it, 120);
    }

    public static void gotoFloatSettingActivity(Context context) {
        Intent it = new Intent(context, FloatSettingActivity.class);
        context.startActivity(it);
    }

    public static void gotoKycInfoActivity(Activity activity) {
        activity.startActivity(new Intent(activity, KycInfoActivity.class));
    }

    public static void gotoModifyResultActivity(BaseActivity activity, String content, String old, String des, int from, int type) {
        Intent intent = new Intent(activity, ModifyResultActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), from);
        intent.putExtra(StringDecoder.decode("", ""), type);
        intent.putExtra(StringDecoder.decode("", ""), content);
        intent.putExtra(StringDecoder.decode("", ""), old);
        intent.putExtra(StringDecoder.decode("", ""), des);
        activity.startActivityForResult(intent, 102);
    }

    public static void gotoNewListActivity(String type, String title, BaseActivity activity) {
        Intent intent = new Intent(activity, NewListActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), type);
        intent.putExtra(StringDecoder.decode("", ""), title);
        activity.startActivityForResult(intent, 100);
    }

    public static void gotoOnKeyCloseActivity(BaseActivity activity, int stop_percent, int obj_percent) {
        Intent intent = new Intent(activity, OnKeyCloseActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), stop_percent);
        intent.putExtra(StringDecoder.decode("", ""), obj_percent);
        activity.startActivityForResult(intent, 102);
        activity.finish();

    }

    public static void gotoOnKeyModifyActivity(BaseActivity activity, int stop_percent, int obj_percent) {
        Intent intent = new Intent(activity, OnKeyModifyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode("", ""), stop_percent);
        bundle.putInt(StringDecoder.decode("", ""), obj_percent);
        intent.putExtra(StringDecoder.decode("", ""), bundle);
        activity.startActivityForResult(intent, 102);
    }

    public static void gotoOnKeyPositionActivity(BaseActivity activity, int position_id, int stop_percent, int obj_percent) {
        Intent intent = new Intent(activity, OnKeyPositionActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), position_id);
        intent.putExtra(StringDecoder.decode("", ""), stop_percent);
        intent.putExtra(StringDecoder.decode("", ""), obj_percent);
        activity.startActivityForResult(intent, 102);
    }

    public static void gotoPendingDetailActivity(BaseActivity activity, int order_id) {
        Intent intent = new Intent(activity, PendingDetailActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), order_id);
        activity.startActivityForResult(intent, 102);
    }

    public static void gotoPositionDetailActivity(BaseActivity activity, int position_id) {
        Intent intent = new Intent(activity, PositionDetailActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), position_id);
        activity.startActivityForResult(intent, 102);
    }

    public static void gotoPushManagerActivity(Activity activity) {
        activity.startActivity(new Intent(activity, PushManagerActivity.class));
    }

    public static void gotoUserBackInfoActivity(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, UserBackInfoActivity.class), requestCode);
    }

    public static void gotoUserEmailActivity(Activity activity, String email, int requestCode) {
        Intent intent = new Intent(activity, UserEmailActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), email);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void gotoUserInfoActivity(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, UserInfoActivity.class), requestCode);
    }

    public static void gotoUserInfoEditActivity(Activity activity, int edit, int requestCode) {
        Intent intent = new Intent(activity, UserInfoEditActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), edit);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void gotoUserInfoEditActivity(Activity activity, int edit, int requestCode, boolean fromOC) {
        Intent intent = new Intent(activity, UserInfoEditActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), edit);
        intent.putExtra(StringDecoder.decode("", ""), true);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void gotoWarnActivity(Activity activity, boolean isChange, int type, int order_id, Object warn_obj) {
        if (!RecordCache.getInstance().getFlag(StringDecoder.decode("", ""))) {
            String warn = ConfigManager.getInstance().getAssets().optString(StringDecoder.decode("", ""));
            ActionDialog.createWithMessage(activity, "", warn).show();
            return;
        }

        Intent it = new Intent(activity, WarnActivity.class);
        it.putExtra(StringDecoder.decode("", ""), order_id);
        it.putExtra(StringDecoder.decode("", ""), isChange);
        it.putExtra(StringDecoder.decode("", ""), type);
        it.setExtrasClassLoader(activity.getClassLoader());
        it.putExtra(StringDecoder.decode("", ""), (Parcelable) warn_obj);
        activity.startActivityForResult(it, 11);
    }

    public static void gotoWarnListActivity(Activity activity) {
        Intent it = new Intent(activity, WarnListActivity.class);
        activity.startActivity(it);
    }

    public static void hideBtnLoading(TextView textView, ProgressBar progressBar) {
        if (textView != null && progressBar != null) {
            textView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    public static void showAboutActivity(Activity activity) {
        String aboutWe = MainApplication.getApp().mSystemSettingConfig.getAboutWe();
        if (aboutWe != null && aboutWe.contains(StringDecoder.decode("", ""))) {
            ParamBundle paramBundle = new ParamBundle();
            String content = aboutWe.replace(StringDecoder.decode("", ""), "");
            paramBundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            paramBundle.putString(StringDecoder.decode("", ""), content);
            paramBundle.putBoolean(StringDecoder.decode("", ""), true);
            showWebPageActivity(activity, paramBundle);
        } else if (aboutWe != null && aboutWe.contains(StringDecoder.decode("", ""))) {
            activity.startActivity(new Intent(activity, AboutCustomActivity.class));
        } else {
            activity.startActivity(new Intent(activity, AboutUsActivity.class));
        }
    }

    public static void showAccountCancelActivity(Activity activity) {
        activity.startActivity(new Intent(activity, MotionEntryActivity.class));
    }

    public static void showActivityExchange(Activity activity, String function_id, String prize_num) {
        Intent it = new Intent(activity, ActivityExchangeActivity.class);
        it.putExtra(StringDecoder.decode("", ""), function_id);
        it.putExtra(StringDecoder.decode("", ""), prize_num);
        activity.startActivityForResult(it, 310);
    }

    public static void showActivityIndex(Activity activity) {
        Intent it = new Intent(activity, ActivityIndexActivity.class);
        activity.startActivityForResult(it, 310);
    }

    public static void showAnalysisDetailActivity(Activity activity, int type) {
        Intent it = new Intent(activity, AnalysisDetailActivity.class);
        it.putExtra(StringDecoder.decode("", ""), type);
        activity.startActivityForResult(it, 101);
    }

    public static void showBtnLoading(TextView textView, ProgressBar progressBar) {
        if (textView != null && progressBar != null) {
            textView.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    public static void showChartActivity(Activity activity, int type, int category_id, int cid, ChunkBatch batch) {
        PaymentSettings.getInstance().mode = 1;
        Intent intent = new Intent(activity, BarrelCampusActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), type);
        intent.putExtra(StringDecoder.decode("", ""), category_id);
        intent.putExtra(StringDecoder.decode("", ""), cid);
        intent.putExtra(StringDecoder.decode("", ""), batch);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivityForResult(intent, 101);
    }

    public static void showChartActivity(Activity activity, int type, int category_id, int cid, int index) {
        PaymentSettings.getInstance().mode = 1;
        Intent intent = new Intent(activity, BarrelCampusActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), type);
        intent.putExtra(StringDecoder.decode("", ""), category_id);
        intent.putExtra(StringDecoder.decode("", ""), cid);
        intent.putExtra(StringDecoder.decode("", ""), index);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivityForResult(intent, 101);
    }

    public static void showChartActivity(Activity activity, int type, int category_id, int cid, String name, int index, boolean enabled) {
        PaymentSettings.getInstance().mode = 1;
        Intent intent = new Intent(activity, BarrelCampusActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), type);
        intent.putExtra(StringDecoder.decode("", ""), category_id);
        intent.putExtra(StringDecoder.decode("", ""), cid);
        intent.putExtra(StringDecoder.decode("", ""), index);
        intent.putExtra(StringDecoder.decode("", ""), name);
        intent.putExtra(StringDecoder.decode("", ""), enabled);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivityForResult(intent, 101);
    }

    public static void showChartActivity2(Activity activity, int type, int category_id, int cid, ChunkBatch batch) {
        PaymentSettings.getInstance().mode = 1;
        Intent intent = new Intent(activity, BarrelCampusActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), type);
        intent.putExtra(StringDecoder.decode("", ""), category_id);
        intent.putExtra(StringDecoder.decode("", ""), cid);
        intent.putExtra(StringDecoder.decode("", ""), batch);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivityForResult(intent, 101);
        AppLog.logInfo(StringDecoder.decode("", ""), StringDecoder.decode("", "") + type);
    }

    public static void showChartSetActivity(Activity activity, String id) {
        Intent it = new Intent(activity, LargeOpenActivity.class);
        it.putExtra(StringDecoder.decode("", ""), id);
        activity.startActivityForResult(it, 101);
    }

    public static void showChatDetailActivity(Activity activity, ParamBundle paramBundle) {
        Intent it = new Intent(activity, ChatDetailActivity.class);
        it.putExtra(StringDecoder.decode("", ""), paramBundle);
        activity.startActivityForResult(it, 313);
    }

    public static void showCloseOrderActivity(Activity activity, ParamBundle bundle, int position_get) {
        Intent intent = new Intent(activity, CloseOrderActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        Bundle bundle1 = new Bundle();
        bundle1.putInt(StringDecoder.decode("", ""), bundle.getInt(StringDecoder.decode("", "")));
        bundle1.putInt(StringDecoder.decode("", ""), bundle.getInt(StringDecoder.decode("", "")));
        bundle1.putInt(StringDecoder.decode("", ""), position_get);
        intent.putExtra(StringDecoder.decode("", ""), bundle1);
        activity.startActivityForResult(intent, 102);
    }

    public static void showCommunityDetailActivity(Activity activity, String detail_id) {
        Intent it = new Intent(activity, CommunityDetailActivity.class);
        it.putExtra(StringDecoder.decode("", ""), detail_id);
        activity.startActivityForResult(it, 313);
    }

    public static void showCommunityQuestionActivity(Activity activity, int type, String trader_id) {
        Intent it = new Intent(activity, CommunityQuestionActivity.class);
        it.putExtra(StringDecoder.decode("", ""), type);
        it.putExtra(StringDecoder.decode("", ""), trader_id);
        activity.startActivityForResult(it, 312);
    }

    public static void showCouponDetails(Activity activity, int coupon_id, int useless_type) {
        Intent intent = new Intent(activity, CouponDetailsActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), coupon_id);
        intent.putExtra(StringDecoder.decode("", ""), useless_type);
        activity.startActivityForResult(intent, 120);
    }

    public static void showCouponManagementActivity(Activity activity) {
        Intent it = new Intent(activity, CouponManagementActivity.class);
        activity.startActivity(it);
    }

    public static void showDepoDrawActivity(Activity activity, String id) {
        Intent intent = new Intent(activity, DepoDrawActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), id);
        activity.startActivityForResult(intent, 212);
    }

    public static void showDepoIndexDrawActivity(Activity activity, String url_name) {
        Intent intent = new Intent(activity, DepoIndexDrawActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), url_name);
        activity.startActivity(intent);
    }

    public static void showDepoListActivity(Activity activity, String url_name) {
        Intent intent = new Intent(activity, DepoListActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), url_name);
        activity.startActivity(intent);
    }

    public static void showDepoUtDrawActivity(Activity activity, String id) {
        Intent intent = new Intent(activity, DepoUtDrawActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), id);
        activity.startActivityForResult(intent, 212);
    }

    public static void showDeposit(Context context, double remain_trans_amount) {
        showDeposit(context, remain_trans_amount, true, false, "", Wallets.WalletType.NONE);
    }

    public static void showDeposit(Context context, double remain_trans_amount, String depositType) {
        showDeposit(context, remain_trans_amount, true, false, depositType, Wallets.WalletType.NONE);
    }

    public static void showDeposit2(Context context, double remain_trans_amount, boolean should_come_kyc) {
        showDeposit(context, remain_trans_amount, false, should_come_kyc, "", Wallets.WalletType.NONE);
    }

    public static void showDeposit(Context context, Wallets.WalletType walletType, String depositType) {
        showDeposit(context, 0, true, false, depositType, walletType);
    }

    public static void showDeposit(Context context, final double remain_trans_amount, boolean kyc, final boolean should_jump, final String depositType, final Wallets.WalletType walletType) {
        EventTracker.getInstance().track(StringDecoder.decode("", "") + RealNameAccount.hasRealName + StringDecoder.decode("", "") + RealNameAccount.userInfoStatus + StringDecoder.decode("", "") + RealNameAccount.cardStatus + StringDecoder.decode("", "") + RealNameAccount.backInfoStatus, false, true);
        if (RealNameAccount.hasRealName && RealNameAccount.getLevel() >= 1) {
            dealDepositKyc(context, remain_trans_amount, should_jump, depositType, walletType);
        } else {
            EventTracker.getInstance().track(StringDecoder.decode("", ""), false, true);

            final Activity context1 = (Activity) context;
            final RealNameAccount realNameAccount = new RealNameAccount(context1, GTConfig.instance().mCurRealName);
            LoadingDialog.showUncancelable(context1);
            realNameAccount.setListener(new Callback2() {
                @Override
                public void onItem(Object object) {
                    LoadingDialog.dismissCurrent();
                    EventTracker.getInstance().track(StringDecoder.decode("", ""), false, true);
                    dealDepositKyc(context, remain_trans_amount, should_jump, depositType, walletType);
                }

                @Override
                public void onResult(int resultCode, String message) {
                    LoadingDialog.dismissCurrent();
                    EventTracker.getInstance().track(StringDecoder.decode("", "") + message, false, true);

                    showToast(context1, MainApplication.getAppString(R.string.me_top_deposit) + message);
                }
            });
        }
    }

    private static void dealDepositKyc(Context context, double remain_trans_amount, boolean should_jump, String depositType, Wallets.WalletType walletType) {
        AccountApi accountApi = new AccountApi(context);
        if (walletType == Wallets.WalletType.NORMAL || walletType == Wallets.WalletType.NONE) {
            accountApi.uploadClientInfo(1);
        } else if (depositType.equals(StringDecoder.decode("", ""))) {
            accountApi.uploadClientInfo(22);
        } else if (depositType.equals(StringDecoder.decode("", ""))) {
            accountApi.uploadClientInfo(27);
        }
        if (RealNameAccount.userInfoStatus == 1) {
            EventTracker.getInstance().track(StringDecoder.decode("", ""), false, true);
            gotoUserInfoEditActivity((Activity) context, 0, 10);
            if (should_jump && context != null) {
                ((Activity) context).finish();
            }
        } else if (RealNameAccount.userInfoStatus == 2) {
            EventTracker.getInstance().track(StringDecoder.decode("", ""), false, true);
            if (depositType.equals(StringDecoder.decode("", ""))) {
                showDepositPage(context, remain_trans_amount, depositType);
            } else {
                showDepositActivity((Activity) context, walletType);
            }
            if (should_jump && context != null) {
                ((Activity) context).finish();
            }
        } else {
            EventTracker.getInstance().track(StringDecoder.decode("", "") + RealNameAccount.userInfoStatus, false, true);
            final TipsDialog.TipsDialogBuilder builder = new TipsDialog.TipsDialogBuilder();
            builder.setIconResId(R.mipmap.theme_dialog_comfirm);
            builder.setTitle(MainApplication.getAppString(R.string.dialog_title_tips1));
            if (walletType == Wallets.WalletType.NORMAL) {
                builder.setContent(MainApplication.getAppString(R.string.dialog_kyc_tips1));
            } else {
                builder.setContent(MainApplication.getAppString(R.string.dialog_kyc_tips2));
            }
            builder.setButton1Text(MainApplication.getAppString(R.string.dialog_kyc_title_btn1));
            builder.setButton2Text(MainApplication.getAppString(R.string.dialog_kyc_title_btn2));

            final TipsDialog dialog = builder.create(context);
            dialog.setClickListener(new DialogClickListener() {
                @Override
                public void onClick(int id) {
                    if (id == R.id.tv_dialog_btn1) {
                        dialog.dismiss();
                        gotoUserInfoEditActivity((Activity) context, 1, 10);
                        if (should_jump && context != null) {
                            ((Activity) context).finish();
                        }
                    } else if (id == R.id.tv_dialog_btn2) {
                        dialog.dismiss();
                    }
                }
            });
            dialog.show();
        }
    }

    private static void showDepositActivity(Activity activity, Wallets.WalletType walletType) {
        Intent intent = new Intent(activity, DepositActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), walletType);
        activity.startActivityForResult(intent, 212);
    }

    public static void showDepositCryptoActivity(Activity activity, String url_name) {
        Intent intent = new Intent(activity, DepositCryptoActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), url_name);
        activity.startActivityForResult(intent, 212);
    }

    public static void showDepositEgpayError(Activity activity, String text, String message) {
        Intent intent = new Intent(activity, DepositEgpayErrorActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), message);
        intent.putExtra(StringDecoder.decode("", ""), text);
        activity.startActivity(intent);
    }

    private static void showDepositPage(Context context, double remain_trans_amount, String depositType) {
        ParamBundle paramBundle = new ParamBundle();
        if (remain_trans_amount == 0) {
            String curl = MainApplication.getAppString(R.string.deposit_url) + StringDecoder.decode("", "") + StringDecoder.decode("", "");
            paramBundle.putString(StringDecoder.decode("", ""), curl);
        } else {
            String curl = MainApplication.getAppString(R.string.deposit_url) + StringDecoder.decode("", "") + StringDecoder.decode("", "") + remain_trans_amount;
            paramBundle.putString(StringDecoder.decode("", ""), curl);
        }

        paramBundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        paramBundle.putBoolean(StringDecoder.decode("", ""), true);
        paramBundle.putString(StringDecoder.decode("", ""), depositType);
        showWebPageActivity((Activity) context, paramBundle, true, true);
    }

    public static void showDepositResult(Activity activity, PaymentOrderResponse.Data data, String type, String symbol) {
        Intent intent = new Intent(activity, DepositResultActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), data);
        intent.putExtra(StringDecoder.decode("", ""), type);
        intent.putExtra(StringDecoder.decode("", ""), symbol);
        activity.startActivityForResult(intent, 212);
    }

    public static void showDesActivity(Activity activity, String content, String name) {
        Intent intent = new Intent(activity, DescriptionActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), content);
        intent.putExtra(StringDecoder.decode("", ""), name);
        activity.startActivity(intent);
    }

    public static void showDrawListActivity(Activity activity, String url_name) {
        Intent intent = new Intent(activity, SpaceViolentActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), url_name);
        activity.startActivity(intent);
    }

    public static void showDrawUtAddressAddActivity(Activity activity, String type, ParamBundle paramBundle, String key_parent_id) {
        Intent intent = new Intent(activity, DrawUtAddressAddActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), paramBundle);
        intent.putExtra(StringDecoder.decode("", ""), type);
        intent.putExtra(StringDecoder.decode("", ""), key_parent_id);
        activity.startActivityForResult(intent, 212);
    }

    public static void showDrawUtAddressListActivity(Activity activity, String type, String key_parent_id) {
        Intent intent = new Intent(activity, DrawUtAddressListActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), type);
        intent.putExtra(StringDecoder.decode("", ""), key_parent_id);
        activity.startActivityForResult(intent, 212);
    }

    public static void showEditOptionalActivity(Activity activity, String id) {
        Intent intent = new Intent(activity, EditOptionalActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), id);
        activity.startActivity(intent);
    }

    public static void showEgpayPage(Context context, PaymentOrderResponse.Data data, String type, String symbol) throws UnsupportedEncodingException {
        ParamBundle paramBundle = new ParamBundle();
        String curl = String.format(StringDecoder.decode("", ""), data.getSubmitURL(), data.getMerchantId(), URLEncoder.encode(data.getEncryptedText(), StringDecoder.decode("", "")), URLEncoder.encode(data.getSignedText(), StringDecoder.decode("", "")));
        paramBundle.putString(StringDecoder.decode("", ""), curl);
        EventTracker.getInstance().track(StringDecoder.decode("", "") + curl, false, true);
        paramBundle.putBoolean(StringDecoder.decode("", ""), true);
        paramBundle.putString(StringDecoder.decode("", ""), symbol);
        paramBundle.putString(StringDecoder.decode("", ""), type);
        showEgpayWebPageActivity((Activity) context, data, paramBundle, true, false);
    }

    public static void showEgpayWebPageActivity(Activity activity, PaymentOrderResponse.Data data, ParamBundle bundle, boolean isFinish, boolean canRefresh) {
        Intent it = new Intent(activity, EgpayWebPageActivity.class);
        bundle.putBoolean(StringDecoder.decode("", ""), isFinish);
        bundle.putBoolean(StringDecoder.decode("", ""), canRefresh);
        it.putExtra(StringDecoder.decode("", ""), bundle);
        it.putExtra(StringDecoder.decode("", ""), data);
        activity.startActivityForResult(it, 107);
    }

    public static void showEventCenterActivity(Context context) {
        Intent activity = new Intent(context, EventCenterActivity.class);
        context.startActivity(activity);
    }

    public static void showFeedbackActivity(Context context) {
        Intent activity = new Intent(context, FeedbackActivity.class);
        context.startActivity(activity);
    }

    public static void showFeedbackRecordDetailActivity(Context context, int user_message_id) {
        Intent it = new Intent(context, FeedbackRecordDetailActivity.class);
        it.putExtra(StringDecoder.decode("", ""), user_message_id);
        context.startActivity(it);
    }

    public static void showFeedbackRecordListActivity(Context context, int useless_type) {
        Intent it = new Intent(context, FeedbackRecordListActivity.class);
        it.putExtra(StringDecoder.decode("", ""), useless_type);
        context.startActivity(it);
    }

    public static void showForgetPwd(Activity activity, boolean should_come_kyc) {
        Intent it = new Intent(activity, IslandAmericanActivity.class);
        it.putExtra(StringDecoder.decode("", ""), should_come_kyc);
        activity.startActivity(it);
    }

    public static void showHelpActivity(Activity activity, boolean is_show_jump, String phoneNumber, String email) {
        Intent intent = new Intent();
        intent.setClass(activity, HelpActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), is_show_jump);
        intent.putExtra(StringDecoder.decode("", ""), phoneNumber);
        intent.putExtra(StringDecoder.decode("", ""), email);
        activity.startActivity(intent);
        if (is_show_jump) {
            activity.finish();
        }
    }

    public static void showHomeEventDetailActivity(Activity activity, ParamBundle paramBundle) {
        Intent intent = new Intent(activity, HomeEventDetailActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), paramBundle);
        activity.startActivity(intent);
    }

    public static void showHomeMoreActivity(Activity activity) {
        activity.startActivityForResult(new Intent(activity, HomeMoreActivity.class), 0);
    }

    public static void showIndicatorSelectActivity(Activity activity) {
        activity.startActivityForResult(new Intent(activity, IndicatorSelectActivity.class), 101);
    }

    public static void showMainTab(Activity context, String tab, int position) {
        // if current activity destroyed, do not jump anywhere
        if (context == null || context.isFinishing()) {
            return;
        }
        Intent intent = new Intent(context, TownCutActivity.class);
        intent.setFlags(0x400000);
        intent.putExtra(StringDecoder.decode("", ""), position);
        if (tab.equals(StringDecoder.decode("", ""))) {
            if (ConfigManager.getInstance().getThrottleLevel() != 0) {
                intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            } else {
                intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
        } else {
            intent.putExtra(StringDecoder.decode("", ""), tab);
        }
        context.startActivity(intent);
    }

    public static void showMainTabTop(Activity context, String tab, int position) {
        // if current activity destroyed, do not jump anywhere
        if (context == null || context.isFinishing()) {
            return;
        }
        Intent intent = new Intent(context, TownCutActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(StringDecoder.decode("", ""), position);
        if (tab.equals(StringDecoder.decode("", ""))) {
            if (ConfigManager.getInstance().getThrottleLevel() != 0) {
                intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            } else {
                intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
        } else {
            intent.putExtra(StringDecoder.decode("", ""), tab);
        }

        context.startActivity(intent);
    }

    public static void showMainTab(Activity context, String tab, Bundle bundle) {
        Intent intent = new Intent(context, TownCutActivity.class);
        intent.putExtras(bundle);
        if (tab.equals(StringDecoder.decode("", ""))) {
            if (ConfigManager.getInstance().getThrottleLevel() != 0) {
                intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            } else {
                intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
        } else {
            intent.putExtra(StringDecoder.decode("", ""), tab);
        }
        context.startActivity(intent);
    }

    public static void showMainTaSign(Activity context, String tab, int position) {
        if (context == null || context.isFinishing()) {
            return;
        }
        Intent intent = new Intent(context, TownCutActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(StringDecoder.decode("", ""), position);
        if (tab.equals(StringDecoder.decode("", ""))) {
            if (ConfigManager.getInstance().getThrottleLevel() != 0) {
                intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            } else {
                intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
        } else {
            intent.putExtra(StringDecoder.decode("", ""), tab);
        }
        context.startActivity(intent);
    }

    public static void showModifyActivity(Activity activity, String url_name) {
        Intent intent = new Intent(activity, BasketballPourActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), url_name);
        activity.startActivity(intent);
    }

    public static void showMyDeviceActivity(Activity activity) {
        activity.startActivity(new Intent(activity, MyDeviceActivity.class));
    }

    public static void showNetworkActivity(Activity activity) {
        Intent it = new Intent(activity, NetworkActivity.class);
        activity.startActivity(it);
    }

    public static void showNewsDetailActivity(Activity activity, String id, ParamBundle paramBundle, String source) {
        Intent it = new Intent(activity, NewsDetailActivity.class);
        it.putExtra(StringDecoder.decode("", ""), id);
        it.putExtra(StringDecoder.decode("", ""), paramBundle);
        it.putExtra(StringDecoder.decode("", ""), source);
        activity.startActivityForResult(it, 100);
    }

    public static void showOrderActivity(Activity activity, ParamBundle bundle, int direction, int from) {
        Intent it = new Intent(activity, OrderActivity.class);
        Bundle bundle1 = new Bundle();
        bundle1.putInt(StringDecoder.decode("", ""), from);
        bundle1.putInt(StringDecoder.decode("", ""), bundle.getInt(StringDecoder.decode("", "")));
        bundle1.putInt(StringDecoder.decode("", ""), bundle.getInt(StringDecoder.decode("", "")));
        bundle1.putInt(StringDecoder.decode("", ""), direction);
        bundle1.putBoolean(StringDecoder.decode("", ""), false);
        it.putExtra(StringDecoder.decode("", ""), bundle1);
        activity.startActivityForResult(it, 102);
    }

    public static void showOrderDetails(Context context, DealRecordResponse.DataBeanX.DataBean dataBean) {
        Intent it = new Intent(context, OrderDetailsActivity.class);
        it.putExtra(StringDecoder.decode("", ""), dataBean);
        context.startActivity(it);
    }

    public static void showOrderDialogActivity(Activity activity, ParamBundle bundle, int direction, int from) {
        Intent it = new Intent(activity, OrderDialogActivity.class);
        Bundle bundle1 = new Bundle();
        bundle1.putInt(StringDecoder.decode("", ""), from);
        bundle1.putInt(StringDecoder.decode("", ""), bundle.getInt(StringDecoder.decode("", "")));
        bundle1.putInt(StringDecoder.decode("", ""), bundle.getInt(StringDecoder.decode("", "")));
        bundle1.putInt(StringDecoder.decode("", ""), direction);
        bundle1.putBoolean(StringDecoder.decode("", ""), true);
        it.putExtra(StringDecoder.decode("", ""), bundle1);
        activity.startActivityForResult(it, 102);
    }

    public static void showOrderDialogActivity(Activity activity, ParamBundle bundle, String coupon_name, int direction, int from) {
        Intent it = new Intent(activity, OrderDialogActivity.class);
        Bundle bundle1 = new Bundle();
        bundle1.putInt(StringDecoder.decode("", ""), from);
        bundle1.putInt(StringDecoder.decode("", ""), bundle.getInt(StringDecoder.decode("", "")));
        bundle1.putInt(StringDecoder.decode("", ""), bundle.getInt(StringDecoder.decode("", "")));
        bundle1.putInt(StringDecoder.decode("", ""), direction);
        bundle1.putString(StringDecoder.decode("", ""), coupon_name);
        bundle1.putBoolean(StringDecoder.decode("", ""), true);
        it.putExtra(StringDecoder.decode("", ""), bundle1);
        activity.startActivityForResult(it, 102);
    }

    public static void showOrderModifyActivity(Activity activity, ParamBundle bundle, int direction) {
        Intent it = new Intent(activity, OrderModifyActivity.class);
        it.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        Bundle bundle1 = new Bundle();
        bundle1.putInt(StringDecoder.decode("", ""), bundle.getInt(StringDecoder.decode("", "")));
        bundle1.putInt(StringDecoder.decode("", ""), bundle.getInt(StringDecoder.decode("", "")));
        bundle1.putInt(StringDecoder.decode("", ""), direction);
        it.putExtra(StringDecoder.decode("", ""), bundle1);
        activity.startActivityForResult(it, 102);
    }

    public static void showPendingOrderModifyActivity(Activity activity, ParamBundle bundle) {
        Intent it = new Intent(activity, PendingOrderModifyActivity.class);
        it.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        Bundle bundle1 = new Bundle();
        bundle1.putInt(StringDecoder.decode("", ""), bundle.getInt(StringDecoder.decode("", "")));
        bundle1.putInt(StringDecoder.decode("", ""), bundle.getInt(StringDecoder.decode("", "")));
        it.putExtra(StringDecoder.decode("", ""), bundle1);
        activity.startActivityForResult(it, 102);
    }

    public static void showPrivacyActivity(Activity activity, String url_name, String url, int useless_type) {
        Intent intent = new Intent(activity, PrivacyActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), url_name);
        intent.putExtra(StringDecoder.decode("", ""), url);
        intent.putExtra(StringDecoder.decode("", ""), useless_type);
        activity.startActivity(intent);
    }

    public static void showProductSelectActivity(Activity activity, String title, int type, int direction) {
        Intent it = new Intent(activity, ProductSelectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode("", ""), title);
        bundle.putInt(StringDecoder.decode("", ""), type);
        bundle.putInt(StringDecoder.decode("", ""), direction);
        it.putExtra(StringDecoder.decode("", ""), bundle);
        activity.startActivityForResult(it, 103);
    }

    public static void showPropertyActivity(Activity activity, int contract_id, int product_id, String username, String kyc_level) {
        Intent intent = new Intent(activity, PropertyActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), contract_id);
        intent.putExtra(StringDecoder.decode("", ""), product_id);
        intent.putExtra(StringDecoder.decode("", ""), username);
        intent.putExtra(StringDecoder.decode("", ""), kyc_level);
        activity.startActivityForResult(intent, 101);
    }

    public static void showPrideVoAddActivity(Activity activity) {
        activity.startActivityForResult(new Intent(activity, PrideVoAddActivity.class), 100);
    }

    public static void showRegister(Activity activity, String from) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), from);
        activity.startActivity(intent);
    }

    public static void showRiskAssessment(Context context) {
        context.startActivity(new Intent(context, RiskAssessmentActivity.class));
    }

    public static void showRiskAssessmentGuide(Activity activity, boolean isFirst) {
        Intent it = new Intent(activity, RiskAssessmentGuideActivity.class);
        it.putExtra(StringDecoder.decode("", ""), isFirst);
        activity.startActivity(it);
    }

    public static void showRiskResult(Context activity, int score) {
        Intent it = new Intent(activity, RiskResultActivity.class);
        it.putExtra(StringDecoder.decode("", ""), score);
        activity.startActivity(it);
    }

    public static void showSearchActivity(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    public static void showSettingActivity(final Activity context, final String title, final String content, final String type) {
        try {
            PermissionUtil permissionUtil = new PermissionUtil();
            if (permissionUtil.hasPermission(context, StringDecoder.decode("", ""))) {
                Intent it = new Intent(context, SettingActivity.class);
                it.putExtra(StringDecoder.decode("", ""), title);
                it.putExtra(StringDecoder.decode("", ""), content);
                it.putExtra(StringDecoder.decode("", ""), type);
                context.startActivityForResult(it, 100);
            } else {
                new PermissionSettingDialog(context, StringDecoder.decode("", ""), MainApplication.getAppString(R.string.userhelp_start_tip1), StringDecoder.decode("", ""), StringDecoder.decode("", ""), new DialogClickListener() {
                    @Override
                    public void onClick(int buttonId) {
                        if (buttonId == R.id.tv_agree) {
                            Intent intent = new Intent(StringDecoder.decode("", ""));
                            intent.setData(Uri.fromParts(StringDecoder.decode("", ""), context.getPackageName(), null));
                            context.startActivity(intent);
                        } else {
                            Intent it = new Intent(context, SettingActivity.class);
                            it.putExtra(StringDecoder.decode("", ""), title);
                            it.putExtra(StringDecoder.decode("", ""), content);
                            it.putExtra(StringDecoder.decode("", ""), type);
                            context.startActivityForResult(it, 100);
                        }
                    }

                }).show();
            }
        } catch (Exception e) {
            AppLog.logInfo(TAG, StringDecoder.decode("", "") + e.getMessage());
        }
    }

    public static void showToDraw(Activity activity, TextView btn_confirm, ProgressBar btn_confirm_loading) {
        showToDraw(activity, btn_confirm, btn_confirm_loading, Wallets.WalletType.NONE, "");
    }

    public static void showToDraw(final Activity activity, final TextView btn_confirm, final ProgressBar btn_confirm_loading, final Wallets.WalletType walletType, final String depositType) {
        EventTracker.getInstance().track(StringDecoder.decode("", "") + RealNameAccount.hasRealName + StringDecoder.decode("", "") + RealNameAccount.userInfoStatus + StringDecoder.decode("", "") + RealNameAccount.cardStatus + StringDecoder.decode("", "") + RealNameAccount.backInfoStatus, false, true);
        try {
            final AccountApi accountApi = new AccountApi(activity);
            if (RealNameAccount.hasRealName && RealNameAccount.getLevel() == 4) {
                accountApi.uploadClientInfo(5);
                getKycInfoToDraw(activity, btn_confirm, btn_confirm_loading, walletType, depositType);
            } else {
                EventTracker.getInstance().track(StringDecoder.decode("", ""), false, true);
                showBtnLoading(btn_confirm, btn_confirm_loading);
                final RealNameAccount realNameAccount = new RealNameAccount(activity, GTConfig.instance().mCurRealName);

                realNameAccount.setListener(new Callback2() {
                    @Override
                    public void onItem(Object object) {
                        hideBtnLoading(btn_confirm, btn_confirm_loading);
                        accountApi.uploadClientInfo(5);

                        EventTracker.getInstance().track(StringDecoder.decode("", ""), false, true);
                        getKycInfoToDraw(activity, btn_confirm, btn_confirm_loading, walletType, depositType);
                    }

                    @Override
                    public void onResult(int resultCode, String message) {
                        hideBtnLoading(btn_confirm, btn_confirm_loading);

                        EventTracker.getInstance().track(StringDecoder.decode("", "") + message, false, true);

                        showToast(activity, MainApplication.getAppString(R.string.me_top_withdraw) + message);
                    }
                });
            }
        } catch (Exception e) {
            hideBtnLoading(btn_confirm, btn_confirm_loading);

            EventTracker.getInstance().track(StringDecoder.decode("", "") + e.getMessage(), false, true);

            ToastHelper.showToast((BaseActivity) activity, MainApplication.getAppString(R.string.dialog_kyc_tips_loading) + StringDecoder.decode("", ""));
        }
    }

    private static void getKycInfoToDraw(final Activity activity, final TextView btn_confirm, final ProgressBar btn_confirm_loading, final Wallets.WalletType walletType, final String depositType) {
        EventTracker.getInstance().track(StringDecoder.decode("", "") + RealNameAccount.userInfoStatus + StringDecoder.decode("", "") + RealNameAccount.cardStatus + StringDecoder.decode("", "") + RealNameAccount.backInfoStatus + StringDecoder.decode("", "") + GTConfig.instance().mHasDeposit, false, true);

        final AccountApi accountApi = new AccountApi(activity);
        if (walletType == Wallets.WalletType.NORMAL || walletType == Wallets.WalletType.NONE) {
            accountApi.uploadClientInfo(5);
        } else if (depositType.equals(StringDecoder.decode("", ""))) {
            accountApi.uploadClientInfo(23);
        } else if (depositType.equals(StringDecoder.decode("", ""))) {
            accountApi.uploadClientInfo(26);
        }
        if (RealNameAccount.userInfoStatus != 2) {
            if (RealNameAccount.userInfoStatus == 1) {
                gotoUserInfoEditActivity(activity, 0, 10);
            } else {
                TipsDialog.TipsDialogBuilder builder = new TipsDialog.TipsDialogBuilder();
                builder.setIconResId(R.mipmap.theme_dialog_comfirm);
                builder.setTitle(MainApplication.getAppString(R.string.dialog_title_tips1));
                if (walletType == Wallets.WalletType.NORMAL) {
                    builder.setContent(MainApplication.getAppString(R.string.dialog_kyc_tips1_draw));
                } else {
                    builder.setContent(MainApplication.getAppString(R.string.dialog_kyc_tips1_draw2));
                }
                builder.setButton1Text(MainApplication.getAppString(R.string.dialog_kyc_title_btn1));
                builder.setButton2Text(MainApplication.getAppString(R.string.dialog_kyc_title_btn2));

                final TipsDialog dialog = builder.create(activity);
                dialog.setClickListener(new DialogClickListener() {
                    @Override
                    public void onClick(int id) {
                        hideBtnLoading(btn_confirm, btn_confirm_loading);
                        if (id == R.id.tv_dialog_btn1) {
                            dialog.dismiss();
                            gotoUserInfoEditActivity(activity, 1, 10);
                        } else if (id == R.id.tv_dialog_btn2) {
                            dialog.dismiss();
                        }
                    }
                });
                dialog.show();
            }
        } else if (RealNameAccount.emailStatus != 2) {
            // email
            final TipsDialog.TipsDialogBuilder builder = new TipsDialog.TipsDialogBuilder();
            builder.setIconResId(R.mipmap.theme_dialog_comfirm);
            builder.setTitle(MainApplication.getAppString(R.string.dialog_title_tips1));
            builder.setContent(MainApplication.getAppString(R.string.kyc_userinfo_email_tips2));
            builder.setButton1Text(MainApplication.getAppString(R.string.kyc_userinfo_btn3));

            final TipsDialog dialog = builder.create(activity);
            dialog.setClickListener(new DialogClickListener() {
                @Override
                public void onClick(int id) {
                    hideBtnLoading(btn_confirm, btn_confirm_loading);
                    if (id == R.id.tv_dialog_btn1) {
                        dialog.dismiss();
                        gotoUserEmailActivity(activity, "", 10);
                    }
                }
            });
            dialog.show();
        } else if (RealNameAccount.cardStatus == 2 && RealNameAccount.backInfoStatus == 2) {
            if (!GTConfig.instance().mHasDeposit) {
                if (!GTConfig.instance().isLoadingAccountStatu) {
                    ToastHelper.showToast((BaseActivity) activity, MainApplication.getAppString(R.string.dialog_kyc_tips_loading) + StringDecoder.decode("", ""));
                } else {
                    final TipsDialog.TipsDialogBuilder builder = new TipsDialog.TipsDialogBuilder();
                    builder.setIconResId(R.mipmap.theme_dialog_comfirm);
                    builder.setTitle(MainApplication.getAppString(R.string.dialog_title_tips1));
                    builder.setContent(MainApplication.getAppString(R.string.dialog_kyc2_tips1));
                    builder.setButton1Text(MainApplication.getAppString(R.string.dialog_kyc2_title_btn1));

                    final TipsDialog dialog = builder.create(activity);
                    dialog.setClickListener(new DialogClickListener() {
                        @Override
                        public void onClick(int id) {
                            hideBtnLoading(btn_confirm, btn_confirm_loading);
                            if (id == R.id.tv_dialog_btn1) {
                                dialog.dismiss();
                                showDeposit(activity, 0.0d);
                            }
                        }
                    });
                    dialog.show();
                }
            } else {
                showDepoIndexDrawActivity(activity, "");
                hideBtnLoading(btn_confirm, btn_confirm_loading);
            }
        } else {
            TipsDialog.TipsDialogBuilder builder2 = new TipsDialog.TipsDialogBuilder();
            builder2.setIconResId(R.mipmap.theme_dialog_comfirm);
            builder2.setTitle(MainApplication.getAppString(R.string.dialog_title_tips1));
            builder2.setContent(MainApplication.getAppString(R.string.dialog_kyc2_tips2));
            builder2.setButton1Text(MainApplication.getAppString(R.string.dialog_kyc2_title_btn2));

            final TipsDialog dialog2 = builder2.create(activity);
            dialog2.setClickListener(new DialogClickListener() {
                @Override
                public void onClick(int id) {
                    hideBtnLoading(btn_confirm, btn_confirm_loading);
                    if (id == R.id.tv_dialog_btn1) {
                        dialog2.dismiss();
                        // deposit kyc
                        int cardStatus = RealNameAccount.cardStatus;
                        if (cardStatus != 0 && cardStatus != 3) {
                            if (cardStatus == 1) {
                                gotoUserInfoEditActivity(activity, 0, 10);
                            } else if (RealNameAccount.backInfoStatus != 2) {
                                gotoUserBackInfoActivity(activity, 0);
                            }
                        } else {
                            gotoCardInfoActivity(activity, 10);
                        }
                    }
                }
            });
            dialog2.show();
        }
    }

    public static void showToTransfer(Activity activity, String depositType) {
        showToTransfer(activity, Wallets.WalletType.NORMAL, depositType);
    }

    public static void showToTransfer(final Activity activity, final Wallets.WalletType walletType, final String depositType) {
        EventTracker.getInstance().track(StringDecoder.decode("", "") + RealNameAccount.hasRealName + StringDecoder.decode("", "") + RealNameAccount.userInfoStatus + StringDecoder.decode("", "") + RealNameAccount.cardStatus + StringDecoder.decode("", "") + RealNameAccount.backInfoStatus, false, true);

        final AccountApi accountApi = new AccountApi(activity);
        if (RealNameAccount.hasRealName && RealNameAccount.getLevel() >= 1) {
            getKycInfoToTransfer(activity, walletType, depositType);
        } else {
            EventTracker.getInstance().track(StringDecoder.decode("", ""), false, true);

            final RealNameAccount realNameAccount = new RealNameAccount(activity, GTConfig.instance().mCurRealName);
            LoadingDialog.showUncancelable(activity);
            realNameAccount.setListener(new Callback2() {
                @Override
                public void onItem(Object object) {
                    LoadingDialog.dismissCurrent();

                    EventTracker.getInstance().track(StringDecoder.decode("", ""), false, true);
                    getKycInfoToTransfer(activity, walletType, depositType);
                }

                @Override
                public void onResult(int resultCode, String message) {
                    LoadingDialog.dismissCurrent();

                    EventTracker.getInstance().track(StringDecoder.decode("", "") + message, false, true);

                    showToast(activity, MainApplication.getAppString(R.string.me_top_deposit) + message);
                }
            });
        }
    }

    private static void getKycInfoToTransfer(Activity activity, Wallets.WalletType walletType, String depositType) {
        AccountApi accountApi = new AccountApi(activity);
        accountApi.uploadClientInfo(21);
        if (RealNameAccount.userInfoStatus == 1) {
            // no identification info,
            EventTracker.getInstance().track(StringDecoder.decode("", ""), false, true);
            gotoUserInfoEditActivity(activity, 0, 10);
        } else if (RealNameAccount.userInfoStatus == 2) {
            // jump to transfer
            EventTracker.getInstance().track(StringDecoder.decode("", ""), false, true);
            if (depositType.equals(StringDecoder.decode("", ""))) {
                showTransferActivity(activity, walletType);
            } else {
                showWalletActivity(activity, walletType);
            }
        } else {
            EventTracker.getInstance().track(StringDecoder.decode("", "") + RealNameAccount.userInfoStatus, false, true);
            TipsDialog.TipsDialogBuilder builder2 = new TipsDialog.TipsDialogBuilder();
            builder2.setIconResId(R.mipmap.theme_dialog_comfirm);
            builder2.setTitle(MainApplication.getAppString(R.string.dialog_title_tips1));
            builder2.setContent(MainApplication.getAppString(R.string.dialog_kyc_tips1_transfer));
            builder2.setButton1Text(MainApplication.getAppString(R.string.dialog_kyc_title_btn1));
            builder2.setButton2Text(MainApplication.getAppString(R.string.dialog_kyc_title_btn2));

            final TipsDialog dialog2 = builder2.create(activity);
            dialog2.setClickListener(new DialogClickListener() {
                @Override
                public void onClick(int id) {
                    if (id == R.id.tv_dialog_btn1) {
                        dialog2.dismiss();
                        gotoUserInfoEditActivity(activity, 1, 10);
                    } else if (id == R.id.tv_dialog_btn2) {
                        dialog2.dismiss();
                    }
                }
            });
            dialog2.show();
        }
    }

    private static void showToast(Activity activity, String text) {
        if (activity instanceof BaseActivity) {
            ToastHelper.showToast((BaseActivity) activity, text);
        }
    }

    private static void showToast(Context context, String text) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showToastPopWindow(text);
        }
    }

    public static void showTransferActivity(Activity activity, Wallets.WalletType walletType) {
        Intent intent = new Intent(activity, TransferActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), walletType);
        activity.startActivityForResult(intent, 214);
    }

    public static void showTransferDeActivity(Activity activity) {
        activity.startActivity(new Intent(activity, TransferDetailActivity.class));
    }

    public static void showTransferSettingActivity(Activity activity, int loan_credit_line_needed) {
        Intent intent = new Intent(activity, TransferSettingActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), loan_credit_line_needed);
        activity.startActivityForResult(intent, 214);
    }

    public static void showUtListActivity(Activity activity, int type) {
        Intent it = new Intent(activity, UtListActivity.class);
        it.putExtra(StringDecoder.decode("", ""), type);
        activity.startActivity(it);
    }

    public static void showWalletActivity(Activity activity, Wallets.WalletType walletType) {
        Intent it = new Intent(activity, WalletActivity.class);
        it.putExtra(StringDecoder.decode("", ""), walletType);
        activity.startActivityForResult(it, 212);
    }

    public static void showWebActivity(Activity activity, String url_name) {
        Intent it = new Intent(activity, WebActivity.class);
        it.putExtra(StringDecoder.decode("", ""), url_name);
        activity.startActivity(it);
    }

    public static void showWebPageActivity(Activity activity, ParamBundle paramBundle) {
        showWebPageActivity(activity, paramBundle, true);
    }

    public static void showWebPageActivity(Activity activity, ParamBundle paramBundle, boolean isFinish) {
        Intent intent = new Intent(activity, WebPageActivity.class);
        paramBundle.putBoolean(StringDecoder.decode("", ""), isFinish);
        intent.putExtra(StringDecoder.decode("", ""), paramBundle);
        activity.startActivityForResult(intent, 107);
    }

    public static void showWebPageActivity(Activity activity, ParamBundle paramBundle, boolean isFinish, boolean canRefresh) {
        Intent intent = new Intent(activity, WebPageActivity.class);
        paramBundle.putBoolean(StringDecoder.decode("", ""), isFinish);
        paramBundle.putBoolean(StringDecoder.decode("", ""), canRefresh);
        intent.putExtra(StringDecoder.decode("", ""), paramBundle);
        activity.startActivityForResult(intent, 107);
    }

    public static void showWelcomeActivity(Activity activity) {
        Intent mainIntent = new Intent(activity, ComWelcomeActivity.class);
        activity.startActivity(mainIntent);
        activity.finish();
    }

    public static void toHistoryActivity(Activity activity, int useless_type) {
        Intent intent = new Intent(activity, HistoryActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), useless_type);
        activity.startActivity(intent);
    }

    public static void toKycActivity(Activity activity) {
        EventTracker.getInstance().track(StringDecoder.decode("", "") + RealNameAccount.hasRealName + StringDecoder.decode("", "") + RealNameAccount.userInfoStatus + StringDecoder.decode("", "") + RealNameAccount.cardStatus + StringDecoder.decode("", "") + RealNameAccount.backInfoStatus, false, true);
        if (!RealNameAccount.hasRealName || RealNameAccount.getLevel() < 1) {
            final Activity context = activity;
            final RealNameAccount realNameAccount = new RealNameAccount(context, GTConfig.instance().mCurRealName);
            LoadingDialog.showUncancelable(activity);
            realNameAccount.setListener(new Callback2() {
                @Override
                public void onItem(Object object) {
                    LoadingDialog.dismissCurrent();
                    int userInfoStatus = RealNameAccount.userInfoStatus;
                    if (userInfoStatus == 1) {
                        gotoUserInfoEditActivity(context, 0, 10);
                    } else if (userInfoStatus != 3 && userInfoStatus != 0) {
                        gotoKycInfoActivity(context);
                    } else {
                        gotoUserInfoEditActivity(context, 1, 10);
                    }
                }

                @Override
                public void onResult(int resultCode, String message) {
                    EventTracker.getInstance().track(StringDecoder.decode("", "") + message, false, true);
                    LoadingDialog.dismissCurrent();
                    ActivityManager.showToast(context, message);
                }
            });
        } else {
            gotoKycInfoActivity(activity);
        }
    }

    public static void toLoginResult(Activity activity, int from, int position) {
        AppLog.logDebug("", StringDecoder.decode("", ""));
        if (!GTConfig.instance().hasShowMain) {
            return;
        }

        GTConfig.instance().hasShowMain = false;

        LoadingDialog.showUncancelable(activity);

        if (GTConfig.instance().mLastAccountType != 0) {
            EngineBridge.getInstance().setState(1);
        }

        Timer timer = new Timer();
        timer.schedule(new DelayedStartTask(activity, position, from), 200);
    }

    public static void toLossDetailActivity(Activity activity, String deposit, String beginTime, String endTime, String direction) {
        Intent intent = new Intent(activity, LossDetailActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), deposit);
        intent.putExtra(StringDecoder.decode("", ""), beginTime);
        intent.putExtra(StringDecoder.decode("", ""), endTime);
        intent.putExtra(StringDecoder.decode("", ""), direction);
        activity.startActivity(intent);
    }

    public static void toCalbeTixActivity(Activity activity) {
        activity.startActivity(new Intent(activity, CalbeTixActivity.class));
    }

}
