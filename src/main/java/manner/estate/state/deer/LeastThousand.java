package manner.estate.state.deer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base4.BaseActivity;

import app.click.TapGuard;

import com.base.common.GTConfig;
import com.libs.base.AppActivities;

import app.util3.StringUtil;

import hyh.ph.bn.R;

import app.task.model.ParamBundle;

import app.numeric.NumberUtils;

import cache2.RecordCache;

import sea.cash.often.distinct.MainApplication;
import app.strings.StringDecoder;

import theme.ColorTheme;

import app.dialog11.TwoButtonDialog;

public class LeastThousand extends RelativeLayout implements View.OnClickListener {
    public ImageView arrowImage;
    public ParamBundle bean;
    public TextView equityValue;
    public boolean expand;
    public Context mContext;
    public TextView balanceValue = null;
    public TextView levelTitle = null;
    public TextView levelValue = null;
    public ImageView levelImage1 = null;
    public ImageView levelImage2 = null;
    public ImageView ivSimulation = null;
    public TextView stopTitle = null;
    public TextView availMarginValue = null;
    public TextView stopLossRatioValue = null;
    public TextView profitValue = null;
    public TextView lockMoneyValue = null;
    public TextView assetLevelView = null;
    public View valueLayout3 = null;
    public View valueLayout4 = null;
    public View valueLayout5 = null;
    public View valueLayout6 = null;
    public ViewGroup accountAnimLayout = null;
    public TwoButtonDialog stopTipsDialog = null;
    public TwoButtonDialog levelTipsDialog = null;

    public LeastThousand(Context context) {
        super(context);
        this.expand = false;
        this.mContext = context;
        initViews(context);
    }

    private void setMarginLevelView(String str) {
        if (!str.equals(StringDecoder.decode("", "")) && !str.equals(StringDecoder.decode("", ""))) {
            double parseDouble = NumberUtils.parseDouble(str.replace(StringDecoder.decode("", ""), ""));
            if (parseDouble <= 60.0d) {
                this.levelImage2.animate().rotation(247.5f);
                this.levelValue.setText(MainApplication.getAppString(R.string.fenxian_5));
                this.assetLevelView.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
            } else if (parseDouble <= 100.0d) {
                this.levelImage2.animate().rotation(202.5f);
                this.levelValue.setText(MainApplication.getAppString(R.string.fenxian_4));
                this.assetLevelView.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
            } else if (parseDouble <= 200.0d) {
                this.levelImage2.animate().rotation(157.5f);
                this.levelValue.setText(MainApplication.getAppString(R.string.fenxian_3));
                this.assetLevelView.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
            } else if (parseDouble <= 300.0d) {
                this.levelImage2.animate().rotation(112.5f);
                this.levelValue.setText(MainApplication.getAppString(R.string.fenxian_3));
                this.assetLevelView.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
            } else if (parseDouble <= 1000.0d) {
                this.levelImage2.animate().rotation(67.5f);
                this.levelValue.setText(MainApplication.getAppString(R.string.fenxian_2));
                this.assetLevelView.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
            } else {
                this.levelImage2.animate().rotation(22.5f);
                this.levelValue.setText(MainApplication.getAppString(R.string.fenxian_2));
                this.assetLevelView.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
            }
            this.assetLevelView.setText(MainApplication.getAppString(R.string.fenxian_title, str));
            return;
        }
        this.levelImage2.animate().rotation(0.0f);
        this.levelValue.setText(MainApplication.getAppString(R.string.fenxian_1));
        this.assetLevelView.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
        this.assetLevelView.setText(MainApplication.getAppString(R.string.fenxian_title, str));
    }

    public final void hideAnimLayout() {
        if (this.accountAnimLayout.getVisibility() == 0) {
            this.accountAnimLayout.setVisibility(8);
        }
    }

    public final void initViews(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.position_account_info_fix, this, true);
        this.equityValue = (TextView) view.findViewById(R.id.equity_value);
        this.balanceValue = (TextView) view.findViewById(R.id.balance_value);
        this.levelTitle = (TextView) view.findViewById(R.id.level_title);
        this.stopTitle = (TextView) view.findViewById(R.id.stop_title);
        this.availMarginValue = (TextView) view.findViewById(R.id.avail_margin_value);
        this.profitValue = (TextView) view.findViewById(R.id.profit_value);
        this.lockMoneyValue = (TextView) view.findViewById(R.id.lock_money_vlaue);
        this.stopLossRatioValue = (TextView) view.findViewById(R.id.stop_loss_ratio_value);
        this.levelValue = (TextView) view.findViewById(R.id.level_value);
        this.levelImage1 = (ImageView) view.findViewById(R.id.leve1_image1);
        this.levelImage2 = (ImageView) view.findViewById(R.id.leve1_image2);
        this.ivSimulation = (ImageView) view.findViewById(R.id.ivSimulation);
        this.assetLevelView = (TextView) view.findViewById(R.id.asset_level_view);
        this.accountAnimLayout = (ViewGroup) view.findViewById(R.id.accountAnimLayout);
        if (GTConfig.instance().typefaceBold != null) {
            this.equityValue.setTypeface(GTConfig.instance().typefaceBold);
            this.balanceValue.setTypeface(GTConfig.instance().typefaceBold);
            this.availMarginValue.setTypeface(GTConfig.instance().typefaceBold);
            this.lockMoneyValue.setTypeface(GTConfig.instance().typefaceBold);
            this.profitValue.setTypeface(GTConfig.instance().typefaceBold);
            this.stopLossRatioValue.setTypeface(GTConfig.instance().typefaceBold);
            this.levelValue.setTypeface(GTConfig.instance().typefaceBold);
        }
        this.valueLayout3 = view.findViewById(R.id.value_layout3);
        this.valueLayout4 = view.findViewById(R.id.value_layout4);
        this.valueLayout5 = view.findViewById(R.id.value_layout5);
        this.valueLayout6 = view.findViewById(R.id.value_layout6);
        this.arrowImage = (ImageView) view.findViewById(R.id.image_arraw);
        this.expand = GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), false);
        updateExpandState();
        refreshData();
        hideSimulation();
        this.stopTitle.setOnClickListener(this);
        this.levelTitle.setOnClickListener(this);
        this.arrowImage.setOnClickListener(this);
    }

    public void updateExpandState() {
        if (this.expand) {
            this.arrowImage.setImageResource(R.mipmap.icon_down2);
            this.valueLayout3.setVisibility(8);
            this.valueLayout4.setVisibility(8);
            this.valueLayout5.setVisibility(8);
            this.valueLayout6.setVisibility(8);
            return;
        }
        this.arrowImage.setImageResource(R.mipmap.icon_up2);
        this.valueLayout3.setVisibility(0);
        this.valueLayout4.setVisibility(0);
        this.valueLayout5.setVisibility(0);
        this.valueLayout6.setVisibility(0);
    }

    public void showStopTips() {
        String str;
        if (this.stopTipsDialog == null) {
            if (this.bean == null) {
                return;
            }
            String string = this.bean.getString(StringDecoder.decode("", ""));
            if (string.equals("")) {
                str = StringDecoder.decode("", "");
            } else {
                str = string;
            }
            String str2 = MainApplication.getAppString(R.string.user_info_stop_tips_title) + str;
            String appString = MainApplication.getAppString(R.string.user_info_stop_tips_title2);
            TwoButtonDialog.Builder builder = new TwoButtonDialog.Builder();
            builder.setTitle(MainApplication.getAppString(R.string.user_info_stop_loss_ratio_new));
            builder.setContent(str2 + "\n" + appString);
            builder.setRightButtonText(MainApplication.getAppString(R.string.btn_know));
            BaseActivity baseActivity = (BaseActivity) AppActivities.getSingleton().currentActivity();
            if (baseActivity != null) {
                this.stopTipsDialog = builder.build(baseActivity);
            }
        }
        if (this.stopTipsDialog != null) {
            this.stopTipsDialog.show();
        }
    }

    public void showLevelTips() {
        if (this.levelTipsDialog == null) {
            String appString = MainApplication.getAppString(R.string.user_info_level_tips_title);
            TwoButtonDialog.Builder builder = new TwoButtonDialog.Builder();
            builder.setTitle(MainApplication.getAppString(R.string.user_info_margin_level_ratio_new));
            builder.setContent(appString);
            builder.setRightButtonText(MainApplication.getAppString(R.string.btn_know));
            BaseActivity baseActivity = (BaseActivity) AppActivities.getSingleton().currentActivity();
            if (baseActivity != null) {
                this.levelTipsDialog = builder.build(baseActivity);
            }
        }
        if (this.levelTipsDialog != null) {
            this.levelTipsDialog.show();
        }
    }

    public void hideSimulation() {
        this.ivSimulation.setVisibility(8);
    }

    public void refreshData() {
        try {
            this.bean = RecordCache.getInstance().currentItem;
            if (GTConfig.instance().getAccountType() == 0) {
                hideAnimLayout();
            }
            if (GTConfig.instance().getAccountType() != 0) {
                ParamBundle paramBundle = this.bean;
                if (paramBundle != null) {
                    if (!paramBundle.isNotEmpty()) {
                        this.lockMoneyValue.setText(StringDecoder.decode("", ""));
                        this.stopLossRatioValue.setText(StringDecoder.decode("", ""));
                    } else if (this.bean == null) {
                        return;
                    } else {
                        this.lockMoneyValue.setText(this.bean.getString(StringDecoder.decode("", "")));
                        this.stopLossRatioValue.setText(this.bean.getString(StringDecoder.decode("", "")));
                    }
                    if (this.bean.isNotEmpty() && RecordCache.getInstance().getFlag(StringDecoder.decode("", ""))) {
                        this.balanceValue.setText(this.bean.getString(StringDecoder.decode("", "")));
                        this.equityValue.setText(this.bean.getString(StringDecoder.decode("", "")));
                        this.availMarginValue.setText(this.bean.getString(StringDecoder.decode("", "")));
                        this.profitValue.setText(this.bean.getString(StringDecoder.decode("", "")));
                        this.profitValue.setText(StringUtil.prefixWhenFlag(this.bean.getString(StringDecoder.decode("", "")), this.bean.getInt(StringDecoder.decode("", ""))));
                        if (this.bean.getInt(StringDecoder.decode("", "")) == 0) {
                            this.profitValue.setTextColor(ColorTheme.getInstance().themeColorB);
                        } else {
                            ColorTheme.getInstance().applyTrendColor(this.profitValue, this.bean.getInt(StringDecoder.decode("", "")));
                        }
                        hideAnimLayout();
                        setMarginLevelView(this.bean.getString(StringDecoder.decode("", "")));
                        return;
                    }
                    this.equityValue.setText(StringDecoder.decode("", ""));
                    this.availMarginValue.setText(StringDecoder.decode("", ""));
                    this.profitValue.setText(StringDecoder.decode("", ""));
                    this.balanceValue.setText(StringDecoder.decode("", ""));
                    this.levelValue.setText(StringDecoder.decode("", ""));
                    this.levelImage2.animate().rotation(0.0f);
                    return;
                }
            }
            this.availMarginValue.setText(StringDecoder.decode("", ""));
            this.profitValue.setText(StringDecoder.decode("", ""));
            this.lockMoneyValue.setText(StringDecoder.decode("", ""));
            this.equityValue.setText(StringDecoder.decode("", ""));
            this.balanceValue.setText(StringDecoder.decode("", ""));
            this.stopLossRatioValue.setText(StringDecoder.decode("", ""));
            this.levelValue.setText(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // errors while filling the values are ignored
        }
    }

    @Override
    public void onClick(View view) {
        if (TapGuard.isRapidTap()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.stop_title) {
            showStopTips();
        } else if (id == R.id.level_title) {
            showLevelTips();
        } else if (id == R.id.image_arraw) {
            this.expand = !this.expand;
            GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), this.expand);
            updateExpandState();
        }
    }

    public LeastThousand(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.expand = false;
        this.mContext = context;
        initViews(context);
    }

    public LeastThousand(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.expand = false;
        this.mContext = context;
        initViews(context);
    }
}
