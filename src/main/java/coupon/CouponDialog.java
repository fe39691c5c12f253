package coupon;

import am.investigator.back.okay.TownCutActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import com.google.gson.Gson;

import app.excluded.ExcludedActivity;

import app.settings2.SettingsMenuHandler;

import hyh.ph.bn.R;

import app.config2.ConfigManager;
import app.config2.RequestCallback;

import app.account.AccountApi;
import app.callback.ResultCallback;
import app.strings.StringDecoder;
import app.json.JsonUtils;
import app.cache.ObjectStore;
import app.ui2.ToastHelper;
import app.task.model.ParamBundle;
import app.base4.BaseActivity;
import image.ImageLoader;
import account3.LoginDialog;

import app.risk.RiskEvaluationResponse;

import org.json.JSONObject;

import sea.cash.often.distinct.MainApplication;
import tissue.project.strategy.married.GlobalConstants;

import topoi.rejuvenescence.daughterly.fishable.ObserveDesign;

/**
 * 优惠券领取窗口
 */
public class CouponDialog extends Dialog {
    public TextView money1View;//金额显示
    public TextView money2View;
    public TextView money3View;
    public TextView titleView;//标题
    public TextView confirmButton;//确定按钮

    public FragmentActivity activity;//所属界面
    public ImageView adsImage;//广告图片

    public ParamBundle couponData;//优惠券数据

    public CouponDialog(Activity activity) {
        super(activity, R.style.dialog_loading_bar_no_frame);
        this.activity = (FragmentActivity) activity;
        initView();
    }

    public static void handleAction(Activity activity, String tags, String value, boolean autocose) {
        if (tags.equals("") || tags.equals(StringDecoder.decode("", ""))) {  //无动作标签
            if (null != value && !"".equals(value)) {  //跳转链接
                String active_url_2 = ConfigManager.getInstance().config.optString(StringDecoder.decode("", ""));
                if (!TextUtils.isEmpty(active_url_2) && value.contains(active_url_2)) {
                    if (GTConfig.instance().getAccountType() != 1) {
                        if (GTConfig.instance().getAccountType() == 2) {
                            new LoginDialog(activity).showPrompt(1, StringDecoder.decode("", ""));
                        } else {
                            ActivityManager.goToActiveFriends(activity, false);
                        }
                    } else {
                        ActivityManager.goToActiveFriends(activity, false);
                    }

                } else {
                    ParamBundle bundle = new ParamBundle();
                    bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    bundle.putString(StringDecoder.decode("", ""), "");
                    bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    bundle.putString(StringDecoder.decode("", ""), "");
                    bundle.putString(StringDecoder.decode("", ""), value);
                    ActivityManager.showWebPageActivity(activity, bundle);
                }
            }
        } else {
            if (tags.equals(StringDecoder.decode("", ""))) { //注册页面

                if (GTConfig.instance().getAccountType() == 0) {
                    ActivityManager.showRegister(activity, StringDecoder.decode("", ""));
                }
                if (autocose && activity != null) {
                    activity.finish();
                }
            } else if (tags.equals(StringDecoder.decode("", ""))) { //登陆页面
                if (GTConfig.instance().getAccountType() == 0) {
                    ActivityManager.toLoginResult(activity, 200, 1);
                }
                if (autocose && activity != null) {
                    activity.finish();
                }
            } else if (tags.equals(StringDecoder.decode("", ""))) { //账号中心-个人中心
                if (GTConfig.instance().getAccountType() == 0) {
                    ActivityManager.toLoginResult(activity, 200, 1);
                    if (autocose && activity != null) {
                        activity.finish();
                    }
                } else if (GTConfig.instance().getAccountType() == 2) {
                    new LoginDialog(activity).showPrompt(1, StringDecoder.decode("", ""));
                } else {
                    ActivityManager.gotoUserInfoEditActivity(activity, 1, 10);
                }
            } else if (tags.equals(StringDecoder.decode("", ""))) { //充值中心
                if (GTConfig.instance().getAccountType() == 0) {
                    ActivityManager.toLoginResult(activity, 200, 1);
                    if (autocose && activity != null) {
                        activity.finish();
                    }
                } else if (GTConfig.instance().getAccountType() == 2) {
                    new LoginDialog(activity).showPrompt(1, StringDecoder.decode("", ""));
                } else {
                    ActivityManager.showDeposit(activity, 0.0);
                }
            } else if (tags.equals(StringDecoder.decode("", ""))) { //切换主页标签
                TownCutActivity mainTabActivity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
                if (mainTabActivity != null) {
                    mainTabActivity.selectTab(StringDecoder.decode("", ""), "");
                }
                if (autocose && activity != null) {
                    activity.finish();
                }
            } else if (tags.equals(StringDecoder.decode("", ""))) { //公告列表
                ActivityManager.gotoBulletinListActivity(activity);
            } else if (tags.equals(StringDecoder.decode("", ""))) { //切换主页标签
                TownCutActivity mainTabActivity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
                if (mainTabActivity != null) {
                    mainTabActivity.selectTab(StringDecoder.decode("", ""), "");
                }
                if (autocose && activity != null) {
                    activity.finish();
                }
            } else if (tags.equals(StringDecoder.decode("", ""))) { //提现
                if (GTConfig.instance().getAccountType() == 0) {
                    ActivityManager.toLoginResult(activity, 200, 1);
                    if (autocose && activity != null) {
                        activity.finish();
                    }
                } else if (GTConfig.instance().getAccountType() == 2) {
                    new LoginDialog(activity).showPrompt(1, StringDecoder.decode("", ""));
                } else {
                    ActivityManager.showToDraw(activity, null, null);
                }
            } else if (tags.equals(StringDecoder.decode("", ""))) { //活动首页
                if ((GTConfig.instance().getAccountType() == 2)) {
                    new LoginDialog(activity).showPrompt(1, StringDecoder.decode("", ""));
                } else {
                    ActivityManager.showActivityIndex(activity);
                }
            } else if (tags.equals(StringDecoder.decode("", ""))) { //切换主页标签
                TownCutActivity mainTabActivity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
                if (mainTabActivity != null) {
                    mainTabActivity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                }
                if (autocose && activity != null) {
                    activity.finish();
                }
            } else if (tags.equals(StringDecoder.decode("", ""))) { //切换主页标签
                TownCutActivity mainTabActivity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
                if (mainTabActivity != null) {
                    mainTabActivity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                }
                if (autocose && activity != null) {
                    activity.finish();
                }
            } else if (tags.equals(StringDecoder.decode("", ""))) { //权限
                new SettingsMenuHandler().requestPermissionIfNeeded(activity, false);
            } else if (tags.equals(StringDecoder.decode("", ""))) { //用户等级
                if (GTConfig.instance().getAccountType() == 0) {
                    ActivityManager.toLoginResult(activity, 200, 1);
                } else if (GTConfig.instance().getAccountType() == 2) {
                    new LoginDialog(activity).showPrompt(1, StringDecoder.decode("", ""));
                } else {
                    ActivityManager.ShowAccountGradeActivity(activity);
                }
            } else if (tags.equals(StringDecoder.decode("", ""))) { //风险评估
                if (GTConfig.instance().getAccountType() == 0) {
                    ActivityManager.toLoginResult(activity, 200,
                            1);
                    if (autocose && activity != null) {
                        activity.finish();
                    }
                } else if (GTConfig.instance().getAccountType() == 2) {
                    new LoginDialog(activity).showPrompt(1, StringDecoder.decode("", ""));
                } else {
                    //执行风险评估
                    BaseActivity app = (BaseActivity) activity;
                    app.showLoading();

                    AccountApi accountApi = new AccountApi(activity);
                    accountApi.fetchCompanyInfo(0, new RequestCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            app.hideLoading();
                            try {

                                Gson gson = new Gson();
                                RiskEvaluationResponse evaluating = gson.fromJson
                                        (o.toString(), RiskEvaluationResponse.class);
                                if (evaluating.getData().hasResult()) {
                                    ActivityManager.showRiskResult(activity, evaluating.getData().getResult());
                                } else {
                                    ActivityManager.showRiskAssessmentGuide(activity, false);
                                }
                            } catch (Exception e) {
                                app.showToastPopWindow(MainApplication.getAppString(R.string.no_network_error3));
                            }

                        }

                        @Override
                        public void onFailure(String code, String data) {
                            app.showToastPopWindow(MainApplication.getAppString(R.string.no_network_error3));
                            app.hideLoading();
                        }
                    });


                }
            }
        }
    }

    /**
     * 取得优惠券
     */
    public final void requestCoupon() {
        int Id = couponData.getInt(StringDecoder.decode("", ""));
        final AccountApi api = new AccountApi(activity);
        api.refreshWithListener(new ResultCallback() {
            @Override
            public void onResult(int heroId, String data) {
                ToastHelper.showToast(activity, MainApplication.getAppString(R.string.dialog_coupon2_fail_tips));
                dismiss();
            }

            @Override
            public void onError(int level) {
                api.requestStatus(Id, new RequestCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        String result = (String) o;
                        if (JsonUtils.isWrappedJson(result)) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                String status = jsonObject.optString(StringDecoder.decode("", ""));
                                if (status.equals(StringDecoder.decode("", ""))) {
                                    ToastHelper.showToast(activity, MainApplication.getAppString(R.string.dialog_coupon2_suc_tips));
                                    dismiss();
                                    handleAction(activity,couponData.getString(StringDecoder.decode("", "")),"",false);
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }

                    @Override
                    public void onFailure(String code, String data) {
                        ToastHelper.showToast(activity, MainApplication.getAppString(R.string.dialog_coupon2_fail_tips));
                        dismiss();
                    }
                });
            }
        });
    }

    public final void bindViews(View view) {
        View all_view = view.findViewById(R.id.list_layout);
        all_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //退出按钮
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //标题图片
        adsImage = view.findViewById(R.id.ads_imageview);
        adsImage.setImageBitmap(ImageLoader.decodeBitmap(MainApplication.getApp(), GlobalConstants.ads2_coupon_bg));

        money1View = view.findViewById(R.id.money_view1);
        money2View = view.findViewById(R.id.money_view2);
        money3View = view.findViewById(R.id.money_view3);
        titleView = view.findViewById(R.id.title_view);
        confirmButton = view.findViewById(R.id.btn_view1);

        if (GTConfig.instance().typefaceMedium != null) {
            titleView.setTypeface(GTConfig.instance().typefaceBold);
            money1View.setTypeface(GTConfig.instance().typefaceMedium);
            money2View.setTypeface(GTConfig.instance().typefaceMedium);
            money3View.setTypeface(GTConfig.instance().typefaceMedium);
            confirmButton.setTypeface(GTConfig.instance().typefaceBold);
        }
    }

    public final void fillData() {
        if (couponData != null) {
            String money = couponData.getString(StringDecoder.decode("", ""));
            money1View.setText(money);
            money2View.setText(couponData.getString(StringDecoder.decode("", "")));
            titleView.setText(couponData.getString(StringDecoder.decode("", "")));
            confirmButton.setText(couponData.getString(StringDecoder.decode("", "")));
        }
    }

    public final void initView() {
        LayoutInflater inflater = this.getLayoutInflater();
        if (inflater != null) {
            View view = inflater.inflate(R.layout.dialog_ads2_red_image, null, false);
            bindViews(view);
            addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * 绑定数据
     *
     * @param couponData_ 优惠券数据
     */
    public void bindData(ParamBundle couponData_) {
        if (activity instanceof ExcludedActivity) {
            return;
        }
        couponData = couponData_;
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCoupon();
            }
        });

        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                fillData();
            }
        });
    }

    @Override
    public void onStart() {
        getWindow().setBackgroundDrawable(new ColorDrawable(0x4D000000));
        getWindow().setLayout((int) ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
