package listener;

import app.model.item.SizedItem;
import chart5.ValuePoint;

/**
 * A selection reports point, index and h together; clearing the selection reports nothing.
 */
public interface ValueSelectedListener {

    /**
     * Called when a value has been selected inside the chart.
     *
     * @param point The selected data point.
     * @param index The index of the selected value.
     */
    void onValueSelected(ValuePoint point, int index, SizedItem h);

    /**
     * Called when value should be unselected.
     */
    void onNothingSelected();
}
