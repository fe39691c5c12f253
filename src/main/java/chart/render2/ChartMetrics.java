package chart.render2;

/**
 * The edges of the chart content that the price axis keeps its labels within.
 */
public class ChartMetrics {

    /**
     * These are static fields, so every chart shares one set of edges. Whoever writes them last
     * sets the edges for all.
     */
    public static float topY;
    public static float bottomY;
    public static float leftX;

    public static float getTopY() {
        return topY;
    }

    public static float getBottomY() {
        return bottomY;
    }

    public static float getLeftX() {
        return leftX;
    }
}
