package european.staff.make.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.base.common.GTConfig;

import hyh.ph.bn.R;

import sea.cash.often.distinct.MainApplication;

import app.strings.StringDecoder;
import app.util3.StringUtil;
import app.task.model.ParamBundle;
import theme.ColorTheme;

public class ProposalTransportation extends LinearLayout {
    public View layoutContainer;
    // UI
    public TextView priceTitleView;
    public TextView volumeTitleView;
    public TextView latestPriceView;
    public TextView totalProfitView;
    public TextView profitTitleView;
    public TextView totalVolumeView;
    public TextView totalProfitRateView;

    public ProposalTransportation(Context context) {
        super(context);
        initViews(context);
    }

    public ProposalTransportation(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ProposalTransportation(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * 初始化视图
     */
    public final void initViews(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.fragment_onekey_header, this, true);
        priceTitleView = v.findViewById(R.id.priceTitle);
        volumeTitleView = v.findViewById(R.id.volumeTitle);
        latestPriceView = v.findViewById(R.id.latestPriceTxt);
        totalProfitView = v.findViewById(R.id.totalProfitTxt);
        profitTitleView = v.findViewById(R.id.profit_title);
        totalProfitRateView = v.findViewById(R.id.totalProfitRateTxt);
        totalVolumeView = v.findViewById(R.id.totalVolumeTxt);
        layoutContainer = v.findViewById(R.id.layout3);
        if(GTConfig.instance().typefaceBold != null){
            latestPriceView.setTypeface(GTConfig.instance().typefaceBold);
            totalProfitView.setTypeface(GTConfig.instance().typefaceBold);
            totalProfitRateView.setTypeface(GTConfig.instance().typefaceBold);
            totalVolumeView.setTypeface(GTConfig.instance().typefaceBold);
        }
    }

    public void bindData(ParamBundle _mParams) {
        layoutContainer.setVisibility(View.GONE);
        if (_mParams == null) {
            latestPriceView.setText(StringDecoder.decode("", ""));
            totalProfitView.setText(StringDecoder.decode("", ""));
            totalProfitRateView.setText(StringDecoder.decode("", ""));
            totalVolumeView.setText(StringDecoder.decode("", ""));
        } else {
            //当前价格
            if (_mParams.getString(StringDecoder.decode("", "")) != null
                    && _mParams.getString(StringDecoder.decode("", "")).length() > 0
                    && !_mParams.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
                latestPriceView.setText(_mParams.getString(StringDecoder.decode("", "")));
            } else {
                latestPriceView.setText(MainApplication.getAppString(R.string.order_result_title_not_set));
            }

            //总盈亏
            if(_mParams.getString(StringDecoder.decode("", "")) != null
                    && _mParams.getString(StringDecoder.decode("", "")).length() > 0
                    && !_mParams.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
                totalProfitView.setText(_mParams.getString(StringDecoder.decode("", "")));
            }else{
                totalProfitView.setText(MainApplication.getAppString(R.string.order_result_title_not_set));
            }

            //总购买手数
            totalVolumeView.setText(_mParams.getString(StringDecoder.decode("", "")));
        }
    }

    public void bindProfitData(ParamBundle _mParams, String closeProfitLossStr) {
        if (_mParams == null
                || (closeProfitLossStr != null && closeProfitLossStr.equals(StringDecoder.decode("", "")))) {
            //默认值
            latestPriceView.setText(StringDecoder.decode("", ""));
            totalProfitView.setText(StringDecoder.decode("", ""));
            totalProfitRateView.setText(StringDecoder.decode("", ""));
            totalVolumeView.setText(StringDecoder.decode("", ""));
        } else {
            if (closeProfitLossStr != null && !closeProfitLossStr.isEmpty()) {
                //已平仓 - 显示平仓盈亏
                latestPriceView.setText(closeProfitLossStr);
                profitTitleView.setText(MainApplication.getAppString(R.string.order_profit_loss_fix));
            } else {
                //持仓盈亏
                profitTitleView.setText(MainApplication.getAppString(R.string.order_profit_loss));
                volumeTitleView.setText(MainApplication.getAppString(R.string.order_detail_title_lots));
                if (_mParams.getInt(StringDecoder.decode("", "")) == 1) {
                    latestPriceView.setText(_mParams.getString(StringDecoder.decode("", "")));
                } else {
                    latestPriceView.setText(_mParams.getString(StringDecoder.decode("", "")));
                }
            }
            totalProfitView.setText(StringUtil.prefixWhenFlag(_mParams.getString(StringDecoder.decode("", "")), _mParams.getInt(StringDecoder.decode("", ""))));
            ColorTheme.getInstance().applyTrendColor(totalProfitView, _mParams.getInt(StringDecoder.decode("", "")));
            totalProfitRateView.setText(_mParams.getString(StringDecoder.decode("", "")) + StringDecoder.decode("", ""));
            totalVolumeView.setText(_mParams.getString(StringDecoder.decode("", "")));
        }
    }

    public void setTextTitle(String priceTitle, String volumeTitle) {
        priceTitleView.setText(priceTitle);
        volumeTitleView.setText(volumeTitle);
    }

    public void setTextTitle(String priceTitle, String profitTitle, String volumeTitle)
    {
        priceTitleView.setText(priceTitle);
        profitTitleView.setText(profitTitle);
        volumeTitleView.setText(volumeTitle);
    }
}
