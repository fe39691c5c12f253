package app.chart15;

import axis.AxisEnums.AxisDependency;
import app.chart.bounds.ChartBounds;
import app.chart5.LabeledDataList;
import chart.transform.AnimCallback;

public interface BubbleBase extends ChartBounds {

    /**
     * Returns the transformer for the given axis.
     */
    public AnimCallback getTransformer(AxisDependency which);

    public boolean containsAxis(AxisDependency axis);

    public int getHighestVisibleXIndex();

    public int getLowestVisibleXIndex();

    public LabeledDataList getData();

    public int getMaxVisibleCount();
}
