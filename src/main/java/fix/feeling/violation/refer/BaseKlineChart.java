package fix.feeling.violation.refer;

import android.content.Context;
import android.util.AttributeSet;

import app.base2.ObjectBase;
import app.chart.list.SingleLayerList;
import app.chart.viewport.AnimContext;
import app.model.ResultModel;
import app.stick.StickCallback;
import bonus.BonusSource;
import app.model2.ItemList;
import chart.axis.BaseRenderer;
import chart.combined.CombinedChartRenderer;
import chart2.LineDataProvider;
import sources.SectionedItemList;
import ticket.ScaleBanner;
import ui.bubble.BubbleHost;
import submit.remind.can.vary.FaceVisible;

/**
 * Base of the K-line charts: a chart of combined data (candles, lines, bars of one x range).
 */
public class BaseKlineChart extends FaceVisible<SectionedItemList> implements LineDataProvider, StickCallback, BubbleHost {

    /** The order the kinds of data are drawn in (later ones over earlier ones). */
    public enum DrawOrder {
        BAR, BUBBLE, LINE, CANDLE, SCATTER, STICK
    }

    /**
     * Set from viewPortHandler when the instance is created, after the super constructor ran. A
     * later reassignment of viewPortHandler is not followed.
     */
    public AnimContext viewPort = viewPortHandler;
    /** Older bars are being loaded for the left edge. */
    public boolean loading;
    /** The main (price) chart, not the indicator chart under it. */
    public boolean main;

    public BaseKlineChart(Context context) {
        super(context);
    }

    public BaseKlineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseKlineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Draws each kind of the combined data with its own renderer, in the draw order.
     */
    @Override
    public void initPresenter() {
        super.initPresenter();
        renderer = new CombinedChartRenderer(this, animator, viewPortHandler);
    }

    /**
     * New data may hold other kinds: the renderers are built again for it.
     */
    @Override
    public void setData(SectionedItemList data) {
        super.setData(data);
        // Built after super.setData, so the new renderers are made against the new data.
        renderer = new CombinedChartRenderer(this, animator, viewPortHandler);
    }

    /**
     * Bars and candles are half a bar wide on each side of their x: the x range gets half a bar at both ends.
     */
    @Override
    public void checkScale() {
        super.checkScale();
        // Only with bar, candle or stick data. Line-only data keeps the range super.checkScale
        // set.
        if (getBarData() != null || getCandleData() != null || getStickData() != null) {
            // Example: 10 labels give x from -0.5 with a range of 10, so bars 0 and 9 each keep
            // half a bar of room at the edges.
            xChartMin = -0.5f;
            xAxis.axisRange = data.getLabelCount();
        }
    }

    /**
     * The line data of the combined data.
     */
    public ItemList getLineData() {
        return data == null ? null : data.getCardSource();
    }

    public DrawOrder[] getDrawOrder() {
        // values() returns a new array on each call, so a caller may reorder it without affecting
        // others.
        return DrawOrder.values();
    }

    public ScaleBanner getBarData() {
        return data == null ? null : data.getTicketSource();
    }

    public SingleLayerList getCandleData() {
        return data == null ? null : data.getOrderSource();
    }

    public ResultModel getScatterData() {
        return data == null ? null : data.getFlowSource();
    }

    @Override
    public BonusSource getStickData() {
        return data == null ? null : data.getBonusSource();
    }

    @Override
    public ObjectBase getBubbleData() {
        return data == null ? null : data.getPlaceholder();
    }

    public BaseRenderer getRendererXAxis() {
        return xAxisRenderer;
    }

    public int getXValCount() {
        return data == null ? 0 : data.getLabelCount();
    }

    /**
     * Whether the chart has data and a laid-out content area to draw on.
     */
    public boolean isReady() {
        // False with no data (getXValCount is 0 then) or before the content area is laid out.
        return getXValCount() > 0 && viewPortHandler.hasContent();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setMain(boolean main) {
        this.main = main;
    }

    /**
     * Hook: the chart was reset.
     */
    public void onReset() {
    }
}
