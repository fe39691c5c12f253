package chartdata;

import app.listview.ItemListView;
import chart5.ValuePoint;

/**
 * A bar series: its points, drawn side by side or stacked.
 */
public interface ChartData extends ItemListView<ValuePoint> {

    /** The labels of the parts of a stacked bar. */
    String[] getLabelTexts();

    /** How many parts a stacked bar has. */
    int getLabelCount();
}
