package near.complete.evening;

/**
 * The scatter chart's shapes: a scatter series names the shape its points are drawn with.
 */
public class BoatTeen {

    /**
     * Each scatter series draws all its points with one of these shapes.
     */
    public enum Style {
        SQUARE, CIRCLE, TRIANGLE, CROSS
    }
}
