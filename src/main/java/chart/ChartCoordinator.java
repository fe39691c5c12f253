package chart;

import android.content.Context;
import android.view.View;

import widget.common.DecimalFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import minor.occupation.conviction.which.DigitalDevelop;
import minor.occupation.interest.shadow.ReinforceMuch;

import org.json.JSONArray;
import org.json.JSONObject;

import app.control.ActionListener;
import app.chart14.StockChartPresenter;
import app.quote6.QuoteSnapshot;
import app.strings.StringDecoder;
import quote3.ChartSeries;
import reinforce.minority.requirement.muslim.StreamScientist;
import contract.ChartContract;
import util2.StringUtils;

public class ChartCoordinator implements ChartContract {
    public static String pathSegment = "a";
    public static String requestUrl =
            StringDecoder.decode("", "")
                    + ChartCoordinator.pathSegment
                    + StringDecoder.decode("", "");

    public int startIndex = 0;
    public int endIndex;

    public DigitalDevelop chartView = null;

    public DigitalDevelop container  = null;

    public ArrayList<ReinforceMuch> prices = null;

    public Context context;

    public int chartType;

    public ActionListener chartController;

    public StreamScientist buyMarkers;

    public StreamScientist sellMarkers;

    public DecimalFormatter listener;

    public ChartCoordinator(DigitalDevelop chartView, DigitalDevelop container, Context context) {
        this.chartView = chartView;
        this.container = container;
        this.context = context;

        // Initializing ChartController
        chartController = StockChartPresenter.create(context, chartView, container);
        init();
    }

    public final void init() {
    }

    @Override
    public void setRange(int start, int end, int what) {
        startIndex = start;
        endIndex = end;
        chartType = what;

        update();
    }

    @Override
    public void refresh() {
        chartController.onEnabled(buyMarkers, true);
        chartController.onEnabled(sellMarkers, false);
    }

    @Override
    public void showProgress(boolean tag) {
        if (tag) {
            container.setVisibility(View.VISIBLE);
        } else {
            container.setVisibility(View.GONE);
        }
        chartView.setXAxisEnabled(!tag);
    }

    public JSONObject buildJson() throws Exception {
        JSONArray array = new JSONArray();
        for (ReinforceMuch el : prices) {
            JSONArray item = new JSONArray();
            item.put(formatByType(el.priceTime));
            item.put(StringUtils.toFloat(el.openPrice + ""));
            item.put(StringUtils.toFloat(el.lastPrice + ""));
            item.put(StringUtils.toFloat(el.highPrice + ""));
            item.put(StringUtils.toFloat(el.lowPrice + ""));
            item.put(StringUtils.toFloat(el.changePrice + ""));

            array.put(item);
        }

        JSONObject kline = new JSONObject();
        kline.put(StringDecoder.decode("", ""), array);

        JSONObject chart = new JSONObject();
        chart.put(StringDecoder.decode("", ""), kline);

        String response = StringDecoder.decode(
                "",
                ""
        );

        JSONObject dataObject = new JSONObject(response);
        dataObject.put(StringDecoder.decode("", ""), chart);

        return dataObject;
    }

    public final String formatDateTime(long time) {
        SimpleDateFormat format = new SimpleDateFormat(
                StringDecoder.decode(
                        "",
                        ""
                )
        );
        Date date = new Date(time * 1000);

        return format.format(date);
    }

    public final String formatDate(long time) {
        SimpleDateFormat format = new SimpleDateFormat(
                StringDecoder.decode(
                        "",
                        ""
                )
        );
        Date date = new Date(time * 1000);

        return format.format(date);
    }

    public final String formatByType(long time) {
        if (chartType == 7) {
            return formatDate(time);
        } else if (chartType == 6) {
            return formatDate(time);
        } else if (chartType == 5) {
            return formatDate(time);
        } else if (chartType == 38) {
            return formatDateTime(time);
        } else if (chartType == 37) {
            return formatDateTime(time);
        } else if (chartType == 4) {
            return formatDateTime(time);
        } else if (chartType == 3) {
            return formatDateTime(time);
        } else if (chartType == 2) {
            return formatDateTime(time);
        } else if (chartType == 1) {
            return formatDateTime(time);
        } else if (chartType == 35) {
            return formatDateTime(time);
        }

        return null;
    }

    public void update() {
        publish();
    }

    public final void publish() {
        try {
            ChartSeries data = new ChartSeries();
            data.parseRecords(buildJson());

            data.setFirstIndicator(buyMarkers);

            data.setSecondIndicator(sellMarkers);

            data.setMarkers(prices);

            data.setIndex(chartType);

            chartController.onProgress(listener.decimalPlaces);

            chartController.onUpdate(data);
        } catch (Exception e) {
            // Ignore
        }
    }

    @Override
    public void setListener(DecimalFormatter listener) {
        this.listener = listener;
    }

    @Override
    public void setPeriod(int period) {
        chartController.onStep(period);
    }

    @Override
    public void setBuyMarkers(StreamScientist buyMarkers) {
        this.buyMarkers = buyMarkers;
    }

    @Override
    public void showDetail(QuoteSnapshot quoteSnapshot) {
        chartController.onFinish(quoteSnapshot, buyMarkers, sellMarkers);
    }

    @Override
    public void setSellMarkers(StreamScientist sellMarkers) {
        this.sellMarkers = sellMarkers;
    }

    @Override
    public void clear() {
        chartController.onReset();
    }

    @Override
    public void setPrices(ArrayList<ReinforceMuch> dataMap) {
        prices = (ArrayList<ReinforceMuch>) dataMap.clone();
    }

    @Override
    public void hideDetail(QuoteSnapshot quoteSnapshot) {
        chartController.onPrepare(quoteSnapshot, buyMarkers, sellMarkers);
    }
}
