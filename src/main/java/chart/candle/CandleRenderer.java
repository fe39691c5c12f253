package chart.candle;

import android.graphics.Canvas;
import android.graphics.Paint;

import animation.ChartAnimator;
import bonus.BonusSource;
import dataset.CandleDataSet;
import app.chart.candle.Candle;
import highlight.Highlight;
import chart3.GridLineRenderer;
import app.stick.StickCallback;
import transform.Transformer;
import drawing.util.MathUtil;
import viewport.ViewPortHandler;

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
    public CandleRenderer(StickCallback chart, ChartAnimator animator, ViewPortHandler
            viewPortHandler) {
        super(animator, viewPortHandler);
        chartModel = chart;

    }

    @Override
    public void drawSeries(Canvas c) {
        for (CandleDataSet series : chartModel.getStickData().getItems()) {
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
    public void drawHighlights(Canvas c, Highlight[] indices) {
        BonusSource currentStickData = chartModel.getStickData();
        for (Highlight high : indices) {

            int startIndex, endIndex;
            if (high.getDataSetIndex() == -1) {
                startIndex = 0;
            } else {
                startIndex = high.getDataSetIndex();
            }

            if (high.getDataSetIndex() == -1) {
                endIndex = currentStickData.getItemCount();
            } else {
                endIndex = high.getDataSetIndex() + 1;
            }
            if ((endIndex - startIndex) < 1)
                continue;
            for (int j = startIndex; j < endIndex; j++) {
                int xIndex = high.getXIndex();
                CandleDataSet set = chartModel.getStickData().getItem(j);
                if (set == null || !set.isHighlightEnabled())
                    continue;
                Candle e = set.getEntryForXIndex(xIndex);
                if (e == null || e.getXIndex() != xIndex)
                    continue;

                float low = e.getLow() * animator.getPhaseY();
                float high1 = e.getHigh() * animator.getPhaseY();

                float[] pts = new float[2];

                pts[0] = xIndex;
                pts[1] = high.getValue();

                chartModel.getTransformer(set.getAxisDependency()).mapPoints2(pts);

                drawGridLines(c, pts, set);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {

        // if values are drawn
        if (chartModel.getStickData().getTotalCount() < chartModel
                .getMaxVisibleCount()
                * viewPortHandler
                .getScaleX()) {
            List<CandleDataSet> value_set = chartModel.getStickData()
                    .getItems();

            // render all data sets
            for (int i = 0; i < value_set.size(); i++) {

                CandleDataSet
                        dataSet = value_set.get(i);

                if (!dataSet.isDrawValuesEnabled()
                        || dataSet.getEntryCount() == 0)
                    continue;

                applyValueTextStyle(dataSet);

                Transformer trans = chartModel
                        .getTransformer(dataSet.getAxisDependency());

                int from = Math.max(lowestVisibleX, 0);
                int to = Math.min(highestVisibleX + 1,
                        dataSet.getEntryCount());


                float[] positions = trans.lineEntryPoints(dataSet, animator.getPhaseX(), animator.getPhaseY(), from, to);

                float yOffset = MathUtil.dpToPx(5);


                for (int j = 0; j < positions.length; j += 2) {

                    float x = positions[j];
                    float y = positions[j + 1];

                    if (!viewPortHandler.isRightBound(x)) {

                        break;
                    }
                    if (!viewPortHandler.isLeftBound(x)
                            || !viewPortHandler.isInBoundY(y))
                        continue;
                    int pos = j / 2;
                    Candle e = dataSet
                            .getEntryForIndex(pos + from);


                    this.drawValue(c, dataSet.getValueFormatter(), e.getHigh(), e, i, x, y - yOffset, dataSet.getValueTextColor(pos));
                }


            }
        }
    }

    public void drawStick(Canvas c, CandleDataSet dataSet) {

        Transformer trans = chartModel.getTransformer(dataSet
                .getAxisDependency());


        float phaseX = Math.max(0.f, Math
                .min(1.f, animator.getPhaseX()));
        float phaseY = animator.getPhaseY();


        final float FULL_PIXEL_SPACE = dataSet.getBarSpace();

        boolean showCandleBar = dataSet.isShowCandleBar();

        int minx = Math.max(lowestVisibleX, 0);
        int maxx = Math.min(highestVisibleX + 1, dataSet
                .getEntryCount());
        this.renderPaint.setStrokeWidth(dataSet.getShadowWidth());


        int resultNumEntries = (int) Math
                .ceil((float) (maxx - minx) * phaseX + minx);

        // draw the body
        for (int j = minx; j < resultNumEntries; j++) {

            // get the entry
            Candle e = dataSet
                    .getEntryForIndex(j);
            int xIndex =  e.getXIndex();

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


                if (dataSet.isShadowColorSameAsCandle()) {
                    if (open > close) {
                        this.renderPaint.setColor(dataSet.getDecreasingColor() == 1122867 ? dataSet
                                .getColor(j) : dataSet.getDecreasingColor());
                    } else if (open < close) {
                        this.renderPaint.setColor(dataSet.getIncreasingColor() == 1122867 ? dataSet
                                .getColor(j) : dataSet.getIncreasingColor());
                    } else {
                        this.renderPaint.setColor(dataSet.getNeutralColor() == 1122867 ? dataSet
                                .getColor(j) : dataSet.getNeutralColor());
                    }
                } else {
                    this.renderPaint.setColor(dataSet.getShadowColor() == 1122867 ? dataSet
                            .getColor(j) : dataSet.getShadowColor());
                }

                this.renderPaint.setStyle(Paint.Style.STROKE);
                c.drawLines(bodyCoords, this.renderPaint);


                barCoords[0] = xIndex - 0.5f + FULL_PIXEL_SPACE;
                barCoords[1] = close * phaseY;
                barCoords[2] = xIndex + 0.5f - FULL_PIXEL_SPACE;
                barCoords[3] = open * phaseY;

                trans.mapPoints2(barCoords);
                if (open > close) {
                    if (dataSet.getDecreasingColor() == 1122867) {
                        this.renderPaint.setColor(dataSet
                                .getColor(j)); // get color from object instead of style
                    } else {
                        this.renderPaint.setColor(dataSet.getDecreasingColor());
                    }
                    this.renderPaint.setStyle(dataSet.getDecreasingPaintStyle());
                    c.drawRect(barCoords[0], barCoords[3],
                            barCoords[2], barCoords[1], this.renderPaint);
                } else if (open < close) {
                    if (dataSet.getIncreasingColor() == 1122867) {
                        this.renderPaint.setColor(dataSet
                                .getColor(j)); // get color from object instead of style
                    } else {
                        this.renderPaint.setColor(dataSet
                                .getIncreasingColor());
                    }
                    this.renderPaint.setStyle(dataSet.getIncreasingPaintStyle());
                    c.drawRect(barCoords[0], barCoords[1],
                            barCoords[2], barCoords[3], this.renderPaint);
                } else {
                    if (dataSet.getNeutralColor() == 1122867) {
                        this.renderPaint.setColor(dataSet
                                .getColor(j)); // get color from object instead of style
                    } else {
                        this.renderPaint.setColor(dataSet.getNeutralColor());
                    }
                    c.drawLine(barCoords[0], barCoords[1],
                            barCoords[2], barCoords[3], this.renderPaint);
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
                    if (dataSet.getDecreasingColor() == 1122867) {
                        color = dataSet
                                .getColor(j);
                    } else {
                        color = dataSet.getDecreasingColor();
                    }

                } else if (open < close) {
                    if (dataSet.getIncreasingColor() == 1122867) {
                        color = dataSet
                                .getColor(j);
                    } else {
                        color = dataSet.getIncreasingColor();
                    }

                } else {
                    if (dataSet.getNeutralColor() == 1122867) {
                        color = dataSet
                                .getColor(j);
                    } else {
                        color = dataSet.getNeutralColor();
                    }

                }

                this.renderPaint.setColor(color);
                c.drawLine(wickCoords[0], wickCoords[1],
                        wickCoords[2], wickCoords[3], this.renderPaint);
                c.drawLine(openTickCoords[0], openTickCoords[1],
                        openTickCoords[2], openTickCoords[3], this.renderPaint);
                c.drawLine(closeTickCoords[0], closeTickCoords[1],
                        closeTickCoords[2], closeTickCoords[3], this.renderPaint);


            }
        }
    }


    @Override
    public void drawBackground(Canvas c) {

    }


    @Override
    public void releaseResources() {

    }
}
