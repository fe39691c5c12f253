package european.investment.beautiful.period;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import com.libs.base.AppActivities;

import hyh.ph.bn.R;

import sea.cash.often.distinct.MainApplication;
import app.base4.BaseActivity;
import cache2.RecordCache;
import app.click.TapGuard;
import app.dialog11.TwoButtonDialog;
import widget.common.DialogClickListener;
import account3.LoginDialog;
import app.task.model.ParamBundle;
import app.numeric.NumberUtils;
import app.strings.StringDecoder;

public class AssetInfoView extends LinearLayout implements View.OnClickListener {


    public TextView balanceText;
    public TextView profitText;
    public TextView forceText;
    public TextView levelText;
    public TextView balanceUnit;
    public TextView balanceTitle;
    public TextView forceTitle;
    public TextView levelTitle;
    public ImageView levelIcon1;
    public ImageView levelIcon2;
    public ImageView eyeIcon;
    public TwoButtonDialog stopLossDialog;
    public TwoButtonDialog marginLevelDialog;
    public String tag;
    public int accountType = 0;
    public ParamBundle userInfo;
    public Context context;
    public DialogClickListener btnClickListener;

    public AssetInfoView(Context context) {
        super(context);
        tag = StringDecoder.decode("", "");
        this.context = context;
    }

    public AssetInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        tag = StringDecoder.decode("", "");
        this.context = context;
    }

    public AssetInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tag = StringDecoder.decode("", "");
        this.context = context;
    }

    public void setBtnClick(DialogClickListener btnClickListener) {
        this.btnClickListener = btnClickListener;
    }

    private String getBalance() {

        String balance = RecordCache.getInstance().currentItem.getString(StringDecoder.decode("", ""));
        try {
            balance = NumberUtils.formatDigits(Double.valueOf(balance), 2);
        } catch (Throwable e) {

        }
        return balance;
    }

    private void setMarginLevelView(String marginLevel) {
        if (marginLevel.equals(StringDecoder.decode("", "")) || marginLevel.equals(StringDecoder.decode("", ""))) {
            levelIcon2.animate().rotation(0);
            levelText.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
            levelText.setText(MainApplication.getAppString(R.string.fenxian_title, marginLevel));
        } else {

            double m = NumberUtils.parseDouble(marginLevel.replace(StringDecoder.decode("", ""), ""));
            if (m <= 60) {
                levelIcon2.animate().rotation(247.5f);
                levelText.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
            } else if (m <= 100) {
                levelIcon2.animate().rotation(202.5f);
                levelText.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
            } else if (m <= 200) {
                levelIcon2.animate().rotation(157.5f);
                levelText.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
            } else if (m <= 300) {
                levelIcon2.animate().rotation(112.5f);
                levelText.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
            } else if (m <= 1000) {
                levelIcon2.animate().rotation(67.5f);
                levelText.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
            } else {
                levelIcon2.animate().rotation(22.5f);
                levelText.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
            }
            levelText.setText(MainApplication.getAppString(R.string.fenxian_title, marginLevel));
        }
    }

    public final void toggleBalanceVisibility(boolean showBalance) {
        this.accountType = GTConfig.instance().getAccountType();
        // 避免空指针异常
        if (eyeIcon == null || balanceText == null) {
            return;
        }

        // 仅在accountType有效时处理UI显示
        if (accountType != 0) {
            if (showBalance) {
                // 显示资产模式
                eyeIcon.setImageResource(R.mipmap.a_icon_login_eyes);
                String fallbackText = StringDecoder.decode("", ""); // 默认显示文本
                balanceText.setText(RecordCache.getInstance().hasMultipleItems()
                        ? getBalance()
                        : fallbackText);
                balanceUnit.setText(MainApplication.getAppString(R.string.app_tmp_title3));
            } else {
                // 隐藏资产模式
                eyeIcon.setImageResource(R.mipmap.a_icon_login_uneyes);
                String hiddenText = RecordCache.getInstance().hasMultipleItems()
                        ? StringDecoder.decode("", "")
                        : StringDecoder.decode("", "");
                balanceText.setText(hiddenText);
                balanceUnit.setText("");
            }

            // 货币名称兜底逻辑
            if ("".equals(GTConfig.instance().mCurName)) {
                GTConfig.instance().mCurName = RecordCache.getInstance()
                        .currentItem
                        .getString(StringDecoder.decode("", ""));
            }
        }
    }

    public void showStopLossDialog() {

        String value = userInfo.getString(StringDecoder.decode("", ""));
        if (value.equals("")) {
            value = StringDecoder.decode("", "");
        }
        String tips = MainApplication.getAppString(R.string.user_info_stop_tips_title) + value;
        String tips2 = MainApplication.getAppString(R.string.user_info_stop_tips_title2);
        TwoButtonDialog.Builder builder = new TwoButtonDialog.Builder();
        builder.setTitle(MainApplication.getAppString(R.string.user_info_stop_loss_ratio_new));
        builder.setContent(tips + '\n' + tips2);
        builder.setRightButtonText(MainApplication.getAppString(R.string.btn_know));
        BaseActivity baseActivity = (BaseActivity) AppActivities.getSingleton().currentActivity();
        if (baseActivity != null) {
            stopLossDialog = builder.build(baseActivity);
        }
        if (null != stopLossDialog) {
            stopLossDialog.show();
        }
    }

    public void showMarginLevelDialog() {
        if (marginLevelDialog == null) {
            String tips = MainApplication.getAppString(R.string.user_info_level_tips_title);
            TwoButtonDialog.Builder builder = new TwoButtonDialog.Builder();
            builder.setTitle(MainApplication.getAppString(R.string.user_info_margin_level_ratio_new));
            builder.setContent(tips);
            builder.setRightButtonText(MainApplication.getAppString(R.string.btn_know));
            BaseActivity baseActivity = (BaseActivity) AppActivities.getSingleton().currentActivity();
            if (baseActivity != null) {
                marginLevelDialog = builder.build(baseActivity);
            }
        }
        if (null != marginLevelDialog) {
            marginLevelDialog.show();
        }
    }

    @Override
    public void onClick(View view) {
        if (TapGuard.isRapidTap()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.asset_deposit_view) {//充值按钮
            if (GTConfig.instance().getAccountType() == 2) {// 跳登录
                new LoginDialog((Activity) context).open(1, StringDecoder.decode("", ""));
            } else {
                ActivityManager.showDeposit(context, 0.0);
            }


            if (null != this.btnClickListener) {
                this.btnClickListener.onBtnClick(view.getId());
            }
        } else if (id == R.id.asset_show_view) {//眼睛 显示 隐藏 金额
            if (!RecordCache.getInstance().hasMultipleItems()) {

                return;
            }
            boolean oldState = GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), true);
            toggleBalanceVisibility(!oldState);
            GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), !oldState);
        } else if (id == R.id.force_title_view) {
            showStopLossDialog();
        } else if (id == R.id.asset_level_title) {
            showMarginLevelDialog();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        eyeIcon = (ImageView) findViewById(R.id.asset_show_view);
        levelIcon1 = (ImageView) findViewById(R.id.leve1_image1);
        levelIcon2 = (ImageView) findViewById(R.id.leve1_image2);
        eyeIcon.setOnClickListener(this);
        balanceText = (TextView) findViewById(R.id.asset_balance_view);
        balanceUnit = (TextView) findViewById(R.id.asset_balance_unit);
        balanceTitle = (TextView) findViewById(R.id.asset_balance_title);
        profitText = (TextView) findViewById(R.id.asset_profit_view);
        forceTitle = (TextView) findViewById(R.id.force_title_view);
        forceText = (TextView) findViewById(R.id.asset_force_view);
        levelText = (TextView) findViewById(R.id.asset_level_view);
        levelTitle = (TextView) findViewById(R.id.asset_level_title);
        forceTitle.setOnClickListener(this);
        levelTitle.setOnClickListener(this);
        if (GTConfig.instance().typefaceBold != null) {
            balanceText.setTypeface(GTConfig.instance().typefaceBold);
            profitText.setTypeface(GTConfig.instance().typefaceBold);
            forceText.setTypeface(GTConfig.instance().typefaceBold);
        }
    }

    public void setAccountType(int type) {
        this.accountType = type;
        if (type == 1) {
            balanceTitle.setText(MainApplication.getAppString(R.string.system_my_assets_real));
        } else {
            balanceTitle.setText(MainApplication.getAppString(R.string.system_my_assets_demo));
        }
    }
}
