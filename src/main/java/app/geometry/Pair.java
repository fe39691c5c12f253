package app.geometry;

/**
 * A point in chart values (x, y), as a transformer gives it back for a pixel position.
 */
public class Pair {
    /**
     * first holds x and second holds y; both can be changed after construction.
     */
    public double first;
    public double second;

    public Pair(double first, double second) {
        this.first = first;
        this.second = second;
    }
}
