package line;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import java.util.ArrayList;
import java.util.List;

import app.chart.dataset.ChartDataSet;
import chart.linedata.LineDataSetBase;
import chart5.ValuePoint;
import chartmode.ChartModes;
import drawing.util.MathUtil;
import fillformat.FillFormatter;

/**
 * One line of a line chart: its points plus the line, circle and fill style the line renderer draws it with.
 */
public class LineSeries extends ChartDataSet<ValuePoint> implements LineDataSetBase {

    /** How an indicator line is drawn: as a line, as sticks (MACD bars) or as dots. */
    public enum Mode {
        LINE, STICK, DOT
    }

    /**
     * Separate from mode below: drawMode chooses line, stick or dot, while mode chooses how points
     * are joined.
     */
    public Mode drawMode = Mode.LINE;

    public ChartModes.LineMode mode = ChartModes.LineMode.LINEAR;
    public List<Integer> circleColors = new ArrayList<>();
    public float circleSize = MathUtil.dpToPx(4f);
    public boolean drawFilled = false;
    public int fillAlpha = 85;
    public FillFormatter fillFormatter;
    public DashPathEffect dashPathEffect;

    public LineSeries(List<ValuePoint> values, String label) {
        super(values, label);
        // Starts with one circle colour so getCircleColorCount is at least 1 until the list is
        // changed directly.
        circleColors.add(Color.rgb(140, 234, 255));
    }

    /**
     * Replaces the whole colour list with one entry, so getColor returns this colour for every
     * index.
     */
    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    public void setMode(Mode drawMode) {
        this.drawMode = drawMode;
    }

    /**
     * Turning smoothing off always gives LINEAR, so it also clears a STEPPED mode.
     */
    public void setDrawSmooth(boolean smooth) {
        mode = smooth ? ChartModes.LineMode.CUBIC_BEZIER : ChartModes.LineMode.LINEAR;
    }

    public void setHighlightVertical(boolean enabled) {
        drawVerticalHighlight = enabled;
    }

    public void setHighlightHorizontal(boolean enabled) {
        drawHorizontalHighlight = enabled;
    }

    /**
     * Takes dp and stores pixels, so getCircleRadius returns pixels.
     */
    public void setCircleSize(float size) {
        circleSize = MathUtil.dpToPx(size);
    }

    public void setCircleColor(int color) {
        circleColors.clear();
        circleColors.add(color);
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public void setFillAlpha(int alpha) {
        fillAlpha = alpha;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    @Override
    public ChartModes.LineMode getMode() {
        return mode;
    }

    @Override
    public int getColor(int index) {
        // Cycles through the colours by index; an empty list throws ArithmeticException from the
        // modulo.
        return colors.get(index % colors.size());
    }

    @Override
    public boolean isDrawCircleHoleEnabled() {
        // Circle holes are never drawn for this series.
        return false;
    }

    @Override
    public FillFormatter getFillFormatter() {
        return fillFormatter;
    }

    @Override
    public float getCubicIntensity() {
        // Fixed curve intensity for CUBIC_BEZIER; there is no setter.
        return 0.2f;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    @Override
    public boolean isDrawSteppedEnabled() {
        return mode == ChartModes.LineMode.STEPPED;
    }

    @Override
    public int getCircleColorCount() {
        return circleColors.size();
    }

    @Override
    public float getCircleRadius() {
        return circleSize;
    }

    @Override
    public DashPathEffect getDashPathEffect() {
        return dashPathEffect;
    }
}
