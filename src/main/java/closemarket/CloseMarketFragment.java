package closemarket;

import am.investigator.academic.representative.InviteMusical;
import am.investigator.back.okay.TownCutActivity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.base.common.GTConfig;
import com.libs.base.AppActivities;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import app.config2.ConfigManager;

import app.order2.BasePositionFragment;

import app.ui.order.OrderLotDialog;
import ui.order.OrderBaseActivity;
import trade.property.ContractProperties;
import app.batch.ChunkBatch;
import app.task.model.ParamBundle;
import app.dialog11.TwoButtonDialog;
import app.chart.config.ChartConfig;
import app.numeric.NumberUtils;
import app.dialog7.PromptHelper;
import app.dialog6.ActionDialog;
import app.cache.ObjectStore;
import app.util3.StringUtil;
import app.time.TimeFormatter;
import app.notice.NoticeHandler;
import app.analytics.RxBus;
import engine.bridge.EngineBridge;
import app.strings.StringDecoder;
import theme.ColorTheme;
import cache2.RecordCache;
import tracking.EventTracker;
import keyboard.visibility.KeyboardVisibilityDetector;

import sea.cash.often.distinct.MainApplication;
import tissue.income.fiber.accompany.BlackForget;
import tissue.project.your.agree.OffsetSeekBarLayout;

import topoi.rejuvenescence.daughterly.fishable.ObserveDesign;

import update.disability.red.OrientationSqueeze;

public class CloseMarketFragment extends BasePositionFragment {

    public String defaultKey = StringDecoder.decode("", "");
    public int orderId = 0;
    public String productRange = StringDecoder.decode("", "");
    public String symbolName;
    public String lotValue;
    public int priceMode;
    /**
     * 平仓输入框
     */
    public InviteMusical lotInput;

    /**
     * 手数限制
     */
    public BlackForget lotTitle;

    /**
     * 开仓价
     */
    public TextView openPriceView;

    /**
     * 平仓价
     */
    public TextView closePriceView;

    /**
     * 盈亏
     */
    public TextView profitLossView;

    /**
     * 订单号
     */
    public TextView openIdView;

    /**
     * 部分平仓
     */
    public CheckBox offsetCheckBox;

    /**
     * 开仓方向
     */
    public TextView openDirectionView;

    /**
     * 部分平仓控制seekbar
     */
    public OffsetSeekBarLayout seekBarLayout;

    /**
     * 选择手数Dialog
     */
    public OrderLotDialog closeDialog;

    /**
     * 选择手数 Data
     */
    public ChunkBatch offsetInfo;

    /**
     * 选择手数， 数据辅助类
     */
    public ContractProperties offsetHelper;


    /**
     * 最大平仓数提示框
     */
    public TwoButtonDialog maxOffsetDialog;

    //初始状态
    private final static int STATE_NONE = 0;
    //输入
    private final static int STATE_INPUT = 2;

    public String minValue = "";
    public String maxValue = "";

    public int focusState = STATE_NONE;

    public TextView productNameView;


    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {

        @Override

        public void handleMessage(Message msg) {

            switch (msg.what) {

                case 5002:
                    refreshLotRange(CloseMarketFragment.this, false);
                    checkLot(CloseMarketFragment.this);
                    break;
                case 2005:
                    updateCloseInfo(CloseMarketFragment.this);
                    break;
                default:
                    break;
            }
        }
    };


    public static void updateCloseInfo(CloseMarketFragment fragment) {
        fragment.updateCloseLabels();
    }

    public static void refreshLotRange(CloseMarketFragment fragment, boolean isChangeProgress) {
        fragment.updateLotRange(isChangeProgress);
    }

    public static boolean checkLot(CloseMarketFragment fragment) {
        return fragment.validateLot();
    }


    /**
     * 验证手数
     */
    public final boolean validateLot() {
        String tips = "";
        String volume = lotInput.getText();
        tips = PromptHelper.formatRangeMessage(cacheData.getString(StringDecoder.decode("", "")),
                fallbackFormatter.getString(StringDecoder.decode("", "")),
                cacheData.getString(StringDecoder.decode("", "")), volume);
        // 如果有下单范围错误提示的话,在范围下面显示红色
        if (!"".equals(tips)) {
            lotTitle.setErrorColor();
        } else {
            // 设置手数正常文本颜色
            lotTitle.setDefaultColor();
            tips = "";
        }
        if (isVisible() && callback != null) {
            callback.onError(tips);
        }
        return !"".equals(tips);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_close_market;
    }

    /**
     * 初始Dialog
     */
    public final void initDialogs() {
        seekBarLayout.setOnValueChangedListener(new OffsetSeekBarLayout.ValueChangedListener() {
            @Override
            public void onValueChanged(String value) {
                lotValue = value;
            }
        });
        offsetHelper = new ContractProperties(positionType, totalCount);
        closeDialog = new OrderLotDialog(orderActivity, MainApplication.getAppString(R.string.order_close_lot), tokenKey, symbolName);
    }

    /**
     * 选择平仓数量
     */
    public void showOffsetPicker() {
        try {
            if (offsetHelper == null) {
                offsetHelper = new ContractProperties(positionType, totalCount);
            }
            ChunkBatch temp = offsetHelper.buildSections();
            if (temp != null) {
                offsetInfo = temp;
            }
            if (offsetInfo != null) {
                closeDialog.bindOrderItems(offsetInfo, cacheData);
                closeDialog.show();
            }
        } catch (Exception e) {

        }
    }

    /**
     * 显示最大部分平仓数提示框
     */
    public void showMaxOffsetTips() {
        if (maxOffsetDialog == null) {
            TwoButtonDialog.Builder builder = new TwoButtonDialog.Builder();
            builder.setTitle(MainApplication.getAppString(R.string.order_title_offset_max));
            builder.setContent(MainApplication.getAppString(R.string.order_title_offset_max_tips));
            builder.setRightButtonText(MainApplication.getAppString(R.string.btn_know));
            maxOffsetDialog = builder.build(getActivity());
        }
        maxOffsetDialog.show();
    }

    /**
     * 更新手数范围
     *
     * @param isChangeProgress ,是否重设进度
     */
    public final void updateLotRange(boolean isChangeProgress) {
        if (NumberUtils.parseFloat(fallbackFormatter.getString(StringDecoder.decode("", "")))
                <= NumberUtils.parseFloat(cacheData.getString(StringDecoder.decode("", "")))) {
            minValue = fallbackFormatter.getString(StringDecoder.decode("", ""));
            maxValue = fallbackFormatter.getString(StringDecoder.decode("", ""));
            lotInput.setMax(NumberUtils.parseDouble(minValue));
            lotInput.setMin(NumberUtils.parseDouble(maxValue));
            lotInput.setMinSteps(0.0);
            lotInput.setDigits(fallbackFormatter.getString(StringDecoder.decode("", "")));
            lotTitle.setRangeViewNoBracket(MainApplication.getAppString(R.string.order_create_pending_lot_range),
                    MainApplication.getAppString(R.string.order_hint_lot, fallbackFormatter.getString(StringDecoder.decode("", ""))),
                    MainApplication.getAppString(R.string.order_hint_lot, fallbackFormatter.getString(StringDecoder.decode("", ""))));
        } else {
            minValue = cacheData.getString(StringDecoder.decode("", ""));
            maxValue = fallbackFormatter.getString(StringDecoder.decode("", ""));
            lotInput.setMax(NumberUtils.parseDouble(maxValue));
            lotInput.setMin(NumberUtils.parseDouble(minValue));
            //支持手数间隔
            lotInput.setMinSteps(NumberUtils.parseDouble(cacheData.getString(StringDecoder.decode("", ""))));
            lotInput.setDigits(fallbackFormatter.getString(StringDecoder.decode("", "")).length() + 3,
                    fallbackFormatter.getString(StringDecoder.decode("", "")).length(), 2);
            lotTitle.setRangeViewNoBracket(MainApplication.getAppString(R.string.order_create_pending_lot_range),
                    MainApplication.getAppString(R.string.order_hint_lot, NumberUtils.formatParsed(cacheData.getString(StringDecoder.decode("", "")), NumberUtils.defaultScale)),
                    MainApplication.getAppString(R.string.order_hint_lot, NumberUtils.formatParsed(fallbackFormatter.getString(StringDecoder.decode("", "")), NumberUtils.defaultScale)));
        }
        int volumn = NumberUtils.parseInt(cacheData.getString(StringDecoder.decode("", "")));
        seekBarLayout.setDataValue(volumn, isChangeProgress,productRange);
    }

    /**
     * 重置手数初始值
     */
    public final void resetLotValue() {

        try {
            lotValue = productRange;
            seekBarLayout.setData(productRange);
        }catch (Exception e){

        }

    }

    public final void updateCloseLabels() {

        // 开仓价
        openPriceView.setText(fallbackFormatter.getString(StringDecoder.decode("", "")));

        // 盈亏

        profitLossView.setText(StringUtil.prefixWhenFlag(fallbackFormatter.getString(StringDecoder.decode("", "")),
                fallbackFormatter.getInt(StringDecoder.decode("", ""))));
        ColorTheme.getInstance().applyTrendColor(profitLossView, fallbackFormatter.getInt(StringDecoder.decode("", "")));

        // 平仓价
        if (priceMode == 1) {
            closePriceView.setText(fallbackFormatter.getString(StringDecoder.decode("", "")));
            ColorTheme.getInstance().applyTrendText(closePriceView, fallbackFormatter.getInt(StringDecoder.decode("", "")), 1, true);
        } else {
            closePriceView.setText(fallbackFormatter.getString(StringDecoder.decode("", "")));
            ColorTheme.getInstance().applyTrendText(closePriceView, fallbackFormatter.getInt(StringDecoder.decode("", "")), 1, true);
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        productNameView = (TextView) rootView.findViewById(R.id.proNameView);
        lotInput = (InviteMusical) rootView.findViewById(R.id.morder_input_lot);
        lotTitle = (BlackForget) rootView.findViewById(R.id.morder_title_lot);
        // 开仓价
        openPriceView = (TextView) rootView.findViewById(R.id.open_price);
        // 盈亏
        profitLossView = (TextView) rootView.findViewById(R.id.profit_loss);
        // 订单号
        openIdView = (TextView) rootView.findViewById(R.id.open_id);
        // 部分平仓开关
        offsetCheckBox = (CheckBox) rootView.findViewById(R.id.offset_checkbox);
        // 平仓价
        closePriceView = (TextView) rootView.findViewById(R.id.order_close_price);
        // 开仓方向
        openDirectionView = (TextView) rootView.findViewById(R.id.open_direction);
        // 部分平仓控制seekbar
        seekBarLayout = (OffsetSeekBarLayout) rootView.findViewById(R.id.seekbar_layout);

        rootView.findViewById(R.id.morder_input_lot_left_text).setOnClickListener(this);
        rootView.findViewById(R.id.input_offset_title).setOnClickListener(this);

        noticeHandler = new NoticeHandler(getActivity());

        // 根据订单id设置订单号
        openIdView.setText(StringDecoder.decode("", "") + orderId);
        lotTitle.setTitleView(R.string.order_title_lot);
        lotTitle.setTitleViewVisible(View.GONE);
        lotInput.setLongClickable(false);
        lotInput.setAfterTextChangedListener(textWatcher);
        lotInput.getNumericInput().setOnFocusChangeListener(this);
        itemProvider = new ChartConfig();

        orderStatus = 12;
        offsetCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 选中时显示部分平仓seekbar, 取消时隐藏
                if (isChecked) {
                    seekBarLayout.setData(lotValue);
                    seekBarLayout.setVisibility(View.VISIBLE);
                } else {
                    seekBarLayout.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void initData() {
        productNameView.setText(this.tokenKey);
        openPriceView.setText(fallbackFormatter.getString(StringDecoder.decode("", "")));
        initDialogs();
        updateCloseLabels();
        resetLotValue();
        //初始化默认值
        lotInput.setText(fallbackFormatter.getString(StringDecoder.decode("", "")));
        updateLotRange(true);
        // 开仓方向
        if (fallbackFormatter.getInt(StringDecoder.decode("", "")) == 1) {
            openDirectionView.setText(MainApplication.getAppString(R.string.order_trade_type_buy));
            openDirectionView.setTextColor(ColorTheme.getInstance().chartColorA);
            if (GTConfig.instance().getPrefColorConfig().equals(StringDecoder.decode("", ""))) {
                confirmButton.setBackgroundResource(R.drawable.position_direction_red_bg);
            } else {
                confirmButton.setBackgroundResource(R.drawable.position_direction_green_bg);
            }
        } else {
            openDirectionView.setText(MainApplication.getAppString(R.string.order_trade_type_sale));
            openDirectionView.setTextColor(ColorTheme.getInstance().chartColorB);
            if (GTConfig.instance().getPrefColorConfig().equals(StringDecoder.decode("", ""))) {
                confirmButton.setBackgroundResource(R.drawable.position_direction_green_bg);
            } else {
                confirmButton.setBackgroundResource(R.drawable.position_direction_red_bg);
            }
        }

        // 按钮
        if (GTConfig.instance().getAccountType() == 1) {
            confirmButton.setText(MainApplication.getAppString(R.string.order_btn_real, MainApplication.getAppString(R.string.order_close)));
        } else {
            confirmButton.setText(MainApplication.getAppString(R.string.order_btn_demo, MainApplication.getAppString(R.string.order_close)));
        }
        setupKeyboardListener();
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
    public void onLoadData() {
        Disposable disposable = RxBus.getInstance()
                .observe(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle bundle) throws Exception {
                        if (bundle != null) {
                            int pos = bundle.getInt(StringDecoder.decode("", ""));
                            if (positionType == pos) {
                                ParamBundle product = RecordCache.getInstance().findItemById(orderId);
                                if (product != null) {
                                    fallbackFormatter = product;
                                    handler.sendEmptyMessage(2005);
                                }
                            }
                        }
                    }
                });
        addDisposable(disposable);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.morder_input_lot_left_text) {
            showOffsetPicker();
        } else if (view.getId() == R.id.input_offset_title) {
            showMaxOffsetTips();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        handler = null;
        if (maxOffsetDialog != null) {
            maxOffsetDialog.dismiss();
            maxOffsetDialog = null;
        }
        if (closeDialog != null) {
            closeDialog.dismiss();
            closeDialog = null;
        }
    }

    /**
     * 输入框文字改变监听
     */
    public final OrientationSqueeze.TextChangeListener textWatcher = new OrientationSqueeze.TextChangeListener() {

        @Override
        public void onAfterTextChanged(EditText v, Editable s) {
            checkLot(CloseMarketFragment.this);
        }
    };

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        validateLot();
        if (v == lotInput.getNumericInput()) {
            focusState = STATE_INPUT;//输入
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            OrderBaseActivity instance = OrderBaseActivity.instance;
            if (instance != null && instance.hasPendingSelection) {
                productRange = GTConfig.instance().getProductRange(positionType, "" + cacheData
                        .getString(StringDecoder.decode("", "")));
                resetLotValue();
            }
            validateLot();
        }
    }

    @Override
    public boolean canSubmit() {
        EventTracker.getInstance().track(StringDecoder.decode("", ""), false, true);
        if (!"".equals(lotInput.getText())) {
            lotInput.setText(NumberUtils.formatParsed(lotInput.getText(), 2));
        }
        if (validateLot()) {
            return false;
        }

        if (!PromptHelper.checkAndShowDialog(getActivity(), fallbackFormatter.getInt(StringDecoder.decode("", "")),
                fallbackFormatter.getInt(StringDecoder.decode("", "")), false)) {
            return false;
        }


        try {
            requestJson.put(StringDecoder.decode("", ""), fallbackFormatter.getInt(StringDecoder.decode("", "")));
            requestJson.put(StringDecoder.decode("", ""), fallbackFormatter.getInt(StringDecoder.decode("", "")));
            requestJson.put(StringDecoder.decode("", ""), priceMode);
            requestJson.put(StringDecoder.decode("", ""), 1);
            if (priceMode == 1) {
                requestJson.put(StringDecoder.decode("", ""),
                        fallbackFormatter.getString(StringDecoder.decode("", "")));
            } else {
                requestJson.put(StringDecoder.decode("", ""),
                        fallbackFormatter.getString(StringDecoder.decode("", "")));
            }
            //请求序号
            pendingRequestId = (ObserveDesign.curSeq++);
            ObserveDesign.instance().addSeqList(pendingRequestId + "", orderStatus + "");
            requestJson.put(StringDecoder.decode("", ""), NumberUtils.formatParsed(lotInput.getText(), 2));
            requestJson.put(StringDecoder.decode("", ""), lotValue);
            requestJson.put(StringDecoder.decode("", ""), 8);
            requestJson.put(StringDecoder.decode("", ""), pendingRequestId);

            requestBody.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            requestBody.putInt(StringDecoder.decode("", ""), this.positionType);
            //提交平仓偏移
            requestBody.putInt(StringDecoder.decode("", ""), Integer.parseInt(this.lotValue));
            requestBody.putString(StringDecoder.decode("", ""), this.tokenKey);
            requestBody.putInt(StringDecoder.decode("", ""), priceMode);
            requestBody.putInt(StringDecoder.decode("", ""), fallbackFormatter.getInt(StringDecoder.decode("", "")));
            requestBody.putString(StringDecoder.decode("", ""), fallbackFormatter.getString(StringDecoder.decode("", "")));
            requestBody.putString(StringDecoder.decode("", ""), requestJson.optString(StringDecoder.decode("", "")));
            requestBody.putString(StringDecoder.decode("", ""), requestJson.optString(StringDecoder.decode("", "")));

        } catch (Exception e) {

        }

        return true;
    }

    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        if (bundle != null) {
            orderId = bundle.getInt(StringDecoder.decode("", ""));
            positionType = bundle.getInt(StringDecoder.decode("", ""));
            fallbackFormatter = RecordCache.getInstance().findItemById(orderId);
            orderCache.clear();
            priceFormatter = RecordCache.getInstance().getItemById(positionType);
            restoreCache();
            if (fallbackFormatter == null || positionType == 0 || cacheData == null) {
                if (getActivity() != null) {
                    getActivity().finish();
                } else {
                    TownCutActivity main = (TownCutActivity)
                            ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
                    if (main != null) {
                        main.selectTab(StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""));
                    }
                    AppActivities.getSingleton().popAllActivityExceptOne(TownCutActivity.class.getSimpleName());
                }
            } else {
                tokenKey = RecordCache.getInstance().getLocalizedName(fallbackFormatter);
                symbolName = RecordCache.getInstance().getItemDescription(fallbackFormatter);
                if (TextUtils.isEmpty(symbolName)) {
                    symbolName = RecordCache.getInstance().getItemDescription(priceFormatter);
                }

                if (fallbackFormatter.getInt(StringDecoder.decode("", "")) == 1) {
                    priceMode = 2;
                } else {
                    priceMode = 1;
                }

                productRange = GTConfig.instance().getProductRange(positionType, "" + cacheData.getInt(StringDecoder.decode("", "")));
            }
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // 按钮
        if (GTConfig.instance().getAccountType() == 1) {
            confirmButton.setText(MainApplication.getAppString(R.string.order_btn_real, MainApplication.getAppString(R.string.order_close)));
        } else {
            confirmButton.setText(MainApplication.getAppString(R.string.order_btn_demo, MainApplication.getAppString(R.string.order_close)));
        }
    }

    @Override
    public void onResultReceived(int edit, int result, ParamBundle table) {
        if (pendingRequestId == edit) {
            if (table != null) {
                requestBody.putInt(StringDecoder.decode("", ""), orderId);
                requestBody.putString(StringDecoder.decode("", ""), tokenKey);
                requestBody.putString(StringDecoder.decode("", ""), symbolName);
                requestBody.putString(StringDecoder.decode("", ""),
                        table.getString(StringDecoder.decode("", "")));
                requestBody.putString(StringDecoder.decode("", ""),
                        table.getString(StringDecoder.decode("", "")));
                requestBody.putString(StringDecoder.decode("", ""), TimeFormatter.getInstance().
                        formatSecondsShort(table.getInt(StringDecoder.decode("", ""))));
                requestBody.putString(StringDecoder.decode("", ""),
                        table.getString(StringDecoder.decode("", "")));
                requestBody.putString(StringDecoder.decode("", ""),
                        table.getString(StringDecoder.decode("", "")));
                requestBody.putInt(StringDecoder.decode("", ""),
                        table.getInt(StringDecoder.decode("", "")));
                requestBody.putString(StringDecoder.decode("", ""),
                        table.getString(StringDecoder.decode("", "")));
                requestBody.putString(StringDecoder.decode("", ""),
                        table.getString(StringDecoder.decode("", "")));
            }
            if (callback != null) {
                callback.onRefresh(requestBody);
            }
            hideLoading();
        }
    }

    @Override
    public void onDataUpdated(ParamBundle table) {
        super.onDataUpdated(table);
        if (table != null && positionType == table.getInt(StringDecoder.decode("", ""))) {
            priceFormatter = table;
            if (handler != null) {
                handler.removeMessages(5006);
                handler.sendEmptyMessage(5006);
            }
        }
    }

    public static HashMap<Integer, ParamBundle> orderCache = new HashMap<Integer, ParamBundle>();

    @Override
    public void startRequest() {
        orderCache.put(orderId, fallbackFormatter);
        int result = EngineBridge.getInstance().evaluate(this.orderStatus, requestJson.toString());
        if (result != 0) {
            if (callback != null) {
                callback.onReady();
            }
            hideLoading();
            if (result == 97) {
                ActionDialog.showWithBackButton(getActivity(), ConfigManager.getInstance().assets.optString(StringDecoder.decode("", "")));
            } else {
                ActionDialog.showWithBackButton(getActivity(), ConfigManager.getInstance().assets.optString(StringDecoder.decode("", "")));
            }
        }
    }

    @Override
    public void onPageChanged(int index, int state) {
        super.onPageChanged(index, state);
    }

    public final void setupKeyboardListener() {
        KeyboardVisibilityDetector.register(getActivity(), new KeyboardVisibilityDetector.KeyboardListener() {
            @Override
            public void onKeyboardShown(int height) {
            }

            @Override
            public void onKeyboardHidden(int height) {
                if (focusState == STATE_INPUT)
                    PromptHelper.clampTextValue(true, minValue, maxValue, lotInput);
            }
        });
    }

}
