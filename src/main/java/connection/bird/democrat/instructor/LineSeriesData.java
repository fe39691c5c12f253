package connection.bird.democrat.instructor;

import java.util.ArrayList;

/**
 * The values of one indicator line, one per K-line bar.
 */
public class LineSeriesData {
    /**
     * Starts empty, and each instance has its own list.
     */
    public ArrayList<Double> mLines = new ArrayList<>();
    public int mDiffNum;
}
