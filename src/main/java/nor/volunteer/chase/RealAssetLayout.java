package nor.volunteer.chase;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.account.AccountApi;
import app.dialog11.TwoButtonDialog;
import app.base4.BaseActivity;
import cache2.RecordCache;
import app.config2.RequestCallback;
import app.click.TapGuard;
import widget.common.DialogClickListener;
import log.AppLog;
import account3.LoginDialog;
import app.task.model.ParamBundle;
import app.numeric.NumberUtils;
import app.strings.StringDecoder;
import theme.ColorTheme;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import com.libs.base.AppActivities;

import hyh.ph.bn.R;

import org.json.JSONObject;

import sea.cash.often.distinct.MainApplication;

public class RealAssetLayout extends LinearLayout implements View.OnClickListener {
    public String tag;
    public Context context;
    public TwoButtonDialog stopDialog;
    public TwoButtonDialog levelDialog;
    public TextView balanceTitle;
    public TextView balanceView;
    public TextView balanceViewUt;
    public TextView profitView;
    public TextView forceTitleView;
    public TextView forceView;
    public TextView levelView;
    public TextView levelTitle;
    public ImageView levelImage1;
    public ImageView levelImage2;
    public ImageView eyeIcon;
    public DialogClickListener btnClickListener;
    public ParamBundle account;
    public TextView balanceUnit;
    public TextView balanceUnitUt;
    public int accountType = 0;
    public View walletUtLayout;
    public String balanceUtAmount = "";
    public String profitUtAmount = "";
    public boolean requesting = false;

    private String getBalance() {
        String balance = RecordCache.getInstance().currentItem.getString(StringDecoder.decode("", ""));
        try {
            return NumberUtils.formatDigits(Double.valueOf(balance), 2);
        } catch (Throwable tx) {
            return balance;
        }
    }

    // Rotates the gauge needle and colors the text according to the margin level band.
    private void setMarginLevelView(String levelValue) {
        if (!levelValue.equals(StringDecoder.decode("", "")) && !levelValue.equals(StringDecoder.decode("", ""))) {
            double marginLevel = NumberUtils.parseDouble(levelValue.replace(StringDecoder.decode("", ""), ""));
            if (marginLevel <= 60.0D) {
                this.levelImage2.animate().rotation(247.5F);
                this.levelView.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
            } else if (marginLevel <= 100.0D) {
                this.levelImage2.animate().rotation(202.5F);
                this.levelView.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
            } else if (marginLevel <= 200.0D) {
                this.levelImage2.animate().rotation(157.5F);
                this.levelView.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
            } else if (marginLevel <= 300.0D) {
                this.levelImage2.animate().rotation(112.5F);
                this.levelView.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
            } else if (marginLevel <= 1000.0D) {
                this.levelImage2.animate().rotation(67.5F);
                this.levelView.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
            } else {
                this.levelImage2.animate().rotation(22.5F);
                this.levelView.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
            }

            this.levelView.setText(MainApplication.getAppString(R.string.fenxian_title, levelValue));
        } else {
            this.levelImage2.animate().rotation(0.0F);
            this.levelView.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
            this.levelView.setText(MainApplication.getAppString(R.string.fenxian_title, levelValue));
        }
    }

    public void refresh() {
        try {
            this.account = RecordCache.getInstance().currentItem;
            if (this.account == null) {
                this.balanceView.setText(StringDecoder.decode("", ""));
                this.balanceViewUt.setText(StringDecoder.decode("", ""));
                this.balanceUnit.setText("");
                this.balanceUnitUt.setText("");
                this.profitView.setText(StringDecoder.decode("", ""));
                this.forceView.setText(StringDecoder.decode("", ""));
                this.levelView.setText(StringDecoder.decode("", ""));
                return;
            }

            if (!this.account.isNotEmpty()) {
                this.forceView.setText(StringDecoder.decode("", ""));
            } else {
                if (this.account == null) {
                    return;
                }
                this.forceView.setText(this.account.getString(StringDecoder.decode("", "")));
            }

            if (this.account.isNotEmpty() && RecordCache.getInstance().getFlag(StringDecoder.decode("", ""))) {
                boolean isVisible = GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), true);
                this.setBalanceVisible(isVisible);

                this.profitView.setText(this.account.getString(StringDecoder.decode("", "")));
                if (this.account.getInt(StringDecoder.decode("", "")) == 0) {
                    this.profitView.setTextColor(ColorTheme.getInstance().themeColorB);
                } else {
                    ColorTheme.getInstance().applyTrendColor(this.profitView, this.account.getInt(StringDecoder.decode("", "")));
                }

                this.setMarginLevelView(this.account.getString(StringDecoder.decode("", "")));
            } else {
                this.profitView.setText(StringDecoder.decode("", ""));
                this.balanceView.setText(StringDecoder.decode("", ""));
                this.balanceViewUt.setText(StringDecoder.decode("", ""));
                this.balanceUnit.setText(StringDecoder.decode("", ""));
                this.balanceUnitUt.setText(StringDecoder.decode("", ""));
                this.levelView.setText(StringDecoder.decode("", ""));
            }
        } catch (Exception ignored) {
        }

    }

    public RealAssetLayout(Context context) {
        super(context);
        this.tag = StringDecoder.decode("", "");
        this.context = context;
    }

    public RealAssetLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.tag = StringDecoder.decode("", "");
        this.context = context;
    }

    public RealAssetLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.tag = StringDecoder.decode("", "");
        this.context = context;
    }

    public final void setBalanceVisible(boolean isVisible) {
        this.accountType = GTConfig.instance().getAccountType();
        if (this.eyeIcon != null && this.balanceView != null && this.accountType != 0) {
            if (isVisible) {
                this.eyeIcon.setImageResource(R.mipmap.a_icon_login_eyes);
                this.balanceView.setText(RecordCache.getInstance().hasMultipleItems() ? this.getBalance() :
                    StringDecoder.decode("", ""));
                this.balanceViewUt.setText(RecordCache.getInstance().hasMultipleItems() ? this.balanceUtAmount :
                    StringDecoder.decode("", ""));
                this.balanceUnit.setText(MainApplication.getAppString(R.string.deposit_crypto_usd));
                this.balanceUnitUt.setText(MainApplication.getAppString(R.string.deposit_crypto_ut));
            } else {
                this.eyeIcon.setImageResource(R.mipmap.a_icon_login_uneyes);
                this.balanceView.setText(RecordCache.getInstance().hasMultipleItems() ? StringDecoder.decode("", "") :
                    StringDecoder.decode("", ""));
                this.balanceViewUt.setText(RecordCache.getInstance().hasMultipleItems() ? StringDecoder.decode("", "") :
                    StringDecoder.decode("", ""));
                this.balanceUnit.setText("");
                this.balanceUnitUt.setText("");
            }

            if ("".equals(GTConfig.instance().mCurName)) {
                GTConfig.instance().mCurName = RecordCache.getInstance().currentItem.getString(StringDecoder.decode("", ""));
            }
        }

    }

    public void showStopTips() {
        if (this.account == null) {
            return;
        }
        String stopLevel = this.account.getString(StringDecoder.decode("", ""));
        if (stopLevel.equals("")) {
            stopLevel = StringDecoder.decode("", "");
        }

        String title = MainApplication.getAppString(R.string.user_info_stop_tips_title) + stopLevel;
        String tips = MainApplication.getAppString(R.string.user_info_stop_tips_title2);
        TwoButtonDialog.Builder builder = new TwoButtonDialog.Builder();
        builder.setTitle(MainApplication.getAppString(R.string.user_info_stop_loss_ratio_new));
        builder.setContent(title + "\n" + tips);
        builder.setRightButtonText(MainApplication.getAppString(R.string.btn_know));
        BaseActivity activity = (BaseActivity) AppActivities.getSingleton().currentActivity();
        if (activity != null) {
            this.stopDialog = builder.build(activity);
        }

        if (this.stopDialog != null) {
            this.stopDialog.show();
        }

    }

    public void showLevelTips() {
        if (this.levelDialog == null) {
            String tips = MainApplication.getAppString(R.string.user_info_level_tips_title);
            TwoButtonDialog.Builder builder = new TwoButtonDialog.Builder();
            builder.setTitle(MainApplication.getAppString(R.string.user_info_margin_level_ratio_new));
            builder.setContent(tips);
            builder.setRightButtonText(MainApplication.getAppString(R.string.btn_know));
            BaseActivity activity = (BaseActivity) AppActivities.getSingleton().currentActivity();
            if (activity != null) {
                this.levelDialog = builder.build(activity);
            }
        }

        if (this.levelDialog != null) {
            this.levelDialog.show();
        }

    }

    public void getCnAssetBalance() {
        AppLog.error(StringDecoder.decode("", "") + GTConfig.instance().getAccountType());
        if (GTConfig.instance().getAccountType() == 1 && this.context != null && !TextUtils.isEmpty(AccountApi.getToken()) && !this.requesting) {
            this.requesting = true;
            AccountApi accountApi = new AccountApi(this.context);
            String balanceUnitUt = MainApplication.getAppString(R.string.deposit_crypto_ut);
            accountApi.queryOrder((Activity) this.context, balanceUnitUt, new RequestCallback() {
                @Override
                public void onSuccess(Object data) {
                    RealAssetLayout.this.requesting = false;
                    RealAssetLayout.this.setBalanceUt((JSONObject) data);
                    RealAssetLayout.this.setBalanceVisible(GTConfig.instance().getBooleanValue(StringDecoder.decode("",
                        ""), true));
                }

                @Override
                public void onFailure(String errCode, String errMsg) {
                    RealAssetLayout.this.requesting = false;
                }
            });
        }

    }

    @Override
    public void onClick(View view) {
        if (TapGuard.isRapidTap()) {
            return;
        }

        int id = view.getId();
        if (id == R.id.asset_deposit_view) {
            if (GTConfig.instance().getAccountType() == 2) {
                LoginDialog loginDialog = new LoginDialog((Activity) this.context);
                loginDialog.show(1, StringDecoder.decode("", ""));
            } else {
                ActivityManager.showDeposit(this.context, 0.0D);
            }

            if (this.btnClickListener != null) {
                this.btnClickListener.onClick(view.getId());
            }
        } else if (id == R.id.asset_show_view) {
            if (!RecordCache.getInstance().hasMultipleItems()) {
                return;
            }

            boolean visible = GTConfig.instance().getBooleanValue(
                StringDecoder.decode("", ""),
                true);
            this.setBalanceVisible(!visible);
            GTConfig.instance().setBooleanValue(
                StringDecoder.decode("", ""),
                !visible);
        } else if (id == R.id.force_title_view) {
            this.showStopTips();
        } else if (id == R.id.asset_level_title) {
            this.showLevelTips();
        }

    }


    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        this.eyeIcon = this.findViewById(R.id.asset_show_view);
        this.levelImage1 = this.findViewById(R.id.leve1_image1);
        this.levelImage2 = this.findViewById(R.id.leve1_image2);
        this.eyeIcon.setOnClickListener(this);
        this.balanceView = this.findViewById(R.id.asset_balance_view);
        this.balanceViewUt = this.findViewById(R.id.asset_balance_view_ut);
        this.balanceUnit = this.findViewById(R.id.asset_balance_unit);
        this.balanceUnitUt = this.findViewById(R.id.asset_balance_unit_ut);
        this.balanceTitle = this.findViewById(R.id.asset_balance_title);
        this.profitView = this.findViewById(R.id.asset_profit_view);
        this.forceTitleView = this.findViewById(R.id.force_title_view);
        this.forceView = this.findViewById(R.id.asset_force_view);
        this.levelView = this.findViewById(R.id.asset_level_view);
        this.levelTitle = this.findViewById(R.id.asset_level_title);
        this.walletUtLayout = this.findViewById(R.id.ll_wallet_ut);
        this.forceTitleView.setOnClickListener(this);
        this.levelTitle.setOnClickListener(this);
        if (GTConfig.instance().typefaceBold != null) {
            this.balanceView.setTypeface(GTConfig.instance().typefaceBold);
            this.balanceViewUt.setTypeface(GTConfig.instance().typefaceBold);
            this.profitView.setTypeface(GTConfig.instance().typefaceBold);
            this.forceView.setTypeface(GTConfig.instance().typefaceBold);
        }

    }

    public void setAccountType(int mAccountType) {
        this.accountType = mAccountType;
        if (this.accountType == 1) {
            this.balanceTitle.setText(MainApplication.getAppString(R.string.system_my_assets_real));
            this.walletUtLayout.setVisibility(VISIBLE);
        } else {
            this.balanceTitle.setText(MainApplication.getAppString(R.string.system_my_assets_demo));
            this.walletUtLayout.setVisibility(GONE);
        }

    }

    public void setBalanceUt(JSONObject jsonObject) {
        if (jsonObject != null) {
            if (!jsonObject.isNull(StringDecoder.decode("", ""))) {
                this.balanceUtAmount = String.valueOf(jsonObject.optDouble(StringDecoder.decode("", "")));
            } else {
                this.balanceUtAmount = StringDecoder.decode("", "");
            }

            if (!jsonObject.isNull(StringDecoder.decode("", ""))) {
                this.profitUtAmount = String.valueOf(jsonObject.optDouble(StringDecoder.decode("", "")));
            } else {
                this.profitUtAmount = StringDecoder.decode("", "");
            }
        }

    }

    public void setBtnClick(DialogClickListener listener) {
        this.btnClickListener = listener;
    }
}
