package app.chart.series;

import android.graphics.Paint;

import app.chart.candle.Candle;
import dataset.BaseDataSet;
import drawing.util.MathUtil;
import paint.PaintSpec;

import java.util.List;

/**
 * K线数据集
 */
public class CandleSeries extends BaseDataSet<Candle> implements PaintSpec {

    public Paint.Style strokeStyle = Paint.Style.STROKE;  // 描边样式

    public int colorA = 0x112233;
    public int colorB = 0x112233;
    /**
     * 影线颜色
     */
    public int shadowColor = 0x112233;
    /**
     * 描边颜色
     */
    public int strokeColor = 0x112233;

    /**
     * 描边宽度
     */
    public float strokeWidth = 3.0f;

    public float barRatio = 0.05f;


    /**
     * 填充样式
     */
    public Paint.Style fillStyle = Paint.Style.FILL;


    public boolean smooth = false;
    public boolean showFill = true;

    public CandleSeries(List<Candle> yVals, String label) {
        super(yVals, label);
    }

    @Override
    public void calcRange(int start, int end) {
        if (entries == null)
            return;
        if (entries.isEmpty())
            return;
        // 终点超出最大数量，取最大值
        if (end == 0 || end >= entries.size()) {
            end = entries.size() - 1;
        }

        maxValue = -Float.MAX_VALUE;
        minValue = Float.MAX_VALUE;
        for (int i = start; i <= end; i++) {
            if (entries.get(i).getHigh() < minValue) {
                minValue = entries.get(i).getHigh();
            }
            if (entries.get(i).getLow() > maxValue) {
                maxValue = entries.get(i).getLow();
            }
        }

    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public void setFillStyle(Paint.Style fillStyle) {
        this.fillStyle = fillStyle;
    }

    public void setColorB(int colorB) {
        this.colorB = colorB;
    }

    public void setStrokeStyle(Paint.Style strokeStyle) {
        this.strokeStyle = strokeStyle;
    }

    public void setColorA(int colorA) {
        this.colorA = colorA;
    }

    public void setSmooth(boolean smooth) {
        this.smooth = smooth;
    }

    @Override
    public Paint.Style getStyle() {
        return strokeStyle;
    }

    /**
     * 是否使用抗锯齿
     */
    @Override
    public boolean isAntiAlias() {
        return smooth;
    }

    @Override
    public int getStrokeColor() {
        return strokeColor;
    }

    @Override
    public int getStrokeWidthIndex() {
        return colorB;
    }

    @Override
    public float getAlpha() {
        return barRatio;
    }

    /**
     * 设置描边宽度
     */
    public void setStrokeWidth(float radius) {
        this.strokeWidth = MathUtil.dpToPx(radius);
    }

    public void setShowFill(boolean show){
        showFill=show;
    }


    @Override
    public boolean isVisible2() {
        return showFill;
    }

    @Override
    public int getColor() {
        return colorA;
    }

    @Override
    public float getRadius() {
        return strokeWidth;
    }

    @Override
    public int getShadowColor() {
        return shadowColor;
    }

    @Override
    public Paint.Style getFillStyle() {
        return fillStyle;
    }
}
