package chart.kline;

import again.craft.transfer.manage.BarrelCampusActivity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.base6.BaseFragment;
import app.batch.ChunkBatch;
import axis.AxisEnums;
import app.callback2.ResultCallback;
import app.callback6.GestureCallback;
import chart.ChartCoordinator;
import app.chart11.ChartConfig;
import app.config2.ConfigManager;
import app.device2.DeviceUtils;
import app.analytics.NetworkUtils;
import app.analytics.RxBus;
import app.model.item.SizedItem;
import app.numeric.NumberUtils;
import app.popup2.PopupDialog;
import app.quote6.QuoteSnapshot;
import app.settings.PaymentSettings;
import app.task.model.ParamBundle;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import chart.listener.ItemSelectListener;

import data.cache.ListCache;

import engine.bridge.EngineBridge;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import log.AppLog;

import manner.definitely.platform.explode.MereHeadquarters;

import minor.basically.estate.QualifySpeed;
import minor.occupation.conviction.which.DigitalDevelop;
import minor.occupation.interest.shadow.ReinforceMuch;
import minor.wooden.vehicle.bear.SlaveHour;

import order.director.under.boot.WholeBut;

import period.ChartPeriod;

import cache2.RecordCache;

import theme.ThemeManager;

import reinforce.minority.chest.half.PainterElsewhere;
import reinforce.minority.requirement.muslim.StreamScientist;

import app.dialog13.BaseDialog;

import contract.ChartContract;

import room.reaction.brown.seize.MayorVideo;

import app.strings.StringDecoder;

import strategic.extra.blanket.challenge.PackFollow;

import tissue.income.health.fly.InterceptLayout;
import tissue.project.contribution.handle.EnjoyLeading;

import trade.follow.FollowManager;

import text.span.SpanTextBuilder;

import ui.reminder.IdleReminderManager;

import widget.common.DecimalFormatter;

public class KlineFragment extends BaseFragment implements View.OnClickListener {

    public static String logTag = StringDecoder.decode("", "");
    public static String logPrefix = StringDecoder.decode("", "") + logTag + StringDecoder.decode("", "");
    public RelativeLayout klineChartContainer;

    public InterceptLayout interceptLayout;
    public DigitalDevelop klineChart;
    public DigitalDevelop viceChart;
    public View secondTopView;
    public View secondBottomView;
    public View dividerView;

    public LinearLayout mainLayout;
    public LinearLayout secondLayout;
    public MereHeadquarters mainButton;
    public MereHeadquarters secondButton;
    public TextView mainTitle;
    public TextView secondTitle;
    public ImageView arrowView;
    public TextView startLabel;
    public TextView endLabel;
    public EnjoyLeading leadingView;

    public MayorVideo mainSetButton;
    public MayorVideo secondSetButton;
    public RelativeLayout mainButtonLayout;
    public RelativeLayout secondButtonLayout;
    public SpanTextBuilder labelBuilder;

    public DecimalFormatter valueFormatter;
    public ParamBundle codeData;
    public ChartPeriod session;
    public int codeId;

    public int periodType;
    public boolean requesting = false;
    public int indicatorIndex = 0;
    public ChartContract chartPresenter;
    public int styleIndex = 0;
    public boolean dataReady = false;
    public long requestStartTime = 0L;
    public long responseTime = 0L;
    public long minRefreshDelay = 100L;
    public int pendingIndex = -1;
    public boolean wasVisible = false;

    public boolean dataPending = false;

    public void setChartStyle(int result) {
        if (result != styleIndex) {
            if (chartPresenter != null) {
                valueFormatter = new DecimalFormatter(0, result);
                chartPresenter.setListener(valueFormatter);
                styleIndex = result;
                chartPresenter.setPeriod(result);
                clearCharts();
                redrawTitles(ListCache.getInstance().items.size() + 1);
            }
        }
    }

    public void startChartView() {
        if (klineChart != null) {
            if (chartPresenter != null) {
                chartPresenter.clear();
            }
        }
    }


    @Override
    public void initViews() {
        interceptLayout = rootView.findViewById(R.id.main_rl);
        klineChart = rootView.findViewById(R.id.kchart_view);
        klineChartContainer = rootView.findViewById(R.id.rl_kchart_view);
        secondBottomView = rootView.findViewById(R.id.view_second_bottom);
        secondTopView = rootView.findViewById(R.id.view_second_top);
        viceChart = rootView.findViewById(R.id.vice_chart_view);
        dividerView = rootView.findViewById(R.id.view_divider);
        mainLayout = rootView.findViewById(R.id.main_layout);
        secondLayout = rootView.findViewById(R.id.second_layout);
        mainButton = rootView.findViewById(R.id.main_btn);
        secondButton = rootView.findViewById(R.id.second_btn);
        mainTitle = rootView.findViewById(R.id.main_title);
        secondTitle = rootView.findViewById(R.id.second_title);
        arrowView = rootView.findViewById(R.id.arrow_view);
        startLabel = rootView.findViewById(R.id.start_tv);
        endLabel = rootView.findViewById(R.id.end_tv);
        mainSetButton = rootView.findViewById(R.id.main_set_btn);
        secondSetButton = rootView.findViewById(R.id.second_set_btn);
        mainButtonLayout = rootView.findViewById(R.id.main_btn_layout);
        secondButtonLayout = rootView.findViewById(R.id.second_btn_layout);
        mainSetButton.setOnClickListener(this);
        secondSetButton.setOnClickListener(this);
        mainButtonLayout.setOnClickListener(this);
        secondButtonLayout.setOnClickListener(this);
        arrowView.setOnClickListener(this);
        onPrepare();
        startChartView();
        chartPresenter = new ChartCoordinator(klineChart, viceChart, getActivity());
        DeviceUtils.getInstance().getScreenWidth(getActivity());
        DeviceUtils.getInstance().dp2px(50.0F, getActivity());
        viceChart.setOnChartStateListenner(new GestureCallback() {
            @Override
            public void setVisible(boolean show) {

            }

            @Override
            public void onTouch(MotionEvent event) {
                DigitalDevelop.syncing = event.getAction() != MotionEvent.ACTION_UP;
            }

            @Override
            public void onIntChanged(int loadCount) {

            }

            @Override
            public void setProgress(int length) {

            }

            @Override
            public void hide() {
                // Cycle to the next secondary indicator and apply it
                indicatorIndex = (indicatorIndex + 1) % ChartConfig.getInstance().getSecondKNames().length;
                PaymentSettings.getInstance().setSecondKName(ChartConfig.getInstance().secondKNameAt(indicatorIndex));
                PaymentSettings.getInstance().saveSecondKName();
                EngineBridge.getInstance().setLimit(codeId);
            }

            @Override
            public void showBadges(SizedItem[] targets) {
                klineChart.highlightValues(targets);
            }

            @Override
            public void onAmount(double currentMaxVol, ReinforceMuch maxPoint) {

            }

            @Override
            public void onRange(int l, int r) {

            }

            @Override
            public void setEnabled(boolean status) {

            }

            @Override
            public void reset() {

            }

            @Override
            public void showMessage(String val1, String val2) {

            }
        });
        klineChart.setOnChartStateListenner(new GestureCallback() {
            @Override
            public void onIntChanged(int type) {

                if (requesting || !NetworkUtils.checkNetworkAndNotify()) {
                    return;
                }
                ReinforceMuch firstPoint = ListCache.getInstance().getItem(0);
                if (firstPoint == null || FollowManager.getInstance().ready) {
                    return;
                }
                onPrepare();
                requesting = true;
                setProgressVisible(true);
                klineChart.setLoading(true);
                FollowManager.getInstance().submitOrder(codeId, periodType, session.getPeriodCode(), firstPoint.priceTime);
            }

            @Override
            public void onAmount(double currentMaxVol, ReinforceMuch maxPoint) {
                if (leadingView != null) {
                    leadingView.setCursorData(currentMaxVol, maxPoint, valueFormatter);
                }
            }

            @Override
            public void onRange(int l, int r) {

            }

            @Override
            public void setEnabled(boolean status) {
                if (leadingView != null) {
                    leadingView.locked = status;
                }
            }

            @Override
            public void reset() {
                if (leadingView != null) {
                    leadingView.locked = false;
                    ParamBundle tickData = RecordCache.getInstance().getItemById(codeId);
                    if (tickData != null) {
                        leadingView.setTickData(tickData);
                    }
                }
            }

            @Override
            public void setVisible(boolean show) {
                if (show) {
                    arrowView.setVisibility(View.VISIBLE);
                } else {
                    arrowView.setVisibility(View.GONE);
                }
            }

            @Override
            public void showBadges(SizedItem[] tradeMarks) {
                if (viceChart != null && PaymentSettings.getInstance().isSyncEnabled()) {
                    viceChart.highlightValues(tradeMarks);
                }
            }

            @Override
            public void onTouch(MotionEvent event) {
                DigitalDevelop.syncing = event.getAction() != MotionEvent.ACTION_UP;
            }

            @Override
            public void setProgress(int length) {
                redrawTitles(length);
            }

            @Override
            public void hide() {

            }

            @Override
            public void showMessage(String timeLeft, String timeRight) {
                if (timeLeft.length() > 10) {
                    startLabel.setText(timeLeft.substring(5));
                    endLabel.setText(timeRight.substring(5));
                } else {
                    startLabel.setText(timeLeft);
                    endLabel.setText(timeRight);
                }
            }
        });
        codeData = RecordCache.getInstance().getItemById(codeId);
        updateSecondaryVisibility();
        Boolean isHor = GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), false);
        if (isHor) {
            setPaneWeights(false, 8f, 2f);
        } else {
            setPaneWeights(false, 6f, 4f);

        }
        dataPending = false;

    }

    public final void updateSecondaryVisibility() {
        if (PaymentSettings.getInstance().isSyncEnabled()) {
            dividerView.setVisibility(View.VISIBLE);
            secondLayout.setVisibility(View.VISIBLE);
        } else {
            secondLayout.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        }
        if (chartPresenter != null) {
            chartPresenter.showProgress(PaymentSettings.getInstance().isSyncEnabled());
        }
    }

    public void redrawTitles(int cursorPosition) {
        pendingIndex = cursorPosition;
        buildTitleText(cursorPosition, true);
        buildTitleText(cursorPosition, false);
    }

    // Builds the indicator title (parameters and line values at the cursor) for the main or secondary chart
    public final void buildTitleText(final int cursorPosition, final boolean isMain) {
        labelBuilder.reset();
        if (ListCache.getInstance().hasItems()) {
            WholeBut param;
            StreamScientist result;
            if (isMain) {
                param = ListCache.getInstance().primaryWholeBut;
                result = ListCache.getInstance().primaryStream;
            } else {
                param = ListCache.getInstance().secondaryWholeBut;
                result = ListCache.getInstance().secondaryStream;
            }
            if (param != null && param.mParamNum > 0) {
                String accountText = StringDecoder.decode("", "");
                for (int i = 0; i < param.mParamNum; ++i) {
                    PainterElsewhere paramModel = param.mParamList.get(i);
                    if (i != param.mParamNum - 1) {
                        accountText += NumberUtils.formatCompact(paramModel.mDefaultVal) + StringDecoder.decode("", "");
                    } else {
                        accountText += NumberUtils.formatCompact(paramModel.mDefaultVal);
                    }
                }
                accountText += StringDecoder.decode("", "");
                boolean isNight = false;
                FragmentActivity activity = getActivity();
                if (activity instanceof BarrelCampusActivity) {
                    isNight = ((BarrelCampusActivity) activity).isNightMode();
                }
                if (isNight) {
                    labelBuilder.appendColor(accountText, -7893860);
                } else {
                    labelBuilder.appendColor(accountText, -7893860);
                }
            }
            if (result != null) {
                if (result.mLineList.size() > 0) {
                    ArrayList<QualifySpeed> lists = result.mLineList;
                    int i = 0;
                    for (QualifySpeed BaseLineData : lists) {
                        String lineText = "";
                        if (i < lists.size()) {
                            if (StringDecoder.decode("", "").equals(lists.get(i)) && lists.size() == 1) {
                                lineText = result.mName.toUpperCase() + StringDecoder.decode("", "");
                            } else {
                                lineText = lists.get(i).mName.toUpperCase() + StringDecoder.decode("", "");
                            }
                            List<Double> data = BaseLineData.mLineData.mLines;
                            if (data != null && data.size() > 0) {
                                int dataIndex = cursorPosition - (ListCache.getInstance().items.size() - data.size());
                                if (dataIndex > data.size() - 1) {
                                    dataIndex = data.size() - 1;
                                }
                                Double curVal = dataIndex < 0 ? 0d : data.get(dataIndex);
                                if (curVal >= 1e8 || curVal <= -1e8) {
                                    curVal = 0d;
                                }
                                lineText = lineText + valueFormatter.format(curVal);
                            }
                            lineText = lineText + "  ";
                        }
                        labelBuilder.appendColor(lineText, BaseLineData.mColor);
                        ++i;
                    }
                }
            }
        }


        if (getActivity() != null) {

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isMain) {
                        mainTitle.setText(labelBuilder.getBuilder());
                    } else {
                        secondTitle.setText(labelBuilder.getBuilder());
                    }
                }
            });

        }
    }

    @Override
    public void initData() {
        session = PaymentSettings.getInstance().currentMode();
        labelBuilder = new SpanTextBuilder();
        if (codeData != null && chartPresenter != null) {
            valueFormatter = new DecimalFormatter(0, codeData.getInt(StringDecoder.decode("", "")));
            chartPresenter.setListener(valueFormatter);
            styleIndex = valueFormatter.decimalPlaces;
        }
        indicatorIndex = ChartConfig.getInstance().indexOfSecondKName(PaymentSettings.getInstance().getSecondKName());
        mainButton.setText(PaymentSettings.getInstance().getMainKName());
        secondButton.setText(PaymentSettings.getInstance().getSecondKName());
        if (ListCache.getInstance().hasItems()) {
            onDataReady(codeId, 0, ListCache.getInstance().primaryWholeBut, ListCache.getInstance().secondaryWholeBut);
        } else {
            requestChartData();
        }
        applyNightMode(ChartConfig.loaded);
    }

    public void applyNightMode(boolean isNight) {
        if (isNight) {
            mainButtonLayout.setBackgroundResource(R.drawable.chart_indic_btn_bg_night);
            secondButtonLayout.setBackgroundResource(R.drawable.chart_indic_btn_bg_night);
            startLabel.setTextColor(getResources().getColor(R.color.color_night_text));
            endLabel.setTextColor(getResources().getColor(R.color.color_night_text));
        } else {
            mainButtonLayout.setBackgroundResource(R.drawable.chart_indic_btn_bg);
            secondButtonLayout.setBackgroundResource(R.drawable.chart_indic_btn_bg);
            startLabel.setTextColor(getResources().getColor(R.color.color_night_text));
            endLabel.setTextColor(getResources().getColor(R.color.color_night_text));
        }
        if (pendingIndex > 0) {
            redrawTitles(pendingIndex);
        }
        applyChartTheme(klineChart, isNight);
        applyChartTheme(viceChart, isNight);
    }

    public final void applyChartTheme(DigitalDevelop chart, boolean night) {
        AxisEnums leftAxis = chart.getAxisLeft();
        AxisEnums rightAxis = chart.getAxisRight();
        AxisEnums xAxis = chart.getXAxis();
        if (night) {
            if (rightAxis != null) {
                rightAxis.setAxisLineColor(getResources().getColor(R.color.color_night_line));
                rightAxis.setTextColor(getResources().getColor(R.color.color_night_text));
            }
            if (leftAxis != null) {
                leftAxis.setAxisLineColor(getResources().getColor(R.color.color_night_line));
            }
            if (xAxis != null) {
                xAxis.setAxisLineColor(getResources().getColor(R.color.color_night_line));
            }
            chart.setBorderColor(getResources().getColor(R.color.color_night_line));
        } else {
            if (rightAxis != null) {
                rightAxis.setAxisLineColor(getResources().getColor(R.color.color_line));
                rightAxis.setTextColor(getResources().getColor(R.color.color_text));
            }
            if (leftAxis != null) {
                leftAxis.setAxisLineColor(getResources().getColor(R.color.color_line));
            }
            if (xAxis != null) {
                xAxis.setAxisLineColor(getResources().getColor(R.color.color_line));
            }
            chart.setBorderColor(ThemeManager.getInstance().borderColor);
        }
        chart.postInvalidate();
    }

    @Override
    public void onLoadData() {
        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bundle>() {
            @Override
            public void accept(@NonNull Bundle bundle) throws Exception {
                if (bundle == null) {
                    return;
                }
                dataPending = false;
                SlaveHour msg = (SlaveHour) bundle.getSerializable(StringDecoder.decode("", ""));
                WholeBut primaryBut = (WholeBut) bundle.getSerializable(StringDecoder.decode("", ""));
                WholeBut secondaryBut = (WholeBut) bundle.getSerializable(StringDecoder.decode("", ""));
                ArrayList<ReinforceMuch> quotes = (ArrayList<ReinforceMuch>) bundle.getSerializable(StringDecoder.decode("", ""));
                PackFollow indicators = (PackFollow) bundle.getSerializable(StringDecoder.decode("", ""));
                if (indicators != null) {
                    if (msg.uiAppend == 0) {
                        ListCache.getInstance().resetAll();
                    }
                    ListCache.getInstance().initStreams();
                    ListCache.getInstance().prependItems(quotes);
                    AppLog.info(StringDecoder.decode("", "") + ListCache.getInstance().itemCount);
                    FollowManager.getInstance().bindIndicators(indicators);
                    AppLog.info(StringDecoder.decode("", "") + ListCache.getInstance().primaryStream.mName + StringDecoder.decode("", "") + ListCache.getInstance().primaryStream.mLineList.size());
                }
                if (bundle.getInt(StringDecoder.decode("", "")) != 0) {
                    if (msg.nShNum == 0 && msg.uiAppend == 0) {
                        resetForCode(bundle.getInt(StringDecoder.decode("", "")));
                    } else if (bundle.getInt(StringDecoder.decode("", "")) == 1059) {
                        resetForCode(bundle.getInt(StringDecoder.decode("", "")));
                    } else {
                        selectCode(bundle.getInt(StringDecoder.decode("", "")));
                    }
                } else {
                    if (msg != null && msg.uiCodeID == codeId && msg.uiInterval == PaymentSettings.getInstance().currentMode().getPeriodCode()) {
                        onDataReady(msg.uiCodeID, ListCache.getInstance().itemCount, primaryBut, secondaryBut);
                    }
                }
            }
        }));

        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bundle>() {
            @Override
            public void accept(@NonNull Bundle bundle) throws Exception {
                if (bundle == null) {
                    return;
                }
                PackFollow indicators = (PackFollow) bundle.getSerializable(StringDecoder.decode("", ""));
                ListCache.getInstance().initStreams();
                FollowManager.getInstance().bindIndicators(indicators);
                onDataUpdated((WholeBut) bundle.getSerializable(StringDecoder.decode("", "")), (WholeBut) bundle.getSerializable(StringDecoder.decode("", "")));
            }
        }));

        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bundle>() {
            @Override
            public void accept(@NonNull Bundle bundle) throws Exception {
                if (bundle == null) {
                    return;
                }
                if (bundle.getInt(StringDecoder.decode("", "")) != codeId) {
                    return;
                }
                ReinforceMuch streamData = (ReinforceMuch) bundle.getSerializable(StringDecoder.decode("", ""));
                PackFollow indicators = (PackFollow) bundle.getSerializable(StringDecoder.decode("", ""));
                int streamState = FollowManager.getInstance().adjustByPrice(streamData, indicators);
                if ((wasVisible || isResumed()) && isVisible()) {
                    onRealtimeUpdate(codeId, streamState);
                }
            }
        }));

        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Integer.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(@NonNull Integer pos) throws Exception {
                if (pos.intValue() != -1) {
                    indicatorIndex = pos.intValue();
                }
                EngineBridge.getInstance().setLimit(codeId);
            }
        }));
        addDisposable(RxBus.getInstance().observeSticky(StringDecoder.decode("", ""), Bundle.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bundle>() {
            @Override
            public void accept(@NonNull Bundle bundle) throws Exception {
                AppLog.logInfo(logTag, StringDecoder.decode("", ""));
                updateIndicatorValues();
            }
        }));

        addDisposable(RxBus.getInstance().observeSticky(StringDecoder.decode("", ""), Bundle.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bundle>() {
            @Override
            public void accept(@NonNull Bundle bundle) throws Exception {
                updateIndicatorValues();
            }
        }));
    }

    public void updateIndicatorValues() {
        try {
            ChunkBatch indic = RecordCache.getInstance().summarizeItemsByType(codeId);
            if (indic.getItemCount() == 0) {
                if (klineChart != null) {
                    klineChart.setTradeData(null, 0.0F, 0.0F, 0.0F, 0.0F);
                }
                return;
            }

            List<HashMap<String, String>> maps = new ArrayList<>();
            List<Float> keys1 = new ArrayList<>();
            List<Float> keys2 = new ArrayList<>();
            List<Float> keys3 = new ArrayList<>();
            List<Float> keys4 = new ArrayList<>();
            for (int i = 0; i < indic.getItemCount(); i++) {
                HashMap<String, String> item = new HashMap<>();
                item.put(StringDecoder.decode("", ""), indic.getItem(i).getString(StringDecoder.decode("", "")));
                item.put(StringDecoder.decode("", ""), indic.getItem(i).getString(StringDecoder.decode("", "")));
                item.put(StringDecoder.decode("", ""), indic.getItem(i).getString(StringDecoder.decode("", "")));
                maps.add(item);
                if (indic.getItem(i).getInt(StringDecoder.decode("", "")) == 1) {
                    if (indic.getItem(i).getString(StringDecoder.decode("", "")) != null && indic.getItem(i).getString(StringDecoder.decode("", "")).length() > 0 && !indic.getItem(i).getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
                        keys1.add(NumberUtils.parseFloat(indic.getItem(i).getString(StringDecoder.decode("", ""))));
                    }
                    if (indic.getItem(i).getString(StringDecoder.decode("", "")) != null && indic.getItem(i).getString(StringDecoder.decode("", "")).length() > 0 && !indic.getItem(i).getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
                        keys2.add(NumberUtils.parseFloat(indic.getItem(i).getString(StringDecoder.decode("", ""))));
                    }
                } else {
                    if (indic.getItem(i).getString(StringDecoder.decode("", "")) != null && indic.getItem(i).getString(StringDecoder.decode("", "")).length() > 0 && !indic.getItem(i).getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
                        keys3.add(NumberUtils.parseFloat(indic.getItem(i).getString(StringDecoder.decode("", ""))));
                    }
                    if (indic.getItem(i).getString(StringDecoder.decode("", "")) != null && indic.getItem(i).getString(StringDecoder.decode("", "")).length() > 0 && !indic.getItem(i).getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
                        keys4.add(NumberUtils.parseFloat(indic.getItem(i).getString(StringDecoder.decode("", ""))));
                    }
                }
            }
            if (maps.size() == 0) {
                return;
            }
            // Only the last five records are shown
            if (maps.size() > 5) {
                maps = maps.subList(maps.size() - 5, maps.size());
            }

            float result1 = keys1.size() == 0 ? 0.0F : keys1.size() > 1 ? Collections.min(keys1) : keys1.get(0);
            float result2 = keys2.size() == 0 ? 0.0F : keys2.size() > 1 ? Collections.max(keys2) : keys2.get(0);
            float result3 = keys3.size() == 0 ? 0.0F : keys3.size() > 1 ? Collections.max(keys3) : keys3.get(0);
            float result4 = keys4.size() == 0 ? 0.0F : keys4.size() > 1 ? Collections.min(keys4) : keys4.get(0);
            if (klineChart != null) {
                klineChart.setTradeData(maps, result1, result2, result3, result4);
            }
        } catch (Exception e) {
            AppLog.logInfo(logTag, StringDecoder.decode("", "") + e.getMessage());
        }
    }

    public void onLayoutChanged() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.main_set_btn) {
            openMainSettings();
        } else if (v.getId() == R.id.second_set_btn) {
            openSecondSettings();
        } else if (v.getId() == R.id.main_btn_layout) {
            onMainLayoutClick();
        } else if (v.getId() == R.id.second_btn_layout) {
            onSecondLayoutClick();
        } else if (v.getId() == R.id.arrow_view) {
            onArrowClick();
        }

    }

    public void openMainSettings() {
        ActivityManager.showChartSetActivity(getActivity(), PaymentSettings.getInstance().getMainKName());
    }

    public void openSecondSettings() {
        ActivityManager.showChartSetActivity(getActivity(), PaymentSettings.getInstance().getSecondKName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chart_k;
    }

    public void onPrepare() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        clearCharts();

        if (!hidden && !dataPending) {
            setSession(PaymentSettings.getInstance().currentMode());
        }
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        codeId = getArguments().getInt(StringDecoder.decode("", ""), 0);
        periodType = getArguments().getInt(StringDecoder.decode("", ""), 2);
    }

    public void selectCode(int result) {
        requesting = false;
        ConfigManager.getInstance().getAssets().optString(StringDecoder.decode("", ""));
        if (StringDecoder.decode("", "").equals("" + result)) {
            FollowManager.getInstance().ready = true;
            dataReady = true;
            setProgressVisible(false);
            showDialog(ConfigManager.getInstance().getAssets().optString(StringDecoder.decode("", "")));
        } else {
            dataReady = false;
        }
        onLayoutChanged();
    }

    public void resetDataBlocks() {
        ListCache.getInstance().primaryWholeBut = new WholeBut();
        ListCache.getInstance().secondaryWholeBut = new WholeBut();
    }

    public void setSession(ChartPeriod session) {
        this.session = session;
        requestChartData();
    }

    public void resetForCode(final int codeId) {
        mainTitle.setText("");
        secondTitle.setText("");
        arrowView.setVisibility(View.INVISIBLE);
        selectCode(codeId);
        resetChartLayout();
    }

    public void setProgressVisible(final boolean visible) {
        if (getActivity() != null) {
            ((BarrelCampusActivity) getActivity()).setChartEnabled(visible);
        } else {
            AppLog.info(StringDecoder.decode("", ""));
        }
    }

    public void onDataReady(int type, int size, WholeBut primaryBut, WholeBut secondaryBut) {
        if (klineChart == null) {
            return;
        }
        if (type != codeId) {
            return;
        }
        if (ListCache.getInstance().items.size() > 0) {
            dataReady = true;
            klineChart.setVisibility(View.INVISIBLE);
            if (PaymentSettings.getInstance().isSyncEnabled())
                viceChart.setVisibility(View.INVISIBLE);
            if (interceptLayout != null) {
                interceptLayout.setIntercept(false);
            }
            if (chartPresenter != null) {
                chartPresenter.setPrices(ListCache.getInstance().items);
                chartPresenter.setBuyMarkers(ListCache.getInstance().primaryStream);
                chartPresenter.setSellMarkers(ListCache.getInstance().secondaryStream);
                chartPresenter.setRange(codeId, periodType, session.getPeriodCode());
                requestStartTime = System.currentTimeMillis();
            }
        }

        reloadInBackground(primaryBut, secondaryBut);
    }

    public final void applyCodeData(final WholeBut primaryButOp, final WholeBut secondaryButOp) {
        WholeBut primaryBut = primaryButOp;
        WholeBut secondaryBut = secondaryButOp;
        if (ListCache.getInstance().primaryWholeBut.mName == null || !ListCache.getInstance().primaryWholeBut.mName.equals(PaymentSettings.getInstance().getMainKName())) {
            ListCache.getInstance().primaryWholeBut.mParamList.clear();
            ListCache.getInstance().primaryWholeBut = primaryBut;
        }
        if (ListCache.getInstance().secondaryWholeBut.mName == null || !ListCache.getInstance().secondaryWholeBut.mName.equals(PaymentSettings.getInstance().getSecondKName())) {
            ListCache.getInstance().secondaryWholeBut.mParamList.clear();
            ListCache.getInstance().secondaryWholeBut = secondaryBut;
        }
        mainButton.setText(PaymentSettings.getInstance().getMainKName());
        secondButton.setText(PaymentSettings.getInstance().getSecondKName());
    }

    public final void layoutArrowView() {
        RelativeLayout.LayoutParams arrowParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        arrowParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        arrowParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        if (isAdded()) {
            arrowParams.rightMargin = (int) getResources().getDimension(R.dimen.height_e);
        }
        arrowParams.bottomMargin = (int) klineChart.getViewPortHandler().getBottomOffset() + (int) DeviceUtils.getInstance().getDensity(hostActivity) * 10;
        arrowView.setLayoutParams(arrowParams);
        arrowView.setVisibility(View.GONE);
    }

    // Splits the height between the main chart pane and the secondary chart pane by weight
    public void setPaneWeights(boolean fixed, float left, float right) {
        AppLog.logInfo(logTag, fixed + StringDecoder.decode("", "") + left + StringDecoder.decode("", "") + right);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, left);
        klineChartContainer.setLayoutParams(params);
        secondTopView.setLayoutParams(params);

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, right);
        viceChart.setLayoutParams(params2);
        secondBottomView.setLayoutParams(params2);
    }

    public void stopPresenter() {
        AppLog.logInfo(StringDecoder.decode("", ""), logPrefix + Thread.currentThread().getStackTrace()[2].getMethodName());
        if (chartPresenter != null) {
            chartPresenter.clear();
        }
    }

    public void applyMainFlag(boolean isChecked) {
        AppLog.logInfo(StringDecoder.decode("", ""), logPrefix + Thread.currentThread().getStackTrace()[2].getMethodName() + StringDecoder.decode("", "") + isChecked);
        klineChart.setHighPrice(isChecked);
        klineChart.invalidate();
    }

    public void applySecondFlag(boolean isChecked) {
        AppLog.logInfo(StringDecoder.decode("", ""), logPrefix + Thread.currentThread().getStackTrace()[2].getMethodName() + StringDecoder.decode("", "") + isChecked);
        klineChart.setLossProfitPriceState(isChecked);
        klineChart.invalidate();
    }

    public void applyThirdFlag(boolean isChecked) {
        AppLog.logInfo(StringDecoder.decode("", ""), logPrefix + Thread.currentThread().getStackTrace()[2].getMethodName() + StringDecoder.decode("", "") + isChecked);
        klineChart.setMarkerLineEnabled(isChecked);
        klineChart.invalidate();
    }

    public void applyFourthFlag(boolean isChecked) {
        AppLog.logInfo(StringDecoder.decode("", ""), logPrefix + Thread.currentThread().getStackTrace()[2].getMethodName() + StringDecoder.decode("", "") + isChecked);
        klineChart.setOpenPriceState(isChecked);
        klineChart.invalidate();
    }

    public void switchCode(final int codeId, final int periodType) {
        this.codeId = codeId;
        this.periodType = periodType;
        codeData = RecordCache.getInstance().getItemById(codeId);
        ListCache.getInstance().resetAll();

        ListCache.getInstance().initStreams();
        if (mainButton == null) {
            return;
        }
        if (codeData != null && chartPresenter != null) {
            valueFormatter = new DecimalFormatter(0, codeData.getInt(StringDecoder.decode("", "")));
            chartPresenter.setListener(valueFormatter);
            styleIndex = valueFormatter.decimalPlaces;
        }
        if (!isHidden()) {
            requestChartData();
        }


    }

    public void onDataUpdated(WholeBut primaryBut, WholeBut secondaryBut) {

        updateSecondaryVisibility();

        applyCodeData(primaryBut, secondaryBut);
        redrawTitles(ListCache.getInstance().items.size() + 1);
        if (requesting || viceChart == null || klineChart == null || ListCache.getInstance().primaryStream == null || ListCache.getInstance().secondaryStream == null) {
            return;
        }
        requesting = true;
        chartPresenter.setBuyMarkers(ListCache.getInstance().primaryStream);
        chartPresenter.setSellMarkers(ListCache.getInstance().secondaryStream);
        chartPresenter.refresh();
        klineChart.invalidate();
        viceChart.invalidate();
        requesting = false;
    }

    public void onMainLayoutClick() {
        AppLog.logInfo(StringDecoder.decode("", ""), logPrefix + Thread.currentThread().getStackTrace()[2].getMethodName());
        showIndicatorSelector();
    }

    public void onSecondLayoutClick() {
        AppLog.logInfo(StringDecoder.decode("", ""), logPrefix + Thread.currentThread().getStackTrace()[2].getMethodName());
        showIndicatorSelector();
    }

    public void onArrowClick() {
        AppLog.logInfo(StringDecoder.decode("", ""), logPrefix + Thread.currentThread().getStackTrace()[2].getMethodName());
        if (klineChart == null || viceChart == null) {
            return;
        }

        clearCharts();
        klineChart.scrollToLatest();
        klineChart.invalidate();

        viceChart.scrollToLatest();
        viceChart.invalidate();
    }

    public void resetChartLayout() {
        interceptLayout.setIntercept(true);
        klineChart.resetChart();
        viceChart.resetChart();
        requesting = false;
        onLayoutChanged();
    }

    public final void reloadInBackground(final WholeBut primaryButOp, final WholeBut secondaryButOp) {
        WholeBut primaryBut = null;
        if (primaryButOp != null) {
            primaryBut = primaryButOp;
        }
        WholeBut secondaryBut = null;
        if (secondaryButOp != null) {
            secondaryBut = secondaryButOp;
        }
        new Thread(new DelayedRefresh(this, primaryBut, secondaryBut)).start();
    }

    public void requestChartData() {
        onPrepare();
        if (isHidden() || !NetworkUtils.checkNetworkAndNotify()) {
            return;
        }
        if (IdleReminderManager.getInstance().tryShowFirstPrompt()) {
            return;
        }
        if (requesting) {
            return;
        }
        if (session == null) {
            session = PaymentSettings.getInstance().currentMode();
        }
        FollowManager.getInstance().ready = false;
        if (session != null && !FollowManager.getInstance().ready) {
            requesting = true;
            setProgressVisible(true);
            FollowManager.getInstance().submitOrder(codeId, periodType, session.getPeriodCode(), 0);
        }
    }

    public final void clearCharts() {
        klineChart.setData(null);
        viceChart.setData(null);
    }

    public void onRealtimeUpdate(int type, int len) {
        if (!requesting && klineChart != null && codeId == type && ListCache.getInstance().itemCount > 0 && dataReady) {
            QuoteSnapshot data = new QuoteSnapshot();
            data.code = "" + ListCache.getInstance().getLastItem().priceTime;
            data.high = (float) ListCache.getInstance().getLastItem().highPrice;
            data.open = (float) ListCache.getInstance().getLastItem().openPrice;
            data.low = (float) ListCache.getInstance().getLastItem().lowPrice;
            data.close = (float) ListCache.getInstance().getLastItem().lastPrice;
            data.changePercent = ListCache.getInstance().getLastItem().range;
            data.volume = ListCache.getInstance().getLastItem().changePrice;
            if (chartPresenter != null) {
                if (len > 0) {
                    chartPresenter.setBuyMarkers(ListCache.getInstance().primaryStream);
                    chartPresenter.setSellMarkers(ListCache.getInstance().secondaryStream);
                    chartPresenter.hideDetail(data);
                    redrawTitles(ListCache.getInstance().items.size() + 1);
                } else if (len == 0) {
                    chartPresenter.setBuyMarkers(ListCache.getInstance().primaryStream);
                    chartPresenter.setSellMarkers(ListCache.getInstance().secondaryStream);
                    chartPresenter.showDetail(data);
                    redrawTitles(ListCache.getInstance().items.size() + 1);
                }
            }
        }

        responseTime = System.currentTimeMillis();
        AppLog.logInfo(StringDecoder.decode("", ""), StringDecoder.decode("", "") + Math.abs(responseTime - requestStartTime));
        // Refresh at once if enough time has passed since the full load, otherwise wait out the difference
        if (Math.abs(responseTime - requestStartTime) > minRefreshDelay) {
            if (getActivity() == null) {
                return;
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    klineChart.notifyDataSetChanged();
                    klineChart.invalidate();
                    viceChart.notifyDataSetChanged();
                    viceChart.invalidate();
                }
            });
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(Math.abs(responseTime - requestStartTime));
                        if (getActivity() == null) {
                            return;
                        }
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                klineChart.notifyDataSetChanged();
                                klineChart.invalidate();
                                viceChart.notifyDataSetChanged();
                                viceChart.invalidate();
                            }
                        });
                    } catch (Exception e) {

                    }
                }
            }).start();
        }
    }

    public final void showIndicatorSelector() {
        AppLog.logInfo(StringDecoder.decode("", ""), logPrefix + Thread.currentThread().getStackTrace()[2].getMethodName());
        if (PaymentSettings.getInstance().isPrimaryMode()) {
            PopupDialog selectDialog;
            selectDialog = new PopupDialog(getActivity(), new ItemSelectListener() {
                @Override
                public void onItemSelected(int indicatorIndex, ParamBundle param) {
                    KlineFragment.this.indicatorIndex = indicatorIndex;
                }
            });
            selectDialog.setCancelCallback(new ResultCallback() {
                @Override
                public void onResult(BaseDialog dialog) {
                    EngineBridge.getInstance().setLimit(codeId);
                }
            });
            if (!selectDialog.isShowing()) {
                selectDialog.show();
            } else {
                selectDialog.dismiss();
            }
        } else {
            ActivityManager.showIndicatorSelectActivity(getActivity());
        }
    }

    public static void applyCodeDataHelper(KlineFragment fragment, WholeBut primaryBut, WholeBut secondaryBut) {
        fragment.applyCodeData(primaryBut, secondaryBut);
    }

    public static void layoutArrowHelper(KlineFragment fragment) {
        fragment.layoutArrowView();
    }

    public void setLeadingView(EnjoyLeading leadingView) {
        this.leadingView = leadingView;
    }
}
