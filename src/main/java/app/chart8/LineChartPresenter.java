package app.chart8;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import axis.AxisEnums;
import app.bulletin.model.BulletinItem;
import app.control.ActionListener;
import data.StringArrayHolder;
import chart.linedata.LineDataSetBase;
import app.format.ValueFormatter;
import ag.BaseModel;
import app.model.item.SizedItem;
import line.LineSeries;
import reinforce.minority.requirement.muslim.StreamScientist;
import app.model2.ItemList;
import chart5.ValuePoint;
import app.quote6.QuoteSnapshot;
import listener.ValueSelectedListener;
import quote3.ChartSeries;
import app.strings.StringDecoder;
import theme.ThemeManager;
import app.time.TimeFormatter;
import minor.minor.accompany.taste.SurprisingLetter;
import minor.occupation.conviction.really.MarkerContainer;
import minor.emphasize.constitutional.ValueMarkerView;
import connection.emergency.gay.scope.LabelMarkerView;

import hyh.ph.bn.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class LineChartPresenter implements ActionListener {
    public static String TAG_NAME = "a";
    public static String logTag = StringDecoder.decode(
            "",
            ""
    ) + TAG_NAME + StringDecoder.decode(
            "",
            ""
    );
    public Context context;
    public SurprisingLetter chart;
    public StringArrayHolder xAxis;
    public BulletinItem leftAxis;
    public BulletinItem rightAxis;
    public SparseArray<String> xLabels;
    public ChartSeries lastData;
    public Integer zeroOffset = 0;
    public DecimalFormat formatter;
    public MarkerContainer markerView;
    public ValueMarkerView marker;
    public LabelMarkerView marker2;
    public ValueMarkerView marker3;
    public LineSeries leftDataSet;
    public LineSeries rightDataSet;
    public int timeOffset = 0;

    public LineChartPresenter(SurprisingLetter chart, Context context) {
        this.chart = chart;
        this.context = context;
        configureChart();
        xLabels = buildTimeLabels();
        setXLabels(xLabels);
        formatter = new DecimalFormat(StringDecoder.decode(
                "",
                ""
        ));
        markerView = new MarkerContainer(this.context, R.layout.mymarkerview);
        marker = new ValueMarkerView(this.context, R.layout.mymarkerview, this.formatter);
        marker2 = new LabelMarkerView(this.context, R.layout.mymarkerview);
        marker3 = new ValueMarkerView(this.context, R.layout.mymarkerview, this.formatter);
        chart.setMarker(markerView, marker, marker2, marker3);
    }

    public static LineChartPresenter create(SurprisingLetter chart, Context context) {
        return new LineChartPresenter(chart, context);
    }

    @Override
    public void onEnabled(StreamScientist indicator, boolean main) {
    }

    @Override
    public void onSelect(int position) {
        timeOffset = position;
    }

    @Override
    public void onPrepare(QuoteSnapshot quote, StreamScientist mainIndicator, StreamScientist subIndicator) {
    }

    @Override
    public void onProgress(int value) {
    }

    @Override
    public void onUpdate(ChartSeries data) {
        setChartData(data);
    }

    @Override
    public void onFinish(QuoteSnapshot quote, StreamScientist mainIndicator, StreamScientist subIndicator) {
    }

    @Override
    public void onStep(int accuracy) {
        updateFormatter(accuracy);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String format(float value, AxisEnums axis) {
                return formatter.format(value);
            }
        });
        chart.setValueFormat(formatter);
    }

    @Override
    public void onReset() {
    }

    public final void updateFormatter(int count) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < count; i++) {
            s.append(StringDecoder.decode("", ""));
        }
        if (count == 0) {
            formatter = new DecimalFormat(StringDecoder.decode("", ""));
        } else {
            formatter = new DecimalFormat(StringDecoder.decode("", "") + s.toString());
        }
    }

    public final void configureChart() {
        chart.setMinOffset(0f);
        chart.setExtraBottomOffset(12f);
        chart.setScaleEnabled(false);
        chart.setDrawBorders(false);
        chart.setBorderColor(ThemeManager.getInstance().borderColor);
        chart.setDescription("");
        chart.getLegend().setEnabled(false);
        chart.setLogEnabled(false);
        chart.getRendererLeftYAxis().setTextColor(ThemeManager.getInstance().textColor);
        chart.getRendererLeftYAxis().setTextSize(ThemeManager.getInstance().textSize);
        chart.getRendererLeftYAxis().setLineWidth(ThemeManager.getInstance().lineWidth);
        chart.getRendererRightYAxis().setTextColor(ThemeManager.getInstance().textColor);
        chart.getRendererRightYAxis().setTextSize(ThemeManager.getInstance().textSize);
        chart.getRendererRightYAxis().setLineWidth(ThemeManager.getInstance().lineWidth);
        xAxis = chart.getXAxis();
        xAxis.setAxisLineColor(ThemeManager.getInstance().borderColor);
        xAxis.setDrawGridLines(true);
        xAxis.setPosition(BaseModel.Position.BOTTOM);
        xAxis.setLabelSpacing(4f, 3f, 0f);
        leftAxis = chart.getAxisLeft();
        leftAxis.setAxisLineColor(ThemeManager.getInstance().borderColor);
        leftAxis.setLabelCount(7, true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawLabels(true);
        leftAxis.setLabelSpacing(4f, 3f, 0f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setLabelPosition(AxisEnums.AxisLabelPosition.INSIDE_CHART);
        rightAxis = chart.getAxisRight();
        rightAxis.setLabelCount(7, true);
        rightAxis.setDrawGridLines(true);
        rightAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String format(float value, AxisEnums axis) {
                return new DecimalFormat(StringDecoder.decode(
                        "",
                        ""
                )).format(value);
            }
        });
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setLabelPosition(AxisEnums.AxisLabelPosition.INSIDE_CHART);
        xAxis.setAxisLineColor(ThemeManager.getInstance().borderColor);
        xAxis.setAxisLineColor(ThemeManager.getInstance().borderColor);
        xAxis.setGridColor(ThemeManager.getInstance().gridColor);
        leftAxis.setAxisLineColor(ThemeManager.getInstance().borderColor);
        leftAxis.setGridColor(ThemeManager.getInstance().gridColor);
        rightAxis.setAxisLineColor(ThemeManager.getInstance().borderColor);
        rightAxis.setGridColor(ThemeManager.getInstance().gridColor);
        chart.setOnChartValueSelectedListener(new ValueSelectedListener() {
            @Override
            public void onValueSelected(ValuePoint e, int dataSetIndex, SizedItem h) {
                chart.highlightValues(new SizedItem[]{h});
            }

            @Override
            public void onNothingSelected() {
                chart.highlightValues(null);
            }
        });
    }

    public final SparseArray<String> buildTimeLabels() {
        SparseArray<String> xLabels = new SparseArray<>();
        for (int i = 0; i < 5; i++) {
            xLabels.put(i * 360, TimeFormatter.getInstance().formatSecondsTime(timeOffset + i * 3600 * 6));
        }
        return xLabels;
    }

    public void setChartData(ChartSeries data) {
        lastData = data;
        onStep(data.getType());
        updateMarker(data);
        xLabels = buildTimeLabels();
        setXLabels(xLabels);
        ArrayList<LineDataSetBase> dataSets;
        if (data.getEntries().size() == 0) {
            chart.setNoDataText(StringDecoder.decode(
                    "",
                    ""
            ));
            return;
        }
        if (data.getSettlePrice() == data.getCurrentPrice()) {
            leftAxis.setAxisMinimum((float)data.getSettlePrice());
            // small offset keeps the right axis range non-empty
            rightAxis.setAxisMaximum(data.getChangeRate() + 1.0E-6f);
            rightAxis.setAxisMinimum(0f);
        } else {
            leftAxis.setAxisMinimum((float) data.getSettlePrice());
            leftAxis.setAxisMaximum((float) data.getCurrentPrice());
            rightAxis.setAxisMinimum(data.getInverseChangeRate());
            rightAxis.setAxisMaximum(data.getChangeRate());
        }
        this.leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String format(float value, AxisEnums axis) {
                return formatter.format(value);
            }
        });
        ArrayList<ValuePoint> leftValues = new ArrayList<>();
        ArrayList<ValuePoint> rightValues = new ArrayList<>();
        ArrayList<String> xVals = new ArrayList<>();
        ArrayList<ValuePoint> extValues = new ArrayList<>();
        int count = 0;
        for (int i = 0; i < data.getEntries().size(); count++) {
            if (data.getEntries().get(i) == null) {
                leftValues.add(new ValuePoint(Float.NaN, i));
                rightValues.add(new ValuePoint(Float.NaN, i));
            } else {
                // skip one slot when the label at this index contains the decoded marker
                if (!TextUtils.isEmpty(xLabels.get(i)) && xLabels.get(i).contains(StringDecoder.decode(
                        "",
                        ""
                )) && i + 1 < data.getEntries().size() && data.getEntries().get(i + 1) != null) {
                    i++;
                }
                ValuePoint entryLeft = new ValuePoint(data.getEntries().get(i).offsetX, i);
                ValuePoint entryRight = new ValuePoint(data.getEntries().get(i).size, i);
                leftValues.add(entryLeft);
                rightValues.add(entryRight);
            }
            i++;
        }
        leftDataSet = new LineSeries(leftValues, StringDecoder.decode(
                "",
                ""
        ));
        rightDataSet = new LineSeries(rightValues, StringDecoder.decode(
                "",
                ""
        ));
        leftDataSet.setDrawValues(false);
        rightDataSet.setDrawValues(false);
        leftDataSet.setCircleSize(0f);
        rightDataSet.setCircleSize(0f);
        leftDataSet.setColor(ThemeManager.getInstance().primaryColor);
        rightDataSet.setColor(ThemeManager.getInstance().secondaryColor);
        leftDataSet.setCircleColor(ThemeManager.getInstance().primaryColor);
        rightDataSet.setDrawCircles(false);
        leftDataSet.setDrawFilled(true);
        leftDataSet.setFillColor(ThemeManager.getInstance().highlightColor);
        leftDataSet.setFillAlpha(60);
        leftDataSet.setAxisDependency(AxisEnums.AxisDependency.LEFT);
        dataSets = new ArrayList<>();
        dataSets.add(leftDataSet);
        dataSets.add(rightDataSet);
        ItemList chartData = new ItemList(
                getXValues(),
                dataSets
        );
        chart.setData(chartData);
        chart.invalidate();
    }

    public String[] getXValues() {
        String[] xVals = new String[1441];
        return xVals;
    }

    public final void updateMarker(ChartSeries data) {
        chart.setMarker(markerView, marker, marker2, data, marker3);
    }

    public void setXLabels(SparseArray<String> xLabels) {
        xAxis.setValues(xLabels);
    }
}
