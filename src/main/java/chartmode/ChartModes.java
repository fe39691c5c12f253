package chartmode;

/**
 * How a line series joins its points.
 */
public class ChartModes {

    /**
     * Reordering these constants changes the ordinal() of each mode.
     */
    public enum LineMode {
        LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }
}
