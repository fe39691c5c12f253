package bonus;

import java.util.List;

import app.chart.list.SingleLayerList;
import app.chart5.LabeledDataList;
import paint.PaintSpec;

/**
 * The candle data of a combined chart: the x labels and the candle series drawn over them.
 */
public class BonusSource extends LabeledDataList<PaintSpec> {

    /**
     * The one series is wrapped in a single-item list, the form the base class takes.
     */
    public BonusSource(List<String> labels, PaintSpec series) {
        super(labels, SingleLayerList.wrapInList(series));
    }
}
