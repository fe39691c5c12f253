package again.middle.therapy;

import am.investigator.back.okay.TownCutActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.batch.ChunkBatch;
import app.analytics.RxBus;
import app.cache.ObjectStore;
import app.strings.StringDecoder;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import d.BottomResultFailDialog;

import hyh.ph.bn.R;

import image.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import widget.common.DialogClickListener;

import trade.order.modify.OrderModifyFragment;

import app.task.model.ParamBundle;

import app.order2.BasePositionFragment;

import cache2.RecordCache;

import dialog.OrderResultDialog;

import tissue.project.strategy.married.GlobalConstants;

import topoi.rejuvenescence.daughterly.fishable.ObserveDesign;

import tracking.EventTracker;

import ui.order.OrderBaseActivity;

public class PendingOrderModifyActivity extends OrderBaseActivity {
    public OrderModifyFragment modifyFragment;
    public OrderResultDialog resultDialog;
    public BottomResultFailDialog failDialog;
    public int userType = -1;

    @Override
    public void onOrderLoaded(ParamBundle orderParam) {
        super.onOrderLoaded(orderParam);
        if (modifyFragment != null) {
            modifyFragment.onDataUpdated(orderParam);
        }
    }

    @Override
    public void initLayoutView() {
        super.initLayoutView();
        onSendQuote();
        mTitleBar.setLeftResource(R.string.order_type_pending);
        mTitleBar.setAppTitle(R.string.order_type_modity_pending);
        mTitleBar.setRightBitmap(ImageLoader.loadBitmap(this,
                GlobalConstants.a_icon_kline), 0);
        mTitleBar.setBtnClickListener(new DialogClickListener() {
            @Override
            public void onClick(int viewId) {
                if (viewId == R.id.title_left_btn) {
                    finish();
                } else if (viewId == R.id.title_right_btn) {
                    ActivityManager.showChartActivity(PendingOrderModifyActivity.this
                            , orderId, orderParams.getInt(StringDecoder.decode(""
                                    , "")), 2, new ChunkBatch());
                }
            }
        });
    }

    @Override
    public void initViewData() {

    }

    @Override
    public void refreshData() {
        if (modifyFragment != null) {
            modifyFragment.onHide();
        }
    }

    @Override
    public void onTitleButtonClick(int btnId) {
        super.onTitleButtonClick(btnId);
    }

    @Override
    public void showOrderData(final ParamBundle orderParam) {
        EventTracker.getInstance().track(StringDecoder.decode("", "")
                , false, true);
        orderParam.putInt(StringDecoder.decode("", "")
                , userType);
        failDialog = new BottomResultFailDialog(mContext, orderParam, new DialogClickListener() {
            @Override
            public void onClick(int viewId) {
                EventTracker.getInstance().track(StringDecoder.decode("", "")
                        , false, false);
                if (viewId == R.id.icon_view_close) {
                    EventTracker.getInstance().track(StringDecoder.decode("", "")
                            , false, true);
                    finish();
                } else if (viewId == R.id.tv_dialog_btn1) {
                    EventTracker.getInstance().track(StringDecoder.decode("", "")
                            , false, true);
                    if (modifyFragment != null) {
                        modifyFragment.submitRequest();
                    }
                } else if (viewId == R.id.tv_dialog_btn2) {
                    int retCode = orderParam.getInt(StringDecoder.decode("", ""));
                    if (retCode == 39) {
                        if (userType == 1
                                || userType == 2 || userType == 3) {
                            EventTracker.getInstance().track(StringDecoder.decode("", "")
                                    , false, true);
                            ActivityManager.showActivityIndex(mContext);
                        } else {
                            EventTracker.getInstance().track(StringDecoder.decode("", "")
                                    , false, true);
                            TownCutActivity activity = (TownCutActivity) ObjectStore.getValue(
                                    TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
                            if (activity != null) {
                                activity.selectTab(StringDecoder.decode("", "")
                                        , StringDecoder.decode("", ""));
                            }
                            setResult(120);
                        }
                        finish();
                    }
                }
            }
        });
        failDialog.show();
        failDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (failDialog != null) {
                    failDialog.cancel();
                    failDialog = null;
                }
            }
        });
    }

    @Override
    public void loadData() {
        dialogTitle = StringDecoder.decode("", "");
        String tag = StringDecoder.decode("", "");
        mCurrentTag = tag;
        modifyFragment = (OrderModifyFragment) mFragmentManager.findFragmentByTag(tag);
        if (modifyFragment == null) {
            modifyFragment = new OrderModifyFragment();
            modifyFragment.setArguments(getIntentBundle());
            modifyFragment.setListener(new BasePositionFragment.PositionCallback() {
                @Override
                public void onSubmit(ParamBundle param) {
                    pendingParams.putAll(param);
                    uiHandler.sendEmptyMessage(3);
                }

                @Override
                public void onRefresh(ParamBundle param) {
                    pendingParams.putAll(param);
                    uiHandler.sendEmptyMessage(2);
                }

                @Override
                public void onDismiss() {
                    if (mCurrentTag == StringDecoder.decode("", "")
                            && mCurrentTag == StringDecoder.decode("", "")) {
                        return;
                    }
                    showLoading();
                }

                @Override
                public void onError(String error) {
                    if (!"".equals(error) && mCurrentTag != StringDecoder.decode("", "")
                            && mCurrentTag != StringDecoder.decode("", "")) {
                        titleView.setText(error);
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
        showFragment(modifyFragment);
    }

    @Override
    public void updateOrderView(final ParamBundle orderParam) {
        EventTracker.getInstance().track(StringDecoder.decode("", "")
                , false, false);
        orderParam.putInt(StringDecoder.decode("", "")
                , userType);
        this.resultDialog = new OrderResultDialog(mContext, orderParam, new DialogClickListener() {
            @Override
            public void onClick(int viewId) {
                EventTracker.getInstance().track(StringDecoder.decode("", "")
                        , false, true);
                if (viewId == R.id.icon_view_close) {
                    EventTracker.getInstance().track(StringDecoder.decode("", "")
                            , false, true);
                    finish();
                } else if (viewId == R.id.tv_dialog_btn1) {
                    EventTracker.getInstance().track(StringDecoder.decode("", "")
                            , false, true);
                    TownCutActivity activity = (TownCutActivity) ObjectStore.getValue(
                            TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
                    if (activity != null) {
                        activity.selectTab(StringDecoder.decode("", "")
                                , StringDecoder.decode("", ""));
                    }
                    finish();
                } else if (viewId == R.id.tv_dialog_btn2) {
                    if (GTConfig.instance().getAccountType() == 1) {
                        if (userType == 1) {
                            EventTracker.getInstance().track(StringDecoder.decode("", "")
                                    , false, true);
                            ActivityManager.gotoUserInfoEditActivity(mContext, 1, 10);
                        } else if (userType == 2 || userType == 3) {
                            EventTracker.getInstance().track(StringDecoder.decode("", "")
                                    , false, true);
                            ActivityManager.showDeposit(mContext, 0.0);
                        }
                        finish();
                    }
                }
            }
        });
        resultDialog.show();
        resultDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (resultDialog != null) {
                    resultDialog.cancel();
                    resultDialog = null;
                }
            }
        });
    }

    public final Bundle getIntentBundle() {
        Intent intent = getIntent();
        String key = StringDecoder.decode("", "");
        return intent.getBundleExtra(key);
    }

    @Override
    public void setActivityParam() {
        super.setActivityParam();
        if (getIntent() != null) {
            orderId = getIntent().getBundleExtra(StringDecoder.decode("", ""))
                    .getInt(StringDecoder.decode("", ""), 0);
            orderParams = RecordCache.getInstance().getItemById(orderId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (resultDialog != null) {
            resultDialog.dismiss();
        }
        if (failDialog != null) {
            failDialog.dismiss();
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        bindSubscription(RxBus.getInstance().observe(StringDecoder.decode("", "")
                , Integer.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(@NonNull Integer type) throws Exception {
                        userType = type;
                    }
                }));
    }
}
