package axis;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import app.format.ValueFormatter;
import drawing.util.MathUtil;
import limit.ChartLabel;

/**
 * The model of a value (y) axis: its side, label position, label and grid style, and the label values that the axis
 * renderer computes for the visible range.
 */
public class AxisEnums {

    /** The side of the chart whose axis a data set is drawn against. */
    public enum AxisDependency {
        LEFT, RIGHT;

        /**
         * These are aliases, not extra constants: PRIMARY and START are LEFT, SECONDARY and END
         * are RIGHT, so == works across the names.
         */
        public static final AxisDependency PRIMARY = LEFT;
        public static final AxisDependency SECONDARY = RIGHT;
        public static final AxisDependency START = LEFT;
        public static final AxisDependency END = RIGHT;
    }

    /** Where the labels stand: outside the content area or inside it. */
    public enum AxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    /** The label values computed for the visible range, and how many of them are in use. */
    public float[] entries = new float[]{};
    /**
     * May be smaller than entries.length. Loops over labels stop at entryCount.
     */
    public int entryCount;
    /** Decimal places of the labels. */
    public int decimals;
    /**
     * Default 6. setLabelCount keeps any new value within 2..25.
     */
    public int labelCount = 6;

    public AxisDependency axisDependency;
    public AxisLabelPosition labelPosition = AxisLabelPosition.OUTSIDE_CHART;
    public ValueFormatter valueFormatter;

    public boolean enabled = true;
    public boolean drawLabels = true;
    public boolean drawAxisLine = true;
    public boolean drawGridLines = true;
    public boolean drawZeroLine = false;
    public boolean drawTopLabel = true;
    public boolean inverted = false;
    public boolean forceLabels = false;
    public boolean showMinMaxOnly = false;
    public boolean granularityEnabled = false;
    public float granularity = 1f;

    public Typeface typeface;
    public float textSize = MathUtil.dpToPx(10f);
    public int textColor = Color.BLACK;
    public float xOffset = MathUtil.dpToPx(5f);
    public float yOffset = MathUtil.dpToPx(5f);

    public int gridColor = Color.GRAY;
    public float gridLineWidth = 1f;
    public DashPathEffect gridDashPathEffect;
    public int zeroLineColor = Color.GRAY;
    public float zeroLineWidth = 1f;
    public int axisLineColor = Color.GRAY;
    public float axisLineWidth = 1f;
    public List<ChartLabel> limitLines = new ArrayList<>();

    /** The value range: computed from the data unless the caller fixed it (customAxisMin/Max). */
    public float axisMinimum;
    public float axisMaximum;
    public boolean customAxisMin;
    public boolean customAxisMax;

    public AxisEnums() {
        this(AxisDependency.LEFT);
    }

    public AxisEnums(AxisDependency dependency) {
        this.axisDependency = dependency;
    }

    public String getFormattedLabel(int index) {
        // Bounded by entries.length, not entryCount. An index outside it gives an empty label
        // instead of throwing.
        if (index < 0 || index >= entries.length) {
            return "";
        }
        if (valueFormatter != null) {
            return valueFormatter.format(entries[index], this);
        }
        // BigDecimal takes the float's exact binary value, then rounds half up. For example, 2.5f
        // with 0 decimals gives "3" and 0.1f with 2 decimals gives "0.10". toPlainString never
        // uses exponent form, so 1e7f prints "10000000".
        return new BigDecimal(entries[index]).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public AxisDependency getAxisDependency() { return axisDependency; }

    public AxisLabelPosition getLabelPosition() { return labelPosition; }

    public void setLabelPosition(AxisLabelPosition position) { this.labelPosition = position; }

    public int getLabelCount() { return labelCount; }

    public void setLabelCount(int count, boolean force) {
        // Clamped, e.g. 1 becomes 2 and 30 becomes 25. The force flag is stored as given.
        this.labelCount = Math.max(2, Math.min(25, count));
        this.forceLabels = force;
    }

    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public float getAxisMinimum() { return axisMinimum; }

    public float getAxisMaximum() { return axisMaximum; }

    public void setAxisMinimum(float min) {
        // Once set, the flag stays on; nothing in this class clears it again.
        customAxisMin = true;
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        customAxisMax = true;
        axisMaximum = max;
    }

    public boolean isDrawLabelsEnabled() { return drawLabels; }

    public void setDrawLabels(boolean enabled) { this.drawLabels = enabled; }

    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }

    public void setDrawAxisLine(boolean enabled) { this.drawAxisLine = enabled; }

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }

    public void setDrawGridLines(boolean enabled) { this.drawGridLines = enabled; }

    public boolean isDrawZeroLineEnabled() { return drawZeroLine; }

    public boolean isDrawTopLabelEnabled() { return drawTopLabel; }

    public boolean isInverted() { return inverted; }

    public boolean isForceLabelsEnabled() { return forceLabels; }

    public boolean isShowMinMaxOnly() { return showMinMaxOnly; }

    public boolean isGranularityEnabled() { return granularityEnabled; }

    public float getGranularity() { return granularity; }

    public Typeface getTypeface() { return typeface; }

    public float getTextSize() { return textSize; }

    public int getTextColor() { return textColor; }

    public void setTextColor(int color) { this.textColor = color; }

    public float getXOffset() { return xOffset; }

    public float getYOffset() { return yOffset; }

    public int getGridColor() { return gridColor; }

    public void setGridColor(int color) { this.gridColor = color; }

    public float getGridLineWidth() { return gridLineWidth; }

    public DashPathEffect getGridDashPathEffect() { return gridDashPathEffect; }

    public int getZeroLineColor() { return zeroLineColor; }

    public float getZeroLineWidth() { return zeroLineWidth; }

    public int getAxisLineColor() { return axisLineColor; }

    public void setAxisLineColor(int color) { this.axisLineColor = color; }

    /** The dashed grid line: dash length, gap length and phase. */
    public void setGridDashPattern(float lineLength, float spaceLength, float phase) {
        gridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    /**
     * Sets the grid dash pattern, exactly as setGridDashPattern does.
     */
    public void setLabelSpacing(float lineLength, float spaceLength, float phase) {
        setGridDashPattern(lineLength, spaceLength, phase);
    }

    public float getAxisLineWidth() { return axisLineWidth; }

    public List<ChartLabel> getLimitLines() { return limitLines; }

    /** Whether the labels take room beside the content area: they are drawn and stand outside it. */
    public boolean needsOffset() {
        return isEnabled() && isDrawLabelsEnabled() && labelPosition == AxisLabelPosition.OUTSIDE_CHART;
    }

    /** The room the labels take across the axis: the height of the longest label and the y offset on both sides. */
    public float getRequiredHeight(Paint p) {
        // Changes the caller's paint; its text size stays at the axis size afterwards.
        p.setTextSize(textSize);
        String longest = "";
        for (int i = 0; i < entryCount; i++) {
            String label = getFormattedLabel(i);
            // Longest means most characters, not widest measured text. Of equal lengths, the first
            // one found is kept.
            if (label.length() > longest.length()) {
                longest = label;
            }
        }
        // For example, a text height of 12 px with a y offset of 5 px needs 22 px.
        return MathUtil.getTextHeight(p, longest) + getYOffset() * 2f;
    }
}
