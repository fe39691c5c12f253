package app.chart2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.chart.provider.BarDataProvider;
import app.chart.viewport.AnimContext;
import app.matrix.MirrorMatrixHelper;
import app.model.item.SizedItem;
import axis.AxisEnums;
import chart.transform.AnimCallback;
import chart5.ValuePoint;
import chartdata.ChartData;
import dataset.BaseDataSet;
import ticket.ScaleBanner;

// The horizontal bar chart (fix.extra.modify.WeHouse) hands a touch to its highlighter with x and y swapped: rows are
// x indices from the bottom up, values run left to right. The chart itself cannot be built here: its data renderer's
// base parses hidden colours.
@RunWith(RobolectricTestRunner.class)
public class BarHighlighterTest {

    /**
     * A bare data set that also serves as ChartData, with two empty label texts.
     */
    static class Bars extends BaseDataSet<ValuePoint> implements ChartData {
        Bars(ValuePoint... points) {
            super(Arrays.asList(points), "");
        }

        @Override
        public String[] getLabelTexts() {
            return new String[]{"", ""};
        }

        @Override
        public int getLabelCount() {
            return 2;
        }
    }

    @Test
    public void aTouchOnARowHighlightsItsBarAndTheTouchedPartOfTheStack() {
        AnimContext viewPort = new AnimContext();
        viewPort.setContentSize(400f, 300f);
        // Offsets are left 50, top 10, right 10 and bottom 30. On a 400 x 300 view this leaves
        // content 340 px wide (400 - 60) and 260 px high (300 - 40), with its bottom edge at y
        // 270.
        viewPort.resetRect(50f, 10f, 10f, 30f);
        MirrorMatrixHelper trans = new MirrorMatrixHelper(viewPort);
        // Values 0 to 10 span the content's width and rows 0 to 3 its height, which the touch
        // arithmetic below relies on: 34 px per value and about 86.7 px per row.
        trans.setScaleMatrix(0f, 10f, 3f, 0f);
        trans.setOffsetMatrix(false);

        ScaleBanner bars = new ScaleBanner();
        // Row 2 has two entries, 4 and 6, which together reach 10. Value 7 lies past the first of
        // them.
        bars.items.add(new Bars(new ValuePoint(3f, 0), new ValuePoint(8f, 1), new ValuePoint(4f, 2),
                new ValuePoint(6f, 2), new ValuePoint(5f, 3)));
        BarHighlighter highlighter = new BarHighlighter(new Chart(bars, trans));

        // value 7 near the lower edge of row 2's bar (it spans rows 1.6 to 2.4): 7 * 340 / 10 px right of the
        // content's left edge, 1.65 * 260 / 3 px above its bottom edge
        float touchX = 50f + 7f * 34f;
        float touchY = 270f - 1.65f * 260f / 3f;
        // The touch goes in y first, as the horizontal chart hands it on.
        SizedItem highlight = highlighter.getHighlight(touchY, touchX);

        // Expected: row 2 of data set 0, the row's total 4 + 6 = 10, and part 1 of its stack.
        assertEquals(2, highlight.getWidth());
        assertEquals(0, highlight.getHeight());
        assertEquals(10f, highlight.getWeight(), 1e-4f);
        assertEquals(1, highlight.stackIndex);
    }

    /**
     * Gives the highlighter what the horizontal chart would: one transformer for every axis, rows
     * 0 to 3 all visible.
     */
    static class Chart implements BarDataProvider {
        final ScaleBanner bars;
        final AnimCallback trans;

        Chart(ScaleBanner bars, AnimCallback trans) {
            this.bars = bars;
            this.trans = trans;
        }

        @Override
        public ScaleBanner getBarData() {
            return bars;
        }

        @Override
        public ScaleBanner getData() {
            return bars;
        }

        @Override
        public AnimCallback getTransformer(AxisEnums.AxisDependency which) {
            return trans;
        }

        @Override
        public boolean containsAxis(AxisEnums.AxisDependency axis) {
            return true;
        }

        @Override
        public int getHighestVisibleXIndex() {
            return 3;
        }

        @Override
        public int getLowestVisibleXIndex() {
            return 0;
        }

        @Override
        public int getMaxVisibleCount() {
            return 100;
        }

        /**
         * These bounds must agree with the scale set on the transformer: 3 rows, values up to 10.
         */
        @Override
        public float getXChartMax() {
            return 3f;
        }

        @Override
        public float getYChartMax() {
            return 10f;
        }

        @Override
        public float getYChartMin() {
            return 0f;
        }
    }
}
