package app.model.item;

/**
 * A chart highlight: the touched x index and value, the data of a combined chart they belong to, the data set in it and,
 * for a stacked bar, the stack entry (-1: none).
 */
public class SizedItem {

    public int xIndex;
    public float value;
    public int dataIndex;
    public int dataSetIndex;
    /**
     * -1 means the entry is not part of a stack. Only the five-argument constructor sets another
     * value.
     */
    public int stackIndex = -1;

    public SizedItem(int xIndex, float value, int dataIndex, int dataSetIndex) {
        this.xIndex = xIndex;
        this.value = value;
        this.dataIndex = dataIndex;
        this.dataSetIndex = dataSetIndex;
    }

    public SizedItem(int xIndex, float value, int dataIndex, int dataSetIndex, int stackIndex) {
        this(xIndex, value, dataIndex, dataSetIndex);
        this.stackIndex = stackIndex;
    }

    /** The x index. */
    public int getWidth() {
        return xIndex;
    }

    /** The value. */
    public float getWeight() {
        return value;
    }

    /** The index of the data (of a combined chart). */
    public int getId() {
        return dataIndex;
    }

    /** The index of the data set. */
    public int getHeight() {
        return dataSetIndex;
    }
}
