package am.investigator.soft.tonight;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.order2.BasePositionFragment;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import d.BottomResultFailDialog;
import dialog.OrderResultDialog;
import tracking.EventTracker;
import hyh.ph.bn.R;
import cache2.RecordCache;
import sea.cash.often.distinct.MainApplication;
import trade.order.modify.OrderModifyFragment;
import ui.order.OrderBaseActivity;
import widget.common.DialogClickListener;

/**
 * Description: 修改订单界面 <br>
 *
 */
public class OrderModifyActivity extends OrderBaseActivity {
    public OrderModifyFragment chartFragment;
    public BottomResultFailDialog firstDialog;
    public OrderResultDialog secondDialog;

    @Override
    public void onOrderLoaded(ParamBundle params) {
        super.onOrderLoaded(params);
        if (chartFragment != null)
            chartFragment.onDataUpdated(params);

    }

    @Override public void initLayoutView() {
        super.initLayoutView();
        EventTracker.getInstance().onEvent(StringDecoder.decode("", ""), true, false);
        onSendQuote();
        if (mode == 0) {
            // 行情
            mTitleBar.setLeftResource(MainApplication.getAppString(R.string.main_menu_item_quote));
        } else if (mode == 1) {
            // 图表
            mTitleBar.setLeftResource(MainApplication.getAppString(R.string.main_menu_item_chart));
        } else if (mode == 2) {
            // 持仓
            mTitleBar.setLeftResource(MainApplication.getAppString(R.string.order_type_position));
        }
        mTitleBar.setAppTitle(R.string.order_type_modify_market);
        mTitleBar.setBtnClickListener(new DialogClickListener() {
            @Override
            public void onClick(int id) {
                if (id == R.id.title_left_btn) {
                    finish();
                }
            }
        });
    }

    @Override
    public void refreshData() {
        if (chartFragment != null) {
            chartFragment.onHide();
        }
    }

    @Override
    public void showOrderData(ParamBundle paramBundle) {
        EventTracker.getInstance().onEvent(StringDecoder.decode("", ""), false, true);
        firstDialog = new BottomResultFailDialog(mContext, paramBundle, new DialogClickListener() {
            @Override
            public void onClick(int id) {
                if (id == R.id.tv_dialog_btn1) {
                    if (chartFragment != null) {
                        EventTracker.getInstance().onEvent(StringDecoder.decode("", ""), false, false);
                        chartFragment.submitRequest();
                    }
                }
            }
        });
        firstDialog.show();
        firstDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (firstDialog != null) {
                    firstDialog.cancel();
                    firstDialog = null;
                }
            }
        });
    }

    @Override
    public void initViewData() {

    }

    @Override
    public void loadData() {
        dialogTitle = StringDecoder.decode("", "");
        mCurrentTag = StringDecoder.decode("", "");
        chartFragment = (OrderModifyFragment) mFragmentManager.findFragmentByTag(mCurrentTag);
        if (chartFragment == null) {
            chartFragment = new OrderModifyFragment();

            Bundle bundle = getFragmentArgs();
            chartFragment.setArguments(bundle);
            chartFragment.setListener(new BasePositionFragment.PositionCallback() {
                @Override
                public void onSubmit(ParamBundle params) {
                    pendingParams.clear().putAll(params);
                    uiHandler.sendEmptyMessage(3);
                }

                @Override
                public void onRefresh(ParamBundle params) {
                    pendingParams.clear().putAll(params);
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
                public void onError(String errorInfo) {
                    // 错误信息非空时显示在标题栏，否则隐藏
                    if ("".equals(errorInfo) || mCurrentTag == StringDecoder.decode("", "") || mCurrentTag == StringDecoder.decode("", "")) {
                        titleView.setVisibility(View.GONE);
                    } else {
                        titleView.setText(errorInfo);
                        titleView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onReady() {
                    hideLoading();
                }
            });
        }
        showFragment(chartFragment);
    }

    @Override
    public void updateOrderView(ParamBundle paramBundle) {
        EventTracker.getInstance().onEvent(StringDecoder.decode("", ""), false, true);
        secondDialog = new OrderResultDialog(mContext, paramBundle, new DialogClickListener() {
            @Override
            public void onClick(int id) {
                EventTracker.getInstance().onEvent(StringDecoder.decode("", ""), false, true);
                finish();
            }
        });
        secondDialog.show();
        secondDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (secondDialog != null) {
                    secondDialog.cancel();
                    secondDialog = null;
                }
            }
        });
    }

    /**
     * 创建fragment需要的参数
     */
    public final Bundle getFragmentArgs() {
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra(StringDecoder.decode("", ""));
        bundle.putInt(StringDecoder.decode("", ""), mode);
        return bundle;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (secondDialog != null) {
            secondDialog.dismiss();
        }
        if (firstDialog != null) {
            firstDialog.dismiss();
        }
    }

    @Override
    public void setActivityParam() {
        super.setActivityParam();
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra(StringDecoder.decode("", ""));
            mode = bundle.getInt(StringDecoder.decode("", ""), 0);
            orderId = bundle.getInt(StringDecoder.decode("", ""), 0);
            orderParams = RecordCache.getInstance().getItemById(orderId);
        }
    }

    @Override
    public void onTitleButtonClick(int id) {
        super.onTitleButtonClick(id);
    }
}
