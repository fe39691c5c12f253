package tissue.teaching.chart.alliance;

import again.craft.transfer.manage.BarrelCampusActivity;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.click.TapGuard;
import app.config2.ConfigManager;
import app.dialog6.ActionDialog;
import app.task.model.ParamBundle;
import app.strings.StringDecoder;
import app.time2.TimeUtils;
import trade.TradeGuard;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import tracking.EventTracker;

import hyh.ph.bn.R;

import update.legislation.ski.StripUncle;

import account3.LoginDialog;

public class SecretaryArrive extends RelativeLayout implements View.OnClickListener {

    public TextView sellPriceTitle;
    public TextView buyPriceTitle;
    public StripUncle sellPrice;
    public StripUncle buyPrice;
    public TextView spreadView;
    public TextView warnSet;
    public Context context;
    public View dividerView;
    public View contentLayout;
    public LinearLayout priceBtnContainer;
    public RelativeLayout sellPriceLayout;
    public RelativeLayout buyPriceLayout;
    public View priceTipsLayout;

    public int tickIndex = 0;

    public ParamBundle tickData;

    /**
     * 为 true 时忽略交易与警戒设置的点击
     */
    public boolean tradeLocked = false;

    public SecretaryArrive(Context context) {
        super(context);
        initViews(context);
    }

    public SecretaryArrive(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public SecretaryArrive(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * 检查是否可以进行交易操作
     * @return true 表示可以交易，false 表示不能交易
     */
    public final boolean canTrade() {

        // 检查 tickData 是否为 null
        if (tickData == null) {
            showErrorDialog(StringDecoder.decode("", ""));
            return false;
        }

        // 账户类型为 0 时先跳转登录
        if (GTConfig.instance().getAccountType() == 0) {
            ActivityManager.toLoginResult((FragmentActivity) getContext(), 203 , 3);
            return false;
        }
        // 交由 TradeGuard 做最终校验
        return TradeGuard.check((FragmentActivity) getContext(), tickData.getValue(StringDecoder.decode("", "")), tickData.getValue(StringDecoder.decode("", "")), true);
    }

    /**
     * 点击以买入价成交
     */
    public void openBuyOrder() {
        if (TapGuard.isRapidTap() || tradeLocked) {
            return;
        }
        // 检查是否可以交易
        if (!canTrade()) {
            return;
        }

        GTConfig.instance().mHasTryOrder = true;
        ActivityManager.showOrderDialogActivity((FragmentActivity) getContext(), tickData, 1, 1);
        if (context instanceof BarrelCampusActivity) {
            ((BarrelCampusActivity) context).setChartEnabled(true);
        }
    }

    /**
     * 点击以卖出价成交
     */
    public void openSellOrder() {
        if (TapGuard.isRapidTap() || tradeLocked) {
            return;
        }
        // 检查是否可以交易
        if (!canTrade()) {
            return;
        }

        GTConfig.instance().mHasTryOrder = true;
        ActivityManager.showOrderDialogActivity((FragmentActivity) getContext(), tickData, 2, 1);
        if (context instanceof BarrelCampusActivity) {
            ((BarrelCampusActivity) context).setChartEnabled(true);
        }
    }

    /**
     * 打开下单表单
     * @param tType 下单类型
     * @param number 传给下单页的数值
     */
    public void openOrderDialog(String tType, int number) {
        // 检查是否可以交易
        if (!canTrade()) {
            return;
        }
        
        ActivityManager.showOrderDialogActivity((FragmentActivity) getContext(), tickData, tType, number, 1);
        if (context instanceof BarrelCampusActivity) {
            ((BarrelCampusActivity) context).setChartEnabled(true);
        }
    }

    public void initViews(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.chart_price_btn, this, true);
        contentLayout = view.findViewById(R.id.content_layout);
        priceBtnContainer = view.findViewById(R.id.chart_price_btn_container);
        sellPriceLayout = view.findViewById(R.id.sell_price_layout);
        buyPriceLayout = view.findViewById(R.id.buy_price_layout);
        sellPriceTitle = view.findViewById(R.id.sell_price_title);
        buyPriceTitle = view.findViewById(R.id.buy_price_title);
        sellPrice = view.findViewById(R.id.sell_price);
        buyPrice = view.findViewById(R.id.buy_price);
        spreadView = view.findViewById(R.id.spreed_view);
        warnSet = view.findViewById(R.id.warn_set);
        dividerView = view.findViewById(R.id.divider_view);
        priceTipsLayout = view.findViewById(R.id.price_tips_layout);

        sellPriceLayout.setOnClickListener(this);
        buyPriceLayout.setOnClickListener(this);
        warnSet.setOnClickListener(this);
        
        // 设置UITypeface
        if (GTConfig.instance().typefaceMedium != null) {
            sellPrice.setTypeface(GTConfig.instance().typefaceMedium);
            buyPrice.setTypeface(GTConfig.instance().typefaceMedium);
        }
    }

    /**
     * 应用夜间模式样式
     *
     * @param isNight true为夜间模式，false为日间模式
     */
    public void applyNightMode(boolean isNight) {
        if (isNight) {
            // 夜间模式样式
            // 点差文字
            spreadView.setTextColor(getResources().getColor(R.color.color_night_btn_text));
            // 背景
            contentLayout.setBackgroundColor(getResources().getColor(R.color.color_night_btn_bg_dark));
            // 分隔线
            dividerView.setBackgroundColor(getResources().getColor(R.color.color_night_line));
            // 警告设置文字
            warnSet.setTextColor(getResources().getColor(R.color.color_night_btn_text));

            // 警告设置图标
            warnSet.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.a_icon_waring, 0, 0);
        } else {
            // 日间模式样式
            // 点差文字
            spreadView.setTextColor(getResources().getColor(R.color.color_b));
            // 背景
            contentLayout.setBackgroundColor(getResources().getColor(R.color.color_e));
            // 分隔线
            dividerView.setBackgroundColor(getResources().getColor(R.color.color_a));
            // 警告设置文字
            warnSet.setTextColor(getResources().getColor(R.color.color_b));

            // 警告设置图标
            warnSet.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.a_icon_waring1, 0, 0);

        }
    }

    /**
     * 打开警戒设置
     *
     */
    public void openWarnSettings() {
        if (TapGuard.isRapidTap() || tradeLocked) {
            return;
        }
        if (!TimeUtils.isLoggedIn()) {
            // 未登录
            ActivityManager.toLoginResult((FragmentActivity) getContext(), 203 , 3);
        } else {
            // 账户类型为 2 时弹出登录框
            if (GTConfig.instance().getAccountType() == 2) {
                new LoginDialog((Activity) context).show(1, StringDecoder.decode("", ""));
            } else {
                // 进入警戒设置
                if (tickData == null) {
                    return;
                }
                ActivityManager.gotoWarnActivity((Activity) context, false, 0,
                        tickData.getInt(StringDecoder.decode("", "")), null);
            }

        }

    }

    /**
     * 显示错误弹框
     */
    public final void showErrorDialog(String messageKey) {
        ActionDialog.createWithMessage((FragmentActivity)getContext(), "", 
            ConfigManager.getInstance().getAssets().optString(messageKey)).show();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.sell_price_layout) {
            // 点击卖一价
            EventTracker.getInstance().track(StringDecoder.decode("", ""),true, false);
            openSellOrder();
        } else if (view.getId() == R.id.buy_price_layout) {
            // 点击买一价
            EventTracker.getInstance().track(StringDecoder.decode("", ""),true, false);
            openBuyOrder();
        } else if (view.getId() == R.id.warn_set) {
            // 点击警戒设置
            openWarnSettings();
        }
    }

    public void setTickData(ParamBundle tickData, int position) {
        if (tickData == null) return;
        this.tickIndex = position;
        this.tickData = tickData;

        this.sellPrice.setText(this.tickData.getString(StringDecoder.decode("", "")));
        if (GTConfig.instance().getPrefColorConfig().equals(StringDecoder.decode("", ""))) {
            sellPriceLayout.setBackgroundResource(R.drawable.app_img_jy_red_act);
        } else {
            sellPriceLayout.setBackgroundResource(R.drawable.app_img_jy_green_act_otation);
        }
        this.buyPrice.setText(this.tickData.getString(StringDecoder.decode("", "")));
        if (GTConfig.instance().getPrefColorConfig().equals(StringDecoder.decode("", ""))) {
            buyPriceLayout.setBackgroundResource(R.drawable.app_green_right);
        } else {
            buyPriceLayout.setBackgroundResource(R.drawable.app_red_right);
        }

        if (GTConfig.instance().getAccountType() == 0) {
            this.spreadView.setVisibility(GONE);
        } else {
            this.spreadView.setVisibility(VISIBLE);
            this.spreadView.setText(this.tickData.getString(StringDecoder.decode("", "")));
        }

    }

}
