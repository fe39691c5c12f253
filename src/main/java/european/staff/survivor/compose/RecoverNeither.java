package european.staff.survivor.compose;

import am.investigator.academic.representative.InviteMusical;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.common.GTConfig;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import app.config2.ConfigManager;

import app.order2.BasePositionFragment;

import org.json.JSONException;

import sea.cash.often.distinct.MainApplication;

import tissue.income.fiber.accompany.BlackForget;
import tissue.project.your.agree.OffsetSeekBarLayout;
import tissue.teaching.shirt.plenty.TodayHomeless;

import topoi.rejuvenescence.daughterly.fishable.ObserveDesign;

import update.disability.red.OrientationSqueeze;

import app.numeric.NumberUtils;
import app.task.model.ParamBundle;
import order.pricing.OrderPriceCalculator;
import app.batch.ChunkBatch;
import app.time.TimeFormatter;
import trade.property.ContractProperties;
import app.ui.order.OrderLotDialog;
import theme.ColorTheme;
import app.device2.DeviceUtils;
import app.nav.ActivityTaskHelper;
import app.dialog6.ActionDialog;
import engine.bridge.EngineBridge;
import cache2.RecordCache;
import ui.order.OrderBaseActivity;
import app.chart.config.ChartConfig;
import app.dialog11.TwoButtonDialog;
import app.dialog7.PromptHelper;
import app.analytics.RxBus;
import log.AppLog;
import keyboard.visibility.KeyboardVisibilityDetector;
import tracking.EventTracker;
import app.strings.StringDecoder;

/**
 * 市价交易页面
 */
public class RecoverNeither extends BasePositionFragment {

    public BlackForget lotTitleView;
    public InviteMusical lotInput = null;

    public TextView marginView;
    public TextView assetView;
    public TextView expirePriceView, expirePointView, priceChangeView;

    public CheckBox offsetCheckBox;
    public OffsetSeekBarLayout seekBarLayout;
    public LinearLayout lotListLayout;
    public CheckBox lossWinCheckBox;

    public LinearLayout sellPriceLayout, buyPriceLayout;
    public TextView bidPriceTitle, askPriceTitle;

    public LinearLayout proPriceLayout;
    public TodayHomeless bottomView;

    public TwoButtonDialog tipsDialog;
    public String productRange = "";

    public OrderLotDialog lotDialog;

    public int focusTarget = 0;

    public int selectedLotIndex = -1;
    public String selectedLotText = "";
    public String requestedLotMarket = "";
    public String selectedOffset;

    public OrderPriceCalculator orderBuilder;

    public ChunkBatch lotInfo;

    public ContractProperties lotProvider;


    public String key = StringDecoder.decode("", "");
    public String productName;
    public String marketCode;


    /**
     * 窗口创建时初始化参数
     */
    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        if (bundle != null) {
            positionType = bundle.getInt(StringDecoder.decode("", ""));
            priceFormatter = RecordCache.getInstance().getItemById(positionType);
            pageNo = bundle.getInt(StringDecoder.decode("", ""), 1);
            requestedLotMarket = bundle.getString(StringDecoder.decode("", ""));
            if (priceFormatter == null) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
                return;
            }
            loadTradeArgs();
            onLoadData();
        }
    }


    @Override
    public void onLoadData() {

        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class
        ).observeOn(AndroidSchedulers.mainThread()
        ).subscribe(new Consumer<Bundle>() {
            @Override
            public void accept(@NonNull Bundle bundle) throws Exception {
                try {
                    if (bundle != null) {
                        int id = bundle.getInt(StringDecoder.decode("", ""));
                        onProductChanged(id);
                        invokeRenderLots(RecoverNeither.this, false);
                    }
                } catch (Exception e) {
                }
            }
        }));

        addDisposable(RxBus.getInstance().observeSticky(StringDecoder.decode("", ""), Bundle.class
        ).observeOn(AndroidSchedulers.mainThread()
        ).subscribe(new Consumer<Bundle>() {
            @Override
            public void accept(@NonNull Bundle bundle) throws Exception {
                try {
                    if (orderBuilder != null) {
                        callRefreshAsset(RecoverNeither.this);
                    }
                } catch (Exception e) {
                }
            }
        }));

        addDisposable(RxBus.getInstance().observeSticky(StringDecoder.decode("", ""), ParamBundle.class
        ).observeOn(AndroidSchedulers.mainThread()
        ).subscribe(new Consumer<ParamBundle>() {
            @Override
            public void accept(@NonNull ParamBundle map) throws Exception {
                try {
                    if (orderBuilder != null) {
                        callRefreshAsset(RecoverNeither.this);
                    }
                } catch (Exception e) {
                }
            }
        }));

    }

    /**
     * 加载数据
     */
    @Override
    public void initData() {
        refreshPriceLabels();

        PromptHelper.fillRowByType(priceFormatter, cacheData, itemProvider, pageNo);


        bottomView.setDefaultLoss(positionType);
        bottomView.setProductInfo(itemProvider, lotInput.getValueString(), cacheData);

        //加载手数界面值
        initLotInput();
        refreshLotRange(true);

        registerKeyboard();
        updateProfitText();
    }

    public final void updateProfitText() {
        if (cacheData == null || priceFormatter == null) {
            return;
        }
        String symbol = cacheData.getString(StringDecoder.decode("", ""));
        String rawPrice = pageNo == 1 ? priceFormatter.getString(StringDecoder.decode("", "")) : priceFormatter.getString(StringDecoder.decode("", ""));
        String profitText = calculateResult(rawPrice, lotInput.getText(), symbol);
        if (TextUtils.isEmpty(profitText)) {
            return;
        }
        String titleText = MainApplication.getAppString(R.string.order_title_change_profit,
                symbol,
                profitText
        );
        priceChangeView.setText(titleText);
    }

    public void resetOrderBuilder() {
        //构建计算类
        orderBuilder = new OrderPriceCalculator(positionType, cacheData);
        initData();
    }


    /**
     * 切换买卖方向
     *
     * @param pageNo
     */
    public void changeOrderMode(int pageNo) {
        try {
            setOrderDirection(pageNo);
            updateTradeButton(this.pageNo);
        } catch (Exception e) {
        }
    }


    public void selectBuyDirection() {
        changeOrderMode(1);
    }

    public void selectSellDirection() {
        changeOrderMode(2);
    }

    /**
     * 改变下单的方向,同时计算适配相应的价格
     */
    public final void setOrderDirection(int orderMode) {
        pageNo = orderMode;
        OrderBaseActivity baseActivity = OrderBaseActivity.instance;
        if (baseActivity != null) {
            baseActivity.pageStep = orderMode;
        }

        if (orderMode == 2) {//卖的方向设置为选中
            buyPriceLayout.setSelected(false);
            sellPriceLayout.setSelected(true);
        } else {
            buyPriceLayout.setSelected(true);
            sellPriceLayout.setSelected(false);
        }

        PromptHelper.fillRowByType(priceFormatter, cacheData, itemProvider, pageNo);
        bottomView.setProductInfo(itemProvider, lotInput.getValueString(), cacheData);

        refreshAssetView();
        updateProfitText();
    }


    /**
     * 校验输入，有错误时返回 true，并刷新错误提示
     */
    public final boolean validateInput() {

        try {
            String strLot = lotInput.getText();
            String errLotText = PromptHelper.formatRangeMessage(cacheData.getString(StringDecoder.decode("", "")),
                    cacheData.getString(StringDecoder.decode("", "")), cacheData
                            .getString(StringDecoder.decode("", "")), strLot);
            if (!"".equals(errLotText)) {
                lotTitleView.setErrorColor();
            } else {
                lotTitleView.setDefaultColor();
                errLotText = "";
            }

            //止损止盈校验错误提示
            String errText = bottomView.getErrorText();
            if (!"".equals(errText) && "".equals(errLotText)) {
                errLotText = errText;
            }

            //刷新底部错误提示
            if (isVisible()) {
                if (callback != null) {
                    callback.onError(errLotText);
                }
            }
            return !"".equals(errLotText);
        } catch (Exception e) {
        }
        return true;
    }

    public final String buildTitleText() {
        return RecordCache.getInstance().currentItem.getString(StringDecoder.decode("", "")) + MainApplication.getAppString(R.string.app_tmp_title3);
    }

    public final void refreshAssetView() {
        if (!isAdded()) {
            return;
        }
        String combined = computeLotText();
        if (marginView != null && cacheData != null && orderBuilder != null) {
            marginView.setText(combined);
            String titleText = buildTitleText();
            String content = "" + titleText;
            assetView.setText(content);
        }
    }
    public final String computeLotText() {
        lotInput = rootView.findViewById(R.id.morder_input_lot);
        float lot = lotInput.getFloatValue();

        String buyPrice =   StringDecoder.decode("", "");
        float marginLevel;

        if (priceFormatter != null) {
            if (pageNo == 1) {
                buyPrice = priceFormatter.getString(StringDecoder.decode("", ""));
            } else {
                buyPrice = priceFormatter.getString(StringDecoder.decode("", ""));
            }
        }
        marginLevel = NumberUtils.parseFloat(cacheData.getString(StringDecoder.decode("", "")));
        return orderBuilder.formatOrderTitle(lot, marginLevel, pageNo, buyPrice);
    }
    /**
     * 更新ui显示方向和颜色
     */
    public final void updateTradeButton(int trendType) {

        if (trendType == 2) {

            // 先设置颜色
            applyDirectionColors(true);
            setDirectionBackground(true);


            if (GTConfig.instance().getAccountType() == 1) {
                confirmButton.setText(MainApplication.getAppString(R.string.order_btn_real, MainApplication.getAppString(R.string.order_trade_type_sale)));
            } else {
                confirmButton.setText(MainApplication.getAppString(R.string.order_btn_demo, MainApplication.getAppString(R.string.order_trade_type_sale)));
            }
        } else {
            // 在设置颜色
            applyDirectionColors(false);
            setDirectionBackground(false);

            if (GTConfig.instance().getAccountType() == 1) {
                confirmButton.setText(MainApplication.getAppString(R.string.order_btn_real, MainApplication.getAppString(R.string.order_trade_type_buy)));
            } else {
                confirmButton.setText(MainApplication.getAppString(R.string.order_btn_demo, MainApplication.getAppString(R.string.order_trade_type_buy)));
            }
        }
    }

    public final void applyDirectionColors(boolean sellActive) {
        if (GTConfig.instance().getPrefColorConfig().equals(StringDecoder.decode("", ""))) {
            if (sellActive) {
                int colorWhite = R.color.color_e;
                sellPriceLayout.setBackgroundResource(R.drawable.app_img_jy_red_act);
                bidPriceTitle.setTextColor(getResources().getColor(colorWhite));
                sellPriceText.setTextColor(getResources().getColor(colorWhite));
                buyPriceLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                buyPriceText.setTextColor(getResources().getColor(R.color.color_b));
                askPriceTitle.setTextColor(getResources().getColor(R.color.color_c));
            } else {
                int colorGreenAct = R.color.color_e;

                sellPriceLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                bidPriceTitle.setTextColor(getResources().getColor(R.color.color_c));
                sellPriceText.setTextColor(getResources().getColor(R.color.color_b));

                buyPriceLayout.setBackgroundResource(R.drawable.app_img_jy_green_act);
                buyPriceText.setTextColor(getResources().getColor(colorGreenAct));
                askPriceTitle.setTextColor(getResources().getColor(colorGreenAct));
            }
        } else {
            if (sellActive) {
                int colorRedAct = R.color.color_e;

                sellPriceLayout.setBackgroundResource(R.drawable.app_img_jy_green_act_otation);
                bidPriceTitle.setTextColor(getResources().getColor(colorRedAct));
                sellPriceText.setTextColor(getResources().getColor(colorRedAct));
                buyPriceLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                askPriceTitle.setTextColor(getResources().getColor(R.color.color_c));
                buyPriceText.setTextColor(getResources().getColor(R.color.color_b));
            } else {
                int colorWhite = R.color.color_e;

                sellPriceLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                bidPriceTitle.setTextColor(getResources().getColor(R.color.color_c));
                sellPriceText.setTextColor(getResources().getColor(R.color.color_b));

                buyPriceLayout.setBackgroundResource(R.drawable.app_img_jy_red_act_otation);
                buyPriceText.setTextColor(getResources().getColor(colorWhite));
                askPriceTitle.setTextColor(getResources().getColor(colorWhite));
            }
        }
    }

    public final void initLotInput() {

        seekBarLayout.setOnValueChangedListener(new OffsetSeekBarLayout.ValueChangedListener() {

            @Override
            public void onValueChanged(String value) {
                selectedOffset = value;
            }
        });

        lotDialog = new OrderLotDialog(hostActivity, MainApplication.getAppString(R.string.order_create_lot), productName, marketCode);
    }

    public final void refreshLotRange(boolean needReset) {
        try {
            double min = NumberUtils.parseDouble(cacheData.getString(StringDecoder.decode("", "")));
            double max = NumberUtils.parseDouble(cacheData.getString(StringDecoder.decode("", "")));
            double increment = NumberUtils.parseDouble(cacheData.getString(StringDecoder.decode("", "")));


            lotInput.setMin(min);
            lotInput.setMax(max);
            lotInput.setMinSteps(increment);
            lotInput.setDigits(cacheData.getString(StringDecoder.decode("", "")));
            //手数范围
            lotTitleView.setRangeViewNoBracket(MainApplication.getAppString(R.string.order_create_pending_lot_range),
                    MainApplication.getAppString(R.string.order_hint_lot, NumberUtils.formatParsed(String.valueOf(min),NumberUtils.defaultScale)),
                    MainApplication.getAppString(R.string.order_hint_lot, NumberUtils.formatParsed(String.valueOf(max),NumberUtils.defaultScale)));


            int steps = NumberUtils.parseInt(cacheData.getString(StringDecoder.decode("", "")));
            seekBarLayout.setDataValue(steps, needReset, productRange);
            if (needReset) {
                lotInput.setText(NumberUtils.formatParsed(keyword,2));
                lotInput.getNumericInput().setSelection(lotInput.getText().length());
            }

            //手数快速调整
            callRenderLots(needReset);


        } catch (Exception e) {

        }

    }

    public final void callRenderLots(boolean resetInput) {
        if (GTConfig.instance().getAccountType() == 0 || cacheData == null) {
            if (resetInput) {
                lotInput.setText(StringDecoder.decode("", ""));
                lotInput.getNumericInput().setSelection(lotInput.getText().length());
                lotListLayout.setVisibility(View.GONE);
            }
            return;
        }
        try {


            LinearLayout.LayoutParams ll;
            View.OnClickListener click;
            String lotValue = cacheData.getString(StringDecoder.decode("", ""));
            String[] values = null;
            if (!TextUtils.isEmpty(lotValue) && lotValue.contains(StringDecoder.decode("", ""))) {
                values = lotValue.split(StringDecoder.decode("", ""));
            }
            if (values == null || values.length < 1) {
                lotListLayout.setVisibility(View.GONE);
                return;
            } else {
                selectedLotIndex = 0;
            }

            lotListLayout.removeAllViews();
            for (int i = 0; i < values.length; i++) {

                final String value = values[i];
                TextView lotView = new TextView(hostActivity);
                lotView.setTextSize(14);
                lotView.setGravity(Gravity.CENTER);

                //背景颜色
                if (GTConfig.instance().typefaceMedium != null) {
                    lotView.setTypeface(GTConfig.instance().typefaceMedium);
                }
                if (selectedLotIndex == i && value.equals(lotInput.getText())) {
                    lotView.setTextColor(ColorTheme.getInstance().themeColorK);
                    lotView.setBackgroundResource(R.drawable.common_corner_color_k);
                } else {
                    lotView.setTextColor(ColorTheme.getInstance().themeColorC);
                    lotView.setBackgroundResource(R.drawable.trade_input_bg);
                }

                ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                ll.weight = 1;
                if (i < values.length - 1) {
                    int margin = (int) (10.f * DeviceUtils.getInstance().getDensity(hostActivity));
                    ll.rightMargin = margin;
                }
                lotView.setLayoutParams(ll);

                lotView.setText(value);

                final int index = i;

                click = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        lotInput.setText(value);
                        lotInput.getNumericInput().setSelection(lotInput.getText().length());

                        selectedLotIndex = index;
                        selectedLotText = value;
                        callHighlightLots(RecoverNeither.this);

                    }
                };
                lotView.setOnClickListener(click);
                lotListLayout.addView(lotView);
            }
            lotListLayout.setVisibility(View.VISIBLE);
        } catch (Exception ex) {

        }

    }

    public static void callHighlightLots(RecoverNeither neither) {
        neither.highlightLotButtons();
    }

    public final void highlightLotButtons() {
        if (lotListLayout == null || lotListLayout.getChildCount() <= 0) {
            return;
        }
        for (int i = 0; i < lotListLayout.getChildCount(); i++) {
            TextView lotView = (TextView) lotListLayout.getChildAt(i);
            if (selectedLotIndex == i) {
                lotView.setTextColor(ColorTheme.getInstance().themeColorK);
                lotView.setBackgroundResource(R.drawable.common_corner_color_k);
            } else {
                lotView.setTextColor(ColorTheme.getInstance().themeColorC);
                lotView.setBackgroundResource(R.drawable.trade_input_bg);
            }
        }
    }

    /**
     * 初始化view
     */
    @Override
    public void initViews() {
        super.initViews();

        lotTitleView = rootView.findViewById(R.id.morder_title_lot);
        lotInput = rootView.findViewById(R.id.morder_input_lot);
        marginView = rootView.findViewById(R.id.margin_view);
        assetView = rootView.findViewById(R.id.asset_view);
        priceChangeView = rootView.findViewById(R.id.price_change_view);
        offsetCheckBox = rootView.findViewById(R.id.offset_checkbox);
        seekBarLayout = rootView.findViewById(R.id.seekbar_layout);
        lotListLayout = rootView.findViewById(R.id.lot_list_layout);
        lossWinCheckBox = rootView.findViewById(R.id.ivLossWin);

        sellPriceLayout = rootView.findViewById(R.id.sell_price_layout);
        buyPriceLayout = rootView.findViewById(R.id.buy_price_layout);
        bidPriceTitle = rootView.findViewById(R.id.current_bid_price_title);
        sellPriceText = rootView.findViewById(R.id.current_bid_price);
        buyPriceText = rootView.findViewById(R.id.current_ask_price);
        askPriceTitle = rootView.findViewById(R.id.current_ask_price_title);
        proPriceLayout = rootView.findViewById(R.id.pro_price);
        bottomView = rootView.findViewById(R.id.bottom_view);


        sellPriceLayout.setOnClickListener(this);
        buyPriceLayout.setOnClickListener(this);
        rootView.findViewById(R.id.ivLossWin_tips).setOnClickListener(this);
        rootView.findViewById(R.id.input_offset_title).setOnClickListener(this);
        rootView.findViewById(R.id.morder_input_lot_left_text).setOnClickListener(this);
        expirePriceView = rootView.findViewById(R.id.morder_title_expire_price);
        expirePointView = rootView.findViewById(R.id.morder_title_expire_point);
        bottomView.setPriceTypeView(expirePriceView, expirePointView);

        if (pageNo == 1) {
            buyPriceLayout.setSelected(true);
            sellPriceLayout.setSelected(false);
        } else {
            buyPriceLayout.setSelected(false);
            sellPriceLayout.setSelected(true);
        }

        if (GTConfig.instance().typefaceBold != null) {
            buyPriceText.setTypeface(GTConfig.instance().typefaceBold);
            sellPriceText.setTypeface(GTConfig.instance().typefaceBold);
        }

        if (GTConfig.instance().typefaceMedium != null) {
            marginView.setTypeface(GTConfig.instance().typefaceMedium);
            assetView.setTypeface(GTConfig.instance().typefaceMedium);
            priceChangeView.setTypeface(GTConfig.instance().typefaceMedium);
        }

        lotInput.setLongClickable(false);
        lotInput.setAfterTextChangedListener(lotTextWatcher);
        lotInput.getNumericInput().setOnFocusChangeListener(this);
        bottomView.setVisibility(View.GONE);
        bottomView.setFocusChange(this);
        bottomView.setErrorCheckLisenter(new TodayHomeless.ErrorCheckListener() {
            @Override
            public void onErrorCheck() {
                callValidateInput(RecoverNeither.this);
            }
        });
        lotTitleView.setTitleView(R.string.order_title_lot);//设置title
        lotTitleView.setTitleViewVisible(View.GONE);
        offsetCheckBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    seekBarLayout.setData(selectedOffset);
                    seekBarLayout.setVisibility(View.VISIBLE);
                } else {
                    seekBarLayout.setVisibility(View.GONE);
                }
            }
        });
        lossWinCheckBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    bottomView.setVisibility(View.VISIBLE);
                    expirePriceView.setVisibility(View.VISIBLE);
                    expirePointView.setVisibility(View.VISIBLE);
                } else {
                    bottomView.setVisibility(View.GONE);
                    expirePriceView.setVisibility(View.GONE);
                    expirePointView.setVisibility(View.GONE);
                }
            }
        });


        fallbackFormatter = new ParamBundle();
        orderStatus = 10;
        itemProvider = new ChartConfig();
        orderBuilder = new OrderPriceCalculator(positionType, cacheData);
        changeOrderMode(pageNo);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_create_market;
    }


    /**
     * 解析基本信息
     */
    public final void loadTradeArgs() {
        OrderBaseActivity baseActivity = OrderBaseActivity.instance;
        if (baseActivity != null) {
            baseActivity.orderId = priceFormatter.getInt(StringDecoder.decode("", ""));
            baseActivity.orderParams = RecordCache.getInstance().getItemById(positionType);
        }

        productName = RecordCache.getInstance().getLocalizedName(priceFormatter);
        marketCode = RecordCache.getInstance().getItemDescription(priceFormatter);
        positionType = priceFormatter.getInt(StringDecoder.decode("", ""));
        totalCount = priceFormatter.getInt(StringDecoder.decode("", ""));
        lotProvider = new ContractProperties(positionType, totalCount);

        restoreCache();
        if (TextUtils.isEmpty(requestedLotMarket)){
            keyword = GTConfig.instance().getDefualtTradeLotMarket(positionType, cacheData.getString(StringDecoder.decode("", "")));
        }else {
            keyword = requestedLotMarket;
        }
        productRange = GTConfig.instance().getProductRange(positionType, cacheData.getString(StringDecoder.decode("", "")));

    }

    @Override
    public void onHide() {
        super.onHide();

        restoreCache();

        if (uiHandler != null) {
            uiHandler.removeMessages(UI_MSG_REFRESH);
            uiHandler.sendEmptyMessage(UI_MSG_REFRESH);
        }
    }

    /**
     * 数据更新，响应者函数
     *
     * @param map 推送的产品数据
     */
    @Override
    public void onDataUpdated(ParamBundle map) {
        super.onDataUpdated(map);

        if (map != null) {
            if (positionType == map.getInt(StringDecoder.decode("", ""))) {
                priceFormatter = map;

                if (itemProvider != null) {
                    PromptHelper.fillRowByType(priceFormatter, cacheData, itemProvider, pageNo);
                    if (uiHandler != null) {
                        uiHandler.removeMessages(UI_MSG_FULL_REFRESH);
                        uiHandler.sendEmptyMessage(UI_MSG_FULL_REFRESH);
                    }
                }
            } else {
                updateProfitText();
            }
        }
    }

    @SuppressLint("HandlerLeak")
    public Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case UI_MSG_REFRESH:
                        callRefreshRange(RecoverNeither.this, false);
                        if (lotInput != null) {
                            callRefreshAsset(RecoverNeither.this);
                        }
                        bottomView.updateProductInfo(itemProvider, lotInput.getText(), cacheData);
                        break;

                    case UI_MSG_FULL_REFRESH:
                        bottomView.updateProductInfo(itemProvider, lotInput.getValueString(), cacheData);
                        refreshPriceLabels();
                        callRefreshAsset(RecoverNeither.this);
                        callValidateInput(RecoverNeither.this);
                        break;
                }

            } catch (Exception e) {
            }
        }
    };


    public static boolean callValidateInput(RecoverNeither neither) {
        return neither.validateInput();
    }

    public static void callUpdateProfit(RecoverNeither neither) {
        neither.updateProfitText();
    }

    public static void callRefreshAsset(RecoverNeither neither) {
        neither.refreshAssetView();
    }

    public static void callRefreshRange(RecoverNeither neither, boolean reset) {
        neither.refreshLotRange(reset);
    }

    public static void invokeRenderLots(RecoverNeither neither, boolean reset) {
        neither.callRenderLots(reset);
    }

    public void showLotDialog() {
        try {
            if (lotProvider == null) {
                lotProvider = new ContractProperties(positionType, totalCount);
            }
            ChunkBatch lotParams = lotProvider.buildSections();
            if (null != lotParams) {
                lotInfo = lotParams;
            }

            if (null != lotInfo) {
                lotDialog.bindOrderItems(lotInfo, cacheData);
                lotDialog.show();
                return;
            }
        } catch (Exception e) {
        }
    }

    /**
     * 点击平仓偏移最大提示的响应事件
     */
    public void showOffsetMaxTips() {
        TwoButtonDialog.Builder builder = new TwoButtonDialog.Builder();
        builder.setTitle(MainApplication.getAppString(R.string.order_title_offset_max));
        builder.setContent(MainApplication.getAppString(R.string.order_title_offset_max_tips));
        builder.setRightButtonText(MainApplication.getAppString(R.string.btn_know));
        tipsDialog = builder.build(getActivity());
        tipsDialog.show();
    }


    public void showExpireTips() {
        TwoButtonDialog.Builder builder = new TwoButtonDialog.Builder();
        builder.setTitle(MainApplication.getAppString(R.string.order_expire_tips_title));
        builder.setContent(MainApplication.getAppString(R.string.order_expire_tips2));
        builder.setRightButtonText(MainApplication.getAppString(R.string.btn_know));
        tipsDialog = builder.build(getActivity());
        tipsDialog.show();
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.morder_input_lot_left_text) {
            // 手数下拉选择
            showLotDialog();
        } else if (view.getId() == R.id.input_offset_title) {
            showOffsetMaxTips();
        } else if (view.getId() == R.id.ivLossWin_tips) {
            showExpireTips();
        } else if (view.getId() == R.id.sell_price_layout) {
            //bid
            selectSellDirection();
            EventTracker.getInstance().track(StringDecoder.decode("", ""), false, false);
        } else if (view.getId() == R.id.buy_price_layout) {
            //ask
            selectBuyDirection();
            EventTracker.getInstance().track(StringDecoder.decode("", ""), false, false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        uiHandler.removeCallbacksAndMessages(null);
        uiHandler = null;

        if (tipsDialog != null) {
            tipsDialog.dismiss();
            tipsDialog = null;
        }

        if (lotDialog != null) {
            lotDialog.dismiss();
            lotDialog = null;
        }

        if (bottomView != null) {
            bottomView.release();
        }

    }



    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        bottomView.handleFocusChange(v, hasFocus);
        callValidateInput(this);

        if (v == bottomView.getWinInput()) {
            focusTarget = 3;
        } else if (v == bottomView.getLossInput()) {
            focusTarget = 4;
        } else if (v == lotInput.getNumericInput()) {
            focusTarget = 2;
            if (hasFocus && selectedLotIndex != -1) {
                selectedLotIndex = -1;
                highlightLotButtons();
            }
        }
    }

    /**
     * 产品切换时，UI动作
     */
    public void onProductChanged(int tempId) {
        if (orderBuilder != null) {
            AppLog.logInfo(StringDecoder.decode("", ""), StringDecoder.decode("", "") + positionType);
            orderBuilder.loadData(positionType, cacheData);
            refreshAssetView();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            OrderBaseActivity baseActivity = OrderBaseActivity.instance;

            if (baseActivity != null && positionType != baseActivity.orderId) {
                positionType = baseActivity.orderId;
                priceFormatter = RecordCache.getInstance().getItemById(positionType);
                ParamBundle record = RecordCache.getInstance().getItemById(positionType);
                applySession(record);
            }
            if (baseActivity != null && pageNo != baseActivity.pageStep) {
                changeOrderMode(baseActivity.pageStep);
            }

            validateInput();
        }
    }

    @Override
    public boolean canSubmit() {
        //提交时再次进行校验
        if (validateInput()) {
            return false;
        }

        boolean status = PromptHelper.checkAndShowDialog(getActivity(), priceFormatter.getInt(StringDecoder.decode("", "")), priceFormatter.getInt(StringDecoder.decode("", "")), true);
        if (!status) {
            return false;
        }

        //组合下单json
        try {
            requestJson.put(StringDecoder.decode("", ""), positionType);
            requestJson.put(StringDecoder.decode("", ""), pageNo);

            if (pageNo == 1) {
                requestJson.put(StringDecoder.decode("", ""), priceFormatter.getString(StringDecoder.decode("", "")));
            } else {
                requestJson.put(StringDecoder.decode("", ""), priceFormatter.getString(StringDecoder.decode("", "")));
            }
            pendingRequestId = ObserveDesign.curSeq++;
            ObserveDesign.instance().addSeqList("" + pendingRequestId, orderStatus + "");
            String lotSize = NumberUtils.formatParsed(lotInput.getText(),2);
            String slPrice = bottomView.getLossPrice();
            String tpPrice = bottomView.getWinPrice();
            String slPoint = bottomView.getLossPoint();
            String tpPoint = bottomView.getWinPoint();
            requestJson.put(StringDecoder.decode("", ""), lotSize);
            requestJson.put(StringDecoder.decode("", ""), slPrice);
            requestJson.put(StringDecoder.decode("", ""), tpPrice);
            requestJson.put(StringDecoder.decode("", ""), 1);
            requestJson.put(StringDecoder.decode("", ""), selectedOffset);
            requestJson.put(StringDecoder.decode("", ""), 1);
            requestJson.put(StringDecoder.decode("", ""), 0);
            requestJson.put(StringDecoder.decode("", ""), pendingRequestId);
            requestBody.putBoolean(StringDecoder.decode("", ""), bottomView.getPointType());
            if (!TextUtils.isEmpty(slPoint) && slPoint.endsWith(StringDecoder.decode("", ""))) {
                slPoint = slPoint + StringDecoder.decode("", "");
            }
            if (!TextUtils.isEmpty(tpPoint) && tpPoint.endsWith(StringDecoder.decode("", ""))) {
                tpPoint = tpPoint + StringDecoder.decode("", "");
            }
            requestBody.putString(StringDecoder.decode("", ""), slPoint);
            requestBody.putString(StringDecoder.decode("", ""), tpPoint);
            requestBody.putString(StringDecoder.decode("", ""), slPrice);
            requestBody.putString(StringDecoder.decode("", ""), tpPrice);
            requestBody.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            requestBody.putString(StringDecoder.decode("", ""), productName);
            requestBody.putInt(StringDecoder.decode("", ""), positionType);
            requestBody.putInt(StringDecoder.decode("", ""), pageNo);
            requestBody.putInt(StringDecoder.decode("", ""), Integer.parseInt(selectedOffset));
            requestBody.putString(StringDecoder.decode("", ""), requestJson.optString(StringDecoder.decode("", "")));
            requestBody.putString(StringDecoder.decode("", ""), NumberUtils.formatParsed(requestJson.optString(StringDecoder.decode("", "")),cacheData.getInt(StringDecoder.decode("", ""))));

        } catch (JSONException e) {
        }
        return true;
    }


    @Override
    public void onResultReceived(int reqid, int status, ParamBundle map) {
        if (pendingRequestId == reqid && map != null) {
            requestBody.putInt(StringDecoder.decode("", ""), status);
            requestBody.putString(StringDecoder.decode("", ""), productName);
            requestBody.putString(StringDecoder.decode("", ""), marketCode);
            requestBody.putString(StringDecoder.decode("", ""), map.getString(StringDecoder.decode("", "")));
            requestBody.putString(StringDecoder.decode("", ""), NumberUtils.formatParsed(map.getString(StringDecoder.decode("", "")),cacheData.getInt(StringDecoder.decode("", ""))));
            requestBody.putString(StringDecoder.decode("", ""), TimeFormatter.getInstance().formatSecondsShort(map.getInt(StringDecoder.decode("", ""))));

            String slStr = "";
            String tpStr = "";
            if (!NumberUtils.isZero(NumberUtils.parseFloat(map.getString(StringDecoder.decode("", ""))))) {
                requestBody.putString(StringDecoder.decode("", ""), map.getString(StringDecoder.decode("", "")));
                slStr = requestBody.getString(StringDecoder.decode("", ""));
            } else {
                requestBody.putString(StringDecoder.decode("", ""), "");
            }
            if (!NumberUtils.isZero(NumberUtils.parseFloat(map.getString(StringDecoder.decode("", ""))))) {
                requestBody.putString(StringDecoder.decode("", ""), map.getString(StringDecoder.decode("", "")));
                tpStr = requestBody.getString(StringDecoder.decode("", ""));
            } else {
                requestBody.putString(StringDecoder.decode("", ""), "");
            }
            if (bottomView != null) {
                bottomView.setPriceText(positionType, slStr, tpStr);
            }

            GTConfig.instance().mHasTryOrder = false;

            if (callback != null) {
                callback.onRefresh(requestBody);
            }
            hideLoading();
            ActivityTaskHelper.claimAccountTask(getActivity());
        }
    }

    public void applySession(ParamBundle map) {
        if (map != null) {
            priceFormatter = map;
            EngineBridge.getInstance().submitItems(RecordCache.getInstance().refreshVisibleIdsWith(priceFormatter.getInt(StringDecoder.decode("", ""))));

            loadTradeArgs();

            if (orderBuilder != null) {
                orderBuilder.loadData(positionType, cacheData);
            }
            initData();
        }
    }

    @Override
    public void startRequest() {
        if (pageNo == 1){
            EventTracker.getInstance().track(StringDecoder.decode("", ""), false, true);
        }else {
            EventTracker.getInstance().track(StringDecoder.decode("", ""), false, true);
        }
        GTConfig.instance().setDefualtTradeId(positionType);
        GTConfig.instance().setDefualtTradeLotMarket(positionType, requestJson.optString(StringDecoder.decode("", "")));

        if (EngineBridge.getInstance().evaluate(orderStatus, requestJson.toString()) != 0) {

            if (callback != null) {
                callback.onReady();
            }
            hideLoading();
            ActionDialog.showWithBackButton(getActivity(), ConfigManager.getInstance().assets.optString(StringDecoder.decode("", "")));
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        updateTradeButton(pageNo);
    }


    private static final int UI_MSG_REFRESH = 5002;
    private static final int UI_MSG_FULL_REFRESH = 5006;

    public final OrientationSqueeze.TextChangeListener lotTextWatcher = new OrientationSqueeze.TextChangeListener() {
        @Override
        public void onAfterTextChanged(EditText editText, Editable editable) {
            if (uiHandler != null) {
                uiHandler.removeMessages(UI_MSG_FULL_REFRESH);
                uiHandler.sendEmptyMessage(UI_MSG_FULL_REFRESH);
            }
            if (editText == lotInput.getNumericInput()) {
                callRefreshAsset(RecoverNeither.this);
                callUpdateProfit(RecoverNeither.this);
                String inputLot = editText.getText().toString();
                if (selectedLotIndex != -1 && !selectedLotText.equals(inputLot)) {
                    selectedLotIndex = -1;
                    callHighlightLots(RecoverNeither.this);
                }
            }
            //手动编辑框的时候，这里会开启校验
            callValidateInput(RecoverNeither.this);
        }
    };


    public final void registerKeyboard() {
        KeyboardVisibilityDetector.register(getActivity(), new KeyboardVisibilityDetector.KeyboardListener() {
            @Override
            public void onKeyboardShown(int height) {

            }

            @Override
            public void onKeyboardHidden(int height) {

                // 按当前焦点所在的输入框把数值限制在允许范围内
                switch (focusTarget) {
                    case 2:
                        PromptHelper.clampTextValue(true, cacheData.getString(StringDecoder.decode("", "")), cacheData.getString(StringDecoder.decode("", "")), lotInput);
                        break;
                    case 3:
                        PromptHelper.clampTextValue(false, ((bottomView.getPointType()) ?
                                        bottomView.getTradeRangeModel().pointMin
                                        : bottomView.getTradeRangeModel().winMin),
                                ((bottomView.getPointType()) ?
                                        bottomView.getTradeRangeModel().pointMax
                                        : bottomView.getTradeRangeModel().winMax), bottomView.winInputField);
                        break;
                    case 4:
                        PromptHelper.clampTextValue(false, ((bottomView.getPointType()) ?
                                        bottomView.getTradeRangeModel().pointMin
                                        : bottomView.getTradeRangeModel().lossMin),
                                ((bottomView.getPointType()) ?
                                        bottomView.getTradeRangeModel().pointMax
                                        : bottomView.getTradeRangeModel().lossMax), bottomView.lossInputField);
                        break;
                    default:
                        break;
                }
            }
        });
    }


}
