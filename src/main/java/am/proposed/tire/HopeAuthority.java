package am.proposed.tire;

import am.minority.ultimately.responsible.EnvConfig;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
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
import app.strings.StringDecoder;
import app.dialog8.ActionDialog;
import app.numeric.NumberUtils;
import app.task.model.ParamBundle;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import image.ImageLoader;

import hyh.ph.bn.R;

import cache2.RecordCache;

import manner.permanent.considerable.dialogue.Wallets;

import org.json.JSONObject;

import sea.cash.often.distinct.MainApplication;

import tissue.project.strategy.married.GlobalConstants;

import update.disability.strike.GentlyMistake;

import account3.LoginDialog;

public class HopeAuthority extends RelativeLayout implements View.OnClickListener {
    public int orderType = 0;
    public LayoutInflater layoutInflater;
    public View rootView;
    public TextView tab1View, tab2View;
    public View tabLayout;
    public View tabDivider;
    public GentlyMistake detailTab2View;
    public View levelLayout;
    public GentlyMistake transferView, withdrawView, orderTipsView, drawCountView;
    public GentlyMistake depositView;
    public ImageView depositTagView;
    public ProgressBar signInProgress, transferProgress;
    public ParamBundle account;
    public TextView equityValueView, assetLevelView;
    public ImageView levelImage1, levelImage2;
    public TextView assetTitleView;
    public View demoTitleView, realBtnLayout;
    public View orderLayout, orderCloseView, assetTipsLayout, assetTipsLayout2, depositLayout;
    public String balanceUt = "";
    public String interestRate1 = "";
    public String interestRate2 = "";
    public int status = 0;
    public GentlyMistake interestView1, interestView2;
    public Wallets.WalletType walletType = Wallets.WalletType.NORMAL;

    public HopeAuthority(Context context) {
        super(context);
        this.context = context;
        initViews(context);
    }

    public HopeAuthority(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews(context);
    }

    public HopeAuthority(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViews(context);
    }


    public Context context;

    public final void initViews(Context context) {
        layoutInflater = LayoutInflater.from(context);
        rootView = layoutInflater.inflate(R.layout.more_account_info_fix3, this, true);

        equityValueView = (TextView) rootView.findViewById(R.id.equity_value);
        levelImage1 = (ImageView) rootView.findViewById(R.id.leve1_image1);
        levelImage2 = (ImageView) rootView.findViewById(R.id.leve1_image2);
        assetLevelView = (TextView) rootView.findViewById(R.id.asset_level_view);
        demoTitleView = rootView.findViewById(R.id.demo_title_view);
        realBtnLayout = rootView.findViewById(R.id.real_btn_layout);

        withdrawView = (GentlyMistake) rootView.findViewById(R.id.tv_me_main_withdraw);
        depositView = (GentlyMistake) rootView.findViewById(R.id.tv_me_main_deposit);
        depositTagView = (ImageView) rootView.findViewById(R.id.iv_deposit_tag);
        depositTagView.setImageBitmap(ImageLoader.loadBitmap(context, GlobalConstants.icon_deposit_tag));
        transferView = (GentlyMistake) rootView.findViewById(R.id.tv_me_main_transfer);

        assetTitleView = (TextView) rootView.findViewById(R.id.tv_asset_title);
        signInProgress = (ProgressBar) rootView.findViewById(R.id.sign_in_progress);
        transferProgress = (ProgressBar) rootView.findViewById(R.id.transfer_progress);
        assetTipsLayout = rootView.findViewById(R.id.asset_tips_layout);
        assetTipsLayout2 = rootView.findViewById(R.id.asset_tips_layout2);

        depositLayout = rootView.findViewById(R.id.tv_me_deposit_layout);
        orderTipsView = (GentlyMistake) rootView.findViewById(R.id.tv_order_tips);
        orderLayout = rootView.findViewById(R.id.tv_order_layout);
        orderCloseView = rootView.findViewById(R.id.tv_order_close);

        tab1View = (TextView) rootView.findViewById(R.id.dtv_tab_1);
        tab2View = (TextView) rootView.findViewById(R.id.dtv_tab_2);
        tabLayout = rootView.findViewById(R.id.ll_tab);
        tabDivider = rootView.findViewById(R.id.dtv_tab_dv);
        detailTab2View = (GentlyMistake) rootView.findViewById(R.id.dtv_tab_detail2);

        levelLayout = rootView.findViewById(R.id.level_layout);
        interestView1 = (GentlyMistake) rootView.findViewById(R.id.tv_interest_value1);
        interestView2 = (GentlyMistake) rootView.findViewById(R.id.tv_interest_value2);

        drawCountView = (GentlyMistake) rootView.findViewById(R.id.draw_count_view);
        detailTab2View.setPaintFlags(detailTab2View.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        depositView.setCompoundDrawablesWithIntrinsicBounds(ImageLoader.loadDrawable(MainApplication.getApp(), StringDecoder.decode("", "")), null, null, null);

        if (GTConfig.instance().typefaceBold != null) {
            equityValueView.setTypeface(GTConfig.instance().typefaceBold);
        }
        refreshWalletTabs();
        updateEquityDisplay(GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), true));
        refreshAccountVisibility();
        withdrawView.setOnClickListener(this);
        assetTitleView.setOnClickListener(this);
        depositLayout.setOnClickListener(this);
        orderTipsView.setOnClickListener(this);
        orderCloseView.setOnClickListener(this);
        tab1View.setOnClickListener(this);
        tab2View.setOnClickListener(this);

        transferView.setOnClickListener(this);
        detailTab2View.setOnClickListener(this);
    }

    public void refreshAccountVisibility() {
        int accountType = GTConfig.instance().getAccountType();
        if (accountType == 2) {
            demoTitleView.setVisibility(VISIBLE);
            realBtnLayout.setVisibility(GONE);
            tabDivider.setVisibility(GONE);
            tab2View.setVisibility(GONE);
        } else {
            demoTitleView.setVisibility(GONE);
            realBtnLayout.setVisibility(VISIBLE);
            tabDivider.setVisibility(VISIBLE);
            tab2View.setVisibility(VISIBLE);
        }
    }

    public final void updateAssetLevel(String myAssetLevel, boolean isShow) {
        if (myAssetLevel.equals(StringDecoder.decode("", "")) || myAssetLevel.equals(StringDecoder.decode("", ""))) {
            levelImage2.animate().rotation(0f);
            assetLevelView.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
            assetLevelView.setText(isShow ? MainApplication.getAppString(R.string.fenxian_title, myAssetLevel) : MainApplication.getAppString(R.string.fenxian_title, StringDecoder.decode("", "")));
        } else {
            double originalData = NumberUtils.parseDouble(myAssetLevel.replace(StringDecoder.decode("", ""), ""));
            if (originalData <= 60) {
                levelImage2.animate().rotation(247.5f);
                assetLevelView.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
            } else if (originalData <= 100) {
                levelImage2.animate().rotation(67.5f * 3);
                assetLevelView.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
            } else if (originalData <= 200) {
                levelImage2.animate().rotation(157.5f);
                assetLevelView.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
            } else if (originalData <= 300) {
                levelImage2.animate().rotation(112.5f);
                assetLevelView.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
            } else if (originalData <= 1000) {
                levelImage2.animate().rotation(67.5f * 1f);
                assetLevelView.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
            } else {
                levelImage2.animate().rotation(22.5f);
                assetLevelView.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
            }
            assetLevelView.setText(isShow ? MainApplication.getAppString(R.string.fenxian_title, myAssetLevel) : MainApplication.getAppString(R.string.fenxian_title, StringDecoder.decode("", "")));
        }
    }

    public void updateEquityDisplay(boolean show) {
        int accountType = GTConfig.instance().getAccountType();
        if (assetTitleView != null) {
            account = RecordCache.getInstance().currentItem;
            if (accountType != 0 && account != null) {
                if (show) {
                    assetTitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.a_icon_login_eyes, 0);
                } else {
                    assetTitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.a_icon_login_uneyes, 0);
                }
                if ("".equals(GTConfig.instance().mCurName)) {
                    GTConfig.instance().mCurName = account.getString(StringDecoder.decode("", ""));
                }
                if (accountType == 2) {
                    if (!account.isNotEmpty() || !RecordCache.getInstance().getFlag(StringDecoder.decode("", ""))) {
                        equityValueView.setText(StringDecoder.decode("", ""));
                    } else {
                        equityValueView.setText(show ? account.getString(StringDecoder.decode("", "")) : StringDecoder.decode("", ""));
                        updateAssetLevel(account.getString(StringDecoder.decode("", "")), true);
                    }
                } else {
                    if (walletType == Wallets.WalletType.NORMAL) {
                        if (!account.isNotEmpty() || !RecordCache.getInstance().getFlag(StringDecoder.decode("", ""))) {
                            equityValueView.setText(StringDecoder.decode("", ""));
                        } else {
                            equityValueView.setText(show ? account.getString(StringDecoder.decode("", "")) : StringDecoder.decode("", ""));
                            updateAssetLevel(account.getString(StringDecoder.decode("", "")), true);
                        }
                    } else {
                        if (TextUtils.isEmpty(balanceUt)) {
                            equityValueView.setText(StringDecoder.decode("", ""));
                        } else {
                            equityValueView.setText(show ? balanceUt : StringDecoder.decode("", ""));
                        }
                    }
                }
            } else {
                equityValueView.setText(StringDecoder.decode("", ""));
            }
        }
    }

    public final void refreshWalletTabs() {
        if (walletType == Wallets.WalletType.NORMAL) {
            tab1View.setTextColor(getResources().getColor(R.color.color_k));
            tab1View.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tab2View.setTextColor(getResources().getColor(R.color.color_c));
            tab2View.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            assetTitleView.setText(MainApplication.getAppString(R.string.user_info_equity_new2));
            detailTab2View.setVisibility(GONE);
            levelLayout.setVisibility(VISIBLE);
            interestView1.setVisibility(GONE);
            interestView2.setVisibility(GONE);
        } else {
            tab1View.setTextColor(getResources().getColor(R.color.color_c));
            tab1View.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tab2View.setTextColor(getResources().getColor(R.color.color_k));
            tab2View.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            assetTitleView.setText(MainApplication.getAppString(R.string.wallet_ut_title2));
            detailTab2View.setVisibility(VISIBLE);
            levelLayout.setVisibility(GONE);
            interestView1.setVisibility(VISIBLE);
            interestView2.setVisibility(VISIBLE);
        }
    }

    public final void showDepositPage() {
        if (GTConfig.instance().getAccountType() == 2) {
            LoginDialog loginDialog = new LoginDialog((Activity) context);
            loginDialog.show(1, StringDecoder.decode("", ""));
        } else {
            ActivityManager.showDeposit(context, 0.0);
        }
    }

    public final void showQuoteChart() {
        int localId;
        if (EnvConfig.isUat()) {
            localId = 12850;
        } else {
            localId = 3617588;
        }
        ParamBundle bean = RecordCache.getInstance().getItemById(localId);
        if (bean != null && bean.getInt(StringDecoder.decode("", "")) != 0) {
            int chartResId = bean.getInt(StringDecoder.decode("", ""));
            ActivityManager.showChartActivity((Activity) context, localId, chartResId, 0, null);
        } else {
            ((BaseActivity) context).showToastPopWindow(MainApplication.getAppString(R.string.bulletin_quote_tips));
        }
    }

    public final void showDepositList() {
        if (TextUtils.isEmpty(AccountApi.getToken())) {
            if (context instanceof BaseActivity) {
                ActionDialog.showNetworkDialog((BaseActivity) context, MainApplication.getAppString(R.string.dialog_kyc_tips_loading));
            }
        } else {
            AccountApi accountApi = new AccountApi(context);
            accountApi.uploadClientInfo(3);
            ActivityManager.showDepoListActivity((Activity) context, "");
        }
    }


    @Override
    public void onClick(View v) {
        if (TapGuard.isRapidTap()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_asset_title) {
            if (!RecordCache.getInstance().hasMultipleItems()) {
                return;
            }
            boolean show = GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), true);
            updateEquityDisplay(!show);
            GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), !show);
        } else if (id == R.id.tv_me_deposit_layout || id == R.id.tv_me_main_withdraw || id == R.id.tv_me_main_transfer || id == R.id.dtv_tab_detail2) {
            int accountType = GTConfig.instance().getAccountType();
            if (accountType == 2) {
                LoginDialog loginDialog = new LoginDialog((Activity) context);
                if (id == R.id.tv_me_main_withdraw) {
                    loginDialog.show(1, StringDecoder.decode("", ""));
                } else if (id == R.id.tv_me_deposit_layout) {
                    loginDialog.show(1, StringDecoder.decode("", ""));
                } else if (id == R.id.dtv_tab_detail2) {
                    loginDialog.show(1, StringDecoder.decode("", ""));
                } else {
                    loginDialog.show(1, StringDecoder.decode("", ""));
                }
            } else {
                if (id == R.id.tv_me_main_withdraw) {
                    ActivityManager.showToDraw((Activity) context, withdrawView, signInProgress, walletType, StringDecoder.decode("", ""));
                } else if (id == R.id.tv_me_deposit_layout) {
                    ActivityManager.showDeposit(context, walletType, StringDecoder.decode("", ""));
                } else if (id == R.id.dtv_tab_detail2) {
                    ActivityManager.showToTransfer((Activity) context, walletType, StringDecoder.decode("", ""));
                } else {
                    ActivityManager.showToTransfer((Activity) context, walletType, StringDecoder.decode("", ""));
                }
            }
        } else if (id == R.id.tv_order_tips) {
            if (orderType == 0) {
                showDepositList();
            } else if (orderType == 1) {
                showQuoteChart();
            } else if (orderType == 2) {
                showDepositPage();
            }
        } else if (id == R.id.tv_order_close) {
            GTConfig.instance().mHasCloseDeposit = true;
            orderLayout.setVisibility(GONE);
            if (orderType == 0 && context instanceof Activity) {
                AccountApi accountApi = new AccountApi(context);
                accountApi.submitRealName((Activity) context, false, null);
            }
        } else if (id == R.id.dtv_tab_1) {
            setWalletType(Wallets.WalletType.NORMAL);
            updateEquityDisplay(GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), true));
        } else if (id == R.id.dtv_tab_2) {
            setWalletType(Wallets.WalletType.UT);
            updateEquityDisplay(GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), true));
        }
    }

    public void setWalletType(Wallets.WalletType walletType) {
        this.walletType = walletType;
        refreshWalletTabs();
    }

    public void setDrawTipsView(boolean show, int tipsNum) {
        if (drawCountView != null) {
            drawCountView.setVisibility(show ? VISIBLE : GONE);
            if (show) {
                if (tipsNum > 99) {
                    drawCountView.setText(StringDecoder.decode("", ""));
                } else {
                    drawCountView.setText(tipsNum + "");
                }
            }
        }
    }

    public void setDepositTipsView(boolean show, int type) {
        if (orderLayout != null) {
            orderLayout.setVisibility(show ? VISIBLE : GONE);
            orderType = type;
            if (show) {
                GTConfig.instance().mHasCloseDeposit = false;
                if (context instanceof Activity) {
                    AccountApi accountApi = new AccountApi(context);
                    accountApi.submitRealName((Activity) context, true, null);
                }
            }
        }
    }

    public void setBalanceUt(JSONObject data) {
        if (data != null) {
            if (!data.isNull(StringDecoder.decode("", ""))) {
                balanceUt = String.valueOf(data.optDouble(StringDecoder.decode("", "")));
            } else {
                balanceUt = StringDecoder.decode("", "");
            }

            if (!data.isNull(StringDecoder.decode("", ""))) {
                interestRate1 = String.valueOf(data.optDouble(StringDecoder.decode("", "")));
            } else {
                interestRate1 = StringDecoder.decode("", "");
            }

            if (!data.isNull(StringDecoder.decode("", ""))) {
                interestRate2 = String.valueOf(data.optDouble(StringDecoder.decode("", "")));
            } else {
                interestRate2 = StringDecoder.decode("", "");
            }

            interestView1.setText(MainApplication.getAppString(R.string.transfer_interest1, interestRate1)+ StringDecoder.decode("", ""));
            interestView2.setText(MainApplication.getAppString(R.string.transfer_interest2, interestRate2));
        }
    }
}
