package limit;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Typeface;

import drawing.util.MathUtil;

/**
 * A limit line across the chart at one value (a price line), with an optional label at one of its ends.
 */
public class ChartLabel {

    /** Where the label stands relative to the line. */
    public enum LabelPosition {
        LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM
    }

    /**
     * Position of the line on the value axis.
     */
    public float limit;
    public String label = "";
    public boolean enabled = true;
    public float lineWidth = 2f;
    public int lineColor = Color.rgb(237, 91, 91);
    public DashPathEffect dashPathEffect;
    public Paint.Style textStyle = Paint.Style.FILL_AND_STROKE;
    public int textColor = Color.BLACK;
    public Typeface typeface;
    /**
     * Text size and both offsets are kept in pixels; the defaults are converted from dp once, when
     * the label is built.
     */
    public float textSize = MathUtil.dpToPx(10f);
    public float xOffset = MathUtil.dpToPx(5f);
    public float yOffset = MathUtil.dpToPx(5f);
    public LabelPosition labelPosition = LabelPosition.RIGHT_TOP;

    public ChartLabel(float limit, String label) {
        this.limit = limit;
        this.label = label;
    }

    public float getLimit() { return limit; }

    public String getLabel() { return label; }

    public boolean isEnabled() { return enabled; }

    public float getLineWidth() { return lineWidth; }

    public int getLineColor() { return lineColor; }

    /**
     * Colours the line only; setColor below changes the label text.
     */
    public void setLineColor(int color) { this.lineColor = color; }

    public DashPathEffect getDashPathEffect() { return dashPathEffect; }

    public Paint.Style getTextStyle() { return textStyle; }

    public int getTextColor() { return textColor; }

    /**
     * Sets the text colour, not the line colour, despite the name.
     */
    public void setColor(int color) { this.textColor = color; }

    public Typeface getTypeface() { return typeface; }

    public float getTextSize() { return textSize; }

    public float getXOffset() { return xOffset; }

    public float getYOffset() { return yOffset; }

    public LabelPosition getLabelPosition() { return labelPosition; }
}
