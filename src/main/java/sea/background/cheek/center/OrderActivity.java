package sea.background.cheek.center;

import am.investigator.back.okay.TownCutActivity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import app.analytics.RxBus;
import app.cache.ObjectStore;
import app.chart13.ChartFragment;
import app.config2.ConfigManager;
import app.order2.BasePositionFragment;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;

import com.base.common.ActivityManager;

import d.BottomResultFailDialog;

import dialog.OrderResultDialog;

import european.staff.survivor.compose.RecoverNeither;

import tracking.EventTracker;

import image.ImageLoader;

import hyh.ph.bn.R;

import cache2.RecordCache;

import log.AppLog;

import ui.order.OrderBaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import manner.carefully.interested.open.StealMuscle;

import tissue.project.strategy.married.GlobalConstants;

import topoi.rejuvenescence.daughterly.fishable.ObserveDesign;

import widget.common.DialogClickListener;

/**
 * 下单
 *
 */
public class OrderActivity extends OrderBaseActivity {

    public BottomResultFailDialog chartDialog; //委托请求结果
    public OrderResultDialog pendingDialog; //委托请求结果
    public RecoverNeither createFragment;
    public StealMuscle pendingFragment;
    public int pendingStatus = -1;
    public String logTag = StringDecoder.decode("", "");
    public String extraText = "";
    public ChartFragment klineFragment;
    public FrameLayout klineContainer;
    public String symbol = StringDecoder.decode("", "");
    public int decimalPlaces = 0;

    @Override
    public int getLayoutView() {
        return R.layout.activity_order_base2;
    }

    @Override
    public void initViewData() {
    }

    @Override
    public void setActivityParam() {
        super.setActivityParam();
        if (this.getIntent() != null) {
            Bundle mBundle = this.getIntent().getBundleExtra(StringDecoder.decode("", ""));
            mode = mBundle.getInt(StringDecoder.decode("", ""), 0);
            orderId = mBundle.getInt(StringDecoder.decode("", ""), 0);
            orderParams = RecordCache.getInstance().getItemById(orderId);
            pageType = this.getIntent().getIntExtra(StringDecoder.decode("", ""), 14);
            if (orderParams != null) decimalPlaces = orderParams.getInt(StringDecoder.decode("", ""));
            pageStep = mBundle.getInt(StringDecoder.decode("", ""));
            extraText = mBundle.getString(StringDecoder.decode("", ""));
            cancelable = mBundle.getBoolean(StringDecoder.decode("", ""));
            AppLog.logInfo(logTag, StringDecoder.decode("", "") + orderId + StringDecoder.decode("", "") + mode + StringDecoder.decode("", "") + pageType);
        }
    }

    @Override
    public void initLayoutView() {
        super.initLayoutView();
        if (ConfigManager.getInstance().isFlagSixEnabled()) {
            klineContainer = findViewById(R.id.klineFragment);
            klineContainer.setVisibility(View.VISIBLE);
        }
        if (savedInstanceState != null) {
            mCurrentTag = savedInstanceState.getString(StringDecoder.decode("", ""));
        }
        onSendQuote();
        mTitleBar.setAppTitle(RecordCache.getInstance().getLocalizedName(orderParams));
        mTitleBar.appTitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.jkh_pro_arraw_down, 0);
        mTitleBar.setRightBitmap(ImageLoader.decodeBitmap(this, GlobalConstants.a_icon_kline), 0);

        tradeTitle.setVisibility(View.VISIBLE);
        tradeTitle.setBtnClickListener(new DialogClickListener() {
            @Override
            public void onClick(int viewId) {
                if (viewId == R.id.main_top_left_tab) {
                    EventTracker.getInstance().track(StringDecoder.decode("", ""), false, false);
                    showCreateTab();
                } else if (viewId == R.id.main_top_right_tab) {
                    long startMillis = System.currentTimeMillis();
                    EventTracker.getInstance().track(StringDecoder.decode("", ""), false, false);
                    showPendingTab();
                    long endMillis = System.currentTimeMillis();
                }
            }
        });
        initKlineChart();
    }

    @Override
    public void loadData() {
        initCreateFragment();
        initPendingFragment();
        if (mCurrentTag == null || TextUtils.isEmpty(mCurrentTag) || mCurrentTag.equals(StringDecoder.decode("", ""))) {
            tradeTitle.selectTab(R.id.main_top_left_tab);
            showCreateTab();
        } else {
            tradeTitle.selectTab(R.id.main_top_right_tab);
            showPendingTab();
        }
    }

    @Override
    public void onTitleButtonClick(int viewId) {
        if (viewId == R.id.title_right_btn) {
            ParamBundle params = RecordCache.getInstance().getItemById(orderId);
            if (params != null) {
                ActivityManager.showChartActivity(mContext, params.getInt(StringDecoder.decode("", "")), params.getInt(StringDecoder.decode("", "")), 5, null);
            }
        } else if (viewId == R.id.app_title) {
            if (mCurrentFragment != null && mCurrentFragment instanceof RecoverNeither) {
                ActivityManager.showProductSelectActivity(mContext, symbol, orderId, decimalPlaces);
            } else {
                if (mCurrentFragment != null && mCurrentFragment instanceof StealMuscle) {
                    ActivityManager.showProductSelectActivity(mContext, symbol, orderId, decimalPlaces);
                }
            }
        }
    }

    @Override
    public void onOrderLoaded(ParamBundle params) {
        if (createFragment != null) {
            createFragment.onDataUpdated(params);
        }
        if (pendingFragment != null) {
            pendingFragment.onDataUpdated(params);
        }
    }

    @Override
    public void refreshData() {
        if (createFragment != null) {
            createFragment.onHide();
        }
        if (pendingFragment != null) {
            pendingFragment.onHide();
        }
    }

    @Override
    public void showOrderData(ParamBundle params) {
        EventTracker.getInstance().track(StringDecoder.decode("", ""), false, true);
        params.putInt(StringDecoder.decode("", ""), pendingStatus);
        if (chartDialog == null) {
            chartDialog = new BottomResultFailDialog(mContext, params, new DialogClickListener() {
                @Override
                public void onClick(int viewId) {
                    EventTracker.getInstance().track(StringDecoder.decode("", ""), false, false);

                    AppLog.logInfo(logTag, mCurrentTag + StringDecoder.decode("", "") + cancelable);
                    if (viewId == R.id.icon_view_close) {
                        if (!cancelable) {
                            TownCutActivity activity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
                            if (mCurrentTag.equals(StringDecoder.decode("", ""))) {
                                if (activity != null) {
                                    EventTracker.getInstance().track(StringDecoder.decode("", ""), false, true);
                                    activity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                }
                            } else if (mCurrentTag.equals(StringDecoder.decode("", ""))) {
                                if (activity != null) {
                                    EventTracker.getInstance().track(StringDecoder.decode("", ""), false, true);
                                    activity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                }
                            }
                            setResult(120);
                        } else {
                            EventTracker.getInstance().track(StringDecoder.decode("", ""), false, true);

                        }
                        finish();
                    } else if (viewId == R.id.tv_dialog_btn1) {
                        EventTracker.getInstance().track(StringDecoder.decode("", ""), false, true);
                        if (mCurrentTag.equals(StringDecoder.decode("", ""))) {
                            if (createFragment != null) {
                                createFragment.submitRequest();
                            }
                        } else {
                            if (pendingFragment != null) {
                                pendingFragment.submitRequest();
                            }
                        }
                    } else if (viewId == R.id.tv_dialog_btn2 && params.getInt(StringDecoder.decode("", "")) == 39) {
                        TownCutActivity activity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
                        if (pendingStatus == 1 || pendingStatus == 2 || pendingStatus == 3) {
                            EventTracker.getInstance().track(StringDecoder.decode("", ""), false, true);
                            ActivityManager.showActivityIndex(mContext);
                        } else {
                            if (mCurrentTag.equals(StringDecoder.decode("", ""))) {
                                if (activity != null) {
                                    EventTracker.getInstance().track(StringDecoder.decode("", ""), false, true);
                                    activity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                }
                            } else if (mCurrentTag.equals(StringDecoder.decode("", ""))) {
                                if (activity != null) {
                                    EventTracker.getInstance().track(StringDecoder.decode("", ""), false, true);
                                    activity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                }
                            }
                            setResult(120);
                        }
                        finish();
                    }
                }
            });
        }
        chartDialog.show();
        chartDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                Dialog dialog = chartDialog;
                if (dialog != null) {
                    dialog.cancel();
                    chartDialog = null;
                }
            }
        });

    }

    /*委托请求结果*/
    @Override
    public void updateOrderView(ParamBundle params) {
        EventTracker.getInstance().track(StringDecoder.decode("", ""), false, true);
        params.putInt(StringDecoder.decode("", ""), pendingStatus);
        if (pendingDialog == null) {
            params.putBoolean(StringDecoder.decode("", ""), cancelable);
            pendingDialog = new OrderResultDialog(mContext, params,
                    new DialogClickListener() {
                        @Override
                        public void onClick(int viewId) {
                            EventTracker.getInstance().track(StringDecoder.decode("", ""), false, false);
                            if (viewId == R.id.icon_view_close) {
                                EventTracker.getInstance().track(StringDecoder.decode("", ""), false, true);
                                AppLog.logInfo(logTag, mCurrentTag + StringDecoder.decode("", "") + cancelable);
                                if (!cancelable) {
                                    TownCutActivity activity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
                                    if (mCurrentTag.equals(StringDecoder.decode("", ""))) {
                                        if (activity != null) {
                                            activity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                        }
                                    } else if (mCurrentTag.equals(StringDecoder.decode("", ""))) {
                                        if (activity != null) {
                                            activity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                        }
                                    }
                                    setResult(120);
                                } else {
                                    EventTracker.getInstance().track(StringDecoder.decode("", ""), false, true);
                                }
                                finish();
                            } else if (viewId == R.id.tv_dialog_btn2) {
                                if (!cancelable) {
                                    TownCutActivity activity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
                                    if (mCurrentTag.equals(StringDecoder.decode("", ""))) {
                                        if (activity != null) {
                                            EventTracker.getInstance().track(StringDecoder.decode("", ""), false, true);
                                            activity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                        }
                                    } else if (mCurrentTag.equals(StringDecoder.decode("", ""))) {
                                        if (activity != null) {
                                            EventTracker.getInstance().track(StringDecoder.decode("", ""), false, true);
                                            activity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                        }
                                    }
                                    setResult(120);
                                } else {
                                    EventTracker.getInstance().track(StringDecoder.decode("", ""), false, true);
                                }
                                finish();
                            } else if (viewId == R.id.tv_dialog_btn1) {
                                TownCutActivity activity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
                                if (mCurrentTag.equals(StringDecoder.decode("", ""))) {
                                    if (activity != null) {
                                        EventTracker.getInstance().track(StringDecoder.decode("", ""), false, true);
                                        activity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                    }
                                } else if (mCurrentTag.equals(StringDecoder.decode("", ""))) {
                                    if (activity != null) {
                                        EventTracker.getInstance().track(StringDecoder.decode("", ""), false, true);
                                        activity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                    }
                                }
                                setResult(120);
                                finish();
                            }
                        }
                    });
        }
        pendingDialog.show();
        pendingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (pendingDialog != null) {
                    pendingDialog.cancel();
                    pendingDialog = null;
                }
            }
        });
        titleView.setVisibility(View.GONE);
    }

    /*切换下单模式*/
    public void showCreateTab() {
        long currentTimeMillis = System.currentTimeMillis();
        dialogTitle = StringDecoder.decode("", "");
        mCurrentTag = StringDecoder.decode("", "");
        if (mFragmentManager == null) {
            mFragmentManager = getSupportFragmentManager();
        }
        mFragmentTransaction = mFragmentManager.beginTransaction();
        mCurrentFragment = createFragment;
        mFragmentTransaction.hide(pendingFragment);
        mFragmentTransaction.show(createFragment);
        mFragmentTransaction.commitAllowingStateLoss();
        long currentTimeMillis2 = System.currentTimeMillis();
    }

    /*切换下单模式*/
    public void showPendingTab() {
        dialogTitle = StringDecoder.decode("", "");
        mCurrentTag = StringDecoder.decode("", "");
        if (mFragmentManager == null) {
            mFragmentManager = getSupportFragmentManager();
        }
        mFragmentTransaction = mFragmentManager.beginTransaction();
        mCurrentFragment = pendingFragment;
        mFragmentTransaction.hide(createFragment);
        mFragmentTransaction.show(pendingFragment);
        mFragmentTransaction.commitAllowingStateLoss();
    }

    public final void initCreateFragment() {
        createFragment = (RecoverNeither) mFragmentManager.findFragmentById(R.id.createFragment);
        createFragment.setArguments(buildFragmentArguments());
        createFragment.resetOrderBuilder();
        createFragment.setListener(new BasePositionFragment.PositionCallback() {
            @Override
            public void onSubmit(ParamBundle params) {
                AppLog.info(StringDecoder.decode("", ""));
                hasPendingRefresh = false;
                hasPendingSelection = false;
                pendingParams.putAll(params);
                uiHandler.sendEmptyMessage(3);
            }

            @Override
            public void onRefresh(ParamBundle params) {
                AppLog.info(StringDecoder.decode("", ""));
                pendingParams.putAll(params);
                uiHandler.sendEmptyMessage(2);
            }

            @Override
            public void onDismiss() {
                if (mCurrentTag.equals(StringDecoder.decode("", "")) && mCurrentTag.equals(StringDecoder.decode("", ""))) {
                    return;
                }
                showLoading();
            }

            @Override
            public void onError(String msg) {
                if (!"".equals(msg) && !mCurrentTag.equals(StringDecoder.decode("", "")) && !mCurrentTag.equals(StringDecoder.decode("", ""))) {
                    titleView.setText(msg);
                    titleView.setVisibility(View.VISIBLE);
                } else {
                    titleView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReady() {
                hideLoading();
            }
        });
    }

    public final void initPendingFragment() {
        pendingFragment = (StealMuscle) mFragmentManager.findFragmentById(R.id.pendingFragment);
        pendingFragment.setArguments(buildFragmentArguments());
        pendingFragment.resetOrderBuilder();
        pendingFragment.setListener(new BasePositionFragment.PositionCallback() {
            @Override
            public void onSubmit(ParamBundle params) {
                hasPendingRefresh = false;
                pendingParams.putAll(params);
                uiHandler.sendEmptyMessage(3);
            }

            @Override
            public void onRefresh(ParamBundle params) {
                pendingParams.putAll(params);
                uiHandler.sendEmptyMessage(2);
            }

            @Override
            public void onDismiss() {
                if (mCurrentTag.equals(StringDecoder.decode("", "")) && mCurrentTag.equals(StringDecoder.decode("", ""))) {
                    return;
                }
                showLoading();
            }

            @Override
            public void onError(String msg) {
                if (!"".equals(msg) && !mCurrentTag.equals(StringDecoder.decode("", "")) && !mCurrentTag.equals(StringDecoder.decode("", ""))) {
                    titleView.setText(msg);
                    titleView.setVisibility(View.VISIBLE);
                } else {
                    titleView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReady() {
                hideLoading();
            }
        });

    }

    public final Bundle buildFragmentArguments() {
        Bundle bundle = this.getIntent().getBundleExtra(StringDecoder.decode("", ""));
        bundle.putInt(StringDecoder.decode("", ""), orderId);
        bundle.putInt(StringDecoder.decode("", ""), pageStep);
        bundle.putString(StringDecoder.decode("", ""), extraText);
        return bundle;
    }

    public void updateTitle(ParamBundle params) {
        if (mTitleBar != null && params != null) {
            mTitleBar.setAppTitle(RecordCache.getInstance().getLocalizedName(params));
            orderId = params.getInt(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == 1) {
            if (mCurrentTag.equals(StringDecoder.decode("", ""))) {
                createFragment.changeOrderMode(1);
            } else if (mCurrentTag.equals(StringDecoder.decode("", ""))) {
                pendingFragment.applyOrderMode(1);
            }
        } else if (requestCode == 101 && resultCode == 2) {
            if (mCurrentTag.equals(StringDecoder.decode("", ""))) {
                createFragment.changeOrderMode(2);
            } else if (mCurrentTag.equals(StringDecoder.decode("", ""))) {
                pendingFragment.applyOrderMode(2);
            }
        }
        if (resultCode == 120) {
            finish();
        }
    }

    @Override
    public void onBooleanResult(Boolean enable) {
        if (klineFragment != null) klineFragment.onToggle(enable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pendingDialog != null) {
            pendingDialog.dismiss();
            pendingDialog = null;
        }
        if (chartDialog != null) {
            chartDialog.dismiss();
            chartDialog = null;
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.putString(StringDecoder.decode("", ""), mCurrentTag);
            AppLog.info(StringDecoder.decode("", "") + mCurrentTag);
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        bindSubscription(
                RxBus.getInstance().observeSticky(StringDecoder.decode("", ""), Integer.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(@NonNull Integer status) throws Exception {
                        AppLog.logInfo(logTag, StringDecoder.decode("", "") + status);
                        pendingStatus = status;
                    }
                })
        );
        /*合约切换*/
        bindSubscription(RxBus.getInstance().observe(StringDecoder.decode("", "") + symbol, ParamBundle.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ParamBundle>() {
            @Override
            public void accept(@NonNull ParamBundle params) throws Exception {
                decimalPlaces = params.getInt(StringDecoder.decode("", ""));
                updateTitle(params);
                onSendQuote();
                if (createFragment != null) {
                    createFragment.applySession(params);
                }
                if (pendingFragment != null) {
                    pendingFragment.bindData(params);
                }
                if (klineFragment != null && klineFragment.klineFragment != null) {
                    klineFragment.applyPeriod(params.getInt(StringDecoder.decode("", "")), params.getInt(StringDecoder.decode("", "")));
                }
            }
        }));
    }

    public final void initKlineChart() {
        if (klineContainer == null) return;
        String mTag = StringDecoder.decode("", "");
        klineFragment = ChartFragment.newInstance(orderId, pageType, true);
        if (mFragmentManager == null) {
            mFragmentManager = getSupportFragmentManager();
        }
        mFragmentTransaction = mFragmentManager.beginTransaction();
        if (mFragmentManager.findFragmentByTag(mTag) == null && !klineFragment.isAdded()) {
            try {
                mFragmentTransaction.add(R.id.klineFragment, klineFragment, mTag);
            } catch (IllegalStateException e) {
            }
        }
        mFragmentTransaction.show(klineFragment);
        mFragmentTransaction.commitAllowingStateLoss();
        klineContainer.setVisibility(View.VISIBLE);
    }

}
