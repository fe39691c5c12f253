package ag;

import java.util.ArrayList;
import java.util.List;

import axis.AxisEnums;

// The chart's x axis (data.StringArrayHolder adds its labels): the value-axis model plus the x range and side.
public class BaseModel extends AxisEnums {

    /** TOP/BOTTOM: the side of an upright chart; LEFT/RIGHT and the others: the sides of the horizontal bar chart. */
    public enum Position {
        TOP, BOTTOM, LEFT, RIGHT, BOTH_SIDED, LEFT_INSIDE, RIGHT_INSIDE
    }

    /** The x range the chart shows: the label count - 1. */
    public float axisRange;

    /**
     * An axis starts on the bottom side.
     */
    public Position position = Position.BOTTOM;

    /** The labels stand inside the content area (the K-line's line mode) instead of below it. */
    public boolean labelsInside;

    /** The x labels of a bar chart, the measured size of the longest one and the index step between drawn labels. */
    public List<String> labels = new ArrayList<>();
    public int labelWidth = 1;
    public int labelHeight = 1;
    public int labelRotatedWidth = 1;
    public int labelRotatedHeight = 1;
    public int labelStep = 1;
    public float labelRotationAngle;
    public boolean avoidFirstLastClipping;

    public Position getPosition() {
        return position;
    }

    public List<String> getLabels() {
        return labels;
    }

    /**
     * A null list makes getLongestLabel throw, because it iterates labels without a check.
     */
    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public String getLongestLabel() {
        // Null labels are skipped, and on equal lengths the earlier label wins. With no usable
        // label this returns the starting value.
        String longest = "";
        for (String label : labels) {
            if (label != null && label.length() > longest.length()) {
                longest = label;
            }
        }
        return longest;
    }

    public float getLabelRotationAngle() {
        return labelRotationAngle;
    }

    public boolean isAvoidFirstLastClipping() {
        return avoidFirstLastClipping;
    }

    public void setPosition(Position position) {
        this.position = position;
    }

    public void setLabelsInside(boolean inside) {
        this.labelsInside = inside;
    }
}
