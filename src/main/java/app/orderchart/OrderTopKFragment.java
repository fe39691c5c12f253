package app.orderchart;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import widget.common.DecimalFormatter;

import app.device2.DeviceUtils;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.config2.ConfigManager;

import theme.ThemeManager;

import axis.AxisEnums;

import minor.basically.estate.QualifySpeed;
import minor.occupation.conviction.which.DigitalDevelop;
import minor.occupation.interest.shadow.ReinforceMuch;
import minor.wooden.vehicle.bear.SlaveHour;

import order.director.under.boot.WholeBut;

import reinforce.minority.chest.half.PainterElsewhere;
import reinforce.minority.requirement.muslim.StreamScientist;

import strategic.extra.blanket.challenge.PackFollow;

import tissue.income.health.fly.InterceptLayout;
import tissue.project.contribution.handle.EnjoyLeading;

import period.ChartPeriod;
import contract.ChartContract;
import chart.ChartCoordinator;
import app.analytics.NetworkUtils;
import app.analytics.RxBus;
import app.base6.BaseFragment;
import app.strings.StringDecoder;
import app.settings.PaymentSettings;
import app.chart11.ChartConfig;
import data.cache.ListCache;
import cache2.RecordCache;
import app.task.model.ParamBundle;
import app.model.item.SizedItem;
import app.callback6.GestureCallback;
import app.quote6.QuoteSnapshot;
import app.numeric.NumberUtils;
import text.span.SpanTextBuilder;
import app.batch.ChunkBatch;
import log.AppLog;
import engine.bridge.EngineBridge;
import trade.follow.FollowManager;
import ui.reminder.IdleReminderManager;
import ui.order.OrderBaseActivity;

public class OrderTopKFragment extends BaseFragment implements View.OnClickListener {

    public static String TAG = StringDecoder.decode("", "");
    public static String LOG_PREFIX = StringDecoder.decode("", "") + TAG + StringDecoder.decode("", "");

    public InterceptLayout mainRl;
    public DigitalDevelop kChartView;
    public DigitalDevelop viceChartView;
    public RelativeLayout rlKChartView;
    public LinearLayout mainLayout;
    public TextView mainTitle;
    public ImageView arrowView;
    public TextView startTextView;
    public TextView endTextView;
    public ChartContract chartAdapter;

    public boolean loading = false;
    public int periodIndex = 0;
    public int selectedIndex = 0;
    public boolean dataReady = false;
    public int codeId;
    public ParamBundle codeInfo;
    public SpanTextBuilder lineTextBuilder;
    public EnjoyLeading cursorView;
    public long lastRequestTime = 0;
    public long lastDrawTime = 0;
    public long redrawDelay = 100;
    public int pendingCount = -1;
    public int interval;
    public boolean hasResumed = false;
    public boolean skipUpdate = false;
    public ChartPeriod tickData;
    public DecimalFormatter lastSelection;

    public void resetChart(int code) {
        mainTitle.setText("");
        arrowView.setVisibility(View.INVISIBLE);
        onCodeChanged(code);
        resetCursor();
    }


    public final void applyAxisColors(DigitalDevelop chart, boolean flag) {
        AxisEnums leftAxis = chart.getAxisLeft();
        AxisEnums rightAxis = chart.getAxisRight();
        AxisEnums bottomAxis = chart.getXAxis();

        if (rightAxis != null) {
            rightAxis.setAxisLineColor(getResources().getColor(R.color.color_line));
            rightAxis.setTextColor(getResources().getColor(R.color.color_text));
        }
        if (leftAxis != null) {
            leftAxis.setAxisLineColor(getResources().getColor(R.color.color_line));
        }
        if (bottomAxis != null) {
            bottomAxis.setAxisLineColor(getResources().getColor(R.color.color_line));
        }
        chart.setBorderColor(ThemeManager.getTheme().borderColor);
        chart.postInvalidate();
    }


    public void onCodeChanged(int code) {
        loading = false;
        ConfigManager.getInstance().getAssets().optString(StringDecoder.decode("", ""));
        if (StringDecoder.decode("", "").equals("" + code)) {
            FollowManager.getInstance().ready = true;
            dataReady = true;
            setLoading(false);
            showDialog(ConfigManager.getInstance().getAssets().optString(StringDecoder.decode("", "")));
        } else {
            dataReady = false;
        }
        onDataChanged();
    }

    public void refreshChart(boolean reinitialize) {
        if (pendingCount > 0) {
            refreshCount(pendingCount);
        }
        applyAxisColors(kChartView,reinitialize);
    }

    public void onDataChanged() {

    }

    public void setLoading(boolean flag) {
        if (getActivity() != null) {
            ((OrderBaseActivity) getActivity()).onBooleanResult(flag);
        } else {
            AppLog.info(StringDecoder.decode("", ""));
        }
    }

    public void loadData(int code, int loadType, WholeBut primary, WholeBut secondary) {
        if (kChartView != null && code == this.codeId) {
            if (ListCache.getInstance().items.size() > 0) {
                dataReady = true;
                kChartView.setVisibility(View.INVISIBLE);
                if (mainRl != null) {
                    mainRl.setIntercept(false);
                }
                if (chartAdapter != null) {
                    chartAdapter.setPrices(ListCache.getInstance().items);
                    chartAdapter.setBuyMarkers(ListCache.getInstance().primaryStream);
                    chartAdapter.setSellMarkers(ListCache.getInstance().secondaryStream);
                    chartAdapter.setRange(codeId, interval, tickData.getValue());
                    lastRequestTime = System.currentTimeMillis();
                }
            }
            startDelayedRedraw(primary, secondary);
        }
    }


    public void onDataUpdated(int code, final int dataStatus) {
        if (!loading && kChartView != null && this.codeId == code && ListCache.getInstance().itemCount > 0 && dataReady) {
            QuoteSnapshot eKLine = new QuoteSnapshot();
            eKLine.code = ListCache.getInstance().getLastItem().priceTime + "";
            eKLine.high = (float) ListCache.getInstance().getLastItem().highPrice;
            eKLine.open = (float) ListCache.getInstance().getLastItem().openPrice;
            eKLine.low = (float) ListCache.getInstance().getLastItem().lowPrice;
            eKLine.close = (float) ListCache.getInstance().getLastItem().lastPrice;
            eKLine.changePercent = ListCache.getInstance().getLastItem().range;
            eKLine.volume = ListCache.getInstance().getLastItem().changePrice;
            if (this.chartAdapter != null) {
                if (dataStatus > 0) {
                    this.chartAdapter.setBuyMarkers(ListCache.getInstance().primaryStream);
                    this.chartAdapter.setSellMarkers(ListCache.getInstance().secondaryStream);
                    this.chartAdapter.hideDetail(eKLine);
                    this.refreshCount(ListCache.getInstance().items.size() + 1);
                } else if (dataStatus == 0) {
                    this.chartAdapter.setBuyMarkers(ListCache.getInstance().primaryStream);
                    this.chartAdapter.setSellMarkers(ListCache.getInstance().secondaryStream);
                    this.chartAdapter.showDetail(eKLine);
                    this.refreshCount(ListCache.getInstance().items.size() + 1);
                }
            }
        }
        lastDrawTime = System.currentTimeMillis();
        AppLog.logInfo(StringDecoder.decode("", ""), StringDecoder.decode("", "") + Math.abs(lastDrawTime - lastRequestTime));
        if (Math.abs(lastDrawTime - lastRequestTime) > redrawDelay) {
            if (getActivity() == null) {
                return;
            }
            getActivity().runOnUiThread(
                    new Runnable() {
                        @Override
                        public void run() {
                            kChartView.notifyDataSetChanged();
                            kChartView.invalidate();
                        }
                    }
            );
        } else {
            new Thread(
                    new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(Math.abs(lastDrawTime - lastRequestTime));
                                if (getActivity() == null) {
                                    return;
                                }
                                getActivity().runOnUiThread(
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                kChartView.notifyDataSetChanged();
                                                kChartView.invalidate();
                                            }
                                        }
                                );
                            } catch (Exception e) {

                            }

                        }
                    }
            ).start();
        }

    }

    public void refreshIfVisible() {
        onPrepare();
        if (!this.isHidden()) {
            if (NetworkUtils.checkNetworkAndNotify()) {
                if (IdleReminderManager.getInstance().tryShowFirstPrompt()) {
                    return;
                }
                if (this.loading) {
                    return;
                }
                if (tickData == null) {
                    tickData = PaymentSettings.getInstance().currentMode();
                }
                FollowManager.getInstance().ready = false;
                if (this.tickData != null && !FollowManager.getInstance().ready) {
                    this.loading = true;
                    this.setLoading(true);
                    FollowManager.getInstance().submitOrder(this.codeId, this.interval, this.tickData.getValue(), 0);
                }
            }
        }
    }


    public final void placeArrow() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        int rightMargin = 0;
        if (isAdded()) {
            rightMargin = (int) getResources().getDimension(R.dimen.height_e);
        }
        int bottom = (int) kChartView.getViewPortHandler().getBottomOffset()
                + (int) DeviceUtils.getInstance().getDensity(hostActivity) * 10;
        layoutParams.rightMargin = rightMargin;
        layoutParams.bottomMargin = bottom;
        arrowView.setLayoutParams(layoutParams);
        arrowView.setVisibility(View.GONE);
    }

    public final void storeRecords(WholeBut primary, WholeBut secondary) {
        if (ListCache.getInstance().primaryWholeBut.mName == null ||
                !ListCache.getInstance().primaryWholeBut.mName.equals(PaymentSettings.getInstance().getMainKName())) {
            ListCache.getInstance().primaryWholeBut.mParamList.clear();
            ListCache.getInstance().primaryWholeBut = primary;
        }
        if (ListCache.getInstance().secondaryWholeBut.mName == null
                || !ListCache.getInstance().secondaryWholeBut.mName.equals(PaymentSettings.getInstance().getSecondKName())) {
            ListCache.getInstance().secondaryWholeBut.mParamList.clear();
            ListCache.getInstance().secondaryWholeBut = secondary;
        }
    }


    public void onTickDataChanged(ChartPeriod period) {
        this.tickData = period;
        refreshIfVisible();
    }

    public void updateIndicators() {
        try {
            HashMap<String, String> hashMap;
            int len = 0;
            ChunkBatch tradeItems = RecordCache.getInstance().summarizeItemsByType(codeId);
            if (tradeItems.getItemCount() == 0) {
                if (kChartView != null) {
                    kChartView.setTradeData(null, 0, 0, 0, 0);
                }
                return;
            }
            ArrayList<Float> primaryPriceList = new ArrayList();
            ArrayList<Float> secondaryPriceList = new ArrayList();
            ArrayList<Float> primaryLossList = new ArrayList();
            ArrayList<Float> secondaryLossList = new ArrayList();
            List<HashMap<String, String>> tradeMap = new ArrayList();
            while (len < tradeItems.getItemCount()) {
                hashMap = new HashMap();
                hashMap.put(StringDecoder.decode("", ""), tradeItems.getItem(len).getString(StringDecoder.decode("", "")));
                hashMap.put(StringDecoder.decode("", ""), tradeItems.getItem(len).getString(StringDecoder.decode("", "")));
                hashMap.put(StringDecoder.decode("", ""), tradeItems.getItem(len).getString(StringDecoder.decode("", "")));
                tradeMap.add(hashMap);
                if (tradeItems.getItem(len).getInt(StringDecoder.decode("", "")) == 1) {
                    if (tradeItems.getItem(len).getString(StringDecoder.decode("", "")) != null && tradeItems.getItem(len).getString(StringDecoder.decode("", "")).length() > 0) {
                        if (!tradeItems.getItem(len).getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
                            primaryPriceList.add(NumberUtils.parseFloat(tradeItems.getItem(len).getString(StringDecoder.decode("", ""))));
                        }
                    }
                    if (tradeItems.getItem(len).getString(StringDecoder.decode("", "")) != null
                            && tradeItems.getItem(len).getString(StringDecoder.decode("", "")).length() > 0) {
                        if (!tradeItems.getItem(len).getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
                            secondaryPriceList.add(NumberUtils.parseFloat(tradeItems.getItem(len).getString(StringDecoder.decode("", ""))));
                        }
                    }
                } else {
                    if (tradeItems.getItem(len).getString(StringDecoder.decode("", "")) != null && tradeItems.getItem(len).getString(StringDecoder.decode("", "")).length() > 0) {
                        if (!tradeItems.getItem(len).getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
                            primaryLossList.add(NumberUtils.parseFloat(tradeItems.getItem(len).getString(StringDecoder.decode("", ""))));
                        }
                    }
                    if (tradeItems.getItem(len).getString(StringDecoder.decode("", "")) != null && tradeItems.getItem(len).getString(StringDecoder.decode("", "")).length() > 0) {
                        if (!tradeItems.getItem(len).getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
                            secondaryLossList.add(NumberUtils.parseFloat(tradeItems.getItem(len).getString(StringDecoder.decode("", ""))));
                        }
                    }
                }
                len++;
            }
            if (tradeMap.size() == 0) {
                return;
            }
            if (tradeMap.size() > 5) {
                tradeMap = tradeMap.subList(tradeMap.size() - 5, tradeMap.size());
            }
            float buyPrice = 0;
            float sellPrice = 0;
            float takeProfit = 0;
            float stopLoss = 0;
            if (primaryPriceList.size() != 0) {
                if (primaryPriceList.size() > 1) {
                    buyPrice = Collections.min(primaryPriceList);
                } else {
                    buyPrice = primaryPriceList.get(0);
                }
            }
            if (secondaryPriceList.size() != 0) {
                if (secondaryPriceList.size() > 1) {
                    sellPrice = Collections.max(secondaryPriceList);
                } else {
                    sellPrice = secondaryPriceList.get(0);
                }
            }
            if (primaryLossList.size() != 0) {
                if (primaryLossList.size() > 1) {
                    takeProfit = Collections.max(primaryLossList);
                } else {
                    takeProfit = primaryLossList.get(0);
                }
            }
            if (secondaryLossList.size() != 0) {
                if (secondaryLossList.size() > 1) {
                    stopLoss = Collections.min(secondaryLossList);
                } else {
                    stopLoss = secondaryLossList.get(0);
                }
            }
            if (kChartView != null) {
                kChartView.setTradeData(tradeMap, buyPrice, sellPrice, takeProfit, stopLoss);
            }
        } catch (Exception e) {
            AppLog.logInfo(TAG, StringDecoder.decode("", "") + e.getMessage());
        }
    }

    public void setPeriod(int period) {
        if (period != selectedIndex && this.chartAdapter != null) {
            lastSelection = new DecimalFormatter(0, period);
            this.chartAdapter.setListener(lastSelection);
            selectedIndex = period;
            this.chartAdapter.setPeriod(period);
            clearHighlight();
            refreshCount(ListCache.getInstance().items.size() + 1);
        }
    }

    public void pauseChart() {
        if (this.kChartView != null && chartAdapter != null) {
            chartAdapter.clear();
        }
    }

    public void onArrowClick() {
        AppLog.logInfo(StringDecoder.decode("", ""), LOG_PREFIX + Thread.currentThread().getStackTrace()[2].getMethodName());
        if (kChartView != null) {
            clearHighlight();
            kChartView.scrollToLatest();
            kChartView.invalidate();
        }
    }

    public void refreshCount(int count) {
        pendingCount = count;
        updateText(count, true);
        updateText(count, false);
    }

    public final void updateText(int pos, final boolean primary) {
        lineTextBuilder.reset();
        if (ListCache.getInstance().hasItems()) {
            WholeBut data;
            StreamScientist result;
            if (primary) {
                data = ListCache.getInstance().primaryWholeBut;
                result = ListCache.getInstance().primaryStream;
            } else {
                data = ListCache.getInstance().secondaryWholeBut;
                result = ListCache.getInstance().secondaryStream;
            }
            int lineIndex = 0;
            if (data != null && data.mParamNum > 0) {
                String paramText = StringDecoder.decode("", "");
                for (int j = 0; j < data.mParamNum; j++) {
                    PainterElsewhere quoteParam = data.mParamList.get(j);
                    if (j != data.mParamNum - 1) {
                        paramText = paramText + NumberUtils.formatCompact(quoteParam.mDefaultVal) + StringDecoder.decode("", "");
                    } else {
                        paramText = paramText + NumberUtils.formatCompact(quoteParam.mDefaultVal);
                    }
                }
                String paramLabel = paramText + StringDecoder.decode("", "");
                lineTextBuilder.appendColor(paramLabel, -7893860);
            }
            if (result != null && result.mLineList.size() > 0) {
                ArrayList lineList = result.mLineList;
                for (QualifySpeed lineModel : (ArrayList<QualifySpeed>) lineList) {
                    String valueString = "";
                    if (lineIndex < lineList.size()) {
                        String label;
                        if (StringDecoder.decode("", "").equals(lineList.get(lineIndex)) && lineList.size() == 1) {
                            label = result.mName.toUpperCase() + StringDecoder.decode("", "");
                        } else {
                            label = ((QualifySpeed) lineList.get(lineIndex)).mName.toUpperCase() + StringDecoder.decode("", "");
                        }
                        List<Double> lineDatas = lineModel.mLineData.mLines;
                        if (lineDatas != null && lineDatas.size() > 0) {
                            // the line may be shorter than the item list; align its index to the item position
                            int index = pos - (ListCache.getInstance().items.size() - lineDatas.size());
                            if (index > lineDatas.size() - 1) {
                                index = lineDatas.size() - 1;
                            }
                            double lineData = index < 0 ? 0.0d : lineDatas.get(index);
                            if (lineData >= 1.0E8d || lineData <= -1.0E8d) {
                                lineData = 0;
                            }
                            label = label + lastSelection.format(lineData);
                        }
                        valueString = label + "  ";
                    }
                    lineTextBuilder.appendColor(valueString, lineModel.mColor);
                    lineIndex++;
                }
            }
        }
        if (getActivity() != null) {
            getActivity().runOnUiThread(
                    new Runnable() {
                        @Override
                        public void run() {
                            if (primary) {
                                mainTitle.setText(lineTextBuilder.getBuilder());
                            }
                        }
                    }
            );
        }
    }

    @Override
    public void initViews() {
        mainRl = (InterceptLayout) rootView.findViewById(R.id.main_rl);
        kChartView = (DigitalDevelop) rootView.findViewById(R.id.kchart_view);
        rlKChartView = (RelativeLayout) rootView.findViewById(R.id.rl_kchart_view);
        mainLayout = (LinearLayout) rootView.findViewById(R.id.main_layout);
        mainTitle = (TextView) rootView.findViewById(R.id.main_title);
        viceChartView = (DigitalDevelop) rootView.findViewById(R.id.vice_chart_view);
        arrowView = (ImageView) rootView.findViewById(R.id.arrow_view);
        startTextView = (TextView) rootView.findViewById(R.id.start_tv);
        endTextView = (TextView) rootView.findViewById(R.id.end_tv);

        arrowView.setOnClickListener(this);
        onPrepare();
        pauseChart();
        chartAdapter = new ChartCoordinator(kChartView, viceChartView, getActivity());
        viceChartView.setOnChartStateListenner(new GestureCallback() {
            @Override
            public void setVisible(boolean flag) {

            }

            @Override
            public void onTouch(MotionEvent event) {
                DigitalDevelop.syncing = event.getAction() != MotionEvent.ACTION_UP;
            }

            @Override
            public void onIntChanged(int index) {
            }

            @Override
            public void onAmount(double amount, ReinforceMuch quote) {
            }

            @Override
            public void hide() {
                periodIndex = (periodIndex + 1) % ChartConfig.getInstance().getSecondKNames().length;
                PaymentSettings.getInstance().setSecondKName(ChartConfig.getInstance().secondKNameAt(periodIndex));
                PaymentSettings.getInstance().saveSecondKName();
                EngineBridge.getInstance().setLimit(codeId);
            }

            @Override
            public void onRange(int category, int limit) {
            }

            @Override
            public void showMessage(String message, String detail) {
            }

            @Override
            public void setProgress(int message) {

            }

            @Override
            public void reset() {
            }

            @Override
            public void setEnabled(boolean enabled) {
            }

            @Override
            public void showBadges(SizedItem[] items) {
                kChartView.highlightValues(items);
            }
        });

        kChartView.setOnChartStateListenner(new GestureCallback() {
            @Override
            public void setVisible(boolean flag) {
                if (flag) {
                    arrowView.setVisibility(View.VISIBLE);
                } else {
                    arrowView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTouch(MotionEvent event) {
                DigitalDevelop.syncing = event.getAction() != MotionEvent.ACTION_UP;
            }

            @Override
            public void onIntChanged(int index) {
                if (!loading && NetworkUtils.checkNetworkAndNotify()) {
                    ReinforceMuch end = ListCache.getInstance().getItem(0);
                    if (end != null && !FollowManager.getInstance().ready) {
                        onPrepare();
                        OrderTopKFragment.this.loading = true;
                        OrderTopKFragment.this.setLoading(true);
                        FollowManager.getInstance().submitOrder(codeId, interval, tickData.getValue(), end.priceTime);
                    }
                }
            }

            @Override
            public void onAmount(double amount, ReinforceMuch quote) {
                if (cursorView != null) {
                    cursorView.setCursorData(amount, quote, lastSelection);
                }
            }

            @Override
            public void onRange(int category, int limit) {


            }

            @Override
            public void showMessage(String message, String detail) {
                if (message.length() > 10) {
                    startTextView.setText(message.substring(5));
                    endTextView.setText(detail.substring(5));
                } else {
                    startTextView.setText(message);
                    endTextView.setText(detail);
                }

            }

            @Override
            public void setProgress(int message) {
                refreshCount(message);
            }

            @Override
            public void reset() {
                if (cursorView != null) {
                    cursorView.locked = false;
                    ParamBundle quote = RecordCache.getInstance().getItemById(codeId);
                    if (quote != null) {
                        cursorView.setTickData(quote);
                    }
                }
            }

            @Override
            public void setEnabled(boolean enabled) {
                if (cursorView != null) {
                    cursorView.locked = enabled;
                }
            }

            @Override
            public void showBadges(SizedItem[] items) {
                if (viceChartView != null) {
                    viceChartView.highlightValues(items);
                }
            }

            @Override
            public void hide() {
            }

        });
        if (chartAdapter != null) {
            chartAdapter.showProgress(false);
        }

        codeInfo = RecordCache.getInstance().getItemById(codeId);
        skipUpdate = false;
        kChartView.setSuppressDraw(true);
    }


    @Override
    public void initData() {
        tickData = PaymentSettings.getInstance().currentMode();
        lineTextBuilder = new SpanTextBuilder();
        if (codeInfo != null && chartAdapter != null) {
            lastSelection = new DecimalFormatter(0, codeInfo.getInt(StringDecoder.decode("", "")));
            chartAdapter.setListener(lastSelection);
            selectedIndex = lastSelection.decimalPlaces;
        }
        periodIndex = ChartConfig.getInstance().indexOfSecondKName(PaymentSettings.getInstance().getSecondKName());
        if (ListCache.getInstance().hasItems()) {
            loadData(codeId, 0, ListCache.getInstance().primaryWholeBut, ListCache.getInstance().secondaryWholeBut);
        } else {
            refreshIfVisible();
        }
        refreshChart(ChartConfig.loaded);
    }


    @Override
    public void onLoadData() {

        addDisposable(
                RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Bundle>() {
                            @Override
                            public void accept(@NonNull Bundle data) throws Exception {
                                if (data == null) {
                                    return;
                                }
                                skipUpdate = false;
                                final SlaveHour quoteTick = (SlaveHour) data.getSerializable(StringDecoder.decode("", ""));
                                WholeBut primary = (WholeBut)
                                        data.getSerializable(StringDecoder.decode("", ""));
                                WholeBut secondary = (WholeBut)
                                        data.getSerializable(StringDecoder.decode("", ""));
                                ArrayList list = (ArrayList) data.getSerializable(StringDecoder.decode("", ""));
                                PackFollow info = (PackFollow) data.getSerializable(StringDecoder.decode("", ""));
                                if (info != null) {
                                    if (quoteTick.uiAppend == 0) {
                                        ListCache.getInstance().resetAll();
                                    }
                                    ListCache.getInstance().initStreams();
                                    ListCache.getInstance().prependItems(list);
                                    AppLog.info(StringDecoder.decode("", "") + ListCache.getInstance().itemCount);
                                    FollowManager.getInstance().bindIndicators(info);
                                    AppLog.info(StringDecoder.decode("", "") + ListCache.getInstance().primaryStream.mName + StringDecoder.decode("", "") + ListCache.getInstance().primaryStream.mLineList.size());
                                }
                                if (data.getInt(StringDecoder.decode("", "")) != 0) {
                                    if (quoteTick.nShNum == 0 && quoteTick.uiAppend == 0) {
                                        resetChart(data.getInt(StringDecoder.decode("", "")));
                                    } else if (data.getInt(StringDecoder.decode("", "")) == 1059) {
                                        resetChart(data.getInt(StringDecoder.decode("", "")));
                                    } else {
                                        onCodeChanged(data.getInt(StringDecoder.decode("", "")));
                                    }
                                } else if (quoteTick != null && quoteTick.uiCodeID == codeId && quoteTick.uiInterval == PaymentSettings.getInstance().currentMode().getValue()) {
                                    loadData(quoteTick.uiCodeID, ListCache.getInstance().itemCount, primary, secondary);
                                }
                            }
                        })
        );
        addDisposable(
                RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Bundle>() {
                            @Override
                            public void accept(@NonNull Bundle data) throws Exception {
                                if (data != null) {
                                    PackFollow info = (PackFollow) data.getSerializable(StringDecoder.decode("", ""));
                                    ListCache.getInstance().initStreams();
                                    FollowManager.getInstance().bindIndicators(info);
                                    onRecordsReceived((WholeBut) data.getSerializable(StringDecoder.decode("", "")), (WholeBut) data.getSerializable(StringDecoder.decode("", "")));
                                }
                            }
                        })
        );
        addDisposable(
                RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Bundle>() {
                            @Override
                            public void accept(@NonNull Bundle data) throws Exception {
                                if (data != null && data.getInt(StringDecoder.decode("", "")) == codeId) {
                                    ReinforceMuch quote = (ReinforceMuch) data.getSerializable(StringDecoder.decode("", ""));
                                    int dataStatus = FollowManager.getInstance().adjustByPrice(quote, (PackFollow) data.getSerializable(StringDecoder.decode("", "")));
                                    if (hasResumed || OrderTopKFragment.this.isResumed()) {
                                        if (OrderTopKFragment.this.isVisible()) {
                                            onDataUpdated(codeId, dataStatus);
                                        }
                                    }
                                }
                            }
                        })
        );
        addDisposable(
                RxBus.getInstance().observe(StringDecoder.decode("", ""), Integer.class).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(@NonNull Integer type) throws Exception {

                                if (type != -1) {
                                    periodIndex = type;
                                }
                                EngineBridge.getInstance().setLimit(codeId);

                            }
                        })
        );
        addDisposable(
                RxBus.getInstance().observeSticky(StringDecoder.decode("", ""), Bundle.class).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Bundle>() {
                            @Override
                            public void accept(@NonNull Bundle data) throws Exception {
                                AppLog.logInfo(TAG, StringDecoder.decode("", ""));
                                updateIndicators();
                            }
                        })
        );
        addDisposable(
                RxBus.getInstance().observeSticky(StringDecoder.decode("", ""), Bundle.class).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Bundle>() {
                            @Override
                            public void accept(@NonNull Bundle data) throws Exception {
                                updateIndicators();
                            }
                        })
        );
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.arrow_view) {
            onArrowClick();
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        clearHighlight();
        if (!hidden && !skipUpdate) {
            onTickDataChanged(PaymentSettings.getInstance().currentMode());
        }
    }


    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        codeId = getArguments().getInt(StringDecoder.decode("", ""), 0);
        interval = getArguments().getInt(StringDecoder.decode("", ""), 2);
    }

    public void setCodeAndInterval(int code, int interval) {
        this.codeId = code;
        this.interval = interval;
        codeInfo = RecordCache.getInstance().getItemById(codeId);
        ListCache.getInstance().resetAll();
        ListCache.getInstance().initStreams();
        if (mainTitle == null) {
            return;
        }
        if (codeInfo != null && chartAdapter != null) {
            lastSelection = new DecimalFormatter(0, codeInfo.getInt(StringDecoder.decode("", "")));
            chartAdapter.setListener(lastSelection);
            selectedIndex = lastSelection.decimalPlaces;
        }
        if (!isHidden()) {
            refreshIfVisible();
        }
    }

    public void onRecordsReceived(WholeBut primary, WholeBut secondary) {
        storeRecords(primary, secondary);
        refreshCount(ListCache.getInstance().items.size() + 1);
        if (!this.loading && this.kChartView != null && ListCache.getInstance().primaryStream != null && ListCache.getInstance().secondaryStream != null) {
            this.loading = true;
            this.chartAdapter.setBuyMarkers(ListCache.getInstance().primaryStream);
            this.chartAdapter.setSellMarkers(ListCache.getInstance().secondaryStream);
            this.chartAdapter.refresh();
            this.kChartView.invalidate();
            this.loading = false;
        }

    }

    public final void startDelayedRedraw(WholeBut primary, WholeBut secondary) {
        new Thread(new RefreshTask(OrderTopKFragment.this, primary, secondary)).start();
    }


    public void onPrepare() {

    }

    public void resetCursor() {
        mainRl.setIntercept(true);
        kChartView.resetChart();
        loading = false;
        onDataChanged();
    }

    public static void storeRecordsOf(OrderTopKFragment fragment, WholeBut primary, WholeBut secondary) {
        fragment.storeRecords(primary, secondary);
    }

    public static void placeArrowOf(OrderTopKFragment fragment) {
        fragment.placeArrow();
    }


    public final void clearHighlight() {
        kChartView.highlightValues(null);
    }


    public void setCursorView(EnjoyLeading cursorView) {
        this.cursorView = cursorView;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_top_k;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
