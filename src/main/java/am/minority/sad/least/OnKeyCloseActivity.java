package am.minority.sad.least;

import am.investigator.back.okay.TownCutActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.base4.BaseActivity;

import app.batch.ChunkBatch;

import app.cache.ObjectStore;

import european.staff.make.video.ProposalTransportation;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import widget.common.DialogClickListener;

import app.task.model.ParamBundle;

import app.numeric.NumberUtils;

import app.orderdetail.OrderDetailFragment;

import app.analytics.RxBus;

import sea.cash.often.distinct.MainApplication;

import app.stats.StatsCache;

import app.strings.StringDecoder;

import topoi.rejuvenescence.daughterly.fishable.ObserveDesign;

import tracking.EventTracker;

import util2.StringUtils;

public class OnKeyCloseActivity extends BaseActivity {

    public String logTag = StringDecoder.decode("", "");

    /**
     订单号
     */
    public int orderId;
    /**
     子订单号
     */
    public int positionId;

    // 记录汇总的收益情况
    public ParamBundle orderInfo;
    /**
     在上方汇总一下结果
     */
    public ProposalTransportation headView;
    /*
      存储已处理的订单列表
     */
    public ChunkBatch orderList;
    /**
     订单列表的Fragment
     */
    public OrderDetailFragment fragment;
    /**
     统计个数
     */
    public int updateCount = 0;


    public static void forwardItemUpdate(OnKeyCloseActivity transController, ParamBundle message) {
        transController.applyItemUpdate(message);
    }

    public final void applyItemUpdate(ParamBundle message) {
        orderList.add(message);

        /*
         刷新某项的数据
        */
        updateCount++;
        if (fragment != null) {
            int position = message.getInt(StringDecoder.decode("", ""));
            fragment.onItemRemoved(position, updateCount);
        }

        float totalProfit = 0.0f;
        float totalPremium = 0.0f;

        float totalLot = 0.0f;      // 总手数

        float totalMortgage = 0.0f;  // 总的保证金成本

        for (ParamBundle item : orderList.getItems()) {
            String profit = item.getString(StringDecoder.decode("", ""));
            String premium = item.getString(StringDecoder.decode("", ""));
            String loss = item.getString(StringDecoder.decode("", ""));
            totalProfit += StringUtils.toFloat(profit);
            totalPremium += StringUtils.toFloat(premium) * StringUtils.toFloat(loss);
            totalLot += StringUtils.toFloat(loss);
            String hedgeFreezeAmount = item.getString(StringDecoder.decode("", ""));
            totalMortgage += StringUtils.toFloat(hedgeFreezeAmount) * StringUtils.toFloat(item.getString(StringDecoder.decode("", "")));
        }

        // 成交均价
        float price = totalPremium / totalLot;
        // 总收益率
        float profitRatio = totalProfit * 100f / totalMortgage;
        if (NumberUtils.equalsAtScale(totalMortgage, 0.0, 2)) {
            profitRatio = 0f;
        }

        if (NumberUtils.greaterAtScale(totalProfit, 0.0, 2)) {
            orderInfo.putInt(StringDecoder.decode("", ""), 1);
        } else if (NumberUtils.lessAtScale(totalProfit, 0.0, 2)) {
            orderInfo.putInt(StringDecoder.decode("", ""), -1);
        } else {
            orderInfo.putInt(StringDecoder.decode("", ""), 0);
        }

        // 总收益
        orderInfo.putString(StringDecoder.decode("", ""), NumberUtils.formatFloatDigits(totalProfit, 2));
        // 成交均价
        orderInfo.putString(StringDecoder.decode("", ""), NumberUtils.formatFloatDigits(price, orderInfo.getInt(StringDecoder.decode("", ""))));
        // 收益率
        orderInfo.putString(StringDecoder.decode("", ""), NumberUtils.formatFloatDigits(profitRatio, 2));
        // 总手数
        orderInfo.putString(StringDecoder.decode("", ""), NumberUtils.formatFloatDigits(totalLot, 2));

        if (headView != null) {
            headView.bindProfitData(orderInfo, orderInfo.getString(StringDecoder.decode("", "")));
        }
    }


    @Override
    public void initLayoutView() {
        hasOrderDialog = true;
        Intent intent = getIntent();
        orderId = intent.getIntExtra(StringDecoder.decode("", ""), 0);
        positionId = intent.getIntExtra(StringDecoder.decode("", ""), 0);

        headView = (ProposalTransportation) findViewById(R.id.headViewLayout);
        findViewById(R.id.go_position_btn).setOnClickListener(this);
        findViewById(R.id.go_profit_btn).setOnClickListener(this);
    }

    @Override
    public void initViewData() {
        ParamBundle position = StatsCache.getInstance().findItem(orderId, positionId);
        if (position == null) {
            finish();
            return;
        }

        orderInfo = new ParamBundle();

        orderInfo = position.copy();
        orderInfo.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        orderInfo.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        orderInfo.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        orderInfo.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        orderList = new ChunkBatch();
        if (headView != null) {
            headView.setTextTitle(MainApplication.getAppString(R.string.order_title_close_price),
                    MainApplication.getAppString(R.string.order_title_close_lot));
            headView.bindProfitData(orderInfo, StringDecoder.decode("", ""));
        }
        mTitleBar.setAppTitle(R.string.order_app_title_close);
        mTitleBar.setBtnClickListener(new DialogClickListener() {
            @Override
            public void onButtonClick(int btn) {
                if (btn == R.id.title_left_btn) {
                    finish();
                }
            }
        });
        fragment = OrderDetailFragment.newInstance(orderId, positionId);

        mCurrentTag = StringDecoder.decode("", "");
        showFragment(fragment);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.go_position_btn) {
            /*
             返回 订单页面
             */
            TownCutActivity orderActivity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
            if (orderActivity != null) {
                orderActivity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }

            setResult(120);
            finish();
        } else if (v.getId() == R.id.go_profit_btn) {
            /*
             返回 收益页面
             */
            TownCutActivity orderActivity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
            if (orderActivity != null) {
                orderActivity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }

            setResult(120);
            finish();
        }
    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_onkey_close;
    }

    @Override
    public void registerRxBus() {
        /*
         * 接收列表中某一项的结果事件
         */
        Disposable disposable2 = RxBus.getInstance()
                .observe(StringDecoder.decode("", ""), ParamBundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ParamBundle>() {
                    @Override
                    public void accept(@NonNull ParamBundle message) {
                        try {
                            if (message == null) {
                                return;
                            }
                            if (message == null) {
                                return;
                            }
                            if (fragment != null) {
                                EventTracker.getInstance().track(StringDecoder.decode("", ""), false, true);
                                /*
                                 更新列表中对应项的状态
                                 */
                                int index = message.getInt(StringDecoder.decode("", ""));
                                ParamBundle item = fragment.getItem(index);
                                if (item != null) {
                                    item.putInt(StringDecoder.decode("", ""), 1);
                                    item.putString(StringDecoder.decode("", ""), message.getString(StringDecoder.decode("", "")));
                                    message.putString(StringDecoder.decode("", ""), item.getString(StringDecoder.decode("", "")));
                                    message.putString(StringDecoder.decode("", ""), item.getString(StringDecoder.decode("", "")));
                                    forwardItemUpdate(OnKeyCloseActivity.this, message);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        bindSubscription(disposable2);

        Disposable disposableBySetSuccess = RxBus.getInstance()
                .observe(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle message) {
                        try {
                            if (message == null) {
                                return;
                            }
                            /*
                             只处理与当前Fragment序号一致的消息
                             */
                            int sequenceId = message.getInt(StringDecoder.decode("", ""));
                            if (fragment == null || sequenceId != fragment.seq) {
                                return;
                            }
                            /*
                             更新列表中对应项的状态
                             */
                            EventTracker.getInstance().track(StringDecoder.decode("", ""), false, true);
                            int positionId = message.getInt(StringDecoder.decode("", ""));
                            int count = message.getInt(StringDecoder.decode("", ""));
                            if (positionId == 0) {
                                /*
                                 没有具体的项时，直接刷新列表
                                 */
                                if (fragment != null) {
                                    fragment.refreshItem(count);
                                }
                            } else {
                                ParamBundle item = fragment.getItem(positionId);
                                if (item != null) {
                                    updateCount++;
                                    item.putString(StringDecoder.decode("", ""), count + "");
                                    item.putInt(StringDecoder.decode("", ""), 2);
                                    if (fragment != null) {
                                        fragment.onItemRemoved(positionId, updateCount);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        bindSubscription(disposableBySetSuccess);
    }


}
