package highlight;

import app.chart.provider.BarDataProvider;
import app.chart6.ChartHighlighter;
import app.model.item.SizedItem;
import chartdata.ChartData;
import layout.GridCell;
import ticket.ScaleBanner;

/**
 * Base of the bar highlighters: the bar of a data set at an x index and, for a stacked bar, the stack entry that
 * holds the touched value. Subclasses map the touch point to the x index for their orientation.
 */
public abstract class BaseHighlighter extends ChartHighlighter<BarDataProvider> {

    public BaseHighlighter(BarDataProvider chart) {
        super(chart);
    }

    /** The x index of the bar group under the touch point. */
    public abstract int getIndex(float x);

    /** The x value under the touch point less the group spaces before it. */
    public abstract float getOffset(float x);

    /**
     * The bar of the given data set at the x index (null when the set has none there).
     */
    public GridCell getCell(int xIndex, float y, int dataSetIndex) {
        ScaleBanner barData = chart.getBarData();
        // An out-of-range data set index gives no cell rather than an exception.
        if (dataSetIndex < 0 || dataSetIndex >= barData.getItemCount()) {
            return null;
        }
        ChartData set = barData.getItem(dataSetIndex);
        float value = set.getValueAt(xIndex);
        // A NaN value means the set has no bar at this x.
        if (Float.isNaN(value)) {
            return null;
        }
        return new GridCell(value, dataSetIndex, set);
    }

    /**
     * The highlight of a stacked bar: its total and the stack entry whose range holds the value (the first one below
     * the stack, the last one above it). Positive entries stack up from zero, negative ones from below zero.
     */
    public SizedItem getStackedItem(GridCell item, ChartData set, int xIndex, float value) {
        float[] parts = set.getValuesArray(xIndex);
        // Without stack values the highlight is the plain bar value, with no stack index.
        if (parts == null || parts.length == 0) {
            return new SizedItem(xIndex, item.y, item.startIndex, item.span);
        }
        float negativeSum = 0f;
        for (float part : parts) {
            if (part < 0f) {
                negativeSum -= part;
            }
        }
        // Negative entries are laid from -negativeSum upwards, so together they fill the range
        // below zero.
        float negRemain = -negativeSum;
        float posRemain = 0f;
        float total = 0f;
        float to = 0f;
        int stackIndex = -1;
        for (int i = 0; i < parts.length; i++) {
            float from;
            if (parts[i] < 0f) {
                from = negRemain;
                to = negRemain - parts[i];
                negRemain = to;
            } else {
                from = posRemain;
                to = posRemain + parts[i];
                posRemain = to;
            }
            // The lower bound is exclusive: a value exactly on an entry's start belongs to the
            // entry before it. Only the first match counts.
            if (stackIndex < 0 && value > from && value <= to) {
                stackIndex = i;
            }
            total += parts[i];
        }
        // Example: parts {2, -1, 3} give ranges (0,2], (-1,0], (2,5] and total 4. Value 3 picks
        // entry 2; value 6, past the last end 5, picks entry 2; value -2 picks entry 0.
        if (stackIndex < 0) {
            stackIndex = value > to ? parts.length - 1 : 0;
        }
        return new SizedItem(xIndex, total, item.startIndex, item.span, stackIndex);
    }
}
