package fillformat;

import chart.linedata.LineDataSetBase;
import chart2.LineDataProvider;

/**
 * Gives the y value down (or up) to which the area under a line series is filled.
 */
public interface FillFormatter {

    /**
     * Returns the y that the fill of this data set reaches on the given chart.
     */
    float getFillLinePosition(LineDataSetBase dataSet, LineDataProvider dataProvider);
}
