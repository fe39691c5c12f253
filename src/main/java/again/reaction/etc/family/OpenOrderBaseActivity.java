package again.reaction.etc.family;

import am.investigator.back.okay.TownCutActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.analytics.RxBus;
import app.cache.ObjectStore;
import app.order2.BasePositionFragment;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;

import com.base.common.ActivityManager;

import d.BottomResultFailDialog;

import dialog.OrderResultDialog;

import tracking.EventTracker;

import european.staff.survivor.compose.RecoverNeither;

import image.ImageLoader;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import log.AppLog;

import cache2.RecordCache;

import manner.carefully.interested.open.StealMuscle;

import tissue.project.strategy.married.GlobalConstants;

import topoi.rejuvenescence.daughterly.fishable.ObserveDesign;

import ui.order.OrderBaseActivity;

import widget.common.DialogClickListener;

public class OpenOrderBaseActivity extends OrderBaseActivity {

    public BottomResultFailDialog bottomResultDialog;
    public OrderResultDialog orderResultDialog;
    public RecoverNeither recoverFragment;
    public StealMuscle stealFragment;
    public String logTag = StringDecoder.decode("", "");
    public int orderMode = -1;
    public String extraValue = "";
    public String productKey = StringDecoder.decode("", "");
    public int tradeStatus = 0;

    @Override
    public void initViewData() {
    }

    @Override
    public void onTitleButtonClick(int id) {
        if (id == R.id.title_right_btn) {
            ParamBundle orderParam = RecordCache.getInstance().getItemById(orderId);
            if (orderParam != null) {
                int productId = orderParam.getInt(StringDecoder.decode("", ""));
                int sourceId = orderParam.getInt(StringDecoder.decode("", ""));
                ActivityManager.showChartActivity(mContext, productId, sourceId, 5, null);
            }
        } else if (id == R.id.app_title) {
            if (mCurrentFragment != null && mCurrentFragment instanceof RecoverNeither) {
                ActivityManager.showProductSelectActivity(mContext, productKey, orderId, tradeStatus);
            } else if (mCurrentFragment != null && mCurrentFragment instanceof StealMuscle) {
                ActivityManager.showProductSelectActivity(mContext, productKey, orderId, tradeStatus);
            }
        }
    }

    @Override
    public void loadData() {
        //还原之前可能的展示
        if (TextUtils.isEmpty(mCurrentTag) || mCurrentTag.equals(StringDecoder.decode("", ""))) {
            tradeTitle.selectTab(R.id.main_top_left_tab);
            showRecoverTab();
        } else {
            tradeTitle.selectTab(R.id.main_top_right_tab);
            showStealTab();
        }
    }

    @Override
    public void onOrderLoaded(ParamBundle params) {
        if (recoverFragment != null) {
            recoverFragment.onDataUpdated(params);
        }
        if (stealFragment != null) {
            stealFragment.onDataUpdated(params);
        }
    }

    public void showRecoverTab() {
        long tabStartTime = System.currentTimeMillis();
        dialogTitle = StringDecoder.decode("", "");
        mCurrentTag = StringDecoder.decode("", "");
        RecoverNeither temp = (RecoverNeither) mFragmentManager.findFragmentByTag(mCurrentTag);
        if (temp == null) {//如果tag对应的fragment为空，并且还没创建fragment
            if (recoverFragment == null) {
                initRecoverFragment();
            }
        } else {
            recoverFragment = temp;
        }

        showFragment(recoverFragment);
        long tabEndTime = System.currentTimeMillis();
    }

    public void showStealTab() {
        dialogTitle = StringDecoder.decode("", "");
        mCurrentTag = StringDecoder.decode("", "");
        StealMuscle temp = (StealMuscle) mFragmentManager.findFragmentByTag(mCurrentTag);
        if (temp == null) {
            if (stealFragment == null) {
                initStealFragment();
            }
        } else {
            stealFragment = temp;
        }
        showFragment(stealFragment);
    }

    @Override
    public void refreshData() {
        if (recoverFragment != null) {
            recoverFragment.onHide();
        }
        if (stealFragment != null) {
            stealFragment.onHide();
        }
    }

    /**
     * 显示订单结果页面
     *
     * @param params 订单参数
     */
    @Override
    public void showOrderData(final ParamBundle params) {
        EventTracker.getInstance().trackEvent(StringDecoder.decode("", ""), false, true);

        params.putInt(StringDecoder.decode("", ""), orderMode);
        if (bottomResultDialog == null) {
            bottomResultDialog = new BottomResultFailDialog(mContext, params, new DialogClickListener() {
                @Override
                public void onClick(int viewId) {
                    EventTracker.getInstance().trackEvent(StringDecoder.decode("",""), false, false);
                    AppLog.logInfo(logTag,mCurrentTag+StringDecoder.decode("","")+cancelable);
                    if (viewId == R.id.icon_view_close) {
                        if(!cancelable) {
                            TownCutActivity townCutActivity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
                            if (mCurrentTag.equals(StringDecoder.decode("", ""))) {
                                if (townCutActivity != null) {
                                    EventTracker.getInstance().trackEvent(StringDecoder.decode("",""), false, true);
                                    townCutActivity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                }
                            } else if (mCurrentTag.equals(StringDecoder.decode("", ""))) {
                                if (townCutActivity != null) {
                                    EventTracker.getInstance().trackEvent(StringDecoder.decode("",""), false, true);
                                    townCutActivity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                }
                            }
                            setResult(120);
                        }else{
                            EventTracker.getInstance().trackEvent(StringDecoder.decode("", ""), false, true);
                        }
                        finish();
                    } else if (viewId == R.id.tv_dialog_btn1) {
                        EventTracker.getInstance().trackEvent(StringDecoder.decode("",""), false, true);
                        if (mCurrentTag.equals(StringDecoder.decode("", ""))) {
                            if (recoverFragment != null) {
                                recoverFragment.submitRequest();
                            }
                        } else {
                            if (stealFragment != null) {
                                stealFragment.submitRequest();
                            }
                        }
                    } else if (viewId == R.id.tv_dialog_btn2) {
                        int remarkType = params.getInt(StringDecoder.decode("", ""));
                        if (remarkType == 39) {
                            TownCutActivity townCutActivity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
                            if (orderMode == 1 ||
                                    orderMode == 2 ||
                                    orderMode == 3) {
                                EventTracker.getInstance().trackEvent(StringDecoder.decode("", ""), false, true);
                                ActivityManager.showActivityIndex(mContext);
                                finish();
                            } else {
                                if (mCurrentTag.equals(StringDecoder.decode("", ""))) {
                                    if (townCutActivity != null) {
                                        EventTracker.getInstance().trackEvent(StringDecoder.decode("",""), false, true);
                                        townCutActivity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                    }
                                } else if (mCurrentTag.equals(StringDecoder.decode("", ""))) {
                                    if (townCutActivity != null) {
                                        EventTracker.getInstance().trackEvent(StringDecoder.decode("",""), false, true);
                                        townCutActivity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                    }
                                }
                                setResult(120);
                                finish();
                            }
                        }
                    }
                }
            });
        }
        bottomResultDialog.show();
        bottomResultDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (bottomResultDialog != null) {
                    bottomResultDialog.cancel();
                    bottomResultDialog = null;
                }
            }
        });
    }

    @Override
    public void updateOrderView(final ParamBundle params) {
        EventTracker.getInstance().trackEvent(StringDecoder.decode("", ""), false, true);

        params.putInt(StringDecoder.decode("", ""), orderMode);
        if (orderResultDialog == null) {
            params.putBoolean(StringDecoder.decode("",""),cancelable);
            orderResultDialog = new OrderResultDialog(mContext, params, new DialogClickListener() {
                @Override
                public void onClick(int viewId) {
                    EventTracker.getInstance().trackEvent(StringDecoder.decode("",""), false, false);
                    if (viewId == R.id.icon_view_close) {
                        EventTracker.getInstance().trackEvent(StringDecoder.decode("",""), false, true);
                        AppLog.logInfo(logTag,mCurrentTag+StringDecoder.decode("","")+cancelable);
                        if(!cancelable) {
                            TownCutActivity townCutActivity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
                            if (mCurrentTag.equals(StringDecoder.decode("", ""))) {
                                if (townCutActivity != null) {
                                    townCutActivity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                }
                            } else if (mCurrentTag.equals(StringDecoder.decode("", ""))) {
                                if (townCutActivity != null) {
                                    townCutActivity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                }
                            }
                            setResult(120);
                        }else{
                            EventTracker.getInstance().trackEvent(StringDecoder.decode("", ""), false, true);
                        }
                        finish();
                    } else if (viewId == R.id.tv_dialog_btn2) {
                        if(!cancelable) {
                            TownCutActivity townCutActivity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
                            if (mCurrentTag.equals(StringDecoder.decode("", ""))) {
                                if (townCutActivity != null) {
                                    EventTracker.getInstance().trackEvent(StringDecoder.decode("",""), false, true);
                                    townCutActivity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                }
                            } else if (mCurrentTag.equals(StringDecoder.decode("", ""))) {
                                if (townCutActivity != null) {
                                    EventTracker.getInstance().trackEvent(StringDecoder.decode("",""), false, true);
                                    townCutActivity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                }
                            }
                            setResult(120);
                        }else{
                            EventTracker.getInstance().trackEvent(StringDecoder.decode("", ""), false, true);
                        }
                        finish();
                    } else if(viewId ==R.id.tv_dialog_btn1){
                        TownCutActivity townCutActivity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName()+ObserveDesign.mainNum);
                        if(mCurrentTag.equals(StringDecoder.decode("", ""))){
                            if(townCutActivity!=null){
                                EventTracker.getInstance().trackEvent(StringDecoder.decode("",""),false,true);
                                townCutActivity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            }
                        }else if(mCurrentTag.equals(StringDecoder.decode("", ""))){
                            if(townCutActivity!=null) {
                                EventTracker.getInstance().trackEvent(StringDecoder.decode("",""),false,true);
                                townCutActivity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            }
                        }
                        setResult(120);
                        finish();
                    }
                }
            });
        }
        orderResultDialog.show();
        orderResultDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (orderResultDialog != null) {
                    orderResultDialog.cancel();
                    orderResultDialog = null;
                }
            }
        });
        titleView.setVisibility(View.GONE);
    }

    public final void initRecoverFragment() {
        recoverFragment = createRecoverFragment();
        recoverFragment.setArguments(buildFragmentArgs());
        recoverFragment.setListener(new BasePositionFragment.PositionCallback() {
            @Override
            public void onSubmit(ParamBundle msg) {
                AppLog.info(StringDecoder.decode("", ""));
                hasPendingRefresh = false;
                hasPendingSelection = false;
                pendingParams.putAll(msg);
                uiHandler.sendEmptyMessage(3);
            }

            @Override
            public void onRefresh(ParamBundle msg) {
                AppLog.info(StringDecoder.decode("", ""));
                pendingParams.putAll(msg);
                uiHandler.sendEmptyMessage(2);
            }

            @Override
            public void onDismiss() {
                if (!mCurrentTag.equals(StringDecoder.decode("", "")) || !mCurrentTag.equals(StringDecoder.decode("", ""))) {
                    showLoading();
                }
            }

            @Override
            public void onError(String errMsg) {
                if (!"".equals(errMsg) && !mCurrentTag.equals(StringDecoder.decode("", "")) && !mCurrentTag.equals(StringDecoder.decode("", ""))) {
                    titleView.setText(errMsg);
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 101 && resultCode == 1) {
            if (mCurrentTag.equals(StringDecoder.decode("", ""))) {
                recoverFragment.changeOrderMode(1);
            } else if (mCurrentTag.equals(StringDecoder.decode("", ""))) {
                stealFragment.applyOrderMode(1);
            }
        } else if (requestCode == 101 && resultCode == 2) {
            if (mCurrentTag.equals(StringDecoder.decode("", ""))) {
                recoverFragment.changeOrderMode(2);
            } else if (mCurrentTag.equals(StringDecoder.decode("", ""))) {
                stealFragment.applyOrderMode(2);
            }
        }
        if (resultCode == 120) {
            finish();
        }
    }

    public RecoverNeither createRecoverFragment() {
        return new RecoverNeither();
    }

    public StealMuscle createStealFragment() {
        return new StealMuscle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (orderResultDialog != null) {
            orderResultDialog.dismiss();
            orderResultDialog = null;
        }
        if (bottomResultDialog != null) {
            bottomResultDialog.dismiss();
            bottomResultDialog = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            outState.putString(StringDecoder.decode("", ""), mCurrentTag);
            AppLog.info(StringDecoder.decode("", "") + mCurrentTag);
        }
    }

    @Override
    public void initLayoutView() {
        super.initLayoutView();
        if (savedInstanceState != null) {
            mCurrentTag = savedInstanceState.getString(StringDecoder.decode("", ""));
        }
        onSendQuote();
        mTitleBar.setAppTitle(RecordCache.getInstance().getLocalizedName(orderParams));
        mTitleBar.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.jkh_pro_arraw_down, 0);

        mTitleBar.setRightBitmap(ImageLoader.loadBitmap(this, GlobalConstants.a_icon_kline),0);
        tradeTitle.setVisibility(View.VISIBLE);
        tradeTitle.setBtnClickListener(new DialogClickListener() {
            @Override
            public void onClick(int viewId) {
                if (viewId == R.id.main_top_left_tab) {
                    EventTracker.getInstance().trackEvent(StringDecoder.decode("",""), false, false);
                    showRecoverTab();
                } else if (viewId == R.id.main_top_right_tab) {
                    System.currentTimeMillis();
                    EventTracker.getInstance().trackEvent(StringDecoder.decode("",""), false, false);
                    showStealTab();
                    System.currentTimeMillis();
                }
            }
        });
    }

    public final void initStealFragment() {
        stealFragment = createStealFragment();
        stealFragment.setArguments(buildFragmentArgs());
        stealFragment.setListener(new BasePositionFragment.PositionCallback() {
            @Override
            public void onSubmit(ParamBundle msg) {
                hasPendingRefresh = false;
                pendingParams.putAll(msg);
                uiHandler.sendEmptyMessage(3);
            }

            @Override
            public void onRefresh(ParamBundle msg) {
                pendingParams.putAll(msg);
                uiHandler.sendEmptyMessage(2);
            }

            @Override
            public void onDismiss() {
                if (!mCurrentTag.equals(StringDecoder.decode("", "")) || !mCurrentTag.equals(StringDecoder.decode("", ""))) {
                    showLoading();
                }
            }

            @Override
            public void onError(String errMsg) {
                if (!"".equals(errMsg) && !mCurrentTag.equals(StringDecoder.decode("", "")) && !mCurrentTag.equals(StringDecoder.decode("", ""))) {
                    titleView.setText(errMsg);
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

    @Override
    public void setActivityParam() {
        super.setActivityParam();
        if (getIntent() == null) return;
        Bundle bundle = getIntent().getBundleExtra(StringDecoder.decode("", ""));
        mode = bundle.getInt(StringDecoder.decode("",""), 0);
        orderId = bundle.getInt(StringDecoder.decode("",""), 0);
        orderParams = RecordCache.getInstance().getItemById(orderId);
        pageType = getIntent().getIntExtra(StringDecoder.decode("",""), 14);
        if(orderParams.hasKey(StringDecoder.decode("",""))){
            tradeStatus = orderParams.getInt(StringDecoder.decode("",""));
        }
        pageStep = bundle.getInt(StringDecoder.decode("", ""));
        extraValue = bundle.getString(StringDecoder.decode("",""));
        cancelable = bundle.getBoolean(StringDecoder.decode("",""));
        AppLog.logInfo(logTag,StringDecoder.decode("","")+orderId+StringDecoder.decode("","")+mode+StringDecoder.decode("","")+pageType);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        bindSubscription(RxBus.getInstance().observeSticky(StringDecoder.decode("",""), Integer.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(@NonNull Integer params) throws Exception {
                AppLog.logInfo(logTag,StringDecoder.decode("","")+params);
                orderMode = params;
            }
        }));
        bindSubscription(RxBus.getInstance().observe(StringDecoder.decode("","") + productKey, ParamBundle.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ParamBundle>() {
            @Override
            public void accept(@NonNull ParamBundle params) throws Exception {
                tradeStatus = params.getInt(StringDecoder.decode("", ""));
                updateTitle(params);
                onSendQuote();
                if (recoverFragment != null) {
                    recoverFragment.applySession(params);
                }
                if (stealFragment != null) {
                    stealFragment.bindData(params);
                }
            }
        }));
    }

    public final Bundle buildFragmentArgs() {
        Bundle args = getIntent().getBundleExtra(StringDecoder.decode("", ""));
        args.putInt(StringDecoder.decode("", ""), orderId);
        args.putInt(StringDecoder.decode("",""), pageStep);
        args.putString(StringDecoder.decode("", ""), extraValue);
        return args;
    }

    public void updateTitle(ParamBundle params) {
        if (mTitleBar != null && params != null) {
            mTitleBar.setAppTitle(RecordCache.getInstance().getLocalizedName(params));
            orderId = params.getInt(StringDecoder.decode("", ""));
        }
    }

}
