package tissue.income.producer.basis;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import app.analytics.NetworkUtils;
import app.analytics.RxBus;

import app.config2.ConfigManager;
import app.config2.RequestCallback;

import org.json.JSONObject;

import sea.cash.often.distinct.MainApplication;
import sea.cash.situation.producer.WarningListResponse;
import sea.scared.luck.city.BaseResponse;

import tissue.teaching.various.pour.LengthType;

import topoi.rejuvenescence.daughterly.fishable.ObserveDesign;

import app.flow.BaseFlowActivity;

import app.numeric.NumberUtils;
import app.strings.StringDecoder;
import theme.ColorTheme;
import cache2.RecordCache;
import oe.HomeMenuHelper;
import app.batch.ChunkBatch;
import app.task.model.ParamBundle;
import engine.bridge.EngineBridge;
import app.nav.ActivityTaskHelper;
import app.click.TapGuard;
import keyboard.visibility.KeyboardVisibilityDetector;
import app.json.JsonUtils;

public class WarnActivity extends BaseFlowActivity {
    public static final String BUY_TYPE = StringDecoder.decode("", "");
    public static final String SELL_TYPE = StringDecoder.decode("", "");
    public static int TAB_PRICE = 1;
    public static int TAB_POSITION = 2;
    public String placeholderText = StringDecoder.decode("", "");
    public WarningListResponse.DataBean dataBean;
    public String askPrice = "", bidPrice = "";//买价，卖价
    public int selectedTab = TAB_PRICE;//默认为价格预警
    public TextView askPriceView;
    public TextView bidPriceView;
    public TextView submitButton;
    public ProgressBar progressBar;
    public RelativeLayout contentLayout;
    public TextView nameTitleView, subnameTitleView;
    public TextView priceTypeView, positionTypeView;//报价预警、持仓预警;
    public LengthType warningView;
    public int productId = 0;
    public boolean returnResult = false;//是否返回返回值
    public String productCode = "";
    public int productType = 0;//品种类型
    public int noticeType = 1;//提示类型

    public int entryMode = 0;
    public boolean inputValid = false;//价格输入是否合法

    public ParamBundle product;

    public String productKey = StringDecoder.decode("", "");
    public String sourceCode = StringDecoder.decode("", "");
    public int productKind = 0;
    public int subscribeSeq = 0;//订阅品种唯一标识

    public ParamBundle params = new ParamBundle();//配置的系数

    @Override
    public void onPageReady() {
    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_warning;
    }

    @Override
    public void initLayoutView() {
        askPriceView = findViewById(R.id.current_ask_price);
        bidPriceView = findViewById(R.id.current_bid_price);
        submitButton = findViewById(R.id.sign_in_button);
        progressBar = findViewById(R.id.sign_in_progress);
        contentLayout = findViewById(R.id.content_layout);
        nameTitleView = findViewById(R.id.tv_name_title);
        subnameTitleView = findViewById(R.id.tv_subname_title);
        priceTypeView = findViewById(R.id.tv_type_price);
        positionTypeView = findViewById(R.id.tv_type_position);
        warningView = findViewById(R.id.warning_view_price);

        priceTypeView.setOnClickListener(this);
        positionTypeView.setOnClickListener(this);
        nameTitleView.setOnClickListener(this);
        subnameTitleView.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        mTitleBar.setAppTitle(R.string.warning_apptitle);

        if (GTConfig.instance().typefaceMedium != null) {
            askPriceView.setTypeface(GTConfig.instance().typefaceMedium);
            bidPriceView.setTypeface(GTConfig.instance().typefaceMedium);
        }
        productId = getIntent().getIntExtra(StringDecoder.decode("", ""), 0);
        returnResult = getIntent().getBooleanExtra(StringDecoder.decode("", ""), false);
        productKind = getIntent().getIntExtra(StringDecoder.decode("", ""), 0);
        if (productKind == 1) {
            dataBean = getIntent().getExtras().getParcelable(StringDecoder.decode("", ""));
            warningView.direction = dataBean.getDirect();
            warningView.priceMode = dataBean.getCondition();
            noticeType = dataBean.getNotifyType();
            warningView.setSelectNotic(noticeType);
            subnameTitleView.setClickable(false);
            nameTitleView.setClickable(false);
            subnameTitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            if (warningView.direction.equals(BUY_TYPE)) {
                warningView.setBuy();
            } else {
                warningView.setSell();
            }
            if (warningView.priceMode == 1) {
                warningView.setPriceUp();
            } else {
                warningView.setPriceDown();
            }

            inputValid = true;
            switchTab(TAB_PRICE);//默认为价格预警
        } else if (productKind == 2) {
        } else {
            if (productId == 0) {//默认第一个品种
                findDefaultProduct();
            }
            inputValid = false;
            switchTab(TAB_PRICE);//默认为价格预警
        }

        product = RecordCache.getInstance().getItemById(productId);
        loadCachedParams();
        loadProductInfo();
        entryMode = productType;

        if (productKind == 1) {
            if (!TextUtils.isEmpty(dataBean.getPrice())) {
                warningView.setPoint("" + dataBean.getPrice());
            }
        }
        refreshPoint();
    }

    @Override
    public void initViewData() {
        registerKeyboardListener();
        subscribeSeq = ObserveDesign.curSeq++;
        EngineBridge.getInstance().getCount(productCode, subscribeSeq);
        warningView.setAfterTextChangedListener(new LengthType.OnChangeListener() {
            @Override
            public void onChanged() {
                updateWarningText();
                refreshPriceViews();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (warningView != null) {
            warningView.showWarnTypeTips();
        }
    }

    @Override
    public void onClick(View view) {
        onViewClick(view);
    }

    public void onViewClick(View view) {
        if (TapGuard.isRapidTap()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_type_price) {//报价预警
            if (productKind == 0) {
                switchTab(TAB_PRICE);
            }
        } else if (id == R.id.tv_type_position) {//持仓预警
            if (productKind == 0) {
                switchTab(TAB_POSITION);
            }
        } else if (id == R.id.tv_name_title || id == R.id.tv_subname_title) {
            if (productKind == 0) {
                ActivityManager.showProductSelectActivity(mContext, productKey, productId, entryMode);
            }
        } else if (id == R.id.sign_in_button) {
            if (selectedTab == TAB_PRICE) {
                String price = warningView.getPoint();
                noticeType = warningView.getNoticType();
                if (TextUtils.isEmpty(price)) {
                    warningView.priceWarnHint.setText(MainApplication.getAppString(R.string.input_text_empty));
                    return;
                }
            }
            if (!inputValid) {
                return;
            }
            showSubmitLoading();
            try {
                if (!NetworkUtils.checkNetworkAndNotify()) {
                    showToastPopWindow(MainApplication.getAppString(R.string.no_network_error2));
                    resetSubmitButton();
                    return;
                }
                submitWarning();
            } catch (Exception e) {
                resetSubmitButton();
            }
        }
    }

    //切换tab
    public final void switchTab(int tab) {
        if (tab == selectedTab) return;
        selectedTab = tab;
        if (tab == TAB_PRICE) {//报价预警
            warningView.setVisibility(View.VISIBLE);
            priceTypeView.setTextColor(ColorTheme.getInstance().themeColorK);
            positionTypeView.setTextColor(ColorTheme.getInstance().themeColorG);
            priceTypeView.setTypeface(Typeface.DEFAULT_BOLD);
            positionTypeView.setTypeface(Typeface.DEFAULT);
            product = RecordCache.getInstance().getItemById(productId);
        } else {//持仓预警
            warningView.setVisibility(View.GONE);
            priceTypeView.setTextColor(ColorTheme.getInstance().themeColorG);
            positionTypeView.setTextColor(ColorTheme.getInstance().themeColorK);
            priceTypeView.setTypeface(Typeface.DEFAULT);
            positionTypeView.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    public void updateWarningText() {
        try {
            String price = "";
            if (selectedTab == TAB_PRICE) {//报价预警
                price = warningView.getPoint();
            }
            if (selectedTab == TAB_PRICE) {//报价预警
                if (TextUtils.isEmpty(price)) {
                    warningView.priceWarnHint.setText("");
                    inputValid = false;
                    return;
                } else {
                    String direction = warningView.direction;
                    if (direction.equals(BUY_TYPE)) {//买入
                        switch (warningView.priceMode) {
                            case 1://上涨到
                                if (NumberUtils.parseFloat(price) > NumberUtils.parseFloat(askPrice)) {
                                    warningView.priceWarnHint.setText(Html.fromHtml(StringDecoder.decode("", "")
                                            + MainApplication.getAppString(R.string.theme_color_k) + StringDecoder.decode("", "")
                                            + price + StringDecoder.decode("", "")));
                                    warningView.priceWarnHint.setTextColor(getResources().getColor(R.color.color_h));
                                    inputValid = true;
                                } else {
                                    warningView.priceWarnHint.setTextColor(getResources().getColor(R.color.color_chart_b));
                                    warningView.priceWarnHint.setText(StringDecoder.decode("", "") + askPrice);
                                    inputValid = false;
                                }
                                break;
                            case 2://下降到
                                if (NumberUtils.parseFloat(price) > NumberUtils.parseFloat(askPrice)) {
                                    warningView.priceWarnHint.setTextColor(getResources().getColor(R.color.color_chart_b));
                                    warningView.priceWarnHint.setText(StringDecoder.decode("", "") + askPrice);
                                    warningView.priceWarnHint.setTextColor(getResources().getColor(R.color.color_chart_b));
                                    inputValid = false;
                                } else {
                                    warningView.priceWarnHint.setText(Html.fromHtml(StringDecoder.decode("", "")
                                            + MainApplication.getAppString(R.string.theme_color_k) + StringDecoder.decode("", "")
                                            + price + StringDecoder.decode("", "")));
                                    warningView.priceWarnHint.setTextColor(getResources().getColor(R.color.color_h));
                                    inputValid = true;
                                }
                                break;
                        }
                    } else if (direction.equals(SELL_TYPE)) {//卖出
                        switch (warningView.priceMode) {
                            case 1://上涨到
                                if (NumberUtils.parseFloat(price) > NumberUtils.parseFloat(bidPrice)) {
                                    warningView.priceWarnHint.setText(Html.fromHtml(StringDecoder.decode("", "")
                                            + MainApplication.getAppString(R.string.theme_color_k) + StringDecoder.decode("", "")
                                            + price + StringDecoder.decode("", "")));
                                    warningView.priceWarnHint.setTextColor(getResources().getColor(R.color.color_h));
                                    inputValid = true;
                                } else {
                                    warningView.priceWarnHint.setText(StringDecoder.decode("", "") + bidPrice);
                                    warningView.priceWarnHint.setTextColor(getResources().getColor(R.color.color_chart_b));
                                    inputValid = false;
                                }
                                break;
                            case 2://下降到
                                if (NumberUtils.parseFloat(price) > NumberUtils.parseFloat(bidPrice)) {
                                    warningView.priceWarnHint.setText(StringDecoder.decode("", "") + bidPrice);
                                    warningView.priceWarnHint.setTextColor(getResources().getColor(R.color.color_chart_b));
                                    inputValid = false;
                                } else {
                                    warningView.priceWarnHint.setText(Html.fromHtml(StringDecoder.decode("", "")
                                            + MainApplication.getAppString(R.string.theme_color_k) + StringDecoder.decode("", "")
                                            + price + StringDecoder.decode("", "")));
                                    warningView.priceWarnHint.setTextColor(getResources().getColor(R.color.color_h));
                                    inputValid = true;
                                }
                                break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            warningView.priceWarnHint.setText("");
            inputValid = false;
        }
        refreshPoint();
    }

    //提交按钮点击时状态
    public void showSubmitLoading() {
        submitButton.setClickable(false);
        progressBar.setVisibility(View.VISIBLE);
        submitButton.setText("");
    }

    //提交按钮复原显示
    public void resetSubmitButton() {
        if (submitButton != null) {
            submitButton.setClickable(true);
            progressBar.setVisibility(View.INVISIBLE);
            submitButton.setText(MainApplication.getAppString(R.string.btn_submit));
        }
    }

    public void finishWithResult() {
        if (returnResult) {
            setResult(RESULT_OK, new Intent().putExtra(StringDecoder.decode("", ""), selectedTab));
        } else {
            if (mContext != null) {
                ActivityManager.gotoWarnListActivity(mContext);
            }
        }
        resetSubmitButton();
        finish();
    }

    //找默认品种
    public final void findDefaultProduct() {
        ChunkBatch flashInfoBatch = HomeMenuHelper.loadModeItems();
        if (flashInfoBatch != null) {
            for (int i = 0; i < flashInfoBatch.getItemCount(); i++) {
                ParamBundle item = flashInfoBatch.getItem(i);
                if (item == null) continue;
                String key = item.getString(StringDecoder.decode("", ""));
                if (key.equals(String.valueOf(14))) continue;
                ChunkBatch markets = RecordCache.getInstance().getItemsByType(key);
                if (markets != null && markets.getItemCount() > 0) {
                    int tradeId = ((ParamBundle) markets.getItems().get(0)).getInt(StringDecoder.decode("", ""));
                    if (tradeId != 0) {
                        productId = tradeId;
                        break;
                    }
                }
            }
        }
    }

    //赋值及相应赋值后效果
    public final void loadProductInfo() {
        if (product == null || subnameTitleView == null) {
            return;
        }
        EngineBridge.getInstance().submitItems(RecordCache.getInstance().refreshVisibleIdsWith(productId));
        refreshPriceViews();
        productId = product.getInt(StringDecoder.decode("", ""));
        productType = product.getInt(StringDecoder.decode("", ""));
        nameTitleView.setText(RecordCache.getInstance().getLocalizedName(product));
        productCode = product.getString(StringDecoder.decode("", ""));
        subnameTitleView.setText(productCode);
        warningView.pointInput.setDigits(product.getInt(StringDecoder.decode("", "")) + 9,
                8, product.getInt(StringDecoder.decode("", "")));
    }

    //刷新买卖价
    public void refreshPriceViews() {
        if (product == null) return;
        askPrice = product.getString(StringDecoder.decode("", ""));
        bidPrice = product.getString(StringDecoder.decode("", ""));
        if (askPriceView != null && warningView != null) {
            askPriceView.setText(askPrice);
            ColorTheme.getInstance().applyTrendStyle(askPriceView, product.getInt(StringDecoder.decode("", "")),
                    product.getInt(StringDecoder.decode("", "")), false, false);

            bidPriceView.setText(bidPrice);
            ColorTheme.getInstance().applyTrendStyle(bidPriceView, product.getInt(StringDecoder.decode("", "")),
                    product.getInt(StringDecoder.decode("", "")), false, false);
            warningView.setNorValue(askPrice, bidPrice);
        }
        if (productKind == 0 || productKind == 1) {
            if (warningView.pointInput.getText().length() > 0) {
                updateWarningText();
            }
        }
    }

    //储存系数
    public void loadCachedParams() {
        try {
            String configJson = EngineBridge.getInstance().getText(productId, BUY_TYPE.equals(warningView.direction) ? 1 : 2);
            if (JsonUtils.isWrappedJson(configJson)) {
                JSONObject jsonObject = new JSONObject(configJson);
                params.clear();
                JsonUtils.addNestedJsonFields(params, jsonObject);
            }
        } catch (Exception e) {
        }
        if (warningView != null) {
            warningView.setMinSteps(Math.pow(10, -params.getInt(StringDecoder.decode("", ""))));
        }
    }

    @Override
    public void onSendQuote() {
        EngineBridge.getInstance().submitItems(RecordCache.getInstance().refreshVisibleIdsByType(sourceCode));
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        bindSubscription(RxBus.getInstance().observe(StringDecoder.decode("", ""), ParamBundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ParamBundle>() {
                    @Override
                    public void accept(@NonNull ParamBundle item) throws Exception {
                        if (warningView == null) return;
                        if (item.getInt(StringDecoder.decode("", "")) == productId) {
                            product = item;
                            refreshPriceViews();
                        }
                    }
                }));
        bindSubscription(RxBus.getInstance().observe(StringDecoder.decode("", ""), ParamBundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ParamBundle>() {
                    @Override
                    public void accept(@NonNull ParamBundle item) throws Exception {
                        if (warningView == null) return;
                        if (item.getInt(StringDecoder.decode("", "")) == productId) {
                            product = item;
                            refreshPriceViews();
                        }
                    }
                }));
        bindSubscription(RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(Bundle bundle) throws Exception {
                        finishWithResult();
                        resetSubmitButton();
                    }
                }));
        bindSubscription(RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(Bundle bundle) throws Exception {
                        showToastPopWindow(ConfigManager.getInstance().getAssets()
                                .optString("" + bundle.getInt(StringDecoder.decode("", ""))));
                        resetSubmitButton();
                    }
                }));
        bindSubscription(RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(Bundle bundle) {
                        finishWithResult();
                        resetSubmitButton();
                    }
                }));
        bindSubscription(RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(Bundle bundle) {
                        showToastPopWindow(ConfigManager.getInstance().getAssets()
                                .optString("" + bundle.getInt(StringDecoder.decode("", ""))));
                        resetSubmitButton();
                    }
                }));
        bindSubscription(RxBus.getInstance().observe(StringDecoder.decode("", "") + productKey, ParamBundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ParamBundle>() {
                    @Override
                    public void accept(@NonNull ParamBundle flowingReason) throws Exception {
                        if (flowingReason != null) {
                            productId = flowingReason.getInt(StringDecoder.decode("", ""));
                            entryMode = flowingReason.getInt(StringDecoder.decode("", ""));
                            product = flowingReason;
                            warningView.setPoint("");
                            warningView.priceWarnHint.setText("");
                            loadCachedParams();
                            loadProductInfo();
                            subscribeSeq = ObserveDesign.curSeq++;
                            EngineBridge.getInstance().getCount(productCode, subscribeSeq);
                        }
                    }
                }));
    }

    //提交预警
    public final void submitWarning() {
        if (selectedTab == TAB_PRICE) {//价格预警
            accounting.submitDetailedRecord(
                    dataBean != null ? dataBean.getId() : "",
                    "" + productId,
                    warningView.getPoint(),
                    warningView.direction,
                    warningView.priceMode,
                    noticeType,
                    params.getString(StringDecoder.decode("", "")),
                    params.getString(StringDecoder.decode("", "")),
                    "" + product.getInt(StringDecoder.decode("", "")),
                    new RequestCallback() {
                        @Override
                        public void onSuccess(Object data) {
                            try {
                                ActivityTaskHelper.claimFlaggedTask(WarnActivity.this, StringDecoder.decode("", ""), 16);
                                final BaseResponse response = gson.fromJson(data.toString(), BaseResponse.class);
                                showToastPopWindow(response.msg);
                                finishWithResult();
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onFailure(String errorCode, String errorMsg) {
                            resetSubmitButton();
                            showToastPopWindow(errorMsg);
                        }
                    }
            );
        } else {
            resetSubmitButton();
        }
    }

    public final void refreshPoint() {
        if (selectedTab == TAB_PRICE) {
            warningView.getPoint();
        }
    }

    //注册keyboard显示监听
    public final void registerKeyboardListener() {
        KeyboardVisibilityDetector.register(this, new KeyboardVisibilityDetector.KeyboardListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
            }

            @Override
            public void onKeyboardHidden(int prevKeyboardHeight) {
                updateWarningText();
            }
        });
    }

}
