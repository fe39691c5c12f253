package ag;

import axis.AxisEnums;

// The chart's x axis (data.StringArrayHolder adds its labels): the value-axis model plus the x range and side.
public class BaseModel extends AxisEnums {

    public enum Position {
        TOP, BOTTOM
    }

    /** The x range the chart shows: the label count - 1. */
    public float axisRange;

    public Position position = Position.BOTTOM;

    /** The labels stand inside the content area (the K-line's line mode) instead of below it. */
    public boolean labelsInside;

    public void setPosition(Position position) {
        this.position = position;
    }

    public void setLabelsInside(boolean inside) {
        this.labelsInside = inside;
    }
}
