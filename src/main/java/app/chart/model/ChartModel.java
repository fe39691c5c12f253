package app.chart.model;

import android.content.Context;

import app.display.ImpressCallback;
import app.control.ActionListener;
import app.chart8.LineChartPresenter;
import widget.common.DecimalFormatter;
import quote3.ChartSeries;
import app.numeric.NumberUtils;
import app.strings.StringDecoder;

import java.util.ArrayList;
import java.util.Calendar;

import minor.minor.accompany.taste.SurprisingLetter;

import org.json.JSONArray;
import org.json.JSONObject;

import submit.reaction.suicide.low.ImpressCabinet;

public class ChartModel implements ImpressCallback {
    public static String TAG ="a";
    public static String LOG_PREFIX = StringDecoder.decode("","")+TAG+StringDecoder.decode("","");
    public SurprisingLetter source;
    public Context context;
    public ActionListener chartHelper;

    public boolean hasSelection = false;
    public int selectedIndex = 0;
    public int currentSelectX = 0;
    public DecimalFormatter formatter;
    public ArrayList<ImpressCabinet> cabinets;
    public double minPrice = 0.0, maxPrice = 0.0, avgPrice = 0.0;
    // 当前价格
    public double lastValue;
    public boolean autoScale = true;

    // 构造函数
    public ChartModel(SurprisingLetter source, Context context) {
        this.source = source;
        this.context = context;
        chartHelper = LineChartPresenter.create(this.source, context);
    }

    @Override
    public void setMode(int index) {
        selectedIndex = index;
        chartHelper.onSelect(index);
        refresh();
    }

    @Override
    public void setItems(ArrayList<ImpressCabinet> list) {
        cabinets = new ArrayList<>();
        cabinets.addAll(list);
    }

    @Override
    public void setPosition(int currentX) {
        currentSelectX = currentX;
        ImpressCabinet chartMarkSection = null;
        if (cabinets.size() > 0) {
            chartMarkSection = cabinets.get(cabinets.size() - 1);
        }
        if (chartMarkSection != null) {
            hasSelection = true;
        }
    }

    @Override
    public void onResult(String minPriceStr, String currentPriceStr, String maxPriceStr, String avgPriceStr) {
        minPrice = NumberUtils.parseDouble(minPriceStr);
        lastValue = NumberUtils.parseDouble(currentPriceStr);
        maxPrice = NumberUtils.parseDouble(maxPriceStr);
        avgPrice = NumberUtils.parseDouble(avgPriceStr);
    }

    public final String padTwoDigits(int input) {
        String inputStr = input + "";
        if (input < 10) {
            inputStr = StringDecoder.decode("","") + input;
        }
        return inputStr;
    }

    public JSONObject buildJson() throws Exception {
        JSONArray dataArray = new JSONArray();
        
        // 循环拼接数据字符串
        for (ImpressCabinet item : cabinets) {
            String dataStr = formatTime(item.mTime) + " "
                    + item.mPrice + " "
                    + item.mAvgPrice;
            dataArray.put(dataStr);
        }
        
        String level3Json = StringDecoder.decode("","");
        JSONObject level3Obj = new JSONObject(level3Json);
        level3Obj.put(StringDecoder.decode("",""), dataArray);
        
        JSONObject level2Obj = new JSONObject();
        level2Obj.put(StringDecoder.decode("",""), level3Obj);
        
        JSONObject level1Obj = new JSONObject();
        level1Obj.put(StringDecoder.decode("",""), level2Obj);
        
        String rootJson = StringDecoder.decode("","");
        JSONObject rootObj = new JSONObject(rootJson);
        rootObj.put(StringDecoder.decode("",""), level1Obj);
        
        return rootObj;
    }

    public final String formatTime(long unixTimestamp) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(unixTimestamp * 1000L);
        return padTwoDigits(cal.get(Calendar.HOUR_OF_DAY)) +
               padTwoDigits(cal.get(Calendar.MINUTE));
    }

    @Override
    public void invalidate() {
        pushChart();
        source.invalidate();
    }

    public final double computeUpperBound() {
        if (maxPrice == avgPrice) {
            return maxPrice * 1.05;
        } else if (maxPrice - lastValue > lastValue - avgPrice) {
            // 上方距离较大时，直接使用最大值作为上界
            return maxPrice;
        } else {
            // 否则以当前价为中心对称计算上界
            return lastValue * 2 - avgPrice;
        }
    }

    public final double computeLowerBound() {
        if (maxPrice == avgPrice) {
            return avgPrice * 0.95;
        } else if ((lastValue - minPrice) > (maxPrice - lastValue)) {
            // 下方距离较大时，直接使用 minPrice 作为下界
            return minPrice;
        } else {
            // 否则以当前价为中心对称计算下界
            return lastValue * 2 - maxPrice;
        }
    }


    public final void refresh() {
    }

    public final void pushChart() {
        try {
            ChartSeries chartSeries = new ChartSeries();
            
            // 构建JSON并解析
            chartSeries.parseEntries(buildJson());

            // 设置上下边界价格 - 直接传入double值
            double upperBound = computeUpperBound();
            double lowerBound = computeLowerBound();
            
            chartSeries.setCurrentPrice(upperBound);
            chartSeries.setSettlePrice(lowerBound);

            // 设置基准价格
            chartSeries.setBasePrice((float) lastValue);

            // 设置小数点位数
            chartSeries.setType(formatter.getDecimalPlaces());

            // 更新图表显示
            chartHelper.onUpdate(chartSeries);
        } catch (Exception ignored) {

        }
    }


    @Override
    public void setFormatter(DecimalFormatter formatter) {
        this.formatter = formatter;
    }

    @Override
    public void setPrecision(int index) {
        chartHelper.onStep(index);
    }

    @Override
    public boolean isReady() {
        return cabinets != null && cabinets.size() > 0;
    }
}
