package app.format;

import axis.AxisEnums;

/**
 * Turns an axis value into the label drawn beside the axis.
 */
public interface ValueFormatter {

    /**
     * Called once per label; axis tells which axis the value belongs to.
     */
    String format(float value, AxisEnums axis);
}
