package am.minority.region.son;

import am.investigator.back.okay.TownCutActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import app.base4.BaseActivity;

import app.batch.ChunkBatch;

import app.cache.ObjectStore;

import com.libs.base.AppActivities;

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

import app.dialog11.TwoButtonDialog;

import app.analytics.RxBus;

import sea.cash.often.distinct.MainApplication;

import app.stats.StatsCache;

import app.strings.StringDecoder;

import topoi.rejuvenescence.daughterly.fishable.ObserveDesign;

import tracking.EventTracker;

import util2.StringUtils;

public class ModifyResultActivity extends BaseActivity {

    public String logTag = StringDecoder.decode("", "");

    /**
     订单号，即 修改订单 的编号
     */
    public int orderId;
    /**
     子订单号，即 修改订单 中的某个子订单编号
     */
    public int positionId;
    /**
     商品编码
     */
    public String productCode;

    /**
     商品名称
     */
    public String productName;
    /**
     顶部的汇总数据视图
     */
    public ProposalTransportation headView;
    /**
     收益相关的数据记录
     */
    public ParamBundle orderInfo;

    // 存储已处理的订单列表
    public ChunkBatch orderList;
    /**
     订单修改或追单的Fragment界面
     */
    public OrderDetailFragment fragment;
    /**
     额外的一些信息，传给Fragment
     */
    public String extraNote = "";
    /**
     已经修改或更新的数量
     */
    public int updateCount = 0;


    public static void forwardItemUpdate(ModifyResultActivity transController, ParamBundle message) {
        transController.applyItemUpdate(message);
    }

    /**
     * 某项结果更新后，刷新列表和顶部汇总
     */
    public final void applyItemUpdate(ParamBundle message) {
        orderList.add(message);

        /*
         处理某项的信息刷新
        */
        updateCount++;
        if (fragment != null) {
            int position = message.getInt(StringDecoder.decode("", ""));
            fragment.onItemRemoved(position, updateCount);
        }

        // 计算已处理订单的收益汇总
        float totalProfit = 0.0f;
        for (ParamBundle item : orderList.getItems()) {
            String profit = item.getString(StringDecoder.decode("", ""));
            totalProfit += StringUtils.toFloat(profit);
        }
        orderInfo.putString(StringDecoder.decode("", ""), NumberUtils.formatFloatDigits(totalProfit, 2));
        if (headView != null) {
            headView.bindData(orderInfo);
        }
    }


    @Override
    public void initLayoutView() {
        hasOrderDialog = true;
        Intent intent = getIntent();
        orderId = intent.getIntExtra(StringDecoder.decode("", ""), 0);
        positionId = intent.getIntExtra(StringDecoder.decode("", ""), 0);
        productCode = intent.getStringExtra(StringDecoder.decode("", ""));
        productName = intent.getStringExtra(StringDecoder.decode("", ""));
        extraNote = intent.getStringExtra(StringDecoder.decode("", ""));
        headView = (ProposalTransportation) findViewById(R.id.headViewLayout);
        findViewById(R.id.go_position_btn).setOnClickListener(this);
        findViewById(R.id.go_set_btn).setOnClickListener(this);
    }

    @Override
    public void initViewData() {
        orderInfo = new ParamBundle();
        orderInfo.putString(StringDecoder.decode("", ""), productCode);
        orderInfo.putString(StringDecoder.decode("", ""), productName);
        orderInfo.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        orderList = new ChunkBatch();
        if (headView != null) {
            headView.setTextTitle(MainApplication.getAppString(R.string.order_item_title_loss_new), MainApplication.getAppString(R.string.order_item_title_profit_new),
                    MainApplication.getAppString(R.string.order_item_title_suc_lot));
            headView.bindData(orderInfo);
        }

        mTitleBar.setAppTitle(R.string.order_app_title_modify);
        mTitleBar.setBtnClickListener(new DialogClickListener() {
            @Override
            public void onButtonClick(int btn) {
                if (btn == R.id.title_left_btn) {
                    setResult(102);
                    finish();
                }
            }
        });

        fragment = OrderDetailFragment.newInstance(orderId, positionId, productCode, productName, extraNote);
        mCurrentTag = StringDecoder.decode("", "");
        showFragment(fragment);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.go_position_btn) {
            /*
             * 返回到订单页面
             */
            TownCutActivity orderActivity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
            if (orderActivity != null) {
                orderActivity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }

            setResult(120);
            finish();
        } else if (v.getId() == R.id.go_set_btn) {

            ParamBundle position = StatsCache.getInstance().findItem(orderId, positionId);
            if (position == null) {
                /*
                 持仓为0
                 */
                showTipDialog();
                return;
            }

            setResult(102);
            finish();
        }
    }

    /**
     * 持仓为0的提示弹窗
     */
    public TwoButtonDialog tipDialog;

    public void showTipDialog() {
        if (tipDialog == null) {
            String content = MainApplication.getAppString(R.string.tips_title_onekey_empty);
            TwoButtonDialog.Builder builder = new TwoButtonDialog.Builder();
            builder.setTitle(MainApplication.getAppString(R.string.dialog_title1));
            builder.setContent(content);
            builder.setRightButtonText(MainApplication.getAppString(R.string.order_result_to_ok));
            BaseActivity activity = (BaseActivity) AppActivities.getSingleton().currentActivity();
            if (activity != null) {
                tipDialog = builder.build(activity);
                tipDialog.setClickListener(new DialogClickListener() {
                    @Override
                    public void onButtonClick(int btnId) {
                        setResult(120);
                        ModifyResultActivity.this.finish();
                    }
                });
            }
        }

        if (tipDialog != null) {
            tipDialog.show();
        }
    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_onkey_modify_result;
    }


    /**
     * 按手机上的返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(102);
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void registerRxBus() {
        /*
         * 接收某一项的结果事件
         */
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
                            if (fragment != null) {
                                /*
                                 更新列表中对应项的状态
                                 */
                                EventTracker.getInstance().track(StringDecoder.decode("", ""), false, true);
                                int positionId = message.getInt(StringDecoder.decode("", ""));
                                ParamBundle item = fragment.getItem(positionId);
                                if (item != null) {
                                    item.putInt(StringDecoder.decode("", ""), 1);
                                    forwardItemUpdate(ModifyResultActivity.this, item);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
        bindSubscription(disposableBySetSuccess);

        /*
         * 接收另一类结果事件，只处理与当前Fragment序号一致的消息
         */
        Disposable disposableByCancel = RxBus.getInstance()
                .observe(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle message) {
                        try {
                            if (message == null) {
                                return;
                            }
                            if (fragment != null) {
                                int sequenceId = message.getInt(StringDecoder.decode("", ""));
                                if (sequenceId != fragment.seq) {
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
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
        bindSubscription(disposableByCancel);
    }


}
