package tissue.project.your.modify;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import com.libs.base.AppActivities;

import european.staff.make.video.ProposalTransportation;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import app.config2.ConfigManager;
import app.base4.BaseActivity;
import app.stats.StatsCache;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import app.dialog.onekey.OneKeyCloseDialog;
import app.tips.TipsDialog;
import app.dialog11.TwoButtonDialog;
import app.analytics.NetworkUtils;
import app.analytics.RxBus;
import app.click.TapGuard;
import app.dialog7.PromptHelper;
import app.dialog6.ActionDialog;
import app.batch.ChunkBatch;
import app.device2.DeviceUtils;
import ui.order2.OrderPositionFragment;
import widget.common.DialogClickListener;
import tracking.EventTracker;
import image.ImageLoader;
import cache2.RecordCache;

import sea.cash.often.distinct.MainApplication;

import tissue.project.strategy.married.GlobalConstants;

public class OnKeyPositionActivity extends BaseActivity {
    public String tag = StringDecoder.decode("", "");
    public int productId, marketId;
    public TextView submitButton;

    public int orderType = 0;
    public OrderPositionFragment fragment;
    public int position = 0;
    public ParamBundle orderItem;
    public ProposalTransportation headView;

    public View tipsLayout;
    public TipsDialog tipsPopup;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public OneKeyCloseDialog confirmDialog;
    public TwoButtonDialog resultDialog;

    public final boolean checkOrderValid(ParamBundle item) {
        // 检查网络
        if (!NetworkUtils.checkNetworkAndNotify()) {
            return false;
        }

        if (item == null) {
            showErrorDialog(StringDecoder.decode("", ""));
            return false;
        }

        int isBuy = item.getInt(StringDecoder.decode("", ""));
        int upDown = item.getInt(StringDecoder.decode("", ""));

        return PromptHelper.checkAndShowDialog(this, isBuy, upDown, false);
    }

    public final void showTradeFragment() {
        fragment = OrderPositionFragment.newInstance(productId, marketId, orderType);
        mCurrentTag = StringDecoder.decode("", "");
        showFragment(fragment);
        showTipsOnLayout();

        ParamBundle totals = StatsCache.getInstance().findItem(productId, marketId);
        if (totals == null) {
            finish();
            return;
        }
        orderItem = totals.copy();
        position = orderItem.getInt(StringDecoder.decode("", ""));
        StatsCache.getInstance().computeStats(productId, marketId, orderItem);
        if (headView != null)
            headView.bindProfitData(orderItem, null);

        if (mTitleBar != null) {
            mTitleBar.setAppTitle(RecordCache.getInstance().getLocalizedName(orderItem));
        }
    }

    public void submitOneKey() {
        if (TapGuard.isRapidTap()) {
            return;
        }

        if (orderItem == null) {
            return;
        }

        if (!checkOrderValid(orderItem)) {
            return;
        }

        if (fragment != null && fragment.getItemTotal() == 0) {
            showResultDialog();
            return;
        }

        if(orderType == 0) {
            if (!GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), false)) {
                // 一键平仓弹窗
                if (confirmDialog == null) {
                    confirmDialog = new OneKeyCloseDialog(this, productId, marketId);
                    if (!confirmDialog.isShowing()) {
                        EventTracker.getInstance().track(StringDecoder.decode("", ""), false, false);
                        confirmDialog.show();
                    }
                } else {
                    if (!confirmDialog.isShowing()) {
                        EventTracker.getInstance().track(StringDecoder.decode("", ""), false, false);
                        confirmDialog.show();
                    }
                    confirmDialog.refreshAdapter();
                }
            } else {
                ActivityManager.gotoOnKeyCloseActivity(this, productId, marketId);
            }
        }else{
            ActivityManager.gotoOnKeyModifyActivity(this, productId, marketId);
        }
    }

    public final void showErrorDialog(String message) {
        ActionDialog.createWithMessage(this, "", ConfigManager.getInstance().getAssets().optString(message)).show();
    }

    public void showTipsOnLayout() {
        if (GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), false)) {
            return;
        }

        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (tipsPopup == null) {
                    tipsPopup = new TipsDialog(OnKeyPositionActivity.this);
                    // 设置提示框文字
                    String msg = orderType == 0 ? MainApplication.getAppString(R.string.tips_title_onekey) : MainApplication.getAppString(R.string.tips_title_onekey2);
                    // 锚点模式，基于 view 显示。
                    tipsPopup.showWithMargin(tipsLayout, msg, TipsDialog.BOTTOM_CENTER, DeviceUtils.getInstance().dp2px(120.0F, OnKeyPositionActivity.this));

                    tipsPopup.setListener(new DialogClickListener() {
                        @Override
                        public void onClick(int res) {
                            tipsPopup.dismiss();
                            tipsPopup = null;
                        }
                    });

                    tipsPopup.show();
                    GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), true);
                }
                // 移除全局监听
                tipsLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        };
        tipsLayout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

    }

    @Override
    public void initLayoutView() {
        hasOrderDialog = true;
        Intent it = getIntent();
        productId = it.getIntExtra(StringDecoder.decode("", ""), 0);
        marketId = it.getIntExtra(StringDecoder.decode("", ""), 0);
        orderType = it.getIntExtra(StringDecoder.decode("", ""), 0);

        headView = findViewById(R.id.headViewLayout);
        submitButton = findViewById(R.id.oneKeySubmit);


        submitButton.setOnClickListener(this);
        tipsLayout = findViewById(R.id.tips_layout);

        if (GTConfig.instance().getAccountType() == 1) {
            if(orderType == 0){
                submitButton.setText(MainApplication.getAppString(R.string.order_btn_real, MainApplication.getAppString(R.string.order_btn_title_close2)));
            }else{
                submitButton.setText(MainApplication.getAppString(R.string.order_btn_real, MainApplication.getAppString(R.string.order_btn_title_modify2)));
            }
        } else {
            if(orderType == 0){
                submitButton.setText(MainApplication.getAppString(R.string.order_btn_demo, MainApplication.getAppString(R.string.order_btn_title_close2)));
            }else{
                submitButton.setText(MainApplication.getAppString(R.string.order_btn_demo, MainApplication.getAppString(R.string.order_btn_title_modify2)));
            }

        }

        mTitleBar.setRightBitmap(ImageLoader.loadBitmap(this, GlobalConstants.a_icon_kline), 0);
        mTitleBar.setRightResource2(ImageLoader.loadBitmap(this, GlobalConstants.a_icon_chart_cal), 0);
        mTitleBar.setBtnClickListener(new DialogClickListener() {
            @Override
            public void onClick(int res) {
                if (res == R.id.title_left_btn) {
                    finish();
                } else if (res == R.id.title_right_btn) {
                    ActivityManager.showChartActivity(OnKeyPositionActivity.this, productId, position, 2, new ChunkBatch());
                }else if (res == R.id.title_right_btn2) {
                    ActivityManager.gotoCalculatorActivity(OnKeyPositionActivity.this, orderItem);
                }
            }
        });
    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_onkey_position;
    }

    @Override
    public void initViewData() {
        showTradeFragment();
    }

    public void showResultDialog() {
        if (resultDialog == null){
            String content = MainApplication.getAppString(R.string.tips_title_onekey_empty);
            TwoButtonDialog.Builder builder = new TwoButtonDialog.Builder();


            builder.setTitle(MainApplication.getAppString(R.string.dialog_title1));
            builder.setContent(content);
            builder.setRightButtonText(MainApplication.getAppString(R.string.order_result_to_ok));
            BaseActivity ac = (BaseActivity) AppActivities.getSingleton().currentActivity();
            if(ac != null) {
                resultDialog = builder.build(ac);

                resultDialog.setListener(new DialogClickListener() {
                    @Override
                    public void onClick(int res) {
                        finish();
                    }
                });
            }
        }

        if (resultDialog != null) {
            resultDialog.show();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 120) {
            setResult(120);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.oneKeySubmit) {
            EventTracker.getInstance().track(StringDecoder.decode("", ""), false, true);
            submitOneKey();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RecordCache.getInstance().recentIds.clear();
    }

    @Override
    public void registerRxBus() {
        bindSubscription(RxBus.getInstance().
                observeSticky(StringDecoder.decode("", ""), Bundle.class).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle bundle) {
                        try {
                            if (isResumed) {
                                if (headView != null) {
                                    StatsCache.getInstance().computeStats(productId, marketId, orderItem);
                                    headView.bindProfitData(orderItem, null);
                                }

                                if (confirmDialog != null && confirmDialog.isShowing()) {
                                    confirmDialog.refreshAdapter();
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }));

        bindSubscription(RxBus.getInstance().
                observe(StringDecoder.decode("", ""), Bundle.class).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle bundle) {
                        try {
                            if (!isResumed || bundle == null) {
                                return;
                            }

                            int productId = bundle.getInt(StringDecoder.decode("", ""));
                            if (headView != null && productId == OnKeyPositionActivity.this.productId) {
                                StatsCache.getInstance().computeStats(productId, marketId, orderItem);
                                headView.bindProfitData(orderItem, null);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }));

        bindSubscription(RxBus.getInstance().
                observe(StringDecoder.decode("", ""), Bundle.class).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle bundle) {
                        try {
                            if (bundle != null && headView != null) {
                                StatsCache.getInstance().computeStats(productId, marketId, orderItem);
                                headView.bindProfitData(orderItem, null);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }));

    }


}
