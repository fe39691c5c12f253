package manner.permanent.ask.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import app.analytics.NetworkUtils;
import app.analytics.RxBus;
import app.base4.BaseActivity;
import app.batch.ChunkBatch;
import app.click.TapGuard;
import app.config2.ConfigManager;
import app.dialog6.ActionDialog;
import app.dialog7.PromptHelper;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import app.time.TimeFormatter;
import app.util3.StringUtil;
import theme.ColorTheme;
import widget.common.DialogClickListener;
import image.ImageLoader;
import cache2.RecordCache;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import sea.cash.often.distinct.MainApplication;

import tissue.project.strategy.married.GlobalConstants;

public class PositionDetailActivity extends BaseActivity {
    public int  orderIndex;// 列表索引值
    public int orderType = 0;
    public int orderVolume = 0;
    public String tag = StringDecoder.decode("", "");
    //头部
    public TextView tradeSaleType;// 买卖方向
    public TextView tradeSaleNum;// 手数

    //-----------------------------------------
    //详情
    public TextView prdName;        // 产品名称
    public TextView openPrice;        // 开仓价
    public TextView closePrice;    // 现价
    public TextView tradeTime;        // 开仓时间
    public TextView profit;        // 持仓盈亏
    public TextView profitRate;    // 持仓盈亏率
    public TextView openLoss;        //  止损
    public TextView openWin;        //  止盈
    public TextView orderId;        // 订单号
    public TextView swap;        // swap
    public TextView commission;    // commission

    //-----------------------------------------
    //底部按钮
    public TextView oneKeySubmitButton;// 底部-一键平仓


    //-----------------------------------------

    public ParamBundle order;

    @Override


    public int getLayoutView() {
        return R.layout.activity_onkey_position_detail;
    }
    public void dealClick(View v) {
        if(v.getId() == R.id.modify_btn) {//修改
            if (TapGuard.isRapidTap()) { return; }//防快速重复点击
            if (!checkOrder(order)) { return; }//单是否还存在
            ActivityManager.showOrderModifyActivity(PositionDetailActivity.this, order, 2);
        }else if(v.getId() == R.id.oneKeySubmit) {//一键平仓

            if (TapGuard.isRapidTap()) { return; }//防快速重复点击
            if (!checkOrder(order)) { return; }//单是否还存在
            ActivityManager.showCloseOrderActivity(PositionDetailActivity.this, order, 2);
        }  }
 public final boolean checkOrder(ParamBundle order) {
        if(!NetworkUtils.checkNetworkAndNotify()) { return false; }
        if(order == null) {
            showErrorDialog(StringDecoder.decode("",""));
            return false;
        }
        int pid = order.getInt(StringDecoder.decode("",""));
        int oid = order.getInt(StringDecoder.decode("",""));
        return PromptHelper.checkAndShowDialog(this, pid, oid, false);
    }
    public final void fillOrderFields(ParamBundle item) {
        int dir = item.getInt(StringDecoder.decode("",""));
        if(dir == 1) {
            tradeSaleType.setText(MainApplication.getAppString(R.string.order_trade_type_buy_sim));
            if (GTConfig.instance().getPrefColorConfig().equals(StringDecoder.decode("",""))) {
                tradeSaleType.setBackgroundResource(R.drawable.position_direction_green_bg);

            }else{
                tradeSaleType.setBackgroundResource(R.drawable.position_direction_red_bg);
            }
        } else {
            tradeSaleType.setText(MainApplication.getAppString(R.string.order_trade_type_sale_sim));
            if (GTConfig.instance().getPrefColorConfig().equals(StringDecoder.decode("",""))) {
                tradeSaleType.setBackgroundResource(R.drawable.position_direction_red_bg);

            }else{
                tradeSaleType.setBackgroundResource(R.drawable.position_direction_green_bg);
            }
        }
        tradeSaleNum.setText(item.getString(StringDecoder.decode("","")));
        swap.setText(item.getString(StringDecoder.decode("","")));
        commission.setText(item.getString(StringDecoder.decode("","")));
        openPrice.setText(item.getString(StringDecoder.decode("","")));
        tradeTime.setText(TimeFormatter.getInstance().formatSecondsShort(item.getInt(StringDecoder.decode("",""))));

        refreshProfitAndLoss(item);
    }
    public void bindPriceView(TextView view, ParamBundle item) {
        int bid1 = item.getInt(StringDecoder.decode("",""));
        if(bid1 == 1) {
            view.setText(item.getString(StringDecoder.decode("","")));
            ColorTheme.getInstance().applyTrendText(view, item.getInt(StringDecoder.decode("","")), 1, true);
        } else {
            view.setText(item.getString(StringDecoder.decode("","")));
            ColorTheme.getInstance().applyTrendText(view, item.getInt(StringDecoder.decode("","")), 1, true);
        }
    }
    public final void showErrorDialog(String key) {
        String msg = ConfigManager.getInstance().getAssets().optString(key);
        final ActionDialog dlg = ActionDialog.createWithMessage(this, "", msg);
        dlg.show();
    }

    @Override
    public void initLayoutView() {
        hasOrderDialog = true;
        orderIndex = getIntent().getIntExtra(StringDecoder.decode("",""), 0);
        order = RecordCache.getInstance().findItemById(orderIndex);
        if(order == null) {
            finish();
            return;
        }
        orderType = order.getInt(StringDecoder.decode("",""));
        orderVolume = order.getInt(StringDecoder.decode("",""));

        tradeSaleType = (TextView) findViewById(R.id.tv_trade_sale_type);
        tradeSaleNum = (TextView) findViewById(R.id.tv_trade_sale_num);

        prdName  = (TextView) findViewById(R.id.trade_prd_name);
        openPrice = (TextView) findViewById(R.id.trade_open_price);
        closePrice = (TextView) findViewById(R.id.trade_close_price);
        tradeTime = (TextView) findViewById(R.id.trade_time);
        profit = (TextView) findViewById(R.id.trade_profit);
        profitRate = (TextView) findViewById(R.id.trade_profit_rate);
        openLoss  = (TextView) findViewById(R.id.trade_open_loss);
        openWin = (TextView) findViewById(R.id.trade_open_win);
        orderId = (TextView) findViewById(R.id.trade_order_id);
        swap = (TextView) findViewById(R.id.trade_Swap);
        commission = (TextView) findViewById(R.id.trade_Commission);
        oneKeySubmitButton = (TextView) findViewById(R.id.oneKeySubmit);
        findViewById(R.id.modify_btn).setOnClickListener(this);
        oneKeySubmitButton.setOnClickListener(this);

        if(GTConfig.instance().typefaceBold != null) {
            openPrice.setTypeface(GTConfig.instance().typefaceBold);
            closePrice.setTypeface(GTConfig.instance().typefaceBold);
            tradeSaleNum.setTypeface(GTConfig.instance().typefaceBold);
            profitRate.setTypeface(GTConfig.instance().typefaceBold);

            profit.setTypeface(GTConfig.instance().typefaceBold);
            orderId.setTypeface(GTConfig.instance().typefaceBold);
            swap.setTypeface(GTConfig.instance().typefaceBold);
            commission.setTypeface(GTConfig.instance().typefaceBold);

            openLoss.setTypeface(GTConfig.instance().typefaceBold);
            openWin.setTypeface(GTConfig.instance().typefaceBold);
        }
    }

    @Override
    public void initViewData() {
        mTitleBar.setAppTitle(MainApplication.getAppString(R.string.order_app_title_detail));
        mTitleBar.setRightBitmap(ImageLoader.loadBitmap(this, GlobalConstants.a_icon_kline), 0);
        mTitleBar.setRightResource2(ImageLoader.loadBitmap(this, GlobalConstants.a_icon_chart_cal), 0);
        mTitleBar.setBtnClickListener(new DialogClickListener() {

            @Override
            public void onButtonClick(int buttonId) {
                if (buttonId == R.id.title_left_btn) {
                    finish();
                } else if (buttonId == R.id.title_right_btn) {
                    ActivityManager.showChartActivity(PositionDetailActivity.this, orderType,
                            orderVolume, 2, new ChunkBatch());
                } else if (buttonId == R.id.title_right_btn2) {
                    ActivityManager.gotoCalculatorActivity(PositionDetailActivity.this, order);
                }
            }

        });


        if(oneKeySubmitButton != null) {
            if(GTConfig.instance().getAccountType() == 1) {
                oneKeySubmitButton.setText(MainApplication.getAppString(R.string.order_btn_real, MainApplication.getAppString(R.string.order_close)));
            } else {
                oneKeySubmitButton.setText(MainApplication.getAppString(R.string.order_btn_demo, MainApplication.getAppString(R.string.order_close)));
            }
        }

        if (order != null) {
            prdName.setText(RecordCache.getInstance().getLocalizedName(order));
            orderId.setText(StringDecoder.decode("","") + order.getInt(StringDecoder.decode("","")));
            fillOrderFields(order);
        }
    }

    public final synchronized void refreshProfitAndLoss(ParamBundle item) {


    profit.setText(StringUtil.prefixWhenFlag(item.getString(StringDecoder.decode("","")), item.getInt(StringDecoder.decode("",""))));
        profitRate.setText(item.getString(StringDecoder.decode("","")) + StringDecoder.decode("",""));
        ColorTheme.getInstance().applyTrendColor(profit, item.getInt(StringDecoder.decode("","")));

        bindPriceView(closePrice, item);
        //止损
        if(item.getString(StringDecoder.decode("","")) != null
                && item.getString(StringDecoder.decode("","")).length() > 0
                && !item.getString(StringDecoder.decode("","")).equals(StringDecoder.decode("",""))
                ) {
            openLoss.setText(item.getString(StringDecoder.decode("","")));
            openLoss.setVisibility(View.VISIBLE);
        }else{
            openLoss.setText(MainApplication.getAppString(R.string.order_result_title_not_set));
            openLoss.setVisibility(View.VISIBLE);
        }
        //止盈
        if(item.getString(StringDecoder.decode("","")) != null
                && item.getString(StringDecoder.decode("","")).length() > 0
                && !item.getString(StringDecoder.decode("","")).equals(StringDecoder.decode("",""))
                ) {
            openWin.setText(item.getString(StringDecoder.decode("","")));
            openWin.setVisibility(View.VISIBLE);
        }else{
            openWin.setText(MainApplication.getAppString(R.string.order_result_title_not_set));
            openWin.setVisibility(View.VISIBLE);
        }



    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == 120) {
            setResult(120);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.modify_btn || v.getId() == R.id.oneKeySubmit) {//修改 or 平仓
            dealClick(v);
        }
    }



    @Override
    public void registerRxBus() {
        bindSubscription(RxBus.getInstance().observeSticky(StringDecoder.decode("",""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle bundle) {
                        try {
                            ParamBundle item = RecordCache.getInstance().findItemById(orderIndex);
                            if(item != null) {
                                order = item;
                                refreshFromOrder(PositionDetailActivity.this, order);
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                }));
        bindSubscription(RxBus.getInstance().observe(StringDecoder.decode("",""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle bundle) {
                        try {
                            int type = bundle.getInt(StringDecoder.decode("",""));
                            if(type == orderType) {
                                ParamBundle item = RecordCache.getInstance().findItemById(orderIndex);
                                if(item != null) {
                                    order = item;
                                    refreshFromOrder(PositionDetailActivity.this, order);
                                }
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                }));

        bindSubscription(RxBus.getInstance().observe(StringDecoder.decode("",""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle bundle) {
                        try {
                            int id = bundle.getInt(StringDecoder.decode("",""));
                            if(id == orderIndex) {
                                ParamBundle item = RecordCache.getInstance().findItemById(orderIndex);
                                if(item != null) {
                                    order = item;
                                    refreshFromOrder(PositionDetailActivity.this, order);
                                }
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                }));
    }

    public static void refreshFromOrder(PositionDetailActivity activity, ParamBundle item) {
        activity.refreshProfitAndLoss(item);
    }
}
