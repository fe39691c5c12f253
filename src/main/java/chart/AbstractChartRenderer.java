package chart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.chart.viewport.AnimContext;
import app.anim2.ScaleHolder;
import app.chart.data.ChartDataSet;
import drawing.util.MathUtil;
import chart4.BaseChartRenderer;
import chart5.ValuePoint;
import formatting.Formatter;
import app.model.item.SizedItem;

public abstract class AbstractChartRenderer extends BaseChartRenderer {
    public Paint fillPaint;
    public Paint antiAliasPaint;
    public ScaleHolder dataSet;

    public Paint labelPaint;
    public Paint borderPaint;

    public AbstractChartRenderer(ScaleHolder holder, AnimContext animator) {
        super(animator);
        dataSet = holder;


        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);

        antiAliasPaint = new Paint(Paint.DITHER_FLAG);

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(Color.rgb(63, 63, 63));
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(MathUtil.dpToPx(9f));

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(BORDER_STROKE);
        borderPaint.setColor(Color.rgb(255, 187, 115));
    }


    private static final int BORDER_STROKE = 2;

    /** The paint the data is drawn with. */
    public Paint getRenderPaint() {
        return fillPaint;
    }

    public Paint getBorderPaint() {
        return borderPaint;
    }


    public void applyTextStyle(ChartDataSet dataSet) {
        labelPaint.setTypeface(dataSet.getTypeface());
        labelPaint.setTextSize(dataSet.getXRange());
    }

    public void drawLabel(Canvas c, Formatter formatter, float val, ValuePoint entry, int dataSetIndex, float x, float y, int color) {
        labelPaint.setColor(color);
        c.drawText(formatter.format(val, entry, dataSetIndex, owner), x, y, labelPaint);
    }

    public abstract void drawBackground(Canvas c);

    public abstract void drawAxes(Canvas c);

    public abstract void drawSeries(Canvas c, SizedItem[] data);

    public abstract void drawForeground(Canvas c);

    public abstract void release();
}
