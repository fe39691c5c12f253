package labelconfig;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.List;

import app.chart.viewport.AnimContext;
import app.geometry2.FloatPoint;
import drawing.util.MathUtil;

/**
 * The legend of a chart (the colour keys of its data sets): whether the chart shows it, its entries (a colour and a
 * label each: colour 1122868 draws no symbol, a null label groups the symbol with the next entries), how they are laid
 * out and the room they need (applyTo measures it with the text paint).
 */
public class LabelConfig {

    /** Where the legend stands across the chart: at its start, at its end or in its middle. */
    public enum Placement { TOP, BOTTOM, CENTER }

    /** TOP: the entries stand in a row; BOTTOM: one entry a line. */
    public enum VerticalAlign { TOP, BOTTOM }

    /** Where the legend stands up and down: at the top (START), at the bottom (END) or in the middle. */
    public enum Anchor { START, END, CENTER }

    /** LEFT: the entries run from left to right; RIGHT: from right to left. */
    public enum Direction { LEFT, RIGHT }

    public enum SymbolShape { CIRCLE, RECT, LINE }

    public boolean enabled = true;
    /** True when the entries were given by hand: the renderer then leaves them as they are. */
    public boolean initialized = false;

    public int[] colors = new int[0];
    public String[] labels = new String[0];
    public int[] extraColors;
    public String[] extraLabels;

    public Typeface typeface;
    public float textSize = MathUtil.dpToPx(10f);
    public int textColor = Color.BLACK;

    public Placement placement = Placement.TOP;
    public VerticalAlign verticalAlign = VerticalAlign.TOP;
    public Anchor anchor = Anchor.END;
    public Direction direction = Direction.LEFT;
    public SymbolShape symbolShape = SymbolShape.RECT;

    public float symbolWidth = MathUtil.dpToPx(8f);
    /** Space between a symbol and its label. */
    public float symbolSize = MathUtil.dpToPx(5f);
    /** Space between the grouped symbols of one entry. */
    public float symbolSpacing = MathUtil.dpToPx(3f);
    /** Space between two entries of a row. */
    public float itemSpacing = MathUtil.dpToPx(6f);
    public float lineSpacing = 0f;
    public float baseOffset = MathUtil.dpToPx(5f);
    public float verticalOffset = MathUtil.dpToPx(3f);

    /** Width and height the legend needs, offsets included (computed by applyTo). */
    public float offset;
    public float textHeight;
    /** Sizes of the legend's lines, of its labels, and for each entry whether a new line starts at it. */
    public FloatPoint[] startPoints = new FloatPoint[0];
    public FloatPoint[] endPoints = new FloatPoint[0];
    public Boolean[] visibleFlags = new Boolean[0];

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setColors(List<Integer> colors) {
        this.colors = MathUtil.toIntArray(colors);
    }

    public void setLabels(List<String> labels) {
        this.labels = MathUtil.toStringArray(labels);
    }

    public int[] getColorArray() {
        return colors;
    }

    public String[] getLabelArray() {
        return labels;
    }

    public int[] getExtraColors() {
        return extraColors;
    }

    public String[] getExtraLabels() {
        return extraLabels;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public float getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public Placement getPlacement() {
        return placement;
    }

    public VerticalAlign getVerticalAlign() {
        return verticalAlign;
    }

    public Anchor getAnchor() {
        return anchor;
    }

    public Direction getDirection() {
        return direction;
    }

    public SymbolShape getSymbolShape() {
        return symbolShape;
    }

    public float getSymbolWidth() {
        return symbolWidth;
    }

    public float getSymbolSize() {
        return symbolSize;
    }

    public float getSymbolSpacing() {
        return symbolSpacing;
    }

    public float getItemSpacing() {
        return itemSpacing;
    }

    public float getLineSpacing() {
        return lineSpacing;
    }

    public float getBaseOffset() {
        return baseOffset;
    }

    public float getVerticalOffset() {
        return verticalOffset;
    }

    public FloatPoint[] getStartPoints() {
        return startPoints;
    }

    public FloatPoint[] getEndPoints() {
        return endPoints;
    }

    public Boolean[] getVisibleFlags() {
        return visibleFlags;
    }

    /**
     * Measures the entries with the given text paint: each label's size and, for a row, the one line's size (the row is
     * not wrapped); for a list (one entry a line), the widest entry and the lines' height. The offsets are added to the
     * room needed.
     */
    public void applyTo(Paint paint, AnimContext context) {
        // colors must be at least as long as labels, because each label index reads colors[i].
        // extraColors and extraLabels are not measured here.
        int count = labels.length;
        float lineHeight = MathUtil.getFontHeight(paint);
        float lineGap = lineSpacing + MathUtil.getFontLineSpan(paint);
        endPoints = new FloatPoint[count];
        visibleFlags = new Boolean[count];
        float entryWidth = 0f;
        float maxWidth = 0f;
        float rowWidth = 0f;
        int entries = 0;
        for (int i = 0; i < count; i++) {
            // This colour adds neither symbol width nor the symbol-to-label gap.
            boolean drawingSymbol = colors[i] != 1122868;
            // Reset to false for every entry, and nothing here sets it true.
            visibleFlags[i] = false;
            endPoints[i] = labels[i] != null ? MathUtil.measureTextSize(paint, labels[i]) : new FloatPoint(0f, 0f);
            if (i > 0 && labels[i - 1] == null) {
                // the grouped symbols of an entry stand apart by the symbol spacing
                entryWidth += symbolSpacing;
            }
            entryWidth += drawingSymbol ? symbolWidth : 0f;
            if (labels[i] != null) {
                entryWidth += (drawingSymbol ? symbolSize : 0f) + endPoints[i].xCoord;
            } else if (i < count - 1) {
                // A null label in the middle keeps the entry open for the next symbol. A null
                // label at the end still closes the entry with only its symbols.
                continue;
            }
            // the entry ends here
            maxWidth = Math.max(maxWidth, entryWidth);
            // Example: labels {null, "A", "B"}, symbol width 8, symbol gap 5, symbol spacing 3,
            // item spacing 6, text widths 10 and 12. The first entry is 8+3+8+5+10 = 34, the
            // second 8+5+12 = 25, and the row 34+6+25 = 65.
            rowWidth += (entries == 0 ? 0f : itemSpacing) + entryWidth;
            entryWidth = 0f;
            entries++;
        }
        int lines = entries;
        // List: one line per entry, as wide as the widest entry (34 above). No line sizes are
        // kept.
        if (verticalAlign == VerticalAlign.BOTTOM) {
            startPoints = new FloatPoint[0];
        } else {
            // Row: one line holding all entries (65 above), or no line when there are no entries.
            lines = Math.min(entries, 1);
            maxWidth = rowWidth;
            startPoints = lines == 0 ? new FloatPoint[0] : new FloatPoint[]{new FloatPoint(rowWidth, lineHeight)};
        }
        offset = maxWidth + baseOffset;
        // Example: two list lines give 2 line heights, one line gap and verticalOffset. With no
        // entries only the offsets remain.
        textHeight = (lines == 0 ? 0f : lineHeight * lines + lineGap * (lines - 1)) + verticalOffset;
    }
}
