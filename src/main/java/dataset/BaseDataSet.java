package dataset;

import android.graphics.DashPathEffect;

import java.util.ArrayList;
import java.util.List;

import chart5.ValuePoint;

/**
 * A data set that holds its points in a list and keeps the smallest and largest value of a range of them.
 */
public abstract class BaseDataSet<T extends ValuePoint> extends app.chart10.BaseDataSet<T> {

    /** How a point is chosen when none stands exactly at the asked index. */
    public enum EntryFactory {
        UP, DOWN, CLOSEST
    }

    public List<T> entries;
    /** The highlight lines: drawn across (vertical) and along (horizontal) the chart, their width and dash. */
    public boolean drawVerticalHighlight = true;
    public boolean drawHorizontalHighlight = true;
    public float highlightLineWidth = 0.5f;
    public DashPathEffect highlightDashEffect;
    /**
     * Start inverted so the first value replaces both. On an empty or all-NaN range they stay
     * inverted, with max below min.
     */
    public float maxValue = -Float.MAX_VALUE;
    public float minValue = Float.MAX_VALUE;

    public BaseDataSet(List<T> entries, String label) {
        super(label);
        // A non-null list is kept as given. Later changes made through it do not update the range
        // until calcRange runs.
        this.entries = entries == null ? new ArrayList<T>() : entries;
        calcRange(0, this.entries.size());
    }

    /** Computes the smallest and largest value of the points from start to end (0 or past the end: the last point). */
    public void calcRange(int start, int end) {
        if (entries == null || entries.isEmpty()) {
            return;
        }
        // end is inclusive, and 0 means the last point. With 5 points, calcRange(0, 5) covers
        // indices 0 to 4, calcRange(0, 0) also covers 0 to 4, and calcRange(2, 3) covers 2 and 3.
        if (end == 0 || end >= entries.size()) {
            end = entries.size() - 1;
        }
        maxValue = -Float.MAX_VALUE;
        minValue = Float.MAX_VALUE;
        for (int i = start; i <= end; i++) {
            float v = entries.get(i).getValue();
            // NaN values are skipped, so gaps do not enter the minimum or maximum.
            if (Float.isNaN(v)) {
                continue;
            }
            if (v < minValue) {
                minValue = v;
            }
            if (v > maxValue) {
                maxValue = v;
            }
        }
    }

    @Override
    public void swapEntries(int start, int end) {
        // Only recomputes the range. The entries themselves stay as they are.
        calcRange(start, end);
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public T getEntry(int index) {
        return getEntryForIndex(index);
    }

    @Override
    public T getEntryAt(int index) {
        return getEntryForIndex(index);
    }

    public T getEntryForIndex(int index) {
        // An out-of-range index gives null rather than throwing.
        return index >= 0 && index < entries.size() ? entries.get(index) : null;
    }

    /** The point at the given x index, found by a binary search over the indices. */
    public T getEntryForXIndex(int xIndex) {
        int i = indexForXIndex(xIndex, EntryFactory.CLOSEST);
        return i < 0 ? null : entries.get(i);
    }

    /**
     * Expects the entries sorted ascending by getIndex. The search settles on the first point at
     * or after xIndex, or the last point. DOWN steps back one if that point lies past xIndex, and
     * UP steps forward one if it lies before. CLOSEST makes no step. For indices [0, 2, 4] and
     * xIndex 3, the search lands on position 2 (index 4). DOWN gives position 1 (index 2), and
     * CLOSEST keeps position 2. An empty list gives -1.
     */
    public int indexForXIndex(int xIndex, EntryFactory rounding) {
        int low = 0;
        int high = entries.size() - 1;
        if (high < 0) {
            return -1;
        }
        while (low < high) {
            int mid = (low + high) / 2;
            int x = entries.get(mid).getIndex();
            if (x == xIndex) {
                return mid;
            }
            if (x < xIndex) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        int x = entries.get(low).getIndex();
        if (x > xIndex && rounding == EntryFactory.DOWN && low > 0) {
            low--;
        } else if (x < xIndex && rounding == EntryFactory.UP && low < entries.size() - 1) {
            low++;
        }
        return low;
    }

    @Override
    public T createEntry(int position, EntryFactory factory) {
        int i = indexForXIndex(position, factory);
        return i < 0 ? null : entries.get(i);
    }

    @Override
    public float getValueAt(int index) {
        T e = getEntryForXIndex(index);
        // NaN unless a point stands exactly at index.
        return e != null && e.getIndex() == index ? e.getValue() : Float.NaN;
    }

    @Override
    public float[] getValuesArray(int index) {
        List<T> found = getEntriesRange(index);
        float[] values = new float[found.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = found.get(i).getValue();
        }
        return values;
    }

    /** Every point that stands at the given x index. */
    @Override
    public List<T> getEntriesRange(int position) {
        List<T> found = new ArrayList<>();
        // Linear scan over every point, so several points may share one index.
        for (T e : entries) {
            if (e.getIndex() == position) {
                found.add(e);
            }
        }
        return found;
    }

    /** The smallest value of the computed range (the value that the layout takes for the bottom of the axis). */
    @Override
    public float getYMax() {
        return minValue;
    }

    /** The largest value of the computed range (the value that the layout takes for the top of the axis). */
    @Override
    public float getYMin() {
        return maxValue;
    }

    @Override
    public boolean isDrawValues() {
        return drawValues;
    }

    @Override
    public boolean addEntry(T e) {
        // Each add rescans the whole list and resets the range to all points, replacing any
        // narrower range set by swapEntries.
        entries.add(e);
        calcRange(0, entries.size());
        return true;
    }

    /** Both highlight lines on or off. */
    public void setDrawHighlight(boolean enabled) {
        drawVerticalHighlight = enabled;
        drawHorizontalHighlight = enabled;
    }

    @Override
    public boolean removeEntry(T e) {
        // Removal goes by equals. Null is rejected before the list is touched.
        if (e == null || !entries.remove(e)) {
            return false;
        }
        calcRange(0, entries.size());
        return true;
    }

    @Override
    public boolean containsEntry(T e) {
        return entries.contains(e);
    }

    @Override
    public int indexOfEntry(T entry) {
        return entries.indexOf(entry);
    }

    @Override
    public void clear() {
        // The minimum and maximum are not reset. calcRange returns early on an empty list, so they
        // keep the old range.
        entries.clear();
    }

    public float getStrokeWidth() {
        return highlightLineWidth;
    }

    public DashPathEffect getDashEffect() {
        return highlightDashEffect;
    }

    /**
     * isDashed reports the vertical-highlight flag, and isFilled reports the horizontal one.
     */
    public boolean isDashed() {
        return drawVerticalHighlight;
    }

    public boolean isFilled() {
        return drawHorizontalHighlight;
    }

    public int getColor() {
        // Only the first entry of colors is used.
        return colors.get(0);
    }
}
