package nor.critical.dozen.material;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import com.libs.base.AppActivities;

import hyh.ph.bn.R;

import sea.cash.often.distinct.MainApplication;
import app.base4.BaseActivity;

import tissue.project.strategy.married.GlobalConstants;

import app.dialog11.TwoButtonDialog;
import app.dialog8.ActionDialog;
import app.account.AccountApi;
import app.strings.StringDecoder;
import app.numeric.NumberUtils;
import app.util3.StringUtil;
import app.click.TapGuard;
import app.task.model.ParamBundle;
import image.ImageLoader;
import cache2.RecordCache;
import account3.LoginDialog;

public class AccountInfoView extends RelativeLayout implements View.OnClickListener {
    public Context context;
    public TextView equityValue;
    public TextView balanceValue;
    public TextView levelTitle;
    public TextView stopTitle;
    public TextView availMarginValue;// 可用保证金
    public TextView profitValue;      // 浮动盈亏
    public TextView lockMoneyValue;   // 锁定金额
    public TextView stopLossRatioValue;// 止损比例
    public TextView levelValue;
    public TwoButtonDialog levelTipsDialog;
    public TwoButtonDialog stopTipsDialog;
    public ImageView levelImage1;
    public ImageView levelImage2;
    public ImageView simulationImage;
    public TextView assetLevelView;
    public LayoutInflater inflater;
    public View rootView;
    public int state = 0;
    public View demoTitleView;
    public View realBtnLayout;
    public TextView withdrawView;
    public TextView depositView;
    public TextView assetTitleView;
    public ProgressBar signInProgress;
    public ViewGroup accountAnimLayout;//资产改变动画
    public ParamBundle accountInfo;
    public View assetTipsLayout;
    public View depositLayout;
    public View orderLayout;
    public View orderTipsView;
    public View orderCloseView;

    public AccountInfoView(Context context) {
        super(context);
        this.context = context;
        initViews(context);
    }

    public AccountInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews(context);
    }

    public AccountInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews(context);
    }
    /**
     * 隐藏资金动画
     */
    public final void hideAccountAnim() {
        if(accountAnimLayout.getVisibility()==View.VISIBLE){
            accountAnimLayout.setVisibility(View.GONE);
        }
    }
    public final void initViews(Context context) {
        inflater = LayoutInflater.from(context);
        rootView = inflater.inflate(R.layout.more_account_info_fix,this, true);
        equityValue = (TextView) rootView.findViewById(R.id.equity_value);
        balanceValue = (TextView) rootView.findViewById(R.id.balance_value);

        levelTitle = (TextView) rootView.findViewById(R.id.level_title);
        stopTitle = (TextView) rootView.findViewById(R.id.stop_title);
        availMarginValue = (TextView) rootView.findViewById(R.id.avail_margin_value);
        profitValue = (TextView) rootView.findViewById(R.id.profit_value);
        lockMoneyValue = (TextView) rootView.findViewById(R.id.lock_money_vlaue);
        stopLossRatioValue = (TextView) rootView.findViewById(R.id.stop_loss_ratio_value);
        levelValue = (TextView) rootView.findViewById(R.id.level_value);

        levelImage1 = (ImageView) rootView.findViewById(R.id.leve1_image1);
        levelImage2 = (ImageView) rootView.findViewById(R.id.leve1_image2);
        simulationImage = (ImageView) rootView.findViewById(R.id.ivSimulation);
        assetLevelView = (TextView) rootView.findViewById(R.id.asset_level_view);
        demoTitleView = rootView.findViewById(R.id.demo_title_view);
        realBtnLayout = rootView.findViewById(R.id.real_btn_layout);
        withdrawView = (TextView) rootView.findViewById(R.id.tv_me_main_withdraw);
        depositView = (TextView) rootView.findViewById(R.id.tv_me_main_deposit);
        assetTitleView = (TextView) rootView.findViewById(R.id.tv_asset_title);
        signInProgress = (ProgressBar) rootView.findViewById(R.id.sign_in_progress);
        accountAnimLayout = (ViewGroup) rootView.findViewById(R.id.accountAnimLayout);
        assetTipsLayout = rootView.findViewById(R.id.asset_tips_layout);
        depositLayout = rootView.findViewById(R.id.tv_me_deposit_layout);
        orderTipsView = rootView.findViewById(R.id.tv_order_tips);
        orderLayout = rootView.findViewById(R.id.tv_order_layout);
        orderCloseView = rootView.findViewById(R.id.tv_order_close);
        Drawable drawable = ImageLoader.getDrawable(MainApplication.getApp(), GlobalConstants.a_icon_system_deposit);
        depositView.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
        if(GTConfig.instance().typefaceBold != null){
            equityValue.setTypeface(GTConfig.instance().typefaceBold);
            balanceValue.setTypeface(GTConfig.instance().typefaceBold);
            availMarginValue.setTypeface(GTConfig.instance().typefaceBold);
            lockMoneyValue.setTypeface(GTConfig.instance().typefaceBold);
            profitValue.setTypeface(GTConfig.instance().typefaceBold);
            stopLossRatioValue.setTypeface(GTConfig.instance().typefaceBold);
            levelValue.setTypeface(GTConfig.instance().typefaceBold);
        }
        boolean eyeStateOpen = GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), true);
        refreshAccountInfo(eyeStateOpen);
        refreshAccountTypeView();
        stopTitle.setOnClickListener(this);
        levelTitle.setOnClickListener(this);
        withdrawView.setOnClickListener(this);
        assetTitleView.setOnClickListener(this);
        depositLayout.setOnClickListener(this);
        orderTipsView.setOnClickListener(this);
        orderCloseView.setOnClickListener(this);
    }

    /**
     * 刷新账户类型
     */
    public void refreshAccountTypeView(){
        if(GTConfig.instance().getAccountType() != 0){
            if(GTConfig.instance().getAccountType() == 2){
                demoTitleView.setVisibility(View.VISIBLE);
                realBtnLayout.setVisibility(View.GONE);
            }else{
               demoTitleView.setVisibility(View.GONE);
               realBtnLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 更新风险度
     */
    public final void updateRiskLevel(String margin, boolean bigTip) {
        if(margin.equals(StringDecoder.decode("", ""))||margin.equals(StringDecoder.decode("", ""))){
            levelImage2.animate().rotation(0);
            levelValue.setText(bigTip?MainApplication.getAppString(R.string.fenxian_1):StringDecoder.decode("", ""));
            assetLevelView.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
            assetLevelView.setText(bigTip? MainApplication.getAppString(R.string.fenxian_title, margin):MainApplication.getAppString(R.string.fenxian_title,StringDecoder.decode("", "")));
            return;
        }
        double fenxianValue = NumberUtils.parseDouble(margin.replace(StringDecoder.decode("", ""),""));
        if(fenxianValue <=60){
            levelImage2.animate().rotation(247.5f);
            levelValue.setText(MainApplication.getAppString(R.string.fenxian_5));
            assetLevelView.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
        }else if(fenxianValue <=100){
            levelImage2.animate().rotation(202.5f);
            levelValue.setText(MainApplication.getAppString(R.string.fenxian_4));
            assetLevelView.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
        }else if(fenxianValue <=200){
            levelImage2.animate().rotation(157.5f);
            levelValue.setText(MainApplication.getAppString(R.string.fenxian_3));
            assetLevelView.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
        }else if(fenxianValue <=300){
            levelImage2.animate().rotation(112.5f);
            levelValue.setText(MainApplication.getAppString(R.string.fenxian_3));
            assetLevelView.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
        }else if(fenxianValue <=1000){
            levelImage2.animate().rotation(67.5f);
            levelValue.setText(MainApplication.getAppString(R.string.fenxian_2));
            assetLevelView.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
        }else{
            levelImage2.animate().rotation(22.5f);
            levelValue.setText(MainApplication.getAppString(R.string.fenxian_2));
            assetLevelView.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
        }

        assetLevelView.setText(bigTip?MainApplication.getAppString(R.string.fenxian_title,margin):MainApplication.getAppString(R.string.fenxian_title,StringDecoder.decode("", "")));
    }

    public void updateEyeState(boolean open) {
        int cacheType = GTConfig.instance().getAccountType();
        if (assetTitleView != null && cacheType != 0) {
            if (open) {
                assetTitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.a_icon_login_eyes, 0);
            } else {
                assetTitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.a_icon_login_uneyes, 0);
            }
            if("".equals(GTConfig.instance().mCurName)) {
                GTConfig.instance().mCurName = RecordCache.getInstance().currentItem.getString(StringDecoder.decode("", ""));
            }
            refreshAccountInfo(open);
        }
    }

    /**
     * 显示止损警告框
     */
    public void showStopTipsDialog() {
        if (stopTipsDialog == null) {
            if (accountInfo == null) {
                return;
            }
            String stop_reason = accountInfo.getString(StringDecoder.decode("", ""));
            String stop_tips_that_become;
            if (stop_reason.equals("")) {
                stop_tips_that_become = StringDecoder.decode("", "");
            } else {
                stop_tips_that_become = stop_reason;
            }

            String stop_tips_main = MainApplication.getAppString(R.string.user_info_stop_tips_title) + stop_tips_that_become;
            String stop_tips_sub = MainApplication.getAppString(R.string.user_info_stop_tips_title2);

            TwoButtonDialog.Builder builder = new TwoButtonDialog.Builder();
            builder.setTitle(MainApplication.getAppString(R.string.user_info_stop_loss_ratio_new));
            builder.setContent(stop_tips_main + "\n" + stop_tips_sub);
            builder.setRightButtonText(MainApplication.getAppString(R.string.btn_know));
            BaseActivity currentActivity = (BaseActivity) AppActivities.getSingleton().currentActivity();
            if (currentActivity != null) {
                stopTipsDialog = builder.build(currentActivity);
            }
        }

        if (stopTipsDialog != null) {
            stopTipsDialog.show();
        }
    }

    /**
     * 显示风险度警告框
     */
    public void showLevelTipsDialog() {
        if (levelTipsDialog == null) {
            String leve_tips_main = MainApplication.getAppString(R.string.user_info_level_tips_title);
            TwoButtonDialog.Builder builder = new TwoButtonDialog.Builder();
            builder.setTitle(MainApplication.getAppString(R.string.user_info_margin_level_ratio_new));
            builder.setContent(leve_tips_main);
            builder.setRightButtonText(MainApplication.getAppString(R.string.btn_know));
            BaseActivity currentActivity = (BaseActivity) AppActivities.getSingleton().currentActivity();
            if (currentActivity != null) {
                levelTipsDialog = builder.build(currentActivity);
            }
        }

        if (levelTipsDialog != null) {
            levelTipsDialog.show();
        }
    }

    /**
     * 更新账户信息
     */
    public void refreshAccountInfo(boolean eyeOpen) {
        try {
            accountInfo = RecordCache.getInstance().currentItem;

            int cacheType = GTConfig.instance().getAccountType();
            if (cacheType == 0) {
                hideAccountAnim();
            }
            if (cacheType == 0 || accountInfo == null) {
                availMarginValue.setText(StringDecoder.decode("", ""));
                profitValue.setText(StringDecoder.decode("", ""));
                lockMoneyValue.setText(StringDecoder.decode("", ""));
                equityValue.setText(StringDecoder.decode("", ""));
                balanceValue.setText(StringDecoder.decode("", ""));
                stopLossRatioValue.setText(StringDecoder.decode("", ""));
                levelValue.setText(StringDecoder.decode("", ""));
                return;
            } else {
                if (!accountInfo.isNotEmpty()) {
                    lockMoneyValue.setText(StringDecoder.decode("", ""));
                    stopLossRatioValue.setText(StringDecoder.decode("", ""));
                } else {
                    if (accountInfo == null) {
                        return;
                    }
                    lockMoneyValue.setText(accountInfo.getString(StringDecoder.decode("", "")));
                    stopLossRatioValue.setText(accountInfo.getString(StringDecoder.decode("", "")));
                }

                if (!accountInfo.isNotEmpty() || !RecordCache.getInstance().getFlag(StringDecoder.decode("", ""))) {
                    equityValue.setText(StringDecoder.decode("", ""));
                    availMarginValue.setText(StringDecoder.decode("", ""));
                    profitValue.setText(StringDecoder.decode("", ""));
                    balanceValue.setText(StringDecoder.decode("", ""));
                    levelValue.setText(StringDecoder.decode("", ""));
                } else {
                    balanceValue.setText(accountInfo.getString(StringDecoder.decode("", "")));
                    equityValue.setText(eyeOpen ? accountInfo.getString(StringDecoder.decode("", "")) : StringDecoder.decode("", ""));
                    availMarginValue.setText(accountInfo.getString(StringDecoder.decode("", "")));
                    profitValue.setText(StringUtil.prefixWhenFlag(accountInfo.getString(StringDecoder.decode("", "")),
                            accountInfo.getInt(StringDecoder.decode("", ""))));
                    hideAccountAnim();
                    updateRiskLevel(accountInfo.getString(StringDecoder.decode("", "")), true);
                }
            }
        } catch (Exception e) {

        }
    }
    @Override
    public void onClick(View view) {
        if (TapGuard.isRapidTap()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.stop_title) {
            showStopTipsDialog();
        } else if (id == R.id.level_title) {
            showLevelTipsDialog();
        }else if (id == R.id.tv_asset_title) {
            if (!RecordCache.getInstance().hasMultipleItems()) {
                return;
            }
            boolean eyeStateOpen = GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), true);
            updateEyeState(!eyeStateOpen);
            GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), !eyeStateOpen);
        }else if(id == R.id.tv_me_deposit_layout || id == R.id.tv_me_main_withdraw) {
            if (GTConfig.instance().getAccountType() == 2) {
                LoginDialog loginDialog = new LoginDialog((Activity) context);
                if (id == R.id.tv_me_main_withdraw) {
                    loginDialog.showTip(1, StringDecoder.decode("", ""));
                } else {
                    loginDialog.showTip(1, StringDecoder.decode("", ""));
                }
                return;
            }
            if (id == R.id.tv_me_main_withdraw) {
                ActivityManager.showToDraw((Activity) context, withdrawView,signInProgress);
            } else {
                ActivityManager.showDeposit(context,0);
            }
        }else if(id == R.id.tv_order_tips){
            if(TextUtils.isEmpty(AccountApi.getToken())){
                if(context instanceof BaseActivity){
                    ActionDialog.showNetworkDialog((BaseActivity) context,MainApplication.getAppString(R.string.dialog_kyc_tips_loading));
                }
                return;
            }
            AccountApi accountApi = new AccountApi(context);
            accountApi.uploadClientInfo(3);
            ActivityManager.showDepoListActivity((Activity) context,"");
        }else if(id == R.id.tv_order_close){
            GTConfig.instance().mHasCloseDeposit = true;
            orderLayout.setVisibility(GONE);
            if(context instanceof Activity){
                AccountApi accountApi = new AccountApi(context);
                accountApi.submitRealName((Activity) context,false,null);
            }
        }
    }
    public void setDepositTipsView(boolean isShow) {
       if(orderLayout!=null){
           orderLayout.setVisibility(isShow ? VISIBLE : GONE);
           if(isShow){
               GTConfig.instance().mHasCloseDeposit = false;
               if(context instanceof Activity){
                   AccountApi accountApi = new AccountApi(context);
                   accountApi.submitRealName((Activity) context,true,null);
               }
           }
       }
    }
}
