package tissue.project.your.observer;

import am.minority.ultimately.responsible.EnvConfig;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.account.AccountApi;
import app.base4.BaseActivity;
import app.click.TapGuard;
import image.ImageLoader;
import account3.LoginDialog;
import app.task.model.ParamBundle;
import app.numeric.NumberUtils;
import app.dialog11.TwoButtonDialog;
import app.dialog8.ActionDialog;
import cache2.RecordCache;
import app.strings.StringDecoder;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import com.libs.base.AppActivities;

import hyh.ph.bn.R;

import sea.cash.often.distinct.MainApplication;

import tissue.project.strategy.married.GlobalConstants;

import update.disability.strike.OrderTipsView;

/**
 * describe: 个人中心资产
 */

public class AccountAssetView extends RelativeLayout implements View.OnClickListener {

    public LayoutInflater inflater;

    public View rootView;

    public TextView equityValue;
    public ImageView levelImage1;
    public ImageView levelImage2;
    public ImageView simulationImage;

    public TextView assetLevelView;
    public View demoTitleView;
    public View realBtnLayout;
    public TextView withdrawView;
    public TextView depositView;
    public TextView assetTitleView;
    public ProgressBar signInProgress;
    public View assetTipsLayout;
    public View assetTipsLayout2;
    public View depositLayout;
    public OrderTipsView orderTipsView;
    public View orderLayout;
    public View orderCloseView;

    public TwoButtonDialog levelDialog;
    public TwoButtonDialog stopDialog;

    public ParamBundle accountInfo;
    public int depositAction = 0;//0 出入金列表，1 行情，2 充值
    public int extraState = 0;

    public Context context;

    public AccountAssetView(Context context) {
        super(context);
        this.context = context;
        initViews(context);
    }

    public AccountAssetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews(context);
    }

    public AccountAssetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews(context);
    }

    public final void initViews(Context context) {

        inflater = LayoutInflater.from(context);
        rootView = inflater.inflate(R.layout.more_account_info_fix2, this, true);

        equityValue = rootView.findViewById(R.id.equity_value);
        levelImage1 = rootView.findViewById(R.id.leve1_image1);
        levelImage2 = rootView.findViewById(R.id.leve1_image2);
        simulationImage = rootView.findViewById(R.id.ivSimulation);
        assetLevelView = rootView.findViewById(R.id.asset_level_view);
        demoTitleView = rootView.findViewById(R.id.demo_title_view);
        realBtnLayout = rootView.findViewById(R.id.real_btn_layout);
        withdrawView = rootView.findViewById(R.id.tv_me_main_withdraw);
        depositView = rootView.findViewById(R.id.tv_me_main_deposit);
        assetTitleView = rootView.findViewById(R.id.tv_asset_title);
        signInProgress = rootView.findViewById(R.id.sign_in_progress);
        assetTipsLayout = rootView.findViewById(R.id.asset_tips_layout);
        assetTipsLayout2 = rootView.findViewById(R.id.asset_tips_layout2);
        depositLayout = rootView.findViewById(R.id.tv_me_deposit_layout);
        orderTipsView = rootView.findViewById(R.id.tv_order_tips);
        orderLayout = rootView.findViewById(R.id.tv_order_layout);
        orderCloseView = rootView.findViewById(R.id.tv_order_close);

        depositView.setCompoundDrawablesWithIntrinsicBounds(ImageLoader.getDrawable(MainApplication.getApp(),
                GlobalConstants.a_icon_system_deposit), null, null, null);

        if (GTConfig.instance().typefaceBold != null) {
            equityValue.setTypeface(GTConfig.instance().typefaceBold);
        }

        boolean show = GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), true);

        updateAssetText(show);
        updateDepositVisibility();

        withdrawView.setOnClickListener(this);
        assetTitleView.setOnClickListener(this);
        depositLayout.setOnClickListener(this);
        orderTipsView.setOnClickListener(this);
        orderCloseView.setOnClickListener(this);
    }

    public void updateDepositVisibility(){

        if(GTConfig.instance().getAccountType() != 0){
            if( GTConfig.instance().getAccountType() == 2){
                demoTitleView.setVisibility(View.VISIBLE);
                realBtnLayout.setVisibility(View.GONE);
            }else {
                demoTitleView.setVisibility(View.GONE);
                realBtnLayout.setVisibility(View.VISIBLE);
            }
         }
    }

    //根据比例旋转指针并设置颜色
    public final void updateLevelRating(String stopValue, boolean show) {

        if (stopValue.equals(StringDecoder.decode("", "")) || stopValue.equals(StringDecoder.decode("", ""))) {

            levelImage2.animate().rotation(0);
            assetLevelView.setTextColor(Color.parseColor(StringDecoder.decode("", "")));

            assetLevelView.setText(show ? MainApplication.getAppString(R.string.fenxian_title, stopValue) :
                    MainApplication.getAppString(R.string.fenxian_title, StringDecoder.decode("", "")));
            return;
        }

        String rateStr = stopValue.replace(StringDecoder.decode("", ""), "");
        double effectiveRate = NumberUtils.parseDouble(rateStr);

        if (effectiveRate <= 60) {
            levelImage2.animate().rotation(247.5f);
            assetLevelView.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
        } else if (effectiveRate <= 100) {
            levelImage2.animate().rotation(202.5f);
            assetLevelView.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
        } else if (effectiveRate <= 200) {
            levelImage2.animate().rotation(157.5f);
            assetLevelView.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
        }else if (effectiveRate <= 300){
            levelImage2.animate().rotation(112.5f);
            assetLevelView.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
        }else if (effectiveRate <= 1000) {
            levelImage2.animate().rotation(67.5f);
            assetLevelView.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
        } else {
            levelImage2.animate().rotation(22.5f);
            assetLevelView.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
        }

        assetLevelView.setText(show ? MainApplication.getAppString(R.string.fenxian_title, stopValue) :
                MainApplication.getAppString(R.string.fenxian_title, StringDecoder.decode("", "")));
    }

    public void updateEyeIcon(boolean show) {

        int accType = GTConfig.instance().getAccountType();
        if (assetTitleView != null && accType != 0) {
            if (show) {
                assetTitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.a_icon_login_eyes, 0);
            } else {
                assetTitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.a_icon_login_uneyes, 0);
            }

            if ("".equals(GTConfig.instance().mCurName)) {
                GTConfig.instance().mCurName = RecordCache.getInstance().currentItem.getString(StringDecoder.decode("", ""));
            }
            updateAssetText(show);
        }
    }

    public void showStopTips() {
        if (stopDialog == null) {
            if (accountInfo == null) {
                return;
            }
            String stopStyle = accountInfo.getString(StringDecoder.decode("", ""));
            String money = stopStyle.equals("") ? StringDecoder.decode("", "") : stopStyle;
            String title = MainApplication.getAppString(R.string.user_info_stop_tips_title);
            String content = MainApplication.getAppString(R.string.user_info_stop_tips_title2);

            TwoButtonDialog.Builder builder = new TwoButtonDialog.Builder();
            builder.setTitle(MainApplication.getAppString(R.string.user_info_stop_loss_ratio_new));
            builder.setContent(title + money + "\n" + content);
            builder.setRightButtonText(MainApplication.getAppString(R.string.btn_know));

            BaseActivity activity = (BaseActivity) AppActivities.getSingleton().currentActivity();
            if (activity != null) {
                stopDialog = builder.build(activity);
            }
        }
        if (stopDialog != null) {
            stopDialog.show();
        }
    }

    public void showLevelTips() {
        if (levelDialog == null) {
            String content = MainApplication.getAppString(R.string.user_info_level_tips_title);
            TwoButtonDialog.Builder builder = new TwoButtonDialog.Builder();
            builder.setTitle(MainApplication.getAppString(R.string.user_info_margin_level_ratio_new));
            builder.setContent(content);
            builder.setRightButtonText(MainApplication.getAppString(R.string.btn_know));

            BaseActivity activity = (BaseActivity) AppActivities.getSingleton().currentActivity();
            if (activity != null) {
                levelDialog = builder.build(activity);
            }
        }
        if (levelDialog != null) {
            levelDialog.show();
        }
    }

    public final void goDeposit() {
        if (GTConfig.instance().getAccountType() == 2) {
            new LoginDialog((Activity) context).open(1, StringDecoder.decode("", ""));
        } else {
            ActivityManager.showDeposit(context, 0d);
        }
    }

    public final void openChart() {
        int chartId;

        if (EnvConfig.isUat()) {
            chartId = 12850;
        } else {
            chartId = 3617588;
        }

        ParamBundle item = RecordCache.getInstance().getItemById(chartId);
        if (item != null && item.getInt(StringDecoder.decode("", "")) != 0) {

            ActivityManager.showChartActivity((Activity) context,
                    chartId,
                    item.getInt(StringDecoder.decode("", "")),
                    0, null);
        } else {
            BaseActivity activity = (BaseActivity)context;
            String tips = MainApplication.getAppString(R.string.bulletin_quote_tips);
            activity.showToastPopWindow(tips);
        }
    }

    public final void openDepositList() {
        if (TextUtils.isEmpty(AccountApi.getToken())) {
            if (context instanceof BaseActivity) {
                ActionDialog.showNetworkDialog(((BaseActivity) context), MainApplication.getAppString(R.string.dialog_kyc_tips_loading));
            }
            return;
        }
        new AccountApi(context).uploadClientInfo(3);
        ActivityManager.showDepoListActivity((Activity) context, "");
    }

    /**
     * 更新资产文本内容
     *
     * @param show 是否显示隐藏值
     */
    public void updateAssetText(boolean show) {
        try {
            accountInfo = RecordCache.getInstance().currentItem;
            if (GTConfig.instance().getAccountType() == 0 || accountInfo == null) {
                equityValue.setText(StringDecoder.decode("", ""));
                return;
            }

            if (!accountInfo.isNotEmpty() || !RecordCache.getInstance().getFlag(StringDecoder.decode("", ""))) {
                equityValue.setText(StringDecoder.decode("", ""));
                return;
            }

            equityValue.setText(show ? accountInfo.getString(StringDecoder.decode("", "")) : StringDecoder.decode("", ""));
            updateLevelRating(accountInfo.getString(StringDecoder.decode("", "")), true);

        } catch (Exception ignore) {
        }
    }

    @Override
    public void onClick(View v) {
        if (TapGuard.isRapidTap()) return;
        int id = v.getId();
        if (id == R.id.stop_title) { //止损比例说明
            showStopTips();
        } else if (id == R.id.level_title) {
            showLevelTips();
        } else if (id == R.id.tv_asset_title) {
            if (!RecordCache.getInstance().hasMultipleItems()) {
                return;
            }
            boolean showAcc = GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), true);
            updateEyeIcon(!showAcc);
            GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), !showAcc);
        } else if (id == R.id.tv_me_deposit_layout || id == R.id.tv_me_main_withdraw) { //我的出入金
            if (GTConfig.instance().getAccountType() == 2) {
                LoginDialog loginDialog = new LoginDialog((Activity) context);
                if (id == R.id.tv_me_main_withdraw) {
                    loginDialog.open(1, StringDecoder.decode("", ""));
                } else {
                    loginDialog.open(1, StringDecoder.decode("", ""));
                }
            } else {
                if (id == R.id.tv_me_main_withdraw) {
                    ActivityManager.showToDraw((Activity) context, withdrawView, signInProgress);
                } else {
                    ActivityManager.showDeposit(context, 0d);
                }
            }
        }  else if (id == R.id.tv_order_tips) { //出入金提示
            if (depositAction == 0) { //出入金列表
                openDepositList();
            } else if (depositAction == 1) { //打开行情
                openChart();
            } else if (depositAction == 2) { //打开充值
                goDeposit();
            }

        } else if (id == R.id.tv_order_close) {// 关闭
            GTConfig.instance().mHasCloseDeposit = true;
            orderLayout.setVisibility(View.GONE);
            if(depositAction==0) {
                if (context instanceof Activity) {
                    new AccountApi(context).submitRealName(((Activity) context), false,null);
                }
            }
        }
    }

    /**
     * 设置出入金状态
     *
     * @param visible 是否显示提示
     * @param depositState 0 出入金列表，1 行情，2 充值
     */
    public void setDepositTipsView(boolean visible, int depositState) {
        if (orderLayout != null) {
            orderLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
            depositAction = depositState;
            if(visible) {
                GTConfig.instance().mHasCloseDeposit = false;
                if (context instanceof Activity) {
                    new AccountApi(context).submitRealName(((Activity) context), true,null);
                }
            }
        }
    }
}
