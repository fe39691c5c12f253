package ui.order;

import am.shadow.wet.tear.FishingResort;

import app.base4.BaseActivity;

import app.analytics.RxBus;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.base.common.GTConfig;

import engine.bridge.EngineBridge;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import widget.common.DialogClickListener;

import app.task.model.ParamBundle;

import app.order2.BasePositionFragment;

import app.dialog8.ActionDialog;

import cache2.RecordCache;

import sea.cash.often.distinct.MainApplication;

import app.strings.StringDecoder;

import app.dialog3.TimeoutDialog;

public abstract class OrderBaseActivity extends BaseActivity {
    public static OrderBaseActivity instance;
    public int mode = 0;
    public String titleKey = StringDecoder.decode("", "");
    public boolean cancelable = false;
    public String dialogTitle = StringDecoder.decode("", "");
    public FishingResort tradeTitle;
    public TextView titleView;
    public TimeoutDialog tipDialog;
    public ActionDialog exitDialog;
    public View loadingLayout;
    public boolean isPageReady = true;
    public ParamBundle pendingParams = new ParamBundle();
    public int orderId;
    public ParamBundle orderParams;
    public int errorCode = 0;
    public boolean hasPendingRefresh = false;
    public boolean hasPendingSelection = false;
    public String tag = "";
    public int pageType = 14;
    public int pageStep = 1;
    public boolean forceRefresh = false;

    @SuppressLint("HandlerLeak")
    public Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 5:
                    loadData();
                    break;
                case 2:
                    hideLoading();
                    if (isPageReady) updateOrderView(pendingParams);
                    break;
                case 3:
                    hideLoading();
                    if (isPageReady && !forceRefresh) showOrderData(pendingParams);
                    break;
            }
        }
    };

    /**
     * 加载页面数据
     */
    public abstract void loadData();

    public abstract void refreshData();

    public abstract void showOrderData(ParamBundle params);

    public abstract void updateOrderView(ParamBundle params);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        isPageReady = true;
        hasPendingRefresh = false;
        hasPendingSelection = false;
        hasOrderDialog = true;
    }

    @Override
    public void finish() {
        super.finish();
        instance = null;
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
        hideLoading();
    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_order_base;
    }

    @Override
    public void initLayoutView() {
        titleView = (TextView) findViewById(R.id.morder_alarm_title);
        loadingLayout = findViewById(R.id.loading_progress_layout);
        tradeTitle = (FishingResort) findViewById(R.id.main_tab_title_trade);

        mTitleBar.setBtnClickListener(new DialogClickListener() {
            @Override
            public void onClick(int id) {
                if (id == R.id.title_left_btn) {
                    goBack();
                } else if (id == R.id.title_right_btn) {
                    onTitleButtonClick(id);
                } else if (id == R.id.app_title) {
                    onTitleButtonClick(id);
                }
            }
        });
        loadingLayout.setOnClickListener(this);
        titleView.setOnClickListener(this);

        loadData();
    }

    public void onTitleButtonClick(int id) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 120) {
            setResult(120);
            finish();
        }

    }

    public void onOrderLoaded(ParamBundle params) {
    }

    public void onBooleanResult(Boolean success) {
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();

        bindSubscription(RxBus.getInstance().observeSticky(
                StringDecoder.decode("", ""), Bundle.class).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle bundle) throws Exception {
                        refreshData();

                        ParamBundle params = RecordCache.getInstance().getItemById(orderId);
                        if (params != null) onOrderLoaded(params);
                    }
                }));

        bindSubscription(RxBus.getInstance().observe(
                StringDecoder.decode("", ""), ParamBundle.class).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<ParamBundle>() {
                    @Override
                    public void accept(@NonNull ParamBundle params) throws Exception {
                        if (params != null && orderParams != null) {
                            int oid = params.getInt(StringDecoder.decode("", ""));
                            if (oid == orderId) refreshData();
                            oid = params.getInt(StringDecoder.decode("", ""));
                            if (oid == orderId || orderParams.getInt(StringDecoder.decode("", "")) ==
                                    params.getInt(StringDecoder.decode("", ""))) {
                                onOrderLoaded(params);
                            }
                        }
                    }
                }));
        bindSubscription(RxBus.getInstance().observe(
                StringDecoder.decode("", ""), ParamBundle.class).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<ParamBundle>() {
                    @Override
                    public void accept(@NonNull ParamBundle params) throws Exception {
                        if (params != null && orderParams != null) {
                            int oid = params.getInt(StringDecoder.decode("", ""));
                            if (oid == orderId || orderParams.getInt(StringDecoder.decode("", "")) ==
                                    params.getInt(StringDecoder.decode("", ""))) {
                                onOrderLoaded(params);
                            }
                        }
                    }
                }));

        bindSubscription(RxBus.getInstance().observe(
                StringDecoder.decode("", ""), Bundle.class).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle bundle) throws Exception {
                        if (bundle != null && mCurrentFragment != null && mCurrentFragment instanceof BasePositionFragment) {
                            ((BasePositionFragment) mCurrentFragment).onResultReceived(
                                    bundle.getInt(StringDecoder.decode("", "")),
                                    bundle.getInt(StringDecoder.decode("", "")),
                                    (ParamBundle) bundle.getParcelable(StringDecoder.decode("", "")));
                        }
                    }
                }));
        bindSubscription(RxBus.getInstance().observe(
                StringDecoder.decode("", ""), Bundle.class).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle bundle) throws Exception {
                        if (bundle != null && mCurrentFragment != null && mCurrentFragment instanceof BasePositionFragment) {
                            if (bundle.getInt(StringDecoder.decode("", "")) != 1010) {
                                mCurrentFragment.onPageChanged(
                                        bundle.getInt(StringDecoder.decode("", "")),
                                        bundle.getInt(StringDecoder.decode("", "")));
                            } else {
                                forceRefresh = true;
                                handleKickOut(bundle);
                            }
                        }
                    }
                }));
    }

    public void handleKickOut(Bundle bundle) {
        if (mCurrentFragment != null && mCurrentFragment instanceof BasePositionFragment)
            if (((BasePositionFragment) mCurrentFragment).pendingRequestId == bundle.getInt(StringDecoder.decode("", ""))) {
                hideLoading();
                errorCode = 1010;
                if (!GTConfig.instance().mHasKickOut) {
                    if (tipDialog == null) tipDialog = new TimeoutDialog(this, dialogTitle, cancelable);
                    tipDialog.show();
                }
            }
    }

    public void goBack() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        instance = null;
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
        hideLoading();
    }

    @Override
    public void showLoading() {
        if (!mCurrentTag.equals(StringDecoder.decode("", ""))) {
            if (!mCurrentTag.equals(StringDecoder.decode("", ""))) {
                loadingLayout.setVisibility(View.VISIBLE);
                isPageReady = false;
            }
        }
    }

    @Override
    public void hideLoading() {
        if (loadingLayout != null) loadingLayout.setVisibility(View.GONE);
        isPageReady = true;
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isPageReady) {
                if (exitDialog == null) exitDialog = createExitDialog(this);
                if (!exitDialog.isShowing()) exitDialog.show();
            } else {
                goBack();
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    public ActionDialog createExitDialog(Activity activity) {
        return ActionDialog.createTitledDialog(activity,
                MainApplication.getAppString(R.string.exist_dialog_title),
                MainApplication.getAppString(R.string.order_result_order_status),
                new DialogClickListener() {
                    @Override
                    public void onClick(int id) {
                        if (id == R.id.action_btn_pos) finish();
                    }
                });
    }

    @Override
    public void onSendQuote() {
        ArrayList<Integer> orders = RecordCache.getInstance().getIdList(orderId);
        if (orders == null || orders.size() == 0) {
            // 当前 order 无列表时，加入关联 order 的列表
            if (orderParams != null) {
                int rid = orderParams.getInt(StringDecoder.decode("", ""));
                if (rid != 0) {
                    orders = RecordCache.getInstance().getIdList(rid);
                    if (orders != null && orders.size() > 0) {
                        if (!orders.contains(orderId)) orders.add(orderId);
                    }
                }
            }
        } else {
            // 本次发送的所有订单
            if (orderParams != null) {
                int rid = orderParams.getInt(StringDecoder.decode("", ""));
                if (rid != 0) {
                    if (!orders.contains(rid)) orders.add(rid);
                }
            }
            if (!orders.contains(orderId)) orders.add(orderId);
        }
        EngineBridge.getInstance().sendQuote(orders);
    }
}
