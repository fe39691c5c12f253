package minor.occupation.conviction.which;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;

import app.chart.candle.Candle;
import app.chart.series.CandleSeries;
import app.chart4.DashedPathStyle;
import app.callback6.GestureCallback;
import app.listview.ItemListView;
import app.log.Logger;
import app.model.item.SizedItem;
import app.quote6.QuoteSnapshot;
import app.strings.StringDecoder;

import callback2.IntListener;

import chart5.ValuePoint;

import connection.emergency.gay.scope.AxisTimeMarker;

import data.cache.ListCache;

import theme.ThemeManager;

import fix.feeling.violation.refer.BaseKlineChart;

import hyh.ph.bn.R;

import chart.transform.AnimCallback;

import axis.AxisEnums;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import minor.emphasize.constitutional.ValueMarkerView;
import minor.occupation.interest.shadow.ReinforceMuch;

import near.degree.heaven.planning.PriceLineMarker;

import quote3.ChartSeries;

import sources.SectionedItemList;

import textutil.TextHelper;

public class DigitalDevelop extends BaseKlineChart {

    public static String LOG_TAG = StringDecoder.decode("", "");

    public boolean nowPriceVisible;
    public ValueMarkerView marker, crosshairMarker;
    public AxisTimeMarker xMarker;
    public ChartSeries klineData;
    public SectionedItemList chartData;
    public boolean markerDrawn;
    public IntListener stateListener;
    public GestureCallback chartListener;
    public static boolean syncing;
    public int initialStartIndex;
    public boolean markerLineEnabled;
    public boolean needsReset;
    /**
     * 是否显示最高价格
     */
    public boolean highPriceEnabled;

    /**
     * 是否显示开仓价格
     */
    public boolean openPriceEnabled;

    /**
     * 是否显示止赢止损价格
     */
    public boolean lossProfitEnabled;

    /**
     * 最后一个底部坐标值
     */
    public int lastLowestIndex;

    /**
     * 暂时停止绘制
     */
    public boolean suppressDraw;

    /**
     * 开仓记录
     */
    public List<HashMap<String, String>> priceRecords;

    /**
     * 平仓/止赢 止损
     */
    public float winPrice;

    public float profitPrice;

    /**
     * 平仓/止赢 止损
     */
    public float winPrice2;

    public float profitPrice2;

    public int precision;


    public DigitalDevelop(Context context) {
        super(context);

        nowPriceVisible = false;
        markerDrawn = false;
        initialStartIndex = getLowestVisibleXIndex();
        markerLineEnabled = false;
        needsReset = false;
        highPriceEnabled = false;
        openPriceEnabled = true;
        lossProfitEnabled = true;
        lastLowestIndex = 0;
        suppressDraw = false;
        priceRecords = null;
        winPrice = 0;
        profitPrice = 0;

        winPrice2 = 0;
        profitPrice2 = 0;
        precision = 0;
        this.context = context;
    }

    public Context context;

    public DigitalDevelop(Context context, AttributeSet attrs) {
        super(context, attrs);

        nowPriceVisible = false;
        markerDrawn = false;
        initialStartIndex = getLowestVisibleXIndex();
        markerLineEnabled = false;
        needsReset = false;
        highPriceEnabled = false;
        openPriceEnabled = true;
        lossProfitEnabled = true;
        lastLowestIndex = 0;
        suppressDraw = false;
        priceRecords = null;

        winPrice = 0;
        profitPrice = 0;
        winPrice2 = 0;
        profitPrice2 = 0;
        precision = 0;
        this.context = context;
    }

    public DigitalDevelop(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        nowPriceVisible = false;
        markerDrawn = false;
        initialStartIndex = getLowestVisibleXIndex();
        markerLineEnabled = false;
        needsReset = false;
        highPriceEnabled = false;
        openPriceEnabled = true;
        lossProfitEnabled = true;
        lastLowestIndex = 0;
        suppressDraw = false;
        priceRecords = null;

        winPrice = 0;
        profitPrice = 0;
        winPrice2 = 0;
        profitPrice2 = 0;
        precision = 0;
        this.context = context;
    }

    public void setFormat(DecimalFormat format) {
        marker.setmFormat(format);
        crosshairMarker.setmFormat(format);
    }

    private DashedPathStyle getSetData() {
        DashedPathStyle set;
        if(chartData.getOrderSource()!=null){
            set = (DashedPathStyle)chartData.getOrderSource().getItem(0);
        }else if(chartData.getBonusSource()!=null){
            set = (DashedPathStyle)chartData.getOrderSource().getItem(0);
        }else{
            int index = getLineData().getItemCount();
            set = (DashedPathStyle)chartData.getOrderSource().getItem(index);
        }
        return set;
    }

    public boolean getNowPrice() {
        return nowPriceVisible;
    }

    public boolean getHighPrice() {
        return highPriceEnabled;
    }

    public boolean getOpenPriceState() {
        return openPriceEnabled;
    }

    public boolean getLossProfitPriceState() {
        return lossProfitEnabled;
    }

    public void setHighPrice(boolean value) {
        highPriceEnabled = value;
    }

    public void setOpenPriceState(boolean value) {
        openPriceEnabled = value;
    }

    public void setLossProfitPriceState(boolean value) {
        lossProfitEnabled = value;
    }

    public void setMarkerLineEnabled(boolean value) {
        markerLineEnabled = value;
    }

    public void setSuppressDraw(boolean value) {
        suppressDraw = value;
    }

    //更新最后一个k线 和推送过来的k线
    public void updateLastKline(QuoteSnapshot item) {
        ReinforceMuch candle = new ReinforceMuch(Integer.parseInt(item.code), item.open, item.high, item.low, item.close, item.volume, item.changePercent, 0);
        klineData.getMarkers().set(klineData.getMarkers().size() - 1, candle);
    }

    public void addKline(QuoteSnapshot item) {
        ReinforceMuch candle = new ReinforceMuch(Integer.parseInt(item.code), item.open, item.high, item.low, item.close, item.volume, item.changePercent, 0);
        klineData.getMarkers().add(candle);
    }

    public void drawHighLowLines(Canvas canvas) {
        int start = getHighestVisibleXIndex();
        int end = getLowestVisibleXIndex();

        ListCache.getInstance().getItem(start);
        ReinforceMuch endEntry = ListCache.getInstance().getItem(end);

        float endHigh = (float)endEntry.highPrice;
        float endLow = (float)endEntry.lowPrice;

        int currIndex = end;
        float currHigh = endHigh;
        float currLow = endLow;

        ArrayList<ReinforceMuch> data = ListCache.getInstance().items;

        while(currIndex <= start) {
            if(data.size() > 0 && currIndex >= 0 && currIndex < data.size()) {
                ReinforceMuch currEntry = data.get(currIndex);
                if (currEntry != null) {
                    double currEntryHigh = currEntry.highPrice;

                    if (TextHelper.isGreater(currEntryHigh, currHigh, precision)) {
                        currHigh = (float)currEntryHigh;
                    }
                    double currEntryLow = currEntry.lowPrice;
                    if (TextHelper.isLess(currEntryLow, currLow, precision)) {
                        currLow = (float)currEntryLow;
                    }
                }
            }
            ++currIndex;
        }

        //只绘制区间最高和最低价格
        drawPriceLine(TextHelper.getText(context.getString(R.string.open_high)), currHigh, precision, canvas);
        drawPriceLine(TextHelper.getText(context.getString(R.string.open_low)), currLow, precision, canvas);
    }

    public void drawOpenPriceMarker(Canvas canvas) throws Exception{
        int index = ((ItemListView) data.findItem(StringDecoder.decode("", ""), true)).getEntryCount()-1;
        float value;
        if(this.data.findItem(StringDecoder.decode("", ""), true) instanceof CandleSeries){
            Candle candleEntry = ((Candle)((ItemListView) data.findItem(StringDecoder.decode("", ""), true)).getEntryForIndex(index));
            value = candleEntry.getClose();
        }else{
            value = ((ItemListView) data.findItem(StringDecoder.decode("", ""), true)).getEntryForIndex(index).getValue();
        }

        float[] position = new float[] {
                0, value
        };

        AnimCallback transformer = getTransformer(((ItemListView) data.findItem(StringDecoder.decode("", ""), true)).getValueFormatter());
        transformer.pointValuesToPixel(position);
        float openY = position[1];

        crosshairMarker.setData(value);
        ValuePoint e= new ValuePoint(value, data.getLabelCount()-1);
        crosshairMarker.bindData(e, null);
        crosshairMarker.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        crosshairMarker.layout(0, 0, crosshairMarker.getMeasuredWidth(), crosshairMarker.getMeasuredHeight());
        if (openY < crosshairMarker.getHeight()/2 && openY>=0) {
            crosshairMarker.drawAt(canvas, viewPort.contentRight(), 0);
        } else {
            crosshairMarker.drawAt(canvas, viewPort.contentRight(), openY - crosshairMarker.getHeight() / 2);
        }

        Paint pathpaint = renderer.getRenderPaint();
        pathpaint.setColor(ThemeManager.getInstance().nowPriceColor);
        pathpaint.setPathEffect(new DashPathEffect(new float[]{15, 15, 15, 15}, 1));
        Path path = new Path();
        path.moveTo(viewPort.contentLeft(), openY);
        path.lineTo(viewPort.contentRight(), openY);
        canvas.drawPath(path, pathpaint);
    }

    public void drawPriceLine(String text, float yValue, int precision, Canvas canvas) {
        PriceLineMarker marker = new PriceLineMarker(context, R.layout.push_line_marker_view);

        float[] position = new float[] {
                0, yValue
        };

        AnimCallback transformer = getTransformer(((ItemListView) data.findItem(StringDecoder.decode("", ""), true)).getValueFormatter());
        transformer.pointValuesToPixel(position);
        float openY = position[1];

        marker.setData(text, TextHelper.formatDecimal(yValue, precision) + " ");
        marker.setTextColor(ThemeManager.getInstance().priceLineColor, 0);
        ValuePoint e =new ValuePoint(yValue, data.getLabelCount()-1);
        marker.bindData(e, null);
        marker.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        marker.layout(0, 0, marker.getMeasuredWidth(), marker.getMeasuredHeight());

        if (openY < marker.getHeight()/2 && openY>=0) {
            marker.drawAt(canvas, viewPort.contentLeft(), 0);
        } else {
            marker.drawAt(canvas, viewPort.contentLeft(), openY - marker.getHeight() / 2);
        }

        Paint pathpaint = renderer.getRenderPaint();
        pathpaint.setColor(ThemeManager.getInstance().priceLineColor);
        pathpaint.setPathEffect(new DashPathEffect(new float[]{10, 10, 10, 10}, 1));
        Path path = new Path();
        path.moveTo(marker.getWidth(), openY);
        path.lineTo(viewPort.contentRight(), openY);
        canvas.drawPath(path, pathpaint);
    }

    public final void drawTradeLines(Canvas canvas){
        if(suppressDraw) {
            return;
        }

        if(nowPriceVisible && getOpenPriceState() && isReady()) {
            if(priceRecords != null) {
                if(priceRecords.size() == 0) {
                    return;
                }

                for(int i=0; i<priceRecords.size(); i++) {
                    int tradeType = Integer.valueOf(priceRecords.get(i).get(StringDecoder.decode("", "")));
                    if(tradeType == 1) {
                        drawPriceLine(TextHelper.getText(context.getString(R.string.open_buy)), TextHelper.parseFloat(priceRecords.get(i).get(StringDecoder.decode("", ""))), precision, canvas);
                    } else {
                        drawPriceLine(TextHelper.getText(context.getString(R.string.open_sell)), TextHelper.parseFloat(priceRecords.get(i).get(StringDecoder.decode("", ""))), precision, canvas);
                    }
                }
            }
        }

        if(nowPriceVisible && getLossProfitPriceState() && isReady()) {
            if(!TextHelper.isZero(winPrice)) {
                drawPriceLine(TextHelper.getText(context.getString(R.string.win)), winPrice, precision, canvas);
            }
            if(!TextHelper.isZero(profitPrice)) {
                drawPriceLine(TextHelper.getText(context.getString(R.string.profit)), profitPrice, precision, canvas);
            }

            if(!TextHelper.isZero(winPrice2)) {
                drawPriceLine(TextHelper.getText(context.getString(R.string.win)), winPrice2, precision, canvas);
            }
            if(!TextHelper.isZero(profitPrice2)) {
                drawPriceLine(TextHelper.getText(context.getString(R.string.profit)), profitPrice2, precision, canvas);
            }
        }
    }

    public void setTradeData(List<HashMap<String, String>> records,
                             float winPrice, float profitPrice,
                             float winPrice2, float profitPrice2) {
        Logger.logInfo(LOG_TAG, StringDecoder.decode("", ""));

        priceRecords = records;
        if (priceRecords != null && priceRecords.size() > 0) {
            precision = Integer.valueOf(priceRecords.get(0).get(StringDecoder.decode("", "")));
        }
        this.winPrice = winPrice;
        this.profitPrice = profitPrice;
        this.winPrice2 = winPrice2;
        this.profitPrice2 = profitPrice2;

    }

    public void resetChart() {
        getAxisRight().setAxisMinimum(0);
        setData(new SectionedItemList());
        this.notifyDataSetChanged();
        invalidate();
    }

    public final void notifyKlineSelected(final int indexFrom) {
        if(klineData != null && klineData.getMarkers().size() > indexFrom) {
            double lastClosePrice;
            if(indexFrom == 0) {
                lastClosePrice = klineData.getMarkers().get(indexFrom).lastPrice;
            } else {
                lastClosePrice = klineData.getMarkers().get(indexFrom-1).lastPrice;
            }

            ReinforceMuch candleEntry = klineData.getMarkers().get(indexFrom);
            chartListener.onAmount(lastClosePrice, candleEntry);
        }
    }

    public final void stopSync() {
        syncing = false;
        chartListener.reset();
    }

    public void stopListening() {
        if(chartListener != null) {
            chartListener.hide();
        }
    }

    public final void startSync(boolean highlighting) {
        syncing = true;
        chartListener.setEnabled(highlighting);
    }

    public final void checkEdgeState() {
        int xCount = getXValCount();
        int highIndex = getHighestVisibleXIndex();

        if(highIndex < xCount - 1) {
            if(chartListener != null) {
                chartListener.setVisible(true);
                nowPriceVisible = false;
            }
        }

        if(highIndex == xCount - 1) {
            if(chartListener != null) {
                chartListener.setVisible(false);
                nowPriceVisible = true;
            }
        }
    }

    @Override
    public void drawMarkers(Canvas canvas) {
        if (this.getData().getLabelCount() == 0) {
            return;
        }

        int xCount = this.getXValCount();
        this.getRendererXAxis().computeAxis();
        int min = this.getLowestVisibleXIndex();
        this.getRendererXAxis().computeLabels();

        try{
            ReinforceMuch entity = klineData.getMarkers().get(getHighestVisibleXIndex());
            int priceTime = entity.priceTime;
            int showNum = getHighestVisibleXIndex() - this.getLowestVisibleXIndex();
            if(lastLowestIndex!=min&&chartListener!=null)chartListener.onRange(priceTime,showNum);
        }catch (Exception e){
            e.printStackTrace();
        }

        if(lastLowestIndex>min&&min==0){
            needsReset = true;
        }
        //通知数据为0
        if(xCount!=0 && stateListener != null && needsReset) {
            needsReset = false;
            stateListener.onIntChanged(0);
        }

        //通知显示当前最左K线时间点
        if(chartListener != null) {
            String min2 = this.data.getCardSource().getLabels().get(min);
            String max2 = this.data.getCardSource().getLabels().get(getHighestVisibleXIndex());
            chartListener.showMessage(min2,max2);
        }

        checkEdgeState();
        if(chartListener != null && lastLowestIndex != min) {
            notifyVisibleCount(xCount + 1);
        }

        try {
            drawTradeLines(canvas);
        } catch(Exception e) {

        }

        //最后底部Index保存
        lastLowestIndex = min;

        if(nowPriceVisible && markerLineEnabled && isReady()) {
            try{
                drawOpenPriceMarker(canvas);
            }catch (Exception e){}

        }

        if(highPriceEnabled && isReady()) {
            try{
                drawHighLowLines(canvas);
            }catch (Exception e){}

        }

        if (drawMarkerViews && this.valuesToHighlight()) {
            for (int i = 0; i < this.highlights.length; i++) {
                SizedItem highlight = this.highlights[i];
                int xIndex = this.highlights[i].getWidth();

                if (xIndex < min && chartListener != null && highlight.getWeight() != Float.MAX_VALUE) {
                    //通知最左那根K线时间点
                    SizedItem lowestHighLight = new SizedItem(min, Float.MAX_VALUE, highlight.getId(), highlight.getHeight());
                    chartListener.showBadges(new SizedItem[]{ lowestHighLight });

                    SizedItem realHighlight = new SizedItem(min, highlight.getWeight(), highlight.getId(), highlight.getHeight());
                    highlightValues(new SizedItem[]{ realHighlight });

                    return;
                }

                if (chartListener != null) {
                    markerDrawn = true;
                    startSync(true);
                    notifyVisibleCount(xIndex);
                    notifyKlineSelected(xIndex);
                }

                this.highlights[i].getHeight();

                float maxX = this.xAxis != null ? this.xAxis.axisRange : ((this.data == null) ? 0.f : (float) this.data.getLabelCount()) - 1.f;

                if (xIndex > maxX || xIndex > maxX * animator.getScaleX()) {
                    continue;
                }

                ValuePoint e = new ValuePoint(this.highlights[i].getWeight(), xIndex);

                if (e.getIndex() != xIndex)
                    continue;

                float[] pos = this.getMarkerPosition(e, highlight);

                if (!viewPort.isLeftBound(pos[0]))
                    pos[0] = viewPort.getContentRect().left;

                if (!viewPort.isRightBound(pos[0]))
                    pos[0] = viewPort.getContentRect().right;

                marker.setData(this.highlights[i].getWeight());
                if (this.data.getCardSource() != null)
                    xMarker.setData(this.data.getCardSource().getLabels().get(this.highlights[i].getWidth()));
                else
                    xMarker.setData(this.data.getOrderSource().getLabels().get(this.highlights[i].getWidth()));


                marker.bindData(e, this.highlights[i]);
                xMarker.bindData(e, this.highlights[i]);

                marker.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                marker.layout(0, 0, marker.getMeasuredWidth(), marker.getMeasuredHeight());

                xMarker.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                xMarker.layout(0, 0, xMarker.getMeasuredWidth(), xMarker.getMeasuredHeight());

                if(this.getXAxis().isEnabled()) {
                    if (pos[0] < xMarker.getWidth() / 2) {
                        xMarker.drawAt(canvas, 0, viewPort.contentBottom());
                    } else if (pos[0] + xMarker.getWidth() / 2 > viewPort.contentRight()) {
                        xMarker.drawAt(canvas, viewPort.contentRight() - xMarker.getWidth(), viewPort.contentBottom());
                    } else {
                        xMarker.drawAt(canvas, pos[0] - xMarker.getWidth() / 2, viewPort.contentBottom());
                    }
                }

                if (pos[1] < marker.getHeight() / 2 && pos[1]>=0) {
                    marker.drawAt(canvas, viewPort.contentRight(), 0);
                } else {
                    marker.drawAt(canvas, viewPort.contentRight(), pos[1] - marker.getHeight() / 2);
                }
            }
            // the sync is only stopped on a draw without highlighted values
            return;
        }

        if (chartListener != null && markerDrawn) {
            stopSync();
            markerDrawn = false;
        }
    }

    public void setListener(IntListener listener) {
        stateListener = listener;
    }

    @Override
    public void onReset() {
        super.onReset();
    }

    public void notifyVisibleCount(int value) {
        chartListener.setProgress(value);
    }

    public void setMarker(ValueMarkerView marker, AxisTimeMarker xMarker, ChartSeries item) {
        this.marker = marker;
        this.xMarker = xMarker;
        this.klineData = item;
        marker.setTextColor(0, ThemeManager.getInstance().markerColor);
        xMarker.setTextColor(0,ThemeManager.getInstance().markerColor);
        if (crosshairMarker != null) {
            crosshairMarker.setTextColor(0, ThemeManager.getInstance().nowPriceColor);
        }
    }

    public void setXAxisEnabled(boolean enabled) {
        getXAxis().setEnabled(enabled);
        invalidate();
    }

    public void setMarker(ValueMarkerView marker, AxisTimeMarker xMarker, ValueMarkerView crosshairMarker) {
        this.marker = marker;
        this.crosshairMarker = crosshairMarker;
        this.xMarker = xMarker;
        marker.setTextColor(0, ThemeManager.getInstance().markerColor);
        xMarker.setTextColor(0, ThemeManager.getInstance().markerColor);
        crosshairMarker.setTextColor(0, ThemeManager.getInstance().nowPriceColor);
    }

    public void setMarker(ValueMarkerView marker, AxisTimeMarker xMarker, ValueMarkerView crosshairMarker, SectionedItemList item) {
        this.marker = marker;
        this.crosshairMarker = crosshairMarker;
        this.xMarker = xMarker;
        this.chartData = item;
        lastLowestIndex = 0;
        marker.setTextColor(0, ThemeManager.getInstance().markerColor);
        xMarker.setTextColor(0, ThemeManager.getInstance().markerColor);
        crosshairMarker.setTextColor(0, ThemeManager.getInstance().nowPriceColor);
    }

    public void setMarker(ValueMarkerView marker, AxisTimeMarker xMarker, ValueMarkerView crosshairMarker, SectionedItemList item,
                          ChartSeries item2) {
        setMarker(marker, xMarker, crosshairMarker, item);
        this.klineData = item2;
    }

    public void scrollToLatest() {
        this.animateToX(getXValCount() - 1, 0, AxisEnums.AxisDependency.LEFT, 500);
    }

    public void setOnChartStateListenner(GestureCallback listener) {
        this.chartListener = listener;
        this.stateListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(chartListener != null) chartListener.onTouch(event);

        return super.onTouchEvent(event);
    }
}
