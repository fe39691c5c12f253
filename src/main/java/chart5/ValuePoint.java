package chart5;

/**
 * One value of a chart series at its x index.
 */
public class ValuePoint {
    public float value;
    public int index;

    /**
     * No checks are made: NaN values and negative indexes are kept as given.
     */
    public ValuePoint(float value, int index) {
        this.value = value;
        this.index = index;
    }

    public float getValue() {
        return value;
    }

    public int getIndex() {
        return index;
    }
}
