package app.bulletin.model;

import axis.AxisEnums;

/**
 * The value axis of a K-line or time-sharing chart. Besides the plain axis it can show only its two ends, split the
 * range evenly around a centre value (the previous close) and put a title in place of its first label.
 */
public class BulletinItem extends AxisEnums {

    /** Show only the lowest and the highest value. */
    public boolean minMaxOnly = false;
    /** The value the labels are spread evenly around; NaN: none. */
    public float centerValue = Float.NaN;
    /** How many label steps lie on each side of the centre value. */
    public int segmentCount = 2;
    public String title;

    public BulletinItem(AxisDependency dependency) {
        super(dependency);
    }

    public boolean isStacked() {
        return minMaxOnly;
    }

    public float getScore() {
        return centerValue;
    }

    public int getSegmentCount() {
        return segmentCount;
    }

    public String getTitle() {
        return title;
    }

    public String getLabelAt(int index) {
        return getFormattedLabel(index);
    }

    public boolean isLastEnabled() {
        return isDrawTopLabelEnabled();
    }

    /** The colour of the zero (previous-close) line; the time charts set it with the grid colour, 0 by day. */
    public void setCount(int color) {
        zeroLineColor = color;
    }
}
