package again.reaction.service;

import again.one.shelter.ProteinLocate;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base4.BaseActivity;

import app.batch.ChunkBatch;

import cache2.RecordCache;

import app.trade.calc.TradeCalculator;

import app.click.TapGuard;

import app.strings.StringDecoder;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import com.gyf.barlibrary.ImmersionBar;

import app.display.DensityUtil;

import engine.bridge.EngineBridge;

import hyh.ph.bn.R;

import image.ImageLoader;

import app.input.RangeInputFilter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import app.json.JsonUtils;

import keyboard.visibility.KeyboardVisibilityDetector;

import chart.listener.ItemSelectListener;

import java.util.HashMap;

import app.task.model.ParamBundle;

import org.json.JSONObject;

import app.chart.menu.ChartMenuPopup;

import trade.property.ContractProperties;

import drawing.util.MathUtil;

import sea.cash.often.distinct.MainApplication;
import app.analytics.NetworkUtils;
import app.analytics.RxBus;

import util2.StringUtils;

import therapy.by.ability.perspective.IconView;

import tissue.project.strategy.married.GlobalConstants;

import update.disability.strike.EncodeTextView;

/**
 * @Description 保证金计算器
 */
public class CalculatorActivity extends BaseActivity {

    public EditText pointValueEdit;
    public String typeKey = StringDecoder.decode("", "");
    public int tradeType = 6;
    public String productName = "";
    public String currentPrice = "";
    public int direction = 1;
    /**
     * 货币单位
     */
    public String currencyUnit = MainApplication.getAppString(R.string.app_tmp_title3);
    public ChunkBatch menuItems = new ChunkBatch();
    public int selectedMenuIndex = 0;

    public ParamBundle order = null;
    public ParamBundle pointSettings = new ParamBundle();

    public RadioButton buyRadio;
    public RadioButton askRadio;
    public RadioGroup directionGroup;
    public TextView tradeMarginHint;
    public TextView winLossHint;
    public TextView submitButton;
    public String productCode = StringDecoder.decode("", "");
    public int productTypeId = 0;
    public int productId;
    public FrameLayout summitLayout;
    /**
     * 保证金百分比模式：0总价 1百分比
     */
    public int marginPercentMode = 0;
    public ProteinLocate titleBar;
    public TextView productText;
    public View divider;
    public TextView newPriceText;
    public TextView contractUnitText;
    public TextView initialMarginText;
    public EditText openPriceEdit;
    public TextView closePriceLabel;
    public EditText closePriceEdit;
    public View divider2;
    public EditText lotEdit;
    public RelativeLayout priceLayout;
    public TextView tradeMarginText;
    public TextView winLossLabel;
    public TextView winLossText;
    public ProgressBar progressBar;
    public IconView chartButton;
    public RadioGroup typeGroup;
    public EncodeTextView pointLabel;
    public Context context = this;

    public int oppositeProductId = 0;
    public ParamBundle oppositeOrder = null;
    public TradeCalculator calculator;

    @Override
    public int getLayoutView() {
        return R.layout.activity_calculator;
    }

    @Override
    public void initLayoutView() {
        bindViews();

        titleBar.setAppTitle(R.string.calculator);
        if (GTConfig.instance().typefaceMedium != null) {
            newPriceText.setTypeface(GTConfig.instance().typefaceMedium);
            contractUnitText.setTypeface(GTConfig.instance().typefaceMedium);
            initialMarginText.setTypeface(GTConfig.instance().typefaceMedium);
            openPriceEdit.setTypeface(GTConfig.instance().typefaceMedium);
            closePriceEdit.setTypeface(GTConfig.instance().typefaceMedium);
            lotEdit.setTypeface(GTConfig.instance().typefaceMedium);
            tradeMarginText.setTypeface(GTConfig.instance().typefaceMedium);
            winLossText.setTypeface(GTConfig.instance().typefaceMedium);
            pointValueEdit.setTypeface(GTConfig.instance().typefaceMedium);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViewData() {
        order = getIntent().getParcelableExtra(StringDecoder.decode("", ""));
        if (order == null) order = RecordCache.getInstance().findFirstAvailableItem();

        if (order == null) {
            finish();
            return;
        }
        productTypeId = order.getInt(StringDecoder.decode("", ""));
        titleBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                setOrder(order);
            }
        }, 100);

        calculator = new TradeCalculator();

        registerKeyboardListener();
        updateSubmitButton();
        ImmersionBar.with(this).statusBarColor(R.color.color_fff8f9fb).statusBarDarkFont(true)
                .keyboardEnable(true).init();

        pointValueEdit.setTextSize(MathUtil.dpToPx(16.0F));

        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int radioId) {
                if (radioId == R.id.rl_type_price) {
                    closePriceLabel.setVisibility(View.VISIBLE);
                    closePriceEdit.setVisibility(View.VISIBLE);
                    pointLabel.setVisibility(View.GONE);
                    pointValueEdit.setVisibility(View.GONE);
                } else {
                    closePriceLabel.setVisibility(View.INVISIBLE);
                    closePriceEdit.setVisibility(View.INVISIBLE);
                    pointLabel.setVisibility(View.VISIBLE);
                    pointValueEdit.setVisibility(View.VISIBLE);
                }
                updateSubmitButton();
                showResult(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
        });
        directionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rl_type_driection_buy) {
                    direction = 1;
                    updateProfitHint();
                } else {
                    direction = 2;
                    updateProfitHint();
                }
                loadPointSettings();
                showResult(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
        });

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    public final void setOrder(ParamBundle order) {
        if (order != null) {
            this.order = order;
            productId = order.getInt(StringDecoder.decode("", ""));
            tradeType = this.order.getInt(StringDecoder.decode("", ""));
            EngineBridge.getInstance().submitItems(RecordCache.getInstance().refreshVisibleIdsWith(productId));

            currentPrice = getProductName(this.order);
            productName = getOrderCode(this.order);
            openPriceEdit.setText("");
            closePriceEdit.setText("");
            lotEdit.setText("");
            loadOppositeOrder();
            updateProductDisplay();
            loadMarginInfo();
            updateProfitHint();
            loadPointSettings();
            showResult(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

            openPriceEdit.setFilters(new InputFilter[]{new RangeInputFilter(order.getInt(StringDecoder.decode("", "")), 0.0, 1E08)});
            closePriceEdit.setFilters(new InputFilter[]{new RangeInputFilter(order.getInt(StringDecoder.decode("", "")), 0.0, 1E08)});
            lotEdit.setFilters(new InputFilter[]{new RangeInputFilter(2, 0.0, 1E08)});
        }
    }

    public final void updateProfitHint() {
        if (GTConfig.instance().getAccountType() != 0) {
            if (tradeType == 2) {
                if (productName.endsWith(MainApplication.getAppString(R.string.app_tmp_title3))) {
                    if (direction == 1) {
                        winLossHint.setText(MainApplication.getAppString(R.string.profit_and_loss_value_buy));
                    } else {
                        winLossHint.setText(MainApplication.getAppString(R.string.profit_and_loss_value_ask));
                    }
                } else if (productName.startsWith(MainApplication.getAppString(R.string.app_tmp_title3))) {
                    if (direction == 1) {
                        winLossHint.setText(MainApplication.getAppString(R.string.profit_and_loss_value_buy) + StringDecoder.decode("", "") + currentPrice + MainApplication.getAppString(R.string.price));
                    } else {
                        winLossHint.setText(MainApplication.getAppString(R.string.profit_and_loss_value_ask) + StringDecoder.decode("", "") + currentPrice + MainApplication.getAppString(R.string.price));
                    }
                } else {
                    int oppositeProductId = order.getInt(StringDecoder.decode("", ""));
                    ParamBundle dsOppositeOrder = RecordCache.getInstance().getItemById(oppositeProductId);
                    String productName = getProductName(dsOppositeOrder);
                    String orderCode = getOrderCode(dsOppositeOrder);
                    if (orderCode.endsWith(MainApplication.getAppString(R.string.app_tmp_title3))) {
                        if (direction == 1) {
                            winLossHint.setText(MainApplication.getAppString(R.string.profit_and_loss_value_buy) + StringDecoder.decode("", "") + productName + MainApplication.getAppString(R.string.price));
                        } else {
                            winLossHint.setText(MainApplication.getAppString(R.string.profit_and_loss_value_ask) + StringDecoder.decode("", "") + productName + MainApplication.getAppString(R.string.price));
                        }
                    } else {
                        if (direction == 1) {
                            winLossHint.setText(MainApplication.getAppString(R.string.profit_and_loss_value_buy) + StringDecoder.decode("", "") + productName + MainApplication.getAppString(R.string.price));
                        } else {
                            winLossHint.setText(MainApplication.getAppString(R.string.profit_and_loss_value_ask) + StringDecoder.decode("", "") + productName + MainApplication.getAppString(R.string.price));
                        }
                    }
                }
            } else {
                if (direction == 1) {
                    winLossHint.setText(MainApplication.getAppString(R.string.profit_and_loss_value_buy));
                } else {
                    winLossHint.setText(MainApplication.getAppString(R.string.profit_and_loss_value_ask));
                }
            }
        } else {
            winLossHint.setVisibility(View.GONE);
        }
    }

    public final void bindViews() {
        buyRadio = (RadioButton) findViewById(R.id.rl_type_driection_buy);
        askRadio = (RadioButton) findViewById(R.id.rl_type_driection_ask);
        directionGroup = (RadioGroup) findViewById(R.id.morder_title_driction);
        tradeMarginHint = (TextView) findViewById(R.id.tv_trade_margin_hint);
        winLossHint = (TextView) findViewById(R.id.tv_win_loss_hint);
        submitButton = (TextView) findViewById(R.id.sign_in_button);
        summitLayout = (FrameLayout) findViewById(R.id.fl_summit);
        titleBar = (ProteinLocate) findViewById(R.id.common_title_bar);
        productText = (TextView) findViewById(R.id.tv_calculator_pro);
        divider = (View) findViewById(R.id.line);
        newPriceText = (TextView) findViewById(R.id.tv_new_price_value);
        contractUnitText = (TextView) findViewById(R.id.tv_contract_unit_value);
        initialMarginText = (TextView) findViewById(R.id.tv_initial_margin_value);
        openPriceEdit = (EditText) findViewById(R.id.et_open_price_value);
        closePriceLabel = (TextView) findViewById(R.id.tv_close_price);
        closePriceEdit = (EditText) findViewById(R.id.et_close_price_value);
        divider2 = (View) findViewById(R.id.line_2);
        lotEdit = (EditText) findViewById(R.id.et_lot_value);
        priceLayout = (RelativeLayout) findViewById(R.id.rl_calculator_price);
        tradeMarginText = (TextView) findViewById(R.id.et_trade_margin_value);
        winLossLabel = (TextView) findViewById(R.id.tv_win_loss);
        winLossText = (TextView) findViewById(R.id.et_win_loss_value);
        progressBar = (ProgressBar) findViewById(R.id.sign_in_progress);
        chartButton = (IconView) findViewById(R.id.tv_calculator_chart);
        typeGroup = (RadioGroup) findViewById(R.id.rg_type);
        pointLabel = (EncodeTextView) findViewById(R.id.tv_pl_point);
        pointValueEdit = (EditText) findViewById(R.id.et_point_value);

        chartButton.setOnClickListener(this);
        productText.setOnClickListener(this);
        pointLabel.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        chartButton.setImageResource(ImageLoader.getIconResource(this, GlobalConstants.a_icon_kline));
        ParamBundle menu1 = new ParamBundle();
        menu1.putInt(StringDecoder.decode("", ""), R.string.take_profit_point);
        ParamBundle menu2 = new ParamBundle();
        menu2.putInt(StringDecoder.decode("", ""), R.string.stop_loss_point);
        menuItems.add(menu1);
        menuItems.add(menu2);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_calculator_chart) {
            ActivityManager.showChartActivity(this, productId, tradeType, 4, null);
        } else if (view.getId() == R.id.tv_calculator_pro) {
            ActivityManager.showProductSelectActivity(this, productCode, productId, productTypeId);
        } else if (view.getId() == R.id.sign_in_button) {
            submitOrder();
        } else if (view.getId() == R.id.tv_pl_point) {
            showPointMenu(view);
        }
    }

    public void refreshOrder(ParamBundle order) {
        if (order != null) {
            this.order = order;
            updateProductDisplay();
        }
    }

    /**
     * 计算保证金与盈亏并显示
     */
    public void submitOrder() {
        try {
            if (TapGuard.isRapidTap()) {
                return;
            }

            if (!NetworkUtils.checkNetworkAndNotify()) {
                showToastPopWindow(MainApplication.getAppString(R.string.no_network_error2));
                return;
            }
            double openPrice = calculator.parseInput(openPriceEdit);
            double closePrice = calculator.parseInput(closePriceEdit);
            double pointValue = calculator.parseInput(pointValueEdit);
            double lotSize = calculator.parseInput(lotEdit);
            double initialMargin = calculator.parseTagValue(initialMarginText);
            double contractSize = calculator.parseTagValue(contractUnitText);

            if (marginPercentMode == 1) {
                initialMargin = initialMargin * openPrice / 100;
            }

            if (openPrice <= 0) {
                showToastPopWindow(StringDecoder.decode("", ""));
                return;
            }

            if (typeGroup.getCheckedRadioButtonId() == R.id.rl_type_price && closePrice <= 0) {
                showToastPopWindow(StringDecoder.decode("", ""));
                return;
            }
            if (typeGroup.getCheckedRadioButtonId() == R.id.rl_type_point && pointValue <= 0) {
                showToastPopWindow(pointLabel.getText().toString() + StringDecoder.decode("", ""));
                return;
            }
            if (lotSize <= 0) {
                showToastPopWindow(StringDecoder.decode("", ""));
                return;
            }

            String tradeMargin;
            String winLoss;
            if (typeGroup.getCheckedRadioButtonId() == R.id.rl_type_point) {
                int pointPrecision = pointSettings.getInt(StringDecoder.decode("", ""));
                double tickSize = Math.pow(10, -pointPrecision);

                if ((selectedMenuIndex == 0 && direction == 1) ||
                        (selectedMenuIndex != 0 && direction != 1)) {
                    closePrice = openPrice + (pointValue * tickSize);
                } else {
                    closePrice = openPrice - (pointValue * tickSize);
                }
            }

            if (tradeType == 2) {
                if (productName.endsWith(MainApplication.getAppString(R.string.app_tmp_title3))) {
                    HashMap<String, String> map = calculator.buildSellParams(openPrice, closePrice, lotSize, direction, initialMargin, contractSize, 1.0);
                    tradeMargin = map.get(StringDecoder.decode("", ""));
                    winLoss = map.get(StringDecoder.decode("", ""));
                } else if (productName.startsWith(MainApplication.getAppString(R.string.app_tmp_title3))) {
                    float floatRatio = StringUtils.toFloat(order.getString(StringDecoder.decode("", "")));
                    HashMap<String, String> map = calculator.buildSellParams(openPrice, closePrice, lotSize, direction, initialMargin, contractSize, floatRatio);
                    tradeMargin = map.get(StringDecoder.decode("", ""));
                    winLoss = map.get(StringDecoder.decode("", ""));
                } else {
                    String oppositeCode = getOrderCode(oppositeOrder);
                    double oppositeLots = Double.parseDouble(oppositeOrder.getString(StringDecoder.decode("", "")));
                    HashMap<String, String> map;
                    if (oppositeCode.endsWith(MainApplication.getAppString(R.string.app_tmp_title3))) {
                        map = calculator.buildTradeParams(openPrice, closePrice, lotSize, direction, initialMargin, contractSize, oppositeLots);

                    } else {
                        map = calculator.buildSellParams(openPrice, closePrice, lotSize, direction, initialMargin, contractSize, oppositeLots);
                    }
                    tradeMargin = map.get(StringDecoder.decode("", ""));
                    winLoss = map.get(StringDecoder.decode("", ""));
                }
            } else {
                HashMap<String, String> map = calculator.buildSellParams(openPrice, closePrice, lotSize, direction, initialMargin, contractSize, 1.0);
                tradeMargin = map.get(StringDecoder.decode("", ""));
                winLoss = map.get(StringDecoder.decode("", ""));
            }

            showResult(tradeMargin, winLoss);
        } catch (Exception e) {
        }

    }

    public final void updateProductDisplay() {
        productText.setText(currentPrice + " " + productName);
        newPriceText.setText(order.getString(StringDecoder.decode("", "")));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 发送报价
     */
    @Override
    public void onSendQuote() {
        EngineBridge.getInstance().submitItems(RecordCache.getInstance().refreshVisibleIdsByType(tradeType + ""));
    }

    /**
     * 注册
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        bindSubscription(RxBus.getInstance()
                .observe(StringDecoder.decode("", ""), ParamBundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ParamBundle>() {
                    @Override
                    public void accept(@NonNull ParamBundle order) {
                        try {
                            if (order.getInt(StringDecoder.decode("", "")) == productId) {
                                refreshOrder(order);
                            } else if (order.getInt(StringDecoder.decode("", "")) == oppositeProductId) {
                                oppositeOrder = order;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
        bindSubscription(RxBus.getInstance()
                .observe(StringDecoder.decode("", "") + productCode, ParamBundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ParamBundle>() {
                    @Override
                    public void accept(@NonNull ParamBundle order) {
                        if (order != null) {
                            try {
                                productTypeId = order.getInt(StringDecoder.decode("", ""));
                                setOrder(order);
                                onSendQuote();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }));
    }

    public final String getProductName(ParamBundle order) {
        return RecordCache.getInstance().getLocalizedName(order);
    }

    public final String getOrderCode(ParamBundle order) {
        return RecordCache.getInstance().getItemDescription(order);
    }

    public final void registerKeyboardListener() {
        KeyboardVisibilityDetector.register(this, new KeyboardVisibilityDetector.KeyboardListener() {
            @Override
            public void onKeyboardHidden(int height) {
                updateSubmitButton();
            }

            @Override
            public void onKeyboardShown(int height) {

            }
        });
    }

    public final void updateSubmitButton() {
        if (typeGroup.getCheckedRadioButtonId() == R.id.rl_type_price) {
            if (!TextUtils.isEmpty(openPriceEdit.getText().toString().trim()) &&
                    !TextUtils.isEmpty(closePriceEdit.getText().toString().trim()) &&
                    !TextUtils.isEmpty(lotEdit.getText().toString().trim())) {
                submitButton.setClickable(true);
                submitButton.setBackgroundResource(R.drawable.common_big_btn_bg);
            } else {
                submitButton.setClickable(false);
                submitButton.setBackgroundResource(R.drawable.common_big_btn_bg_untext);
            }
        } else {
            if (!TextUtils.isEmpty(openPriceEdit.getText().toString().trim()) &&
                    !TextUtils.isEmpty(pointValueEdit.getText().toString().trim()) &&
                    !TextUtils.isEmpty(lotEdit.getText().toString().trim())) {
                submitButton.setClickable(true);
                submitButton.setBackgroundResource(R.drawable.common_big_btn_bg);
            } else {
                submitButton.setClickable(false);
                submitButton.setBackgroundResource(R.drawable.common_big_btn_bg_untext);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void showPointMenu(View view) {
        new ChartMenuPopup(this, pointLabel, R.drawable.a_chartmenu_bg,
                MainApplication.getAppString(menuItems.getItem(selectedMenuIndex).getInt(StringDecoder.decode("", ""))),
                menuItems, new ItemSelectListener() {
            @Override
            public void onItemSelected(int position, ParamBundle menuItem) {
                selectedMenuIndex = position;
                pointLabel.setEncodeText(menuItem.getInt(StringDecoder.decode("", "")));
                showResult(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
        }).showAt(DensityUtil.dp(this, 4.0F), DensityUtil.dp(this, -10.0F));
    }

    public final void loadOppositeOrder() {
        if (tradeType == 2 && !productName.endsWith(MainApplication.getAppString(R.string.app_tmp_title3))
                && !productName.startsWith(MainApplication.getAppString(R.string.app_tmp_title3))) {
            oppositeProductId = order.getInt(StringDecoder.decode("", ""));
            oppositeOrder = RecordCache.getInstance().getItemById(oppositeProductId);
            EngineBridge.getInstance().submitItems(RecordCache.getInstance().refreshVisibleIdsWith(oppositeProductId));
        }
    }

    public final void loadMarginInfo() {
        ContractProperties info = new ContractProperties(productId, tradeType);
        ChunkBatch items = info.buildSections();
        marginPercentMode = info.sideMode;

        for (int i = items.getItemCount() - 1; i >= 0; i--) {
            ParamBundle item = items.getItem(i);
            String key = item.getString(StringDecoder.decode("", ""));
            String value = item.getString(StringDecoder.decode("", ""));
            if (key.equals(MainApplication.getAppString(R.string.property_margin_over_city)))
            {
                initialMarginText.setText(value.replace(" ", "").replace(StringDecoder.decode("", ""), "").replace(StringDecoder.decode("", ""), ""));
                initialMarginText.setTag(value);
            }
            if (key.equals(MainApplication.getAppString(R.string.property_contract_unit))) {
                contractUnitText.setText(value);
                contractUnitText.setTag(value);
            }
            if (key.equals(MainApplication.getAppString(R.string.property_currency_unit))) {
                currencyUnit = value;
            }
        }
    }

    public final void showResult(String tradeMarginStr, String winLossStr) {
        tradeMarginText.setText(tradeMarginStr + currencyUnit);
        if (winLossStr.equals(StringDecoder.decode("", ""))) {
            winLossText.setText(StringDecoder.decode("", "") + currencyUnit);
        } else {
            winLossText.setText(winLossStr + currencyUnit);
        }
    }

    /**
     * 加载点
     */
    public void loadPointSettings() {
        try {
            String jsonString = EngineBridge.getInstance().getText(productId, direction);
            if (JsonUtils.isWrappedJson(jsonString)) {
                JSONObject json = new JSONObject(jsonString);
                pointSettings.clear();
                JsonUtils.addNestedJsonFields(pointSettings, json);
            }
        } catch (Exception e) {

        }
    }
}
