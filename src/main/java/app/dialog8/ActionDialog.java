package app.dialog8;

import am.investigator.back.okay.TownCutActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import com.libs.base.AppActivities;

import hyh.ph.bn.R;

import java.util.Timer;
import java.util.TimerTask;

import app.analytics.RxBus;

import app.config2.ConfigManager;
import app.config2.RequestCallback;

import nor.surprise.hip.AccuseDisappear;
import nor.surprise.wood.emergency.RiskResponse;

import sea.cash.often.distinct.MainApplication;

import app.base4.BaseActivity;

import topoi.rejuvenescence.daughterly.fishable.ObserveDesign;

import app.dialog13.BaseDialog;

import widget.common.DialogClickListener;

import app.account.AccountApi;

import app.cache.ObjectStore;

import app.device2.DeviceUtils;

import engine.bridge.EngineBridge;

import app.settings2.SettingsMenuHandler;

import app.strings.StringDecoder;

import app.network2.BaseRequestHelper;

public class ActionDialog extends BaseDialog {

    public boolean closeIconVisible = false;
    public TextView checkView;
    public String title = "";
    public String content = "";
    public int gravity = Gravity.CENTER;
    public boolean singleLine = false;

    public ActionDialog(Context context) {
        super(context);
    }

    public static ActionDialog showRiskDialog(Activity activity) {
        final ActionDialog dialog = createTitledDialog(
            activity,
            MainApplication.getAppString(R.string.risk_title_show),
            MainApplication.getAppString(R.string.risk_content_show),
            new DialogClickListener() {
                @Override
                public void onClick(int buttonId) {
                    if (buttonId == R.id.action_btn_pos) {
                        final TownCutActivity mainActivity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
                        if (mainActivity != null) {
                        mainActivity.showLoading();
                        AccountApi api = new AccountApi(mainActivity);
                        api.fetchCompanyInfo(0, new RequestCallback() {
                            @Override
                            public void onSuccess(Object data) {
                                try {
                                    RiskResponse result = BaseRequestHelper.gson.fromJson(data.toString(), RiskResponse.class);
                                    boolean code = result.getData().isAssessed();
                                    if (code) {
                                        ActivityManager.showRiskResult(mainActivity, result.getData().getResult());
                                    } else {
                                        ActivityManager.showRiskAssessmentGuide(mainActivity, false);
                                    }
                                } catch (Exception e) {
                                    // a malformed response is ignored
                                }
                                if (mainActivity != null) {
                                    mainActivity.hideLoading();
                                }
                            }

                            @Override
                            public void onFailure(String s, String errMsg) {
                                if (mainActivity != null) {
                                    mainActivity.hideLoading();
                                }
                            }
                        });
                        }
                    }
                    if (BaseDialog.currentDialog != null) {
                        BaseDialog.currentDialog.dismiss();
                        BaseDialog.currentDialog = null;
                    }
                }
            });
        dialog.setPositiveText(MainApplication.getAppString(R.string.testing), true);
        dialog.setNegativeText(MainApplication.getAppString(R.string.btn_close), true);
        BaseDialog.currentDialog = dialog;
        return dialog;
    }

    public static ActionDialog showCacheDialog(final BaseActivity activity) {
        ActionDialog dialog = createSimpleDialog(activity, MainApplication.getAppString(R.string.system_cache_dialog_content), new DialogClickListener() {
            @Override
            public void onClick(int res) {
                if (res == R.id.action_btn_pos) {
                    EngineBridge.getInstance().reset();
                    if (activity != null) {
                        activity.showToastPopWindow(MainApplication.getAppString(R.string.system_cache_success_msg));
                    }
                    GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), false);
                    GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), false);
                }
            }
        });
        BaseDialog.currentDialog = dialog;
        return dialog;
    }

    public static ActionDialog showExitDialog(final Activity activity) {
        ActionDialog dialog = createSimpleDialog(activity, MainApplication.getAppString(R.string.exit_dialog_content),
            new DialogClickListener() {
                @Override
                public void onClick(int res) {
                    if (res == R.id.action_btn_pos) {
                        EngineBridge.getInstance().stop();
                        new Timer().schedule(new TimerTask() {
                            @Override
                            public void run() {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ObserveDesign.instance().unsubscribe();
                                        MainApplication.getApp().shotDownBackground(activity);
                                        if (!AccuseDisappear.softExit) {
                                            if (AccuseDisappear.running) {
                                                MainApplication.getApp().stopService(new Intent(MainApplication.getApp(), AccuseDisappear.class));
                                            }
                                            AppActivities.getSingleton().popAllActivityExceptOne(null);
                                            Process.killProcess(Process.myPid());
                                        } else {
                                            AppActivities.getSingleton().finishAllActivities();
                                            AppActivities.getSingleton().popAllActivityExceptOne(null);
                                        }
                                    }
                                });
                            }
                        }, 200L);
                    }
                }
            });
        BaseDialog.currentDialog = dialog;
        return dialog;
    }

    public static ActionDialog showQuitDialog(final Activity activity) {
        ActionDialog dialog = createSimpleDialog(activity, MainApplication.getAppString(R.string.exit_dialog_title_quit), new DialogClickListener() {
            @Override
            public void onClick(int res) {
                if (res == R.id.action_btn_pos) {
                    BaseRequestHelper.logout(activity, false);
                    final TownCutActivity mainActivity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
                    if (ConfigManager.getInstance().isTrackingEnabled()) {
                        activity.finish();
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                if (mainActivity != null) {
                                    mainActivity.showMineFragment();
                                }
                            }
                        });
                    } else {
                        RxBus.getInstance().post(StringDecoder.decode("", ""), Boolean.TRUE);
                    }
                }
            }
        });
        BaseDialog.currentDialog = dialog;
        return dialog;
    }

    public static void showNetworkDialog(final BaseActivity activity, String content) {
        ActionDialog dialog = createDialog(activity, "", content, MainApplication.getAppString(R.string.app_network_btn4), MainApplication.getAppString(R.string.dialog_to_btn_contact_2), new DialogClickListener() {
            @Override
            public void onClick(int buttonId) {
                if (buttonId == R.id.action_btn_pos) {
                    ActivityManager.showNetworkActivity(activity);
                } else {
                    new SettingsMenuHandler().checkPermissionOnStart(activity);
                }
            }
        });
        dialog.show();
    }

    public static ActionDialog showDialogByResId(Activity activity, int contentResId, int btnLeftResId, int btnRightResId, DialogClickListener listener) {
        String content = "";
        String btnLeft = "";
        String btnRight = "";
        
        if (contentResId != 0) {
            content = MainApplication.getAppString(contentResId);
        }
        if (btnLeftResId != 0) {
            btnLeft = MainApplication.getAppString(btnLeftResId);
        }
        if (btnRightResId != 0) {
            btnRight = MainApplication.getAppString(btnRightResId);
        }
        return createDialog(activity, "", content, btnLeft, btnRight, listener);
    }

    public static ActionDialog createTitledDialog(Activity activity, String title, String content, DialogClickListener listener) {
        return createDialog(activity, title, content, "", "", listener);
    }

    public static ActionDialog createDialog(Activity activity, String title, String content, String btnLeft, String btnRight, DialogClickListener listener) {
        ActionDialog dialog = new ActionDialog(activity);
        dialog.layoutId = R.layout.dialog_action_content;
        if (listener != null) {
            dialog.setListener(listener);
        }
        if (title != null && !title.equals("")) {
            dialog.title = title;
        }
        if (content != null && !"".equals(content)) {
            dialog.content = content;
        }
        if (btnLeft != null && !"".equals(btnLeft)) {
            dialog.setPositiveText(btnLeft, true);
        }
        if (btnRight != null && !"".equals(btnRight)) {
            dialog.setNegativeText(btnRight, true);
        }
        // side margins that centre a 280dp wide dialog
        int width = DeviceUtils.getInstance().getScreenWidth(activity);
        float density = DeviceUtils.getInstance().getDensity(activity);
        int leftMargin = (width - ((int) (density * 280.0F))) / 2;
        dialog.setMargins(leftMargin, 0, leftMargin, 0);
        BaseDialog.currentDialog = dialog;
        return dialog;
    }

    public static ActionDialog createSimpleDialog(Activity activity, String content, DialogClickListener listener) {
        return createDialog(activity, "", content, "", "", listener);
    }

    @Override
    public void setupDefaults() {
        layoutId = R.layout.dialog_action_content;
        cancelable = true;
        canceledOnTouchOutside = true;
    }

    @Override
    public void bindView(View view) {
        TextView contentView = view.findViewById(R.id.dialog_content_text);
        TextView titleView = view.findViewById(R.id.dialog_title);
        ImageView closeIcon = view.findViewById(R.id.icon_view_close);
        View dividerView = view.findViewById(R.id.divider_view);
        checkView = view.findViewById(R.id.tv_action_check);
        if (contentView != null) {
            contentView.setText(content);
            contentView.setGravity(gravity);
            if (singleLine) {
                contentView.setMaxLines(4);
                contentView.setEllipsize(TextUtils.TruncateAt.END);
            }
        }
        if (titleView != null) {
            if (title != null && title.length() > 0) {
                titleView.setText(title);
                if (singleLine) {
                    titleView.setLines(1);
                    titleView.setEllipsize(TextUtils.TruncateAt.END);
                }
                titleView.setVisibility(View.VISIBLE);
                if (content != null && content.length() > 0) {
                    dividerView.setVisibility(View.VISIBLE);
                } else {
                    dividerView.setVisibility(View.GONE);
                }
            } else {
                titleView.setVisibility(View.GONE);
                dividerView.setVisibility(View.GONE);
            }
        }
        if (closeIcon != null) {
            closeIcon.setVisibility(closeIconVisible ? View.VISIBLE : View.GONE);
        }
        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClick(R.id.icon_view_close);
                dismiss();
            }
        });
    }

    public TextView getCheckView() {
        checkView.setVisibility(View.VISIBLE);
        return checkView;
    }

    public void setCloseIconVisible(boolean visible) {
        closeIconVisible = visible;
    }

    // The forms under which other screens ask for these dialogs.
    public static ActionDialog create(Activity activity, String title, String content, String btnLeft, String btnRight, DialogClickListener listener) {
        return createDialog(activity, title, content, btnLeft, btnRight, listener);
    }

    public static ActionDialog createWithMessage(Activity activity, String title, String content) {
        return createDialog(activity, title, content, "", "", null);
    }

    // Leaves only the positive button; called after show, once the buttons exist.
    public void hideCancelButton() {
        setNegativeButton(negativeText, false);
        if (negativeButton != null) {
            negativeButton.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
    }

    public static ActionDialog createDialogWithOptions(Activity activity, boolean singleLine, String title, String content, String btnLeft, String btnRight, DialogClickListener listener) {
        ActionDialog dialog = new ActionDialog(activity);
        dialog.layoutId = R.layout.dialog_action_content;
        dialog.singleLine = singleLine;
        if (listener != null) {
            dialog.setListener(listener);
        }
        if (title != null && !title.equals("")) {
            dialog.title = title;
        }
        if (content != null && !"".equals(content)) {
            dialog.content = content;
        }
        if (btnLeft != null && !"".equals(btnLeft)) {
            dialog.setPositiveText(btnLeft, true);
        }
        if (btnRight != null && !"".equals(btnRight)) {
            dialog.setNegativeText(btnRight, true);
        }
        // side margins that centre a 280dp wide dialog
        int width = DeviceUtils.getInstance().getScreenWidth(activity);
        float density = DeviceUtils.getInstance().getDensity(activity);
        int leftMargin = (width - ((int) (density * 280.0F))) / 2;
        dialog.setMargins(leftMargin, 0, leftMargin, 0);
        BaseDialog.currentDialog = dialog;
        return dialog;
    }

    public static void showContactDialog(Activity activity, String content) {
        ActionDialog dialog = createDialog(activity, "", content,
        MainApplication.getAppString(R.string.dialog_to_btn_contact_2),
        MainApplication.getAppString(R.string.brand_login),
            new DialogClickListener() {
                @Override
                public void onClick(int res) {
                    if (res == R.id.action_btn_pos) {
                        new SettingsMenuHandler().checkPermissionOnStart(activity);
                    }
                }
            });
        BaseDialog.currentDialog = dialog;
        dialog.show();
    }
}
