package app.chart14;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import app.chart.candle.Candle;
import app.chart.list.SingleLayerList;
import paint.PaintSpec;
import channel.PayChannel;
import submit.remind.can.vary.FaceVisible;
import reinforce.minority.requirement.muslim.StreamScientist;
import app.control.ActionListener;
import chart5.ValuePoint;
import app.format.ValueFormatter;
import app.model.item.SizedItem;
import minor.occupation.interest.shadow.ReinforceMuch;
import minor.occupation.conviction.which.DigitalDevelop;
import minor.basically.estate.QualifySpeed;
import minor.emphasize.constitutional.ValueMarkerView;
import layoutmodel.ItemLayoutBase;
import chart.linedata.LineDataSetBase;
import line.LineSeries;
import listener.ValueSelectedListener;
import log.AppLog;
import app.model2.ItemList;
import quote3.ChartSeries;
import app.quote6.QuoteSnapshot;
import scale.ScaleRenderer;
import app.chart.series.CandleSeries;
import app.settings.PaymentSettings;
import bonus.BonusSource;
import sources.SectionedItemList;
import app.strings.StringDecoder;
import app.dravotra.DravoTraListener;
import theme.ThemeManager;
import app.time.TimeFormatter;
import drawing.util.MathUtil;
import app.chart.viewport.AnimContext;
import connection.emergency.gay.scope.AxisTimeMarker;
import ag.BaseModel;
import axis.AxisEnums;

import com.base.common.GTConfig;

import hyh.ph.bn.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StockChartPresenter implements ActionListener {
    public static String TAG = "a";
    public static String LOG_TAG = StringDecoder.decode("", "") + TAG + StringDecoder.decode("", "");
    public Context context;
    public DigitalDevelop mainChart;
    public DigitalDevelop subChart;
    public DecimalFormat valueFormat;
    public ChartSeries currentData;
    public BaseModel xAxis;
    public AxisEnums leftAxis;
    public AxisEnums rightAxis;
    public ValueMarkerView mainMarker;
    public ValueMarkerView subMarker;
    public AxisTimeMarker markerView;
    public float visibleCount = 36f;
    public float xOffset = 0f;
    public int lastMainCount = 0;
    public int lastSubCount = 0;
    public int chartType = 0;

    public StockChartPresenter(Context context, DigitalDevelop mainChart, DigitalDevelop subChart) {
        this.context = context;
        this.mainChart = mainChart;
        this.subChart = subChart;
        styleChart(this.mainChart);
        styleChart(this.subChart);
        setupListeners();

        valueFormat = new DecimalFormat(StringDecoder.decode("", ""));
        mainMarker = new ValueMarkerView(this.context, R.layout.mymarkerview, valueFormat);
        subMarker = new ValueMarkerView(this.context, R.layout.mymarkerview, valueFormat);
        markerView = new AxisTimeMarker(this.context, R.layout.mymarkerview);
        this.mainChart.setMarker(mainMarker, markerView, subMarker);
        this.subChart.setMarker(mainMarker, markerView, subMarker);
    }

    public static StockChartPresenter create(Context context, DigitalDevelop mainChart, DigitalDevelop subChart) {
        return new StockChartPresenter(context, mainChart, subChart);
    }

    @Override
    public void onSelect(int index) {
    }

    @Override
    public void onPrepare(QuoteSnapshot rt, StreamScientist mainIndicator, StreamScientist subIndicator) {
        mainChart.addKline(rt);
        rt.code = formatTimeByType(Long.parseLong(rt.code));

        SectionedItemList data = mainChart.getData();
        data.addLabel(rt.code);
        if (data.getOrderSource() != null) {
            ItemLayoutBase candleData = data.getOrderSource();
            candleData.addLabel(rt.code);
            int lastIndex = candleData.getLabels().size() - 1;
            Candle entry = new Candle(lastIndex, rt.high, rt.low, rt.open, rt.close);
            ((PaintSpec) candleData.getItems().get(0)).addEntry(entry);
        } else if (data.getBonusSource() != null) {
            ItemLayoutBase candleData = data.getBonusSource();
            candleData.addLabel(rt.code);
            int lastIndex = candleData.getLabels().size() - 1;
            Candle entry = new Candle(lastIndex, rt.high, rt.low, rt.open, rt.close);
            ((PaintSpec) candleData.getItems().get(0)).addEntry(entry);
        } else {
            ItemLayoutBase lineData = data.getCardSource();
            lineData.addLabel(rt.code);
            int lastIndex = lineData.getLabels().size() - 1;
            ValuePoint lineEntry = new ValuePoint(rt.close, lastIndex);
            ((LineDataSetBase) lineData.findItem(StringDecoder.decode("", ""), true)).addEntry(lineEntry);
        }

        ItemLayoutBase lineData = data.getCardSource();
        if (data.getOrderSource() != null || data.getBonusSource() != null) {
            lineData.addLabel(rt.code);
        }

        for (QualifySpeed s : mainIndicator.mLineList) {
            String lineName = s.mName;
            int lastIndex = lineData.getLabels().size() - 1;
            int offset = s.mLineData.mLines.size() - 1;
            if (offset == -1) continue;
            double lastLine = s.mLineData.mLines.get(offset);
            ValuePoint lineEntry = new ValuePoint((float) lastLine, lastIndex);
            ((LineDataSetBase) lineData.findItem(lineName, true)).addEntry(lineEntry);
        }
        mainChart.notifyDataSetChanged();
        mainChart.invalidate();

        try {
            data = subChart.getData();
            data.addLabel(rt.code);
            lineData = data.getCardSource();
            lineData.addLabel(rt.code);

            for (QualifySpeed s : subIndicator.mLineList) {
                String lineName = s.mName;
                int lastIndex = lineData.getLabels().size() - 1;
                int offset = s.mLineData.mLines.size() - 1;

                double lastLine = s.mLineData.mLines.get(offset);
                ValuePoint lineEntry = new ValuePoint((float) lastLine, lastIndex);
                ((LineDataSetBase) lineData.findItem(lineName, true)).addEntry(lineEntry);
            }
            subChart.notifyDataSetChanged();
            subChart.invalidate();
        } catch (Exception ignored) {
        }

    }

    @Override
    public void onReset() {
        if (currentData == null) {
            return;
        }
        ArrayList<String> labels = buildLabels(currentData);
        SectionedItemList combinedData = new SectionedItemList(labels);
        if (PaymentSettings.getInstance().loadChannel() == PayChannel.STYLED_CANDLE) {
            combinedData.setBonusSource(createStyledCandleData(currentData));
            combinedData.setCardSource(createLineData(currentData, true));
            mainChart.getXAxis().setLabelsInside(false);
        } else if (PaymentSettings.getInstance().loadChannel() == PayChannel.CANDLE) {
            combinedData.setOrderSource(createCandleData(currentData));
            combinedData.setCardSource(createLineData(currentData, true));
            mainChart.getXAxis().setLabelsInside(false);
        } else if (PaymentSettings.getInstance().loadChannel() == PayChannel.LINE) {
            ItemList lineList = createLineData(currentData, true);
            lineList.getItems().addAll(createAverageLines(currentData));
            combinedData.setCardSource(lineList);
            mainChart.getXAxis().setLabelsInside(true);
        }


        mainChart.setData(combinedData);
        mainChart.notifyDataSetChanged();
        mainChart.invalidate();
    }

    @Override
    public void onUpdate(ChartSeries series) {
        mainChart.highlightValues(null);
        subChart.highlightValues(null);
        if (series.getIndex() != chartType) {
            chartType = series.getIndex();
            lastMainCount = 0;
            lastSubCount = 0;
        }
        bindChartData(series, mainChart, true);
        syncViewports();
        bindChartData(series, subChart, false);
        syncViewports();
    }

    @Override
    public void onEnabled(StreamScientist indicator, boolean main) {
        if (indicator == null) {
            return;
        }
        if (currentData == null) {
            return;
        }
        if (main) {
            currentData.setFirstIndicator(indicator);
            refreshChart(mainChart, true);
        } else {
            currentData.setSecondIndicator(indicator);
            refreshChart(subChart, false);
        }
    }

    @Override
    public void onProgress(int progress) {
        onStep(progress);
        mainChart.getAxisRight().setValueFormatter(new ValueFormatter() {
            @Override
            public String format(float value, AxisEnums axis) {
                return valueFormat.format(value);
            }
        });
        subChart.getAxisRight().setValueFormatter(new ValueFormatter() {
            @Override
            public String format(float value, AxisEnums axis) {
                return valueFormat.format(value);
            }
        });
    }

    @Override
    public void onStep(int step) {
        updateFormat(step);
        mainChart.getAxisRight().setValueFormatter(new ValueFormatter() {
            @Override
            public String format(float value, AxisEnums axis) {
                return valueFormat.format(value);
            }
        });
        subChart.getAxisRight().setValueFormatter(new ValueFormatter() {
            @Override
            public String format(float value, AxisEnums axis) {
                return valueFormat.format(value);
            }
        });
        mainChart.setFormat(valueFormat);
        subChart.setFormat(valueFormat);
    }

    // Builds the value pattern with the given number of decimal places
    public final void updateFormat(int step) {
        String format = "";

        for (int i = 0; i < step; ++i) {
            format = format + StringDecoder.decode("", "");
        }

        if (step == 0) {
            valueFormat = new DecimalFormat(StringDecoder.decode("", ""));
        } else {
            valueFormat = new DecimalFormat(StringDecoder.decode("", "") + format);
        }

    }

    @Override
    public void onFinish(QuoteSnapshot rt, StreamScientist mainIndicator, StreamScientist subIndicator) {
        refreshLastEntry(rt, mainIndicator, subIndicator);
        mainChart.updateLastKline(rt);
    }

    public final void refreshLastEntry(QuoteSnapshot rt, StreamScientist mainIndicator, StreamScientist subIndicator) {
        SectionedItemList data = mainChart.getData();
        if (data.getOrderSource() != null) {
            ItemLayoutBase candleData = data.getOrderSource();
            int lastIndex = candleData.getLabels().size() - 1;
            Candle entry = new Candle(lastIndex, rt.high, rt.low, rt.open, rt.close);
            ((PaintSpec) candleData.getItems().get(0)).removeLast();
            ((PaintSpec) candleData.getItems().get(0)).addEntry(entry);
        } else if (data.getBonusSource() != null) {
            ItemLayoutBase candleData = data.getBonusSource();
            int lastIndex = candleData.getLabels().size() - 1;
            Candle entry = new Candle(lastIndex, rt.high, rt.low, rt.open, rt.close);
            ((PaintSpec) candleData.getItems().get(0)).removeLast();
            ((PaintSpec) candleData.getItems().get(0)).addEntry(entry);
        } else {
            ItemLayoutBase lineData = data.getCardSource();
            int lastIndex = lineData.getLabels().size() - 1;
            ValuePoint lineEntry = new ValuePoint(rt.close, lastIndex);
            ((LineDataSetBase) lineData.findItem(StringDecoder.decode("", ""), true)).removeLast();
            ((LineDataSetBase) lineData.findItem(StringDecoder.decode("", ""), true)).addEntry(lineEntry);
        }

        ItemLayoutBase lineData = data.getCardSource();
        for (QualifySpeed s : mainIndicator.mLineList) {
            String lineName = s.mName;
            ((LineDataSetBase) lineData.findItem(lineName, true)).clear();
            int labelSize = data.getLabelCount();
            int lineSize = s.mLineData.mLines.size();
            int offset = labelSize - lineSize;

            for (int i = 0; i < s.mLineData.mLines.size() + offset; ++i) {
                if (i >= offset) {
                    double lastLine = s.mLineData.mLines.get(i - offset);
                    ValuePoint lineEntry = new ValuePoint((float) lastLine, i);
                    ((LineDataSetBase) lineData.findItem(lineName, true)).addEntry(lineEntry);
                }
            }
        }

        data = subChart.getData();
        lineData = data.getCardSource();

        for (QualifySpeed s : subIndicator.mLineList) {
            String lineName = s.mName;
            ((LineDataSetBase) lineData.findItem(lineName, true)).clear();
            int labelSize = data.getLabelCount();
            int lineSize = s.mLineData.mLines.size();
            int offset = labelSize - lineSize;

            for (int i = 0; i < s.mLineData.mLines.size() + offset; ++i) {
                if (i >= offset) {
                    double lastLine = s.mLineData.mLines.get(i - offset);
                    ValuePoint lineEntry = new ValuePoint((float) lastLine, i);
                    ((LineDataSetBase) lineData.findItem(lineName, true)).addEntry(lineEntry);
                }
            }
        }
    }


    public final void refreshChart(DigitalDevelop chart, boolean main) {
        ArrayList<String> labels = buildLabels(currentData);
        SectionedItemList combinedData = new SectionedItemList(labels);
        if (main) {
            if (PaymentSettings.getInstance().loadChannel() == PayChannel.STYLED_CANDLE) {
                combinedData.setBonusSource(createStyledCandleData(currentData));
                combinedData.setCardSource(createLineData(currentData, main));
            } else if (PaymentSettings.getInstance().loadChannel() == PayChannel.CANDLE) {
                combinedData.setOrderSource(createCandleData(currentData));
                combinedData.setCardSource(createLineData(currentData, main));
            } else if (PaymentSettings.getInstance().loadChannel() == PayChannel.LINE) {
                ItemList lineList = createLineData(currentData, true);
                lineList.getItems().addAll(createAverageLines(currentData));
                combinedData.setCardSource(lineList);
            }
            chart.setData(combinedData);
        } else {
            combinedData.setCardSource(createLineData(currentData, main));
            chart.setData(combinedData);
        }

    }

    public final String formatTimeByType(long timeValue) {
        if (chartType == 7) {
            return formatDate(timeValue);
        } else if (chartType == 6) {
            return formatDate(timeValue);
        } else if (chartType == 5) {
            return formatDate(timeValue);
        } else if (chartType == 38) {
            return formatDateTime(timeValue);
        } else if (chartType == 37) {
            return formatDateTime(timeValue);
        } else if (chartType == 4) {
            return formatDateTime(timeValue);
        } else if (chartType == 3) {
            return formatDateTime(timeValue);
        } else if (chartType == 2) {
            return formatDateTime(timeValue);
        } else if (chartType == 1) {
            return formatDateTime(timeValue);
        } else if (chartType == 35) {
            return formatDateTime(timeValue);
        } else {
            return null;
        }
    }

    public final String formatDateTime(long timestamp) {
        Date date = new Date(timestamp * 1000L);
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode("", ""));
        return format.format(date);
    }

    public final String formatDate(long timestamp) {
        Date date = new Date(timestamp * 1000L);
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode("", ""));
        return format.format(date);
    }

    public ArrayList<String> buildLabels(ChartSeries series) {
        ArrayList<String> labels = new ArrayList<>();

        for (int i = 0; i < series.getMarkers().size(); i++) {
            if (series.getIndex() == 7) {
                labels.add(TimeFormatter.getInstance().formatSecondsHm(series.getMarkers().get(i).priceTime));
            } else if (series.getIndex() == 6) {
                labels.add(TimeFormatter.getInstance().formatSecondsHm(series.getMarkers().get(i).priceTime));
            } else if (series.getIndex() == 5) {
                labels.add(TimeFormatter.getInstance().formatSecondsHm(series.getMarkers().get(i).priceTime));
            } else if (series.getIndex() == 38) {
                labels.add(TimeFormatter.getInstance().formatSecondsHms(series.getMarkers().get(i).priceTime));
            } else if (series.getIndex() == 37) {
                labels.add(TimeFormatter.getInstance().formatSecondsHms(series.getMarkers().get(i).priceTime));
            } else if (series.getIndex() == 4) {
                labels.add(TimeFormatter.getInstance().formatSecondsHms(series.getMarkers().get(i).priceTime));
            } else if (series.getIndex() == 3) {
                labels.add(TimeFormatter.getInstance().formatSecondsHms(series.getMarkers().get(i).priceTime));
            } else if (series.getIndex() == 2) {
                labels.add(TimeFormatter.getInstance().formatSecondsHms(series.getMarkers().get(i).priceTime));
            } else if (series.getIndex() == 1) {
                labels.add(TimeFormatter.getInstance().formatSecondsHms(series.getMarkers().get(i).priceTime));
            } else if (series.getIndex() == 35) {
                labels.add(TimeFormatter.getInstance().formatSecondsHms(series.getMarkers().get(i).priceTime));
            }
        }

        return labels;
    }

    public final void styleChart(DigitalDevelop chart) {
        chart.setDrawBorders(true);
        chart.setBorderWidth(0.5f);
        chart.setMinOffset(0f);
        chart.setExtraRightOffset(5f);
        chart.setExtraBottomOffset(15f);
        chart.setBorderColor(ThemeManager.getInstance().borderColor);
        chart.setDescription("");
        chart.setDragEnabled(true);
        chart.setScaleYEnabled(false);
        chart.setAutoScaleMinMaxEnabled(true);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setPinchZoom(true);
        chart.setLogEnabled(false);
        chart.getLegend().setEnabled(false);
        xAxis = chart.getXAxis();
        xAxis.setDrawLabels(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(Color.argb(0, 0xff, 0xff, 0xff));
        xAxis.setPosition(BaseModel.Position.BOTTOM);
        xAxis.setTextColor(ThemeManager.getInstance().borderColor);
        leftAxis = chart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawLabels(false);
        leftAxis.setTextColor(ThemeManager.getInstance().borderColor);
        leftAxis.setLabelPosition(AxisEnums.AxisLabelPosition.INSIDE_CHART);
        rightAxis = chart.getAxisRight();
        rightAxis.setDrawAxisLine(true);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawLabels(true);
        rightAxis.setGridColor(ThemeManager.getInstance().gridColor);
        rightAxis.setTextColor(ThemeManager.getInstance().borderColor);
        rightAxis.setLabelPosition(AxisEnums.AxisLabelPosition.OUTSIDE_CHART);
        rightAxis.setGridDashPattern(3.0f, 4.0f, 0f);
        rightAxis.setLabelCount(5, true);
        chart.setRendererRightYAxis(new ScaleRenderer(chart.getViewPortHandler(), rightAxis, chart.getTransformer(AxisEnums.AxisDependency.RIGHT)));
        chart.setDragDecelerationEnabled(true);
        chart.setDragDecelerationFrictionCoef(0.92f);
    }

    public BonusSource createStyledCandleData(ChartSeries result) {
        ArrayList<Candle> candleEntries = new ArrayList<>();

        for (int i = 0; i < result.getMarkers().size(); ++i) {
            candleEntries.add(new Candle(i, (float) result.getMarkers().get(i).highPrice, (float) result.getMarkers().get(i).lowPrice, (float) result.getMarkers().get(i).openPrice, (float) result.getMarkers().get(i).lastPrice));
        }

        CandleSeries set = new CandleSeries(candleEntries, StringDecoder.decode("", ""));
        set.setDrawValues(false);
        set.setDrawIcons(false);
        set.setHighlightEnabled(false);
        set.addColor(ThemeManager.getInstance().accentColor);
        set.setDrawHighlight(false);
        set.setShowFill(false);
        set.setColorA(ThemeManager.getInstance().colorA);
        set.setColorB(ThemeManager.getInstance().colorB);
        set.setShadowColor(ThemeManager.getInstance().colorC);
        set.setStrokeWidth(0.5f);
        set.setFillStyle(Paint.Style.FILL_AND_STROKE);
        if (GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), false)) {
            set.setStrokeStyle(Paint.Style.STROKE);
        } else {
            set.setStrokeStyle(Paint.Style.FILL);
        }

        set.setSmooth(true);
        set.setAxisDependency(AxisEnums.AxisDependency.LEFT);
        return new BonusSource(buildLabels(result), set);
    }

    public SingleLayerList createCandleData(ChartSeries result) {
        ArrayList<Candle> candleEntries = new ArrayList<>();

        for (int i = 0; i < result.getMarkers().size(); ++i) {
            candleEntries.add(new Candle(i, (float) result.getMarkers().get(i).highPrice, (float) result.getMarkers().get(i).lowPrice, (float) result.getMarkers().get(i).openPrice, (float) result.getMarkers().get(i).lastPrice));
        }

        CandleSeries set = new CandleSeries(candleEntries, StringDecoder.decode("", ""));
        set.setDrawValues(false);
        set.setDrawIcons(false);
        set.setHighlightEnabled(false);
        set.addColor(ThemeManager.getInstance().secondaryColor);
        set.setDrawHighlight(false);
        set.setColorA(ThemeManager.getInstance().colorA);
        set.setColorB(ThemeManager.getInstance().colorB);
        set.setShadowColor(ThemeManager.getInstance().colorC);
        set.setStrokeWidth(0.5f);
        set.setFillStyle(Paint.Style.FILL_AND_STROKE);
        if (GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), false)) {
            set.setStrokeStyle(Paint.Style.STROKE);
        } else {
            set.setStrokeStyle(Paint.Style.FILL);
        }

        set.setSmooth(true);
        set.setAxisDependency(AxisEnums.AxisDependency.LEFT);
        return new SingleLayerList(buildLabels(result), set);
    }

    public void bindChartData(ChartSeries data, DigitalDevelop chart, boolean main) {
        boolean scaleApplied = false;
        if (main && lastMainCount >= data.getRecords().size()) {
            lastMainCount = 0;
        } else if (!main && lastSubCount >= data.getRecords().size()) {
            lastSubCount = 0;
        }

        if (chart.getData() != null && chart.getData().getLabelCount() != 0) {
            if (main && subChart.getVisibility() == View.VISIBLE) {
                visibleCount = (float) subChart.getData().getLabelCount() / subChart.getScaleX();
            } else if (main && subChart.getVisibility() != View.VISIBLE) {
                visibleCount = (float) mainChart.getData().getLabelCount() / mainChart.getScaleX();
            }
        } else {
            visibleCount = 36.0F;
        }

        if (data.getRecords().size() == 0) {
            chart.setNoDataText(StringDecoder.decode("", ""));
        } else {
            AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + visibleCount);
            currentData = data;
            ArrayList<String> labels = buildLabels(data);
            SectionedItemList combinedData = new SectionedItemList(labels);
            if (main) {

                if (PaymentSettings.getInstance().loadChannel() == PayChannel.STYLED_CANDLE) {
                    combinedData.setBonusSource(createStyledCandleData(data));
                    combinedData.setCardSource(createLineData(data, main));
                    mainChart.getXAxis().setLabelsInside(false);
                } else if (PaymentSettings.getInstance().loadChannel() == PayChannel.CANDLE) {
                    combinedData.setOrderSource(createCandleData(data));
                    combinedData.setCardSource(createLineData(data, main));
                    mainChart.getXAxis().setLabelsInside(false);
                } else if (PaymentSettings.getInstance().loadChannel() == PayChannel.LINE) {
                    ItemList lineList = createLineData(data, main);
                    lineList.getItems().addAll(createAverageLines(data));
                    combinedData.setCardSource(lineList);

                    mainChart.getXAxis().setLabelsInside(true);

                }
                chart.setMarkerLineEnabled(GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), true));
                chart.setHighPrice(GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), true));
                chart.setOpenPriceState(GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), true));
                chart.setLossProfitPriceState(GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), true));

                rightAxis.setLabelCount(5, true);
            } else {
                combinedData.setCardSource(createLineData(data, main));
                chart.setMain(false);
                rightAxis.setLabelCount(2, true);
            }


            AnimContext viewPortHandler = chart.getViewPortHandler();
            float scaleChart = computeScaleX(labels.size());
            // Scale limits are applied before setting data when the sub chart has no data or more entries
            if (subChart.getData() == null || subChart.getData().getLabelCount() > data.getRecords().size()) {
                viewPortHandler.setMinScaleX(labels.size() / 187.0F);
                viewPortHandler.setMaxScaleX(labels.size() / 25.0F);
                viewPortHandler.getMatrix().setScale(scaleChart, 1.0F);
                scaleApplied = true;
            }
            chart.setData(combinedData);
            updateMarker(chart);
            if (!scaleApplied) {
                viewPortHandler.setMinScaleX(labels.size() / 187.0F);
                viewPortHandler.setMaxScaleX(labels.size() / 25.0F);
                viewPortHandler.getMatrix().setScale(scaleChart, 1.0F);
            }

            if (main) {
                chart.moveViewToIndex(data.getRecords().size() - lastMainCount - 1);
                lastMainCount = data.getRecords().size();
            } else {
                chart.moveViewToIndex(data.getRecords().size() - lastSubCount - 1);
                lastSubCount = data.getRecords().size();
            }
        }

    }

    public final List<LineDataSetBase> createAverageLines(ChartSeries data) {
        List<LineDataSetBase> lineDataSets = new ArrayList<>();
        List<ValuePoint> lineEntries = new ArrayList<>();

        for (int i = 0; i < currentData.getMarkers().size(); ++i) {
            float closePrice = (float) currentData.getMarkers().get(i).lastPrice;
            lineEntries.add(new ValuePoint(closePrice, i));
        }

        LineSeries lineSet = new LineSeries(lineEntries, StringDecoder.decode("", ""));


        lineSet.setMode(LineSeries.Mode.LINE);

        lineSet.setColor(Color.BLACK);
        lineSet.setDrawSmooth(false);
        lineSet.setDrawFilled(false);
        lineSet.setDrawValues(false);
        lineSet.setHighlightVertical(false);
        lineSet.setHighlightHorizontal(false);
        lineSet.setAxisDependency(AxisEnums.AxisDependency.LEFT);
        lineSet.setLineWidth(0.5F);

        lineDataSets.add(lineSet);
        return lineDataSets;
    }

    public final ItemList createLineData(ChartSeries result, boolean main) {
        List<LineDataSetBase> lineDataSets = new ArrayList();
        StreamScientist indicator = null;
        if (main) {
            indicator = result.getFirstIndicator();
        } else {
            indicator = result.getSecondIndicator();
        }

        for (int i = 0; i < indicator.mLineList.size(); ++i) {
            List<ValuePoint> lineEntries = new ArrayList();
            int labelSize = result.getMarkers().size();
            int lineSize = indicator.mLineList.get(i).mLineData.mLines.size();
            int offset = labelSize - lineSize;

            // Entries are right-aligned with the labels
            for (int j = 0; j < indicator.mLineList.get(i).mLineData.mLines.size() + offset; ++j) {
                if (j >= offset) {
                    double closePrice = indicator.mLineList.get(i).mLineData.mLines.get(j - offset);
                    lineEntries.add(new ValuePoint((float) closePrice, j));
                }
            }

            LineSeries lineSet = new LineSeries(lineEntries, indicator.mLineList.get(i).mName);
            int lineType = indicator.mLineList.get(i).mType;
            if (lineType != 0) {
                if (lineType == 3) {
                    lineSet.setMode(LineSeries.Mode.STICK);
                } else if (lineType == 6) {
                    lineSet.setMode(LineSeries.Mode.DOT);
                }
            } else {
                lineSet.setMode(LineSeries.Mode.LINE);
            }


            lineSet.setColor(indicator.mLineList.get(i).mColor);
            lineSet.setDrawSmooth(false);
            lineSet.setDrawFilled(false);
            if (i == 0) {
                lineSet.setHighlightVertical(true);
                lineSet.setHighlightHorizontal(true);
                lineSet.setDrawValues(true);
            } else {
                lineSet.setHighlightVertical(false);
                lineSet.setHighlightHorizontal(false);
                lineSet.setDrawValues(false);
            }

            lineSet.setCircleColor(ThemeManager.getInstance().accentColor);
            lineSet.setAxisDependency(AxisEnums.AxisDependency.LEFT);
            lineSet.setLineWidth(0.5f);
            lineDataSets.add(lineSet);
        }

        return new ItemList(buildLabels(result), lineDataSets);
    }

    // Gives both charts the same right offset so their x positions line up
    public final void syncViewports() {
        float mainTop = mainChart.getViewPortHandler().getTopOffset();
        float mainRight = mainChart.getViewPortHandler().getRightOffset();
        float subRight = subChart.getViewPortHandler().getRightOffset();
        float mainBottom = mainChart.getViewPortHandler().getBottomOffset();
        subChart.getViewPortHandler().getBottomOffset();
        float subTop = subChart.getViewPortHandler().getTopOffset();
        if (subRight < mainRight) {
            float scaleX = MathUtil.pxToDp(mainRight - subRight);
            mainChart.setExtraRightOffset(scaleX);
            mainChart.setViewPortOffsets(0.0F, mainTop, mainRight, mainBottom);
            subChart.setViewPortOffsets(0.0F, subTop, mainRight, mainBottom);
        } else if (subRight > mainRight) {
            float scaleX = MathUtil.pxToDp(subRight - mainRight);
            subChart.setExtraRightOffset(scaleX);
            mainChart.setViewPortOffsets(0.0F, mainTop, subRight, mainBottom);
            subChart.setViewPortOffsets(0.0F, subTop, subRight, mainBottom);
        }

    }

    public final void setupListeners() {
        DravoTraListener gestureListener = new DravoTraListener(mainChart, new FaceVisible[]{subChart});
        mainChart.setOnChartGestureListener(gestureListener);
        mainChart.setOnChartValueSelectedListener(new ValueSelectedListener() {
            @Override
            public void onValueSelected(ValuePoint e, int chartNumber, SizedItem dataSet) {
                SizedItem highlight = new SizedItem(dataSet.getWidth(), Float.MAX_VALUE, dataSet.getId(), dataSet.getHeight());
                subChart.highlightValues(new SizedItem[]{highlight});
            }

            @Override
            public void onNothingSelected() {
                subChart.highlightValues(null);
                mainChart.notifyVisibleCount(mainChart.getData().getLabelCount() + 1);
            }
        });
        gestureListener = new DravoTraListener(subChart, new FaceVisible[]{mainChart});
        subChart.setOnChartGestureListener(gestureListener);
        subChart.setOnChartValueSelectedListener(new ValueSelectedListener() {
            @Override
            public void onValueSelected(ValuePoint e, int chartNumber, SizedItem dataSet) {
                SizedItem highlight = new SizedItem(dataSet.getWidth(), Float.MAX_VALUE, dataSet.getId(), dataSet.getHeight());
                mainChart.highlightValues(new SizedItem[]{highlight});
            }

            @Override
            public void onNothingSelected() {
                if (mainChart.highlights != null) {
                    mainChart.highlightValues(null);
                    mainChart.notifyVisibleCount(mainChart.getData().getLabelCount() + 1);
                } else {
                    subChart.stopListening();
                }
            }
        });
    }

    public final float computeScaleX(int dataPoints) {
        float count = (float) dataPoints;
        return count / visibleCount;
    }


    public final void updateMarker(DigitalDevelop chart) {
        chart.setMarker(mainMarker, markerView, subMarker, chart.getData(), currentData);
    }


}
