package chart.render.candle;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.anim2.ScaleHolder;
import app.chart.candle.Candle;
import app.chart.viewport.AnimContext;
import app.model.item.SizedItem;
import fix.feeling.violation.refer.BaseKlineChart;
import chart.transform.AnimCallback;
import chart3.GridLineRenderer;
import drawing.util.MathUtil;
import layoutmodel.ItemLayoutBase;
import paint.PaintSpec;

import java.util.List;

/**
 * 蜡烛图表渲染器
 */
public class CandleChartRenderer extends GridLineRenderer {
    public BaseKlineChart chart;


    public float[] shadowBuffer = new float[8];
    public float[] bodyBuffer = new float[4];
    public float[] centerLineBuffer = new float[4];
    public float[] leftWickBuffer = new float[4];
    public float[] rightWickBuffer = new float[4];

    public CandleChartRenderer(BaseKlineChart chart, ScaleHolder animator, AnimContext viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;
    }

    @Override
    public void release() {
    }

    @Override
    public void drawBackground(Canvas c) {
        for (PaintSpec set : chart.getCandleData().getItems()) {
            if (set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(c, set);
            }
        }
    }

    /**
     * 在给定的画布上画出数据集
     *
     * @param c
     * @param dataSet
     */
    public void drawDataSet(Canvas c, PaintSpec dataSet) {

        AnimCallback trans = chart.getTransformer(dataSet.getValueFormatter());

        float phaseX = Math.max(0.f, Math.min(1.f, this.dataSet.getScaleX()));
        float phaseY = this.dataSet.getScaleY();

        float barSpace = dataSet.getAlpha();
        boolean showCandleBar = dataSet.isVisible2();

        int minX = Math.max(minVisibleIndex, 0);
        int maxX = Math.min(this.maxVisibleIndex + 1, dataSet.getEntryCount());

        // 动画期间按 phaseX 限制绘制的项目数
        fillPaint.setStrokeWidth(dataSet.getRadius());
        int maxValidEntryCount = (int) Math.ceil((maxX - minX) * phaseX + minX);
        for (int j = minX; j < maxValidEntryCount; j++) {
            final Candle e = dataSet.getEntryAt(j);
            int index = e.getIndex();
            if (index < minX || index >= maxX) {
                continue;
            }
            float open = e.getOpen();
            float close = e.getClose();
            float low = e.getLow();
            float high = e.getHigh();
            float xX = index;

            // 蜡烛柱模式，否则绘制高低线和开/收盘刻度线
            if (showCandleBar) {
                // 绘制影线
                shadowBuffer[0] = xX;
                shadowBuffer[2] = xX;
                shadowBuffer[4] = xX;
                shadowBuffer[6] = xX;

                if (open > close) {
                    shadowBuffer[1] = high * phaseY;
                    shadowBuffer[3] = open * phaseY;
                    shadowBuffer[5] = low * phaseY;
                    shadowBuffer[7] = close * phaseY;
                } else if (open < close) {
                    shadowBuffer[1] = high * phaseY;
                    shadowBuffer[3] = close * phaseY;
                    shadowBuffer[5] = low * phaseY;
                    shadowBuffer[7] = open * phaseY;
                } else {
                    shadowBuffer[1] = low * phaseY;
                    shadowBuffer[3] = open * phaseY;
                    shadowBuffer[5] = high * phaseY;
                    shadowBuffer[7] = shadowBuffer[3];
                }
                trans.mapPoints2(shadowBuffer);

                //绘制影线
                if (dataSet.isAntiAlias()) {

                    if (open > close) {
                        fillPaint.setColor(dataSet.getShadowColor() == 1122867 ? dataSet.getEntryIndex(j) : dataSet.getShadowColor());
                    } else if (open < close) {
                        fillPaint.setColor(dataSet.getStrokeWidthIndex() == 1122867 ? dataSet.getEntryIndex(j) : dataSet.getStrokeWidthIndex());
                    } else {
                        fillPaint.setColor(dataSet.getColor() == 1122867 ? dataSet.getEntryIndex(j) : dataSet.getColor());
                    }
                } else {

                    fillPaint.setColor(dataSet.getStrokeColor() == 1122867 ? dataSet.getEntryIndex(j) : dataSet.getStrokeColor());
                }

                fillPaint.setStyle(Paint.Style.STROKE);

                c.drawLines(shadowBuffer, fillPaint);

                // 开/收盘柱
                bodyBuffer[0] = index - 0.4f + barSpace;
                bodyBuffer[1] = close * phaseY;
                bodyBuffer[2] = (index + 0.4f - barSpace);
                bodyBuffer[3] = open * phaseY;

                trans.mapPoints2(bodyBuffer);

                if (open > close) {//下跌
                    if (dataSet.getShadowColor() == 1122867) {
                        fillPaint.setColor(dataSet.getEntryIndex(j));
                    } else {
                        fillPaint.setColor(dataSet.getShadowColor());
                    }
                    fillPaint.setStyle(dataSet.getFillStyle());
                    c.drawRect(bodyBuffer[0], bodyBuffer[3], bodyBuffer[2], bodyBuffer[1], fillPaint);
                } else if (open < close) {//上涨
                    if (dataSet.getStrokeWidthIndex() == 1122867) {
                        fillPaint.setColor(dataSet.getEntryIndex(j));
                    } else {
                        fillPaint.setColor(dataSet.getStrokeWidthIndex());
                    }
                    fillPaint.setStyle(dataSet.getStyle());
                    c.drawRect(bodyBuffer[0], bodyBuffer[1], bodyBuffer[2], bodyBuffer[3], fillPaint);
                } else {
                    if (dataSet.getColor() == 1122867) {
                        fillPaint.setColor(dataSet.getEntryIndex(j));
                    } else {
                        fillPaint.setColor(dataSet.getColor());
                    }
                    c.drawLine(bodyBuffer[0], bodyBuffer[1], bodyBuffer[2], bodyBuffer[3], fillPaint);
                }
            } else {

                centerLineBuffer[0] = xX;
                centerLineBuffer[1] = low * phaseY;
                centerLineBuffer[2] = xX;
                centerLineBuffer[3] = high * phaseY;

                leftWickBuffer[0] = index - 0.5f + barSpace;
                leftWickBuffer[1] = open * phaseY;
                leftWickBuffer[2] = xX;
                leftWickBuffer[3] = leftWickBuffer[1];

                rightWickBuffer[0] = index + 0.5f - barSpace;
                rightWickBuffer[1] = close * phaseY;
                rightWickBuffer[2] = xX;
                rightWickBuffer[3] = rightWickBuffer[1];

                trans.mapPoints2(centerLineBuffer);
                trans.mapPoints2(leftWickBuffer);
                trans.mapPoints2(rightWickBuffer);

                int color;
                if (open > close) {
                    color = dataSet.getShadowColor() == 1122867 ? dataSet.getEntryIndex(j) : dataSet.getShadowColor();
                } else if (open < close) {
                    color = dataSet.getStrokeWidthIndex() == 1122867 ? dataSet.getEntryIndex(j) : dataSet.getStrokeWidthIndex();
                } else {
                    color = dataSet.getColor() == 1122867 ? dataSet.getEntryIndex(j) : dataSet.getColor();
                }

                fillPaint.setColor(color);
                c.drawLine(centerLineBuffer[0], centerLineBuffer[1], centerLineBuffer[2], centerLineBuffer[3], fillPaint);
                c.drawLine(leftWickBuffer[0], leftWickBuffer[1], leftWickBuffer[2], leftWickBuffer[3], fillPaint);
                c.drawLine(rightWickBuffer[0], rightWickBuffer[1], rightWickBuffer[2], rightWickBuffer[3], fillPaint);
            }
        }
    }

    @Override
    public void drawAxes(Canvas c) {
        if (chart.getCandleData().getTotalCount() < chart.getMaxVisibleCount() * this.owner.getScaleX()) {
            List<PaintSpec> dataSets = chart.getCandleData().getItems();
            for (int i = 0; i < dataSets.size(); i++) {

                PaintSpec dataSet = dataSets.get(i);

                if (!dataSet.isDrawValues() || dataSet.getEntryCount() == 0)
                    continue;

                applyTextStyle(dataSet);
                AnimCallback trans = chart.getTransformer(dataSet.getValueFormatter());

                int minXX = Math.max(minVisibleIndex, 0);
                int maxXX = Math.min(this.maxVisibleIndex + 1, dataSet.getEntryCount());
                float phaseX = this.dataSet.getScaleX();
                float phaseY = this.dataSet.getScaleY();

                float[] pos = trans.lineEntryPoints(dataSet,
                        phaseX, phaseY, minXX, maxXX);

                float yOffset = MathUtil.dpToPx(5f);
                for (int j = 0; j < pos.length; j += 2) {

                    float x = pos[j];
                    float y = pos[j + 1];

                    if (!this.owner.isRightBound(x)) {
                        break;
                    }

                    if (!this.owner.isLeftBound(x) || !this.owner.isInBoundY(y)) {
                        continue;
                    }

                    int valCount = j / 2;
                    final Candle entry = dataSet.getEntryAt(valCount + minXX);
                    drawLabel(c,
                            dataSet.getAxis(),
                            entry.getLow(), entry, i, x,
                            y - yOffset, dataSet.getFillColor(valCount));
                }
            }
        }
    }

    /**
     * 画出高亮的图表数据集对应的值。
     *
     * @param c
     * @param indices
     */
    @Override
    public void drawSeries(Canvas c, SizedItem[] indices) {
        ItemLayoutBase candleData = chart.getCandleData();
        for (SizedItem highlight : indices) {
            int dataSetIndex = highlight.getHeight() == -1 ? 0 : highlight.getHeight();
            int max = highlight.getHeight() == -1 ? candleData.getItemCount() : (highlight.getHeight() + 1);
            if (max - dataSetIndex < 1)
                continue;
            for (int j = dataSetIndex; j < max; j++) {
                int xIndex = highlight.getWidth();
                PaintSpec set = chart.getCandleData().getItem(j);
                if (set == null || set.getEntryCount() == 0)
                    continue;
                Candle e = set.getEntryForIndex(xIndex);
                if (e == null || e.getIndex() != xIndex)
                    continue;
                e.getHigh();
                this.dataSet.getScaleY();
                e.getLow();
                this.dataSet.getScaleY();
                float[] pts = new float[]{
                        xIndex,
                        highlight.getWeight()
                };
                chart.getTransformer(set.getValueFormatter())
                        .mapPoints2(pts);
                // 绘制网格划线
                drawGridLines(c, pts, set);
            }
        }
    }

    @Override
    public void drawForeground(Canvas c) {
    }
}
