package trade.order.modify;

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

import com.base.common.GTConfig;
import com.libs.base.AppActivities;

import app.chart.config.ChartConfig;
import app.config2.ConfigManager;
import app.cache.ObjectStore;
import app.dialog6.ActionDialog;
import app.dialog7.PromptHelper;
import tracking.EventTracker;
import app.numeric.NumberUtils;
import app.order2.BasePositionFragment;
import cache2.RecordCache;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import app.time.TimeFormatter;
import cache.OrderModifyDialog;
import chart.listener.ItemSelectListener;
import engine.bridge.EngineBridge;
import keyboard.visibility.KeyboardVisibilityDetector;

import hyh.ph.bn.R;

import sea.cash.often.distinct.MainApplication;

import tissue.teaching.shirt.plenty.TodayHomeless;

import topoi.rejuvenescence.daughterly.fishable.ObserveDesign;

import update.disability.red.OrientationSqueeze;

/**
 * 编辑委托
 */
public class OrderModifyFragment extends BasePositionFragment {

    public TextView proNameView;
    public TextView tradeOrderIdView;
    public TodayHomeless bottomView;

    public int orderId = 0;
    public int productType = 2;
    public OrderModifyDialog pickerDialog;
    public TextView expirePriceView, expirePointView;

    public String tradePrice;
    public String defaultLabel = StringDecoder.decode("", "");


    // 5002: refresh price info; 5006: refresh price info after an input change
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 5002:
                    bottomView.updateProductInfo(itemProvider, keyword, cacheData);
                    break;
                case 5006:
                    bottomView.updateProductInfo(itemProvider, keyword, cacheData);
                    setLoading(false);
                    isInputValid();
                    break;
            }
        }
    };

    public final OrientationSqueeze.TextChangeListener textWatcher = new OrientationSqueeze.TextChangeListener() {
        @Override
        public void onAfterTextChanged(EditText view, Editable s) {
            if (handler != null) {
                handler.removeMessages(5006);
                handler.sendEmptyMessage(5006);
            }
            isInputValid();
        }
    };

    public final boolean isInputValid() {
        String errorMsg = bottomView.getErrorText();
        if (isVisible() && callback != null) {
            callback.onError(errorMsg);
        }
        return !"".equals(errorMsg);
    }

    public int focusedField = 0;

    public final void showAmountKeyboard() {
        KeyboardVisibilityDetector.register(getActivity(), new KeyboardVisibilityDetector.KeyboardListener() {
            @Override
            public void onKeyboardShown(int height) {
            }

            @Override
            public void onKeyboardHidden(int height) {
                switch (focusedField) {
                    case 3:
                        PromptHelper.clampTextValue(false,
                                bottomView.getPointType() ? bottomView.getTradeRangeModel().pointMin : bottomView.getTradeRangeModel().winMin,
                                bottomView.getPointType() ? bottomView.getTradeRangeModel().pointMax : bottomView.getTradeRangeModel().winMax,
                                bottomView.winInputField);
                        break;
                    case 4:
                        PromptHelper.clampTextValue(false,
                                bottomView.getPointType() ? bottomView.getTradeRangeModel().pointMin : bottomView.getTradeRangeModel().lossMin,
                                bottomView.getPointType() ? bottomView.getTradeRangeModel().pointMax : bottomView.getTradeRangeModel().lossMax,
                                bottomView.lossInputField);
                        break;
                }
            }
        });
    }

    public void showTradePicker() {
        if (pickerDialog == null) {
            pickerDialog = new OrderModifyDialog(getActivity(), positionType, fallbackFormatter.getInt(StringDecoder.decode("", "")), new ItemSelectListener() {
                @Override
                public void onItemSelected(int position, ParamBundle item) {
                    pickerDialog.dismiss();
                    if (item != null) {
                        fallbackFormatter = item;
                        orderId = item.getInt(StringDecoder.decode("", ""));
                        positionType = fallbackFormatter.getInt(StringDecoder.decode("", ""));
                        priceFormatter = RecordCache.getInstance().getItemById(positionType);
                        restoreCache();
                        initData();
                    }
                }
            });
            if (!pickerDialog.isShowing()) {
                pickerDialog.show();
            }
        } else {
            if (!pickerDialog.isShowing()) {
                pickerDialog.show();
            }
            pickerDialog.refreshAdapter();
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        proNameView = (TextView) rootView.findViewById(R.id.proNameView);
        tradeOrderIdView = (TextView) rootView.findViewById(R.id.trade_order_id);
        bottomView = (TodayHomeless) rootView.findViewById(R.id.bottom_view);
        expirePriceView = (TextView) rootView.findViewById(R.id.morder_title_expire_price);
        expirePointView = (TextView) rootView.findViewById(R.id.morder_title_expire_point);
        bottomView.setPriceTypeView(expirePriceView, expirePointView);

        confirmButton.setBackgroundResource(R.drawable.common_big_btn_bg);
        if (GTConfig.instance().getAccountType() == 1) {
            confirmButton.setText(MainApplication.getAppString(R.string.order_btn_real, MainApplication.getAppString(R.string.order_result_confirm)));
        } else {
            confirmButton.setText(MainApplication.getAppString(R.string.order_btn_demo, MainApplication.getAppString(R.string.order_result_confirm)));
        }

        //设置listener
        bottomView.setFocusChange(this);
        bottomView.setErrorCheckLisenter(new TodayHomeless.ErrorCheckListener() {
            @Override
            public void onErrorCheck() {
                isInputValid();
            }
        });
        itemProvider = new ChartConfig();
        orderStatus = 14;
        bottomView.setFromType(TodayHomeless.FromType.ORDER_MODIFY);
    }

    @Override
    public void initData() {
        tokenKey = RecordCache.getInstance().getLocalizedName(fallbackFormatter);
        tradePrice = RecordCache.getInstance().getItemDescription(fallbackFormatter);
        if (TextUtils.isEmpty(tradePrice)) {
            tradePrice = RecordCache.getInstance().getItemDescription(priceFormatter);
        }
        pageNo = fallbackFormatter.getInt(StringDecoder.decode("", ""));
        keyword = fallbackFormatter.getString(StringDecoder.decode("", ""));


        proNameView.setText(tokenKey);
        tradeOrderIdView.setText(StringDecoder.decode("", "") + orderId);
        if (productType == 6) {
            tradeOrderIdView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.jku_small_developright, 0);
            tradeOrderIdView.setClickable(true);
        } else {
            tradeOrderIdView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            tradeOrderIdView.setClickable(false);
        }
        PromptHelper.fillRowByTypeAlt(priceFormatter, cacheData, itemProvider, fallbackFormatter.getInt(StringDecoder.decode("", "")));
        bottomView.setDefaultLoss(positionType);
        bottomView.setProductInfo(itemProvider, keyword, cacheData, fallbackFormatter.getString(StringDecoder.decode("", "")));
        if (fallbackFormatter.getString(StringDecoder.decode("", "")) != null && !fallbackFormatter.getString(StringDecoder.decode("", "")).isEmpty() && NumberUtils.parseFloat(fallbackFormatter.getString(StringDecoder.decode("", ""))) > 0) {
            requestBody.putString(StringDecoder.decode("", ""), fallbackFormatter.getString(StringDecoder.decode("", "")));
            bottomView.setLossValue(fallbackFormatter.getString(StringDecoder.decode("", "")));
        }
        if (fallbackFormatter.getString(StringDecoder.decode("", "")) != null
                && !fallbackFormatter.getString(StringDecoder.decode("", "")).isEmpty()
                && NumberUtils.parseFloat(fallbackFormatter.getString(StringDecoder.decode("", ""))) > 0) {
            requestBody.putString(StringDecoder.decode("", ""), fallbackFormatter.getString(StringDecoder.decode("", "")));
            bottomView.setProfitValue(fallbackFormatter.getString(StringDecoder.decode("", "")));
        }
        setLoading(true);
        showAmountKeyboard();
    }

    @Override
    public void onHide() {
        super.onHide();
        restoreCache();
        if (handler != null) {
            handler.removeMessages(5002);
            handler.sendEmptyMessage(5002);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.trade_order_id) {
            showTradePicker();
        }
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
    public void onFocusChange(View view, boolean b) {
        bottomView.handleFocusChange(view, b);
        isInputValid();
        if (view == bottomView.getWinInput()) {
            focusedField = 3;
        } else if (view == bottomView.getLossInput()) {
            focusedField = 4;
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden == false) {
            isInputValid();
        }
    }

    @Override
    public boolean canSubmit() {
        EventTracker.getInstance().track(StringDecoder.decode("", ""), false, true);

        //1.判断输入
        bottomView.finishInput();
        if (isInputValid()) {
            return false;
        }

//        show dialog
        boolean inputValid = PromptHelper.checkAndShowDialog(getActivity(), fallbackFormatter.getInt(StringDecoder.decode("", "")), fallbackFormatter.getInt(StringDecoder.decode("", "")), false);
        if (!inputValid) {
            return false;
        } else {
            try {
                pendingRequestId = ObserveDesign.curSeq++;
                ObserveDesign.instance().addSeqList(pendingRequestId + "", orderStatus + "");
                requestJson.put(StringDecoder.decode("", ""), fallbackFormatter.getInt(StringDecoder.decode("", "")));
                requestJson.put(StringDecoder.decode("", ""), fallbackFormatter.getInt(StringDecoder.decode("", "")));
                requestJson.put(StringDecoder.decode("", ""), fallbackFormatter.getInt(StringDecoder.decode("", "")));
                requestJson.put(StringDecoder.decode("", ""), 2);
                requestJson.put(StringDecoder.decode("", ""), fallbackFormatter.getString(StringDecoder.decode("", "")));
                requestJson.put(StringDecoder.decode("", ""), fallbackFormatter.getInt(StringDecoder.decode("", "")));

                String lossPrice = bottomView.getLossPrice();
                String winPrice = bottomView.getWinPrice();
                String lossPointStr = bottomView.getLossPoint();
                String winPointStr = bottomView.getWinPoint();

                requestJson.put(StringDecoder.decode("", ""), lossPrice);
                requestJson.put(StringDecoder.decode("", ""), winPrice);
                requestJson.put(StringDecoder.decode("", ""), pendingRequestId);
                if (!NumberUtils.isZero(NumberUtils.parseFloat(requestJson.optString(StringDecoder.decode("", ""))))) {
                    requestBody.putString(StringDecoder.decode("", ""), requestJson.optString(StringDecoder.decode("", "")));
                } else {
                    requestBody.putString(StringDecoder.decode("", ""), "");
                }

                if (!NumberUtils.isZero(NumberUtils.parseFloat(requestJson.optString(StringDecoder.decode("", ""))))) {
                    requestBody.putString(StringDecoder.decode("", ""), requestJson.optString(StringDecoder.decode("", "")));
                } else {
                    requestBody.putString(StringDecoder.decode("", ""), "");
                }

                if (NumberUtils.equalsAtScale(NumberUtils.parseFloat(requestBody.getString(StringDecoder.decode("", ""))), NumberUtils.parseFloat(requestBody.getString(StringDecoder.decode("", ""))), cacheData.getInt(StringDecoder.decode("", "")))
                        && NumberUtils.equalsAtScale(NumberUtils.parseFloat(requestBody.getString(StringDecoder.decode("", ""))), NumberUtils.parseFloat(requestBody.getString(StringDecoder.decode("", ""))), cacheData.getInt(StringDecoder.decode("", "")))) {
                    String errorMsg = ConfigManager.getInstance().getAssets().optString(StringDecoder.decode("", ""));
                    if (callback != null) {
                        callback.onError(errorMsg);
                    }
                    return false;
                }
                requestBody.putBoolean(StringDecoder.decode("", ""), bottomView.getPointType());


                if (!TextUtils.isEmpty(lossPointStr) && lossPointStr.endsWith(StringDecoder.decode("", ""))) {
                    lossPointStr = lossPointStr + StringDecoder.decode("", "");
                }

                if (!TextUtils.isEmpty(winPointStr) && winPointStr.endsWith(StringDecoder.decode("", ""))) {
                    winPointStr = winPointStr + StringDecoder.decode("", "");
                }

                requestBody.putString(StringDecoder.decode("", ""), lossPointStr);
                requestBody.putString(StringDecoder.decode("", ""), winPointStr);
                requestBody.putString(StringDecoder.decode("", ""), lossPrice);
                requestBody.putString(StringDecoder.decode("", ""), winPrice);
                requestBody.putString(StringDecoder.decode("", ""), fallbackFormatter.getString(StringDecoder.decode("", "")));

                requestBody.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.order_item_trade_expiry_week));
                requestBody.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                requestBody.putInt(StringDecoder.decode("", ""), positionType);
                requestBody.putInt(StringDecoder.decode("", ""), orderId);
                requestBody.putString(StringDecoder.decode("", ""), tokenKey);
            } catch (Exception e) {
            }
            return true;
        }
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        if (args != null) {
            orderId = args.getInt(StringDecoder.decode("", ""));
            positionType = args.getInt(StringDecoder.decode("", ""));
            productType = args.getInt(StringDecoder.decode("", ""), 2);
            fallbackFormatter = RecordCache.getInstance().findItemById(orderId);
            priceFormatter = RecordCache.getInstance().getItemById(positionType);
            restoreCache();
            if (fallbackFormatter == null || positionType == 0 || cacheData == null) {
                try {
                    if (getActivity() != null) {
                        getActivity().finish();
                    } else {
                        AppActivities.getSingleton().currentActivity().finish();
                    }
                } catch (Exception e) {
                    TownCutActivity mainActivity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
                    if (mainActivity != null) {
                        mainActivity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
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
    public void onResultReceived(int seq, int errorCode, ParamBundle jsonObject) {
        if (pendingRequestId != seq || jsonObject == null) {
            return;
        }
        requestBody.putInt(StringDecoder.decode("", ""), errorCode);
        requestBody.putString(StringDecoder.decode("", ""), tokenKey);
        requestBody.putString(StringDecoder.decode("", ""), tradePrice);
        requestBody.putString(StringDecoder.decode("", ""), jsonObject.getString(StringDecoder.decode("", "")));
        requestBody.putString(StringDecoder.decode("", ""), TimeFormatter.getInstance().formatSecondsShort(jsonObject.getInt(StringDecoder.decode("", ""))));
        String lossExecPrice = "", winExecPrice = "";
        if (!NumberUtils.isZero(NumberUtils.parseFloat(jsonObject.getString(StringDecoder.decode("", ""))))) {
            requestBody.putString(StringDecoder.decode("", ""), jsonObject.getString(StringDecoder.decode("", "")));
            lossExecPrice = requestBody.getString(StringDecoder.decode("", ""));
        } else {
            requestBody.putString(StringDecoder.decode("", ""), "");
        }

        if (!NumberUtils.isZero(NumberUtils.parseFloat(jsonObject.getString(StringDecoder.decode("", ""))))) {
            requestBody.putString(StringDecoder.decode("", ""), jsonObject.getString(StringDecoder.decode("", "")));
            winExecPrice = requestBody.getString(StringDecoder.decode("", ""));
        } else {
            requestBody.putString(StringDecoder.decode("", ""), "");
        }

        if (bottomView != null) {
            bottomView.setPriceText(positionType, lossExecPrice, winExecPrice);
        }
        if (callback != null) {
            callback.onRefresh(requestBody);
        }
        hideLoading();
    }


    @Override
    public void onDataUpdated(ParamBundle amount) {
        super.onDataUpdated(amount);
        if (amount != null && positionType == amount.getInt(StringDecoder.decode("", ""))) {
            priceFormatter = amount;
            if (itemProvider != null) {
                PromptHelper.fillRowByTypeAlt(amount, cacheData, itemProvider, fallbackFormatter.getInt(StringDecoder.decode("", "")));
                if (handler != null) {
                    handler.removeMessages(5006);
                    handler.sendEmptyMessage(5006);
                }
            }
        }
    }

    public void setLoading(boolean b) {
    }

    @Override
    public void startRequest() {
        int errCode = EngineBridge.getInstance().evaluate(orderStatus, requestJson.toString());
        if (errCode != 0) {
            if (callback != null) {
                callback.onReady();
            }
            hideLoading();
            if (errCode == 97) {
                ActionDialog.showWithBackButton(getActivity(), ConfigManager.getInstance().assets.optString(StringDecoder.decode("", "")));
            } else {
                ActionDialog.showWithBackButton(getActivity(), ConfigManager.getInstance().assets.optString(StringDecoder.decode("", "")));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_modify_market;
    }
}
