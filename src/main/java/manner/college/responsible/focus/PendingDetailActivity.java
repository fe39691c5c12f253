package manner.college.responsible.focus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Timer;
import java.util.TimerTask;

import app.analytics.NetworkUtils;

import app.analytics.RxBus;

import app.config2.ConfigManager;

import sea.cash.often.distinct.MainApplication;

import app.base4.BaseActivity;

import tissue.project.strategy.married.GlobalConstants;

import topoi.rejuvenescence.daughterly.fishable.ObserveDesign;

import app.strings.StringDecoder;

import app.task.model.ParamBundle;

import app.dialog11.TwoButtonDialog;

import app.click.TapGuard;

import app.dialog6.ActionDialog;

import widget.common.DialogClickListener;

import image.ImageLoader;

import app.time.TimeFormatter;

import theme.ColorTheme;

import engine.bridge.EngineBridge;

import cache2.RecordCache;

import app.dialog7.PromptHelper;

import app.batch.ChunkBatch;

/**
 *平仓单详情方式展示挂单详情
 */
public class PendingDetailActivity extends BaseActivity {

    public String tag = StringDecoder.decode("", "");

    /**
     * 下单单时间
     */
    public TextView tradeTimeText;

    /**
     * 提交单到低时间
     */
    public TextView orderExpiryText;

    /**
     *挂单方向
     */
    public TextView saleTypeText;

    /**
     * 挂单手数
     */
    public TextView saleNumText;

    /**
     * 挂单利润
     */
    public TextView profitText;

    /**
     * 挂单止损
     */
    public TextView openLossText;

    /**
     * 挂单止盈
     */
    public TextView openWinText;

    /**
     * 产品名称
     */
    public TextView productNameText;

    /**
     * 开仓价格
     */
    public TextView openPriceText;

    /**
     * 挂单订单号
     */
    public TextView orderIdText;

    public int orderIndex;

    public ParamBundle order;

    public int pendingSeq = 0;
    public TwoButtonDialog expireDialog;
    public int marketId;
    public int productId;
    public Disposable pendingSubscription;

    @Override
    public int getLayoutView() {
        return R.layout.activity_onkey_pending_detail;
    }

    @Override
    public void initLayoutView() {
        hasOrderDialog = true;

        orderIndex = getIntent().getIntExtra(StringDecoder.decode("", ""), 0);
        order = RecordCache.getInstance().findPendingItem(orderIndex);
        if (order == null) {
            finish();
            return;
        }
        marketId = order.getInt(StringDecoder.decode("", ""));
        productId = order.getInt(StringDecoder.decode("", ""));
        saleTypeText = findViewById(R.id.tv_trade_sale_type);
        saleNumText = findViewById(R.id.tv_trade_sale_num);

        productNameText = findViewById(R.id.trade_prd_name);
        openPriceText = findViewById(R.id.trade_open_price);
        orderExpiryText = findViewById(R.id.trade_order_expiry);
        tradeTimeText = findViewById(R.id.trade_time);

        profitText = findViewById(R.id.trade_profit);
        openLossText = findViewById(R.id.trade_open_loss);
        openWinText = findViewById(R.id.trade_open_win);
        orderIdText = findViewById(R.id.trade_order_id);


        findViewById(R.id.modify_btn).setOnClickListener(this);
        findViewById(R.id.cancel_btn).setOnClickListener(this);
        orderExpiryText.setOnClickListener(this);

        if (GTConfig.instance().typefaceBold != null) {
            openPriceText.setTypeface(GTConfig.instance().typefaceBold);
            profitText.setTypeface(GTConfig.instance().typefaceBold);
            saleNumText.setTypeface(GTConfig.instance().typefaceBold);
            orderIdText.setTypeface(GTConfig.instance().typefaceBold);

            openLossText.setTypeface(GTConfig.instance().typefaceBold);
            openWinText.setTypeface(GTConfig.instance().typefaceBold);
            orderExpiryText.setTypeface(GTConfig.instance().typefaceBold);
        }

    }

    @Override
    public void initViewData() {
        mTitleBar.setAppTitle(MainApplication.getAppString(R.string.order_app_title_detail2));
        mTitleBar.setRightBitmap(ImageLoader.load(this, GlobalConstants.a_icon_kline), 0);
        mTitleBar.setBtnClickListener(new DialogClickListener() {
            @Override
            public void onClick(int i) {
                if (i == R.id.title_left_btn) {
                    finish();
                } else if (i == R.id.title_right_btn) {
                    ActivityManager.showChartActivity(PendingDetailActivity.this, marketId, productId, 2, new ChunkBatch());
                }
            }
        });

        if (order != null) {
            productNameText.setText(RecordCache.getInstance().getLocalizedName(order));
            orderIdText.setText(StringDecoder.decode("", "") + order.getInt(StringDecoder.decode("", "")));
            fillOrderViews(order);
        }
    }

    public void bindPriceView(TextView orderProfit, ParamBundle order) {
        int priceState = order.getInt(StringDecoder.decode("", ""));
        if (priceState == 1) {
            orderProfit.setText(order.getString(StringDecoder.decode("", "")));
            ColorTheme.getInstance().applyTrendText(orderProfit, order.getInt(StringDecoder.decode("", "")), 1, true);
        } else {
            orderProfit.setText(order.getString(StringDecoder.decode("", "")));
            ColorTheme.getInstance().applyTrendText(orderProfit, order.getInt(StringDecoder.decode("", "")), 1, true);
        }
    }

    public void dealClick(View v) {
        if (v.getId() == R.id.modify_btn) {
            if (TapGuard.isRapidTap()) return;
            if (!checkOrderValid(order)) {
                return;
            }
            ActivityManager.showPendingOrderModifyActivity(this, order);
        } else if (v.getId() == R.id.cancel_btn) {
            if (TapGuard.isRapidTap()) return;
            if (pendingSeq == order.getInt(StringDecoder.decode("", ""))) {
                ActionDialog.createWithMessage(this, "", ConfigManager.getInstance().getAssets().optString(StringDecoder.decode("", ""))).show();
                return;
            }
            if (!checkOrderValid(order)) {
                return;
            }
            confirmCancel();

        }
    }

    public final void confirmCancel() {
        try {
            app.dialog8.ActionDialog dialog =
                    app.dialog8.ActionDialog.createTitledDialog(this,
                            StringDecoder.decode("", "")+order.getInt(StringDecoder.decode("", ""))+ MainApplication.getAppString(R.string.order_btn_title_cancel),
                            ConfigManager.getInstance().getAssets().optString(StringDecoder.decode("", "")),
                            new DialogClickListener() {
                                @Override
                                public void onClick(int resId) {
                                    if (resId == R.id.action_btn_pos) {
                                        if (!NetworkUtils.checkNetworkAndNotify()) {
                                            pendingSeq = 0;

                                            return;
                                        }
                                        new Timer().schedule(new TimerTask() {
                                            @Override
                                            public void run() {
                                                // 5秒后执行
                                                pendingSeq = 0;
                                                /* 重置 pendingSubscription */
                                                if (pendingSubscription != null) {
                                                    if (!pendingSubscription.isDisposed()) {
                                                        pendingSubscription.dispose();
                                                        pendingSubscription = null; // 重置为 null
                                                    }
                                                }
                                            }
                                        }, 5000);

                                        pendingSeq = order.getInt(StringDecoder.decode("", ""));
                                        int tmpSeq = ObserveDesign.curSeq;
                                        ObserveDesign.curSeq++;
                                        ObserveDesign.instance().addSeqList(tmpSeq + "",StringDecoder.decode("", ""));
                                        pendingSubscription = RxBus.getInstance()
                                                .observe(StringDecoder.decode("", ""), Bundle.class)
                                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bundle>() {
                                                    @Override
                                                    public void accept(@NonNull Bundle bundle) {
                                                        if (bundle == null) return;
                                                        try {
                                                            int errCode = bundle.getInt(StringDecoder.decode("", ""));
                                                            if (errCode == 0) {
                                                                pendingSeq = 0;
                                                                EngineBridge.getInstance().submitItems(RecordCache.getInstance().refreshVisibleIdsWith(0));
                                                                finish();
                                                            } else {
                                                                pendingSeq = 0;
                                                                showToastPopWindow(ConfigManager.getInstance().getAssets().optString(errCode+""));
                                                            }
                                                            if (pendingSubscription != null) {
                                                                if (!pendingSubscription.isDisposed()) {
                                                                    pendingSubscription.dispose();
                                                                    pendingSubscription = null; // 重置为 null
                                                                }
                                                            }
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                });

                                        EngineBridge.getInstance().setLevel(order.getInt(StringDecoder.decode("", "")), tmpSeq);
                                    }
                                }
                            });
            dialog.show();
        } catch (Exception e) {
        }
    }

    public final boolean checkOrderValid(ParamBundle order) {
        if (!NetworkUtils.checkNetworkAndNotify()) {
            return false;
        }
        if (order == null) {
            showTipPopup(StringDecoder.decode("", ""));
            return false;
        }
        return PromptHelper.checkAndShowDialog(this, order.getInt(StringDecoder.decode("", "")), order.getInt(StringDecoder.decode("", "")),false);
    }

    public void showExpireDialog() {
        if (expireDialog == null) {
            TwoButtonDialog.Builder builder = new TwoButtonDialog.Builder();
            builder.setTitle(MainApplication.getAppString(R.string.order_expire));
            builder.setContent(MainApplication.getAppString(R.string.order_expire_tips1));
            builder.setRightButtonText(MainApplication.getAppString(R.string.btn_know));
            expireDialog = builder.build(this);
        }
        expireDialog.show();
    }

    public final void fillOrderViews(ParamBundle order) {
        int saleType = order.getInt(StringDecoder.decode("", ""));
        if (saleType == 1) {
            saleTypeText.setText(MainApplication.getAppString(R.string.order_trade_type_buy_sim));
            if ((GTConfig.instance().getPrefColorConfig().equals(StringDecoder.decode("", "")))) {
                saleTypeText.setBackgroundResource(R.drawable.position_direction_green_bg);
            } else {
                saleTypeText.setBackgroundResource(R.drawable.position_direction_red_bg);

            }
        } else {
            saleTypeText.setText(MainApplication.getAppString(R.string.order_trade_type_sale_sim));
            if (GTConfig.instance().getPrefColorConfig().equals(StringDecoder.decode("", ""))) {
                saleTypeText.setBackgroundResource(R.drawable.position_direction_red_bg);
            } else {
                saleTypeText.setBackgroundResource(R.drawable.position_direction_green_bg);
            }
        }
        saleNumText.setText(order.getString(StringDecoder.decode("", "")));
        int termType = order.getInt(StringDecoder.decode("", ""));
        if (termType == 1) {
            orderExpiryText.setText(MainApplication.getAppString(R.string.order_item_trade_expiry_day));
        } else {
            orderExpiryText.setText(MainApplication.getAppString(R.string.order_item_trade_expiry_week));
        }
        openPriceText.setText(order.getString(StringDecoder.decode("", "")));
        tradeTimeText.setText(TimeFormatter.getInstance().formatSecondsShort(order.getInt(StringDecoder.decode("", ""))));
        bindProfitViews(order);
    }

    /**
     * 弹出提示框
     *
     * @param tip 提示内容
     */
    public final void showTipPopup(String tip) {
        ActionDialog.createWithMessage(this, "", ConfigManager.getInstance().getAssets().optString(tip)).show();
    }

    public final synchronized void bindProfitViews(ParamBundle order) {

        bindPriceView(profitText, order);

        //止损
        if (order.getString(StringDecoder.decode("", "")) != null && order.getString(StringDecoder.decode("", "")).length() > 0 && !order.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
            openLossText.setText(order.getString(StringDecoder.decode("", "")));
            openLossText.setVisibility(View.VISIBLE);
        } else {
            openLossText.setText(MainApplication.getAppString(R.string.order_result_title_not_set));
            openLossText.setVisibility(View.VISIBLE);
        }
        //止盈
        if (order.getString(StringDecoder.decode("", "")) != null && order.getString(StringDecoder.decode("", "")).length() > 0 && !order.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
            openWinText.setText(order.getString(StringDecoder.decode("", "")));
            openWinText.setVisibility(View.VISIBLE);
        } else {
            openWinText.setText(MainApplication.getAppString(R.string.order_result_title_not_set));
            openWinText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void registerRxBus() {
        bindSubscription(RxBus.getInstance().observeSticky(StringDecoder.decode("", ""), Bundle.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bundle>() {
            @Override
            public void accept(@NonNull Bundle bundle) {
                try {
                    ParamBundle tmpOrder = RecordCache.getInstance().findPendingItem(orderIndex);
                    if (tmpOrder != null) {
                        order = tmpOrder;
                        refreshOrderViews(PendingDetailActivity.this, tmpOrder);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }));
        bindSubscription(RxBus.getInstance()
                .observe(StringDecoder.decode("", ""), Bundle.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle bundle) {
                        try {
                            // 只处理当前挂单所属市场的更新
                            if (bundle.getInt(StringDecoder.decode("", "")) == marketId) {
                                ParamBundle tmpOrder = RecordCache.getInstance().findPendingItem(orderIndex);
                                if (tmpOrder != null) {
                                    order = tmpOrder;
                                    refreshOrderViews(PendingDetailActivity.this, tmpOrder);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));

    }

    public static void refreshOrderViews(PendingDetailActivity gardenDeserveActivity, ParamBundle order) {
        gardenDeserveActivity.bindProfitViews(order);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 120) {
            setResult(120);
            finish();
            return;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.modify_btn || v.getId() == R.id.cancel_btn) {
            dealClick(v);
        } else if (v.getId() == R.id.trade_order_expiry) {
            showExpireDialog();
        }
    }
}
