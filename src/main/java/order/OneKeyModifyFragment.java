package order;

import am.investigator.back.okay.TownCutActivity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import com.libs.base.AppActivities;

import app.base4.BaseActivity;
import app.batch.ChunkBatch;
import app.cache.ObjectStore;
import app.chart.config.ChartConfig;
import app.dialog7.PromptHelper;
import app.dialog11.TwoButtonDialog;
import app.order2.BasePositionFragment;
import app.stats.StatsCache;
import app.task.model.ParamBundle;
import keyboard.visibility.KeyboardVisibilityDetector;
import cache2.RecordCache;
import app.strings.StringDecoder;
import tracking.EventTracker;
import widget.common.DialogClickListener;

import hyh.ph.bn.R;

import sea.cash.often.distinct.MainApplication;

import tissue.teaching.shirt.plenty.TodayHomeless;

import topoi.rejuvenescence.daughterly.fishable.ObserveDesign;

import update.disability.red.OrientationSqueeze;

public class OneKeyModifyFragment extends BasePositionFragment {

    public TextView proNameView;
    public TextView tradeOrderIdView;
    public TextView expirePriceView;
    public TextView expirePointView;
    public ChunkBatch tradeResult;

    public TodayHomeless bottomView;

    public String emptyText = StringDecoder.decode("", "");
    public String orderTitle = "";
    public String discountText;

    public TwoButtonDialog confirmDialog;

    public final void loadOrderData() {
        fallbackFormatter = StatsCache.getInstance().findItem(positionType, pageNo) == null ? null : StatsCache.getInstance().findItem(positionType, pageNo).copy();
        if (fallbackFormatter == null) {
            return;
        }
        priceFormatter = RecordCache.getInstance().getItemById(this.positionType);
        tradeResult = new ChunkBatch();
        tradeResult.merge(RecordCache.getInstance().summarizeItems(this.positionType, this.pageNo));

        if (tradeResult != null && tradeResult.header != null) {
            orderTitle = tradeResult.header.getString(StringDecoder.decode("", ""));
            fallbackFormatter.putString(StringDecoder.decode("", ""), tradeResult.header.getString(StringDecoder.decode("", "")));
            fallbackFormatter.putString(StringDecoder.decode("", ""), tradeResult.header.getString(StringDecoder.decode("", "")));
        }
        restoreCache();
    }

    public void showConfirmDialog() {
        if (confirmDialog == null) {
            String text = MainApplication.getAppString(R.string.tips_title_onekey_empty);
            TwoButtonDialog.Builder bean = new TwoButtonDialog.Builder();
            bean.setTitle(MainApplication.getAppString(R.string.dialog_title1));
            bean.setContent(text);
            bean.setRightButtonText(MainApplication.getAppString(R.string.order_result_to_ok));
            BaseActivity currentActivity = (BaseActivity) AppActivities.getSingleton().currentActivity();
            if (currentActivity != null) {
                confirmDialog = bean.build(currentActivity);
                confirmDialog.setClickListener(new DialogClickListener() {
                    @Override
                    public void onClick(int buttonId) {
                        orderActivity.setResult(120);
                        orderActivity.finish();
                    }
                });
            }
        }

        if (confirmDialog != null) {
            confirmDialog.show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_onekey_modify_market;
    }

    @Override
    public void initViews() {
        super.initViews();
        proNameView = rootView.findViewById(R.id.proNameView);
        tradeOrderIdView = rootView.findViewById(R.id.trade_order_id);
        bottomView = (TodayHomeless) rootView.findViewById(R.id.bottom_view);

        expirePriceView = rootView.findViewById(R.id.morder_title_expire_price);
        expirePointView = rootView.findViewById(R.id.morder_title_expire_point);
        bottomView.setPriceTypeView(expirePriceView, expirePointView);

        confirmButton.setBackgroundResource(R.drawable.common_big_btn_bg);
        if (GTConfig.instance().getAccountType() == 1) {
            confirmButton.setText(MainApplication.getAppString(R.string.order_btn_real, MainApplication.getAppString(R.string.order_result_confirm)));
        } else {
            confirmButton.setText(MainApplication.getAppString(R.string.order_btn_demo, MainApplication.getAppString(R.string.order_result_confirm)));
        }

        bottomView.setFocusChange(this);
        bottomView.setErrorCheckLisenter(new TodayHomeless.ErrorCheckListener() {
            @Override
            public void onErrorCheck() {
                submitCheck();
            }
        });
        itemProvider = new ChartConfig();
        orderStatus = 14;
        bottomView.setFromType(TodayHomeless.FromType.ONE_KEY_MODIFY);
    }

    @Override
    public void initData() {

        tokenKey = RecordCache.getInstance().getLocalizedName(fallbackFormatter);
        discountText = RecordCache.getInstance().getItemDescription(fallbackFormatter);

        if (TextUtils.isEmpty(discountText)) {
            discountText = RecordCache.getInstance().getItemDescription(priceFormatter);
        }

        keyword = fallbackFormatter.getString(StringDecoder.decode("", ""));
        proNameView.setText(tokenKey);

        String newTitle = orderTitle.replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        tradeOrderIdView.setText(newTitle);
        tradeOrderIdView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        tradeOrderIdView.setClickable(false);

        PromptHelper.fillRowByType(priceFormatter, cacheData, itemProvider, fallbackFormatter.getInt(StringDecoder.decode("", "")));
        bottomView.setDefaultLoss(positionType);
        bottomView.setProductInfo(itemProvider, keyword, cacheData, fallbackFormatter.getString(StringDecoder.decode("", "")));
        setLoading(true);
        bindTradeRange();
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            switch (what) {
                case 5002:
                    bottomView.updateProductInfo(itemProvider, keyword, cacheData);
                    break;
                case 5006:
                    bottomView.updateProductInfo(itemProvider, keyword, cacheData);
                    setLoading(false);
                    submitCheck();
                    break;
            }
        }
    };

    public final OrientationSqueeze.TextChangeListener textChangedListener = new OrientationSqueeze.TextChangeListener() {
        @Override
        public void onAfterTextChanged(EditText text, Editable editable) {
            if (handler != null) {
                handler.removeMessages(5006);
                handler.sendEmptyMessage(5006);
            }
            submitCheck();
        }
    };

    @Override
    public void onHide() {
        super.onHide();
        restoreCache();
        if (handler != null) {
            handler.removeMessages(5002);
            handler.sendEmptyMessage(5002);
        }
    }

    public void setLoading(boolean status) {
    }

    @Override
    public void onResultReceived(int requestCode, int resultCode, ParamBundle params) {
    }

    @Override
    public void onDataUpdated(ParamBundle params) {
        super.onDataUpdated(params);
        if (params != null && positionType == params.getInt(StringDecoder.decode("", ""))) {
            priceFormatter = params;
            if (itemProvider != null) {
                PromptHelper.fillRowByType(params, cacheData, itemProvider, fallbackFormatter.getInt(StringDecoder.decode("", "")));
                if (handler != null) {
                    handler.removeMessages(5006);
                    handler.sendEmptyMessage(5006);
                }
            }
        }

    }

    public final boolean submitCheck() {
        String errMsg = bottomView.getErrorText();
        if (isVisible() && callback != null)
            callback.onError(errMsg);
        return !"".equals(errMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        handler = null;
        if (bottomView != null) {
            bottomView.release();
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        bottomView.handleFocusChange(v, hasFocus);
        submitCheck();
        if (v == bottomView.getWinInput()) {
            priceTab = 3;
        } else if (v == bottomView.getLossInput()) {
            priceTab = 4;
        }
    }

    @Override
    public boolean canSubmit() {
        EventTracker.getInstance().track(StringDecoder.decode("", ""), false, true);
        bottomView.finishInput();
        if(submitCheck()) {
            return false;
        }

        if (StatsCache.getInstance().findItem(positionType, pageNo) == null) {
            showConfirmDialog();
            return false;
        }else {
            if (!PromptHelper.checkAndShowDialog(getActivity(), fallbackFormatter.getInt(StringDecoder.decode("", "")), fallbackFormatter.getInt(StringDecoder.decode("", "")), false)) {
                return false;
            }
        }

        return true;
    }

    public int priceTab = 0;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            submitCheck();
        }
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        if (null != args) {
            positionType = args.getInt(StringDecoder.decode("", ""));
            pageNo = args.getInt(StringDecoder.decode("", ""));

            loadOrderData();
            if (fallbackFormatter == null || positionType == 0 || cacheData == null) {
                try {
                    if (getActivity() != null) {
                        getActivity().finish();
                    } else {
                        AppActivities.getSingleton().currentActivity().finish();
                    }
                } catch (Exception e) {
                    TownCutActivity kTPositionListActivity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
                    if (kTPositionListActivity != null) {
                        kTPositionListActivity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    }
                    AppActivities.getSingleton().popAllActivityExceptOne(TownCutActivity.class.getSimpleName());
                }
            }
        }

    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (GTConfig.instance().getAccountType() == 1) {
            confirmButton.setText(MainApplication.getAppString(R.string.order_btn_real, MainApplication.getAppString(R.string.order_result_confirm)));
        } else {
            confirmButton.setText(MainApplication.getAppString(R.string.order_btn_demo, MainApplication.getAppString(R.string.order_result_confirm)));
        }
    }

    @Override
    public void startRequest() {
        hideLoading();
        String losscost = bottomView.getLossPrice();
        String wincost = bottomView.getWinPrice();
        String losscosst = bottomView.getLossPoint();
        String wincosst = bottomView.getWinPoint();
        orderActivity.hasPendingRefresh = false;
        if (!TextUtils.isEmpty(losscosst) && losscosst.endsWith(StringDecoder.decode("", ""))) {
            losscosst = losscosst + StringDecoder.decode("","");
        }
        if (!TextUtils.isEmpty(wincosst) && wincosst.endsWith(StringDecoder.decode("",""))) {
            wincosst = wincosst + StringDecoder.decode("","");
        }
        if (bottomView != null) {
            //修改最新最新的止盈止损点数
            bottomView.setPriceText(positionType,losscosst,wincosst);
        }

        ActivityManager.gotoModifyResultActivity(orderActivity, losscost, wincost, orderTitle, positionType, pageNo);

    }

    public final void bindTradeRange(){
        KeyboardVisibilityDetector.register(
                getActivity(), new KeyboardVisibilityDetector.KeyboardListener() {
                    @Override
                    public void onKeyboardShown(int height) {
                    }
                    @Override
                    public void onKeyboardHidden(int position) {
                        if(priceTab == 3) {
                            PromptHelper.clampTextValue(false, (bottomView.getPointType() ? bottomView.getTradeRangeModel().pointMin : bottomView.getTradeRangeModel().winMin), (bottomView.getPointType() ? bottomView.getTradeRangeModel().pointMax : bottomView.getTradeRangeModel().winMax), bottomView.winInputField);
                        }else if(priceTab == 4){
                            PromptHelper.clampTextValue(false, (bottomView.getPointType() ? bottomView.getTradeRangeModel().pointMin : bottomView.getTradeRangeModel().lossMin), (bottomView.getPointType() ? bottomView.getTradeRangeModel().pointMax : bottomView.getTradeRangeModel().lossMax), bottomView.lossInputField);
                        }
                    }
                });
    }
}
