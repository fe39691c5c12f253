/*
 * Combines one renderer for each kind of data the chart holds, created in the chart's draw order,
 * and forwards every drawing and release call to them in that order. The chart is held weakly, and
 * drawSeries does nothing once it has been collected. For series drawing, each renderer receives
 * only the filtered items whose id equals the index of that renderer's data set in the chart
 * data's source list, plus the items with id -1.
 */
package chart.combined;

import android.graphics.Canvas;

import app.chart.viewport.AnimContext;
import app.chart15.BubbleBase;
import app.chart5.LabeledDataList;
import app.anim2.ScaleHolder;
import app.model.item.SizedItem;
import chart.AbstractChartRenderer;
import chart.candle.CandleRenderer;
import chart.render.candle.CandleChartRenderer;
import chart.scatter2.ScatterChartRenderer;
import sources.SectionedItemList;
import bar.BarChartRenderer;
import renderer.LineRenderer;
import bubble.BubbleChartRenderer;

import fix.feeling.violation.refer.BaseKlineChart;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;


public class CombinedChartRenderer extends AbstractChartRenderer {

    /**
     * Built in the constructor in draw order, so later renderers paint over earlier ones on each
     * pass.
     */
    public List<AbstractChartRenderer> renderers;
    /**
     * A weak reference, so this renderer does not keep the chart alive.
     */
    public WeakReference<BaseKlineChart> chartRef;

    public CombinedChartRenderer(BaseKlineChart chart, ScaleHolder holder, AnimContext context) {
        super(holder, context);
        chartRef = new WeakReference<>(chart);
        buildRenderers(chart, holder, context);
    }

    @Override
    public void drawSeries(Canvas c, SizedItem[] filtered) {
        BaseKlineChart chart = chartRef.get();
        if (chart == null) {
            return;
        }
        for (AbstractChartRenderer renderer : renderers) {
            // Renderer types not listed below leave data null and therefore get id -1.
            LabeledDataList data = null;
            if (renderer instanceof BarChartRenderer) {
                data = ((BarChartRenderer) renderer).chart.getBarData();
            } else if (renderer instanceof LineRenderer) {
                data = ((LineRenderer) renderer).chart.getLineData();
            } else if (renderer instanceof CandleChartRenderer) {
                data = ((CandleChartRenderer) renderer).chart.getCandleData();
            } else if (renderer instanceof ScatterChartRenderer) {
                data = ((ScatterChartRenderer) renderer).chart.getScatterData();
            } else if (renderer instanceof BubbleChartRenderer) {
                data = ((BubbleChartRenderer) renderer).chart.getBubbleData();
            } else if (renderer instanceof CandleRenderer) {
                data = ((CandleRenderer) renderer).chartModel.getStickData();
            }
            // Example: with sources [barData, lineData], the line renderer gets id 1 and keeps
            // items with id 1 or -1. A data set absent from the list also yields -1, so its
            // renderer receives only the unbound items.
            int id = data == null ? -1 : ((SectionedItemList) chart.getData()).collectSources()
                    .indexOf(data);
            // keep the items of this renderer's data set and those bound to none
            List<SizedItem> result = new ArrayList<>();
            for (SizedItem item : filtered) {
                if (item.getId() == id || item.getId() == -1) {
                    result.add(item);
                }
            }
            // Each renderer gets its own array, which may be empty.
            renderer.drawSeries(c, result.toArray(new SizedItem[result.size()]));
        }
    }

    /**
     * A kind whose data getter returns null gets no renderer, and a kind listed twice in the draw
     * order gets two. Calling this again replaces the whole list.
     */
    public void buildRenderers(BaseKlineChart chart, ScaleHolder holder, AnimContext context) {
        renderers = new ArrayList<>();
        for (BaseKlineChart.DrawOrder order : chart.getDrawOrder()) {
            switch (order) {
                case BAR:
                    if (chart.getBarData() != null)
                        renderers.add(new bar.BarChartRenderer(chart, holder, context));
                    break;
                case BUBBLE:
                    if (chart.getBubbleData() != null)
                        renderers.add(new BubbleChartRenderer(chart, holder, context));
                    break;
                case LINE:
                    if (chart.getLineData() != null)
                        renderers.add(new LineRenderer(chart, holder, context));
                    break;
                case CANDLE:
                    if (chart.getCandleData() != null)
                        renderers.add(new CandleChartRenderer(chart, holder, context));
                    break;
                case SCATTER:
                    if (chart.getScatterData() != null)
                        renderers.add(new ScatterChartRenderer(chart, holder, context));
                    break;
                case STICK:
                    if (chart.getStickData() != null)
                        renderers.add(new CandleRenderer(chart, holder, context));
                default:
                    break;

            }
        }

    }

    @Override
    public void updateVisibleRange(BubbleBase naming, int format) {
        // Each forwarding method below visits the renderers in the same draw order.
        for (AbstractChartRenderer renderer : renderers) {
            renderer.updateVisibleRange(naming, format);
        }
    }

    @Override
    public void drawBackground(Canvas canvas) {
        for (AbstractChartRenderer renderer : renderers) {
            renderer.drawBackground(canvas);
        }
    }

    @Override
    public void drawAxes(Canvas c) {
        for (AbstractChartRenderer renderer : renderers) {
            renderer.drawAxes(c);
        }
    }

    @Override
    public void drawForeground(Canvas canvas) {
        for (AbstractChartRenderer renderer : renderers) {
            renderer.drawForeground(canvas);
        }
    }

    @Override
    public void release() {
        // Each renderer releases its own resources, but the list itself is kept.
        for (AbstractChartRenderer renderer : renderers) {
            renderer.release();
        }
    }
}
