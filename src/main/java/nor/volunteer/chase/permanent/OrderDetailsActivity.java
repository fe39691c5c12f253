package nor.volunteer.chase.permanent;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.common.GTConfig;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.base4.BaseActivity;
import app.config2.RemoteConfigManager;
import date.DateUtils;
import hyh.ph.bn.R;

import manner.message.university.witness.SplitWould;

import sea.cash.often.distinct.MainApplication;

import text.span.SpanTextBuilder;

import app.strings.StringDecoder;

import tissue.income.engineering.touch.DealRecordResponse;

public class OrderDetailsActivity extends BaseActivity {
    public TextView directionView;
    public TextView productView;
    public TextView tradeTypeView;
    public TextView tradeTimeView;
    public TextView tradePriceView;
    public TextView tradeLotView;
    public TextView handlingFeeView;
    public TextView openPositionIdView;
    public TextView tradeIdView;

    public SpanTextBuilder helper;
    // 强制平仓原因
    public TextView forcedReasonView;
    // 强制平仓账户
    public RelativeLayout forcedAccountLayout;
    // 账户净值
    public TextView forcedAccountView;
    // 强制平仓总额
    public RelativeLayout forcedTotalLayout;
    // 强制平仓占用保证金
    public TextView forcedTotalView;
    // 强制平仓补充说明
    public SplitWould supplementWebView;
    

    public OrderDetailsActivity() {
        helper = new SpanTextBuilder();
    }

    public final void loadWebPage(String path) {
        SplitWould.setSmallWebViewEnabled(true);
        supplementWebView.setup(supplementWebView);
        WebSettings settings = supplementWebView.getSettings();


        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(false);


        // 是否使用缓存
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setBlockNetworkImage(false); // 同步下载网络图片

        settings.setSavePassword(false);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);

        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);



        settings.setMixedContentMode(0);
        supplementWebView.getSettings().setMixedContentMode(0);
        supplementWebView.loadUrl(path);

        supplementWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);

                        view.setLayoutParams(params);


                    }
                });
            }


        });

    }

    public final void bindOrderData(DealRecordResponse.DataBeanX.DataBean item) {
        // 方向
        if(item == null) {
            return;
        }
        if (item.getDirection().equals(StringDecoder.decode("", ""))) {
            if (GTConfig.instance().getPrefColorConfig().equals(StringDecoder.decode("", ""))) {
                tradeTypeView.setTextColor(mContext.getResources().getColor(R.color.color_3EB87D));
                directionView.setTextColor(mContext.getResources().getColor(R.color.color_3EB87D));
            } else {
                tradeTypeView.setTextColor(mContext.getResources().getColor(R.color.color_FB2E3B));
                directionView.setTextColor(mContext.getResources().getColor(R.color.color_FB2E3B));
            }
            directionView.setText(MainApplication.getAppString(R.string.quote_title_buy_new));
        } else {
            if (GTConfig.instance().getPrefColorConfig().equals(StringDecoder.decode("", ""))) {
                tradeTypeView.setTextColor(mContext.getResources().getColor(R.color.color_FB2E3B));
                directionView.setTextColor(mContext.getResources().getColor(R.color.color_FB2E3B));
            } else {
                tradeTypeView.setTextColor(mContext.getResources().getColor(R.color.color_3EB87D));
                directionView.setTextColor(mContext.getResources().getColor(R.color.color_3EB87D));
            }
            directionView.setText(MainApplication.getAppString(R.string.quote_title_sell_new));
        }

        productView.setText(item.getDisplayName());
        if (item.getReportType().equals(StringDecoder.decode("", ""))) {
            tradeTypeView.setText(MainApplication.getAppString(R.string.order_type_create));
        } else {
            tradeTypeView.setText(MainApplication.getAppString(R.string.order_type_close_market));
        }
        tradeTimeView.setText(DateUtils.formatTimestamp(item.getExectime() + "", null));
        tradePriceView.setText(item.getExecprice() + "");
        tradeLotView.setText(item.getExecvolume() + "");
        handlingFeeView.setText(item.getCommission() + "");
        openPositionIdView.setText(StringDecoder.decode("", "") + item.getPositionId());
        tradeIdView.setText(StringDecoder.decode("", "") + item.getDealId());
    }

    @Override
    public void initLayoutView() {
        mTitleBar.setAppTitle(MainApplication.getAppString(R.string.order_details));

        directionView = findViewById(R.id.tvItemDirection);
        productView = findViewById(R.id.tvItemProduct);
        tradeTypeView = findViewById(R.id.tvItemTradeType);
        tradeTimeView = findViewById(R.id.tvItemTradeTime);
        tradePriceView = findViewById(R.id.tvItemTradePrice);
        tradeLotView = findViewById(R.id.tvItemTradeLot);
        handlingFeeView = findViewById(R.id.tvItemHandlingFee);
        openPositionIdView = findViewById(R.id.tvItemOpenPositionId);
        tradeIdView = findViewById(R.id.tvItemTradeId);
        findViewById(R.id.trade_forced).setVisibility(View.VISIBLE);

        if (GTConfig.instance().typefaceBold != null) {
            tradePriceView.setTypeface(GTConfig.instance().typefaceBold);
            tradeLotView.setTypeface(GTConfig.instance().typefaceBold);
            tradeIdView.setTypeface(GTConfig.instance().typefaceBold);
            handlingFeeView.setTypeface(GTConfig.instance().typefaceBold);
            openPositionIdView.setTypeface(GTConfig.instance().typefaceBold);
        }

        forcedReasonView = findViewById(R.id.tv_trade_forced_reason);
        forcedAccountLayout = findViewById(R.id.rl_trade_forced_account);
        forcedAccountView = findViewById(R.id.tv_trade_forced_account);
        forcedTotalLayout = findViewById(R.id.rl_trade_forced_total);
        forcedTotalView = findViewById(R.id.tv_trade_forced_total);
        supplementWebView = findViewById(R.id.wv_trade_forced_supplement);


    }

    @Override
    public void initViewData() {
        try {
            Intent intent = getIntent();
            DealRecordResponse.DataBeanX.DataBean item = intent.getParcelableExtra(StringDecoder.decode("", ""));
            bindOrderData(item);

            if (item.getDealType() == 64){
                forcedReasonView.setText(MainApplication.getAppString(R.string.force_close_loss));
                forcedAccountLayout.setVisibility(View.VISIBLE);
                forcedAccountView.setText(item.getNetworthForStrongFlat());
                forcedTotalLayout.setVisibility(View.VISIBLE);
                forcedTotalView.setText(item.getOccupyMarginForStrongFlat());

                loadWebPage(RemoteConfigManager.getInstance().getCurrentLUrl()+StringDecoder.decode("", ""));
            } else if (item.getDealType() == 160){
                forcedReasonView.setText(MainApplication.getAppString(R.string.force_close_end_time));

                loadWebPage(RemoteConfigManager.getInstance().getCurrentLUrl()+StringDecoder.decode("", ""));

            }

        }catch (Exception e){
            return;
        }
    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_order_details;
    }

}
