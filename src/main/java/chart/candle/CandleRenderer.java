package chart.candle;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.anim2.ScaleHolder;
import bonus.BonusSource;
import paint.PaintSpec;
import app.chart.candle.Candle;
import app.model.item.SizedItem;
import chart3.GridLineRenderer;
import app.stick.StickCallback;
import chart.transform.AnimCallback;
import drawing.util.MathUtil;
import app.chart.viewport.AnimContext;

import java.util.List;

/**
 * 蜡烛的绘制
 */

public class CandleRenderer extends GridLineRenderer {
    public StickCallback chartModel;
    /**
     * 缓存蜡烛body的Coord
     */
    public float[] bodyCoords = new float[8];
    /**
     * 缓存蜡烛实体的Coord
     */
    public float[] barCoords = new float[4];
    /**
     * 缓存wickCoords的Coord
     */
    public float[] wickCoords = new float[4];
    /**
     * 缓存openTick的Coord
     */
    public float[] openTickCoords = new float[4];
    /**
     * 缓存closeTick的Coord
     */
    public float[] closeTickCoords = new float[4];

    /**
     * Instantiates a new candle stick chart renderer.
     *
     * @param chart           the chart
     * @param animator        the animator
     */
    public CandleRenderer(StickCallback chart, ScaleHolder animator, AnimContext
            viewPortHandler) {
        super(animator, viewPortHandler);
        chartModel = chart;

    }

    @Override
    public void drawBackground(Canvas c) {
        for (PaintSpec series : chartModel.getStickData().getItems()) {
            if (!series.isVisible()|| series.getEntryCount() <= 0)
                continue;
            drawStick(c, series);
        }
    }

    /**
     * Draws the highlight lines for the given highlights.
     *
     * @param c       The canvas to draw with.
     * @param indices The highlights to draw.
     */
    @Override
    public void drawSeries(Canvas c, SizedItem[] indices) {
        BonusSource currentStickData = chartModel.getStickData();
        for (SizedItem high : indices) {

            int startIndex, endIndex;
            if (high.getHeight() == -1) {
                startIndex = 0;
            } else {
                startIndex = high.getHeight();
            }

            if (high.getHeight() == -1) {
                endIndex = currentStickData.getItemCount();
            } else {
                endIndex = high.getHeight() + 1;
            }
            if ((endIndex - startIndex) < 1)
                continue;
            for (int j = startIndex; j < endIndex; j++) {
                int xIndex = high.getWidth();
                PaintSpec set = chartModel.getStickData().getItem(j);
                if (set == null || !set.isHighlightEnabled())
                    continue;
                Candle e = set.getEntryForIndex(xIndex);
                if (e == null || e.getIndex() != xIndex)
                    continue;

                float low = e.getLow() * this.dataSet.getScaleY();
                float high1 = e.getHigh() * this.dataSet.getScaleY();

                float[] pts = new float[2];

                pts[0] = xIndex;
                pts[1] = high.getWeight();

                chartModel.getTransformer(set.getValueFormatter()).mapPoints2(pts);

                drawGridLines(c, pts, set);
            }
        }
    }

    @Override
    public void drawAxes(Canvas c) {

        // if values are drawn
        if (chartModel.getStickData().getTotalCount() < chartModel
                .getMaxVisibleCount()
                * owner
                .getScaleX()) {
            List<PaintSpec> value_set = chartModel.getStickData()
                    .getItems();

            // render all data sets
            for (int i = 0; i < value_set.size(); i++) {

                PaintSpec
                        dataSet = value_set.get(i);

                if (!dataSet.isDrawValues()
                        || dataSet.getEntryCount() == 0)
                    continue;

                applyTextStyle(dataSet);

                AnimCallback trans = chartModel
                        .getTransformer(dataSet.getValueFormatter());

                int from = Math.max(minVisibleIndex, 0);
                int to = Math.min(maxVisibleIndex + 1,
                        dataSet.getEntryCount());


                float[] positions = trans.lineEntryPoints(dataSet, this.dataSet.getScaleX(), this.dataSet.getScaleY(), from, to);

                float yOffset = MathUtil.dpToPx(5);


                for (int j = 0; j < positions.length; j += 2) {

                    float x = positions[j];
                    float y = positions[j + 1];

                    if (!owner.isRightBound(x)) {

                        break;
                    }
                    if (!owner.isLeftBound(x)
                            || !owner.isInBoundY(y))
                        continue;
                    int pos = j / 2;
                    Candle e = dataSet
                            .getEntryForIndex(pos + from);


                    this.drawLabel(c, dataSet.getAxis(), e.getHigh(), e, i, x, y - yOffset, dataSet.getFillColor(pos));
                }


            }
        }
    }

    public void drawStick(Canvas c, PaintSpec dataSet) {

        AnimCallback trans = chartModel.getTransformer(dataSet
                .getValueFormatter());


        float phaseX = Math.max(0.f, Math
                .min(1.f, this.dataSet.getScaleX()));
        float phaseY = this.dataSet.getScaleY();


        final float FULL_PIXEL_SPACE = dataSet.getAlpha();

        boolean showCandleBar = dataSet.isVisible2();

        int minx = Math.max(minVisibleIndex, 0);
        int maxx = Math.min(maxVisibleIndex + 1, dataSet
                .getEntryCount());
        this.fillPaint.setStrokeWidth(dataSet.getRadius());


        int resultNumEntries = (int) Math
                .ceil((float) (maxx - minx) * phaseX + minx);

        // draw the body
        for (int j = minx; j < resultNumEntries; j++) {

            // get the entry
            Candle e = dataSet
                    .getEntryForIndex(j);
            int xIndex =  e.getIndex();

            if (xIndex < minx || xIndex >= maxx)
                continue;

            final float open = e.getOpen();
            final float close = e.getClose();
            final float high = e.getHigh();
            final float low = e.getLow();

            if (showCandleBar) {
                // draw the body
                bodyCoords[0] = xIndex;
                bodyCoords[2] = xIndex;
                bodyCoords[4] = xIndex;
                bodyCoords[6] = xIndex;
                if (open > close) {
                    bodyCoords[1] = high * phaseY;
                    bodyCoords[3] = open * phaseY;
                    bodyCoords[5] = low * phaseY;
                    bodyCoords[7] = close * phaseY;
                } else if (open < close) {
                    bodyCoords[1] = high * phaseY;
                    bodyCoords[3] = close * phaseY;
                    bodyCoords[5] = low * phaseY;
                    bodyCoords[7] = open * phaseY;
                } else {
                    //平
                    bodyCoords[1] = high * phaseY;
                    bodyCoords[3] = open * phaseY;
                    bodyCoords[5] = low * phaseY;
                    bodyCoords[7] = bodyCoords[3];
                }
                trans.mapPoints2(bodyCoords);


                if (dataSet.isAntiAlias()) {
                    if (open > close) {
                        this.fillPaint.setColor(dataSet.getShadowColor() == 1122867 ? dataSet
                                .getEntryIndex(j) : dataSet.getShadowColor());
                    } else if (open < close) {
                        this.fillPaint.setColor(dataSet.getStrokeWidthIndex() == 1122867 ? dataSet
                                .getEntryIndex(j) : dataSet.getStrokeWidthIndex());
                    } else {
                        this.fillPaint.setColor(dataSet.getColor() == 1122867 ? dataSet
                                .getEntryIndex(j) : dataSet.getColor());
                    }
                } else {
                    this.fillPaint.setColor(dataSet.getStrokeColor() == 1122867 ? dataSet
                            .getEntryIndex(j) : dataSet.getStrokeColor());
                }

                this.fillPaint.setStyle(Paint.Style.STROKE);
                c.drawLines(bodyCoords, this.fillPaint);


                barCoords[0] = xIndex - 0.5f + FULL_PIXEL_SPACE;
                barCoords[1] = close * phaseY;
                barCoords[2] = xIndex + 0.5f - FULL_PIXEL_SPACE;
                barCoords[3] = open * phaseY;

                trans.mapPoints2(barCoords);
                if (open > close) {
                    if (dataSet.getShadowColor() == 1122867) {
                        this.fillPaint.setColor(dataSet
                                .getEntryIndex(j)); // get color from object instead of style
                    } else {
                        this.fillPaint.setColor(dataSet.getShadowColor());
                    }
                    this.fillPaint.setStyle(dataSet.getFillStyle());
                    c.drawRect(barCoords[0], barCoords[3],
                            barCoords[2], barCoords[1], this.fillPaint);
                } else if (open < close) {
                    if (dataSet.getStrokeWidthIndex() == 1122867) {
                        this.fillPaint.setColor(dataSet
                                .getEntryIndex(j)); // get color from object instead of style
                    } else {
                        this.fillPaint.setColor(dataSet
                                .getStrokeWidthIndex());
                    }
                    this.fillPaint.setStyle(dataSet.getStyle());
                    c.drawRect(barCoords[0], barCoords[1],
                            barCoords[2], barCoords[3], this.fillPaint);
                } else {
                    if (dataSet.getColor() == 1122867) {
                        this.fillPaint.setColor(dataSet
                                .getEntryIndex(j)); // get color from object instead of style
                    } else {
                        this.fillPaint.setColor(dataSet.getColor());
                    }
                    c.drawLine(barCoords[0], barCoords[1],
                            barCoords[2], barCoords[3], this.fillPaint);
                }
            } else {



                wickCoords[0] = xIndex;
                wickCoords[1] = high * phaseY;
                wickCoords[2] = xIndex;
                wickCoords[3] = low * phaseY;



                openTickCoords[0] = xIndex - 0.5f + FULL_PIXEL_SPACE;
                openTickCoords[1] = open * phaseY;

                openTickCoords[2] = xIndex;
                openTickCoords[3] = open * phaseY;

                closeTickCoords[0] = xIndex + 0.5f - FULL_PIXEL_SPACE;
                closeTickCoords[1] = close * phaseY;
                closeTickCoords[2] = xIndex;
                closeTickCoords[3] = close * phaseY;


                trans.mapPoints2(wickCoords);
                trans.mapPoints2(openTickCoords);
                trans.mapPoints2(closeTickCoords);

                int color;
                if (open > close) {
                    if (dataSet.getShadowColor() == 1122867) {
                        color = dataSet
                                .getEntryIndex(j);
                    } else {
                        color = dataSet.getShadowColor();
                    }

                } else if (open < close) {
                    if (dataSet.getStrokeWidthIndex() == 1122867) {
                        color = dataSet
                                .getEntryIndex(j);
                    } else {
                        color = dataSet.getStrokeWidthIndex();
                    }

                } else {
                    if (dataSet.getColor() == 1122867) {
                        color = dataSet
                                .getEntryIndex(j);
                    } else {
                        color = dataSet.getColor();
                    }

                }

                this.fillPaint.setColor(color);
                c.drawLine(wickCoords[0], wickCoords[1],
                        wickCoords[2], wickCoords[3], this.fillPaint);
                c.drawLine(openTickCoords[0], openTickCoords[1],
                        openTickCoords[2], openTickCoords[3], this.fillPaint);
                c.drawLine(closeTickCoords[0], closeTickCoords[1],
                        closeTickCoords[2], closeTickCoords[3], this.fillPaint);


            }
        }
    }


    @Override
    public void drawForeground(Canvas c) {

    }


    @Override
    public void release() {

    }
}
