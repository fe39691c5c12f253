package app.chart.list;

import app.chart5.LabeledDataList;
import paint.PaintSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * 单层数据列表封装
 */
public class SingleLayerList extends LabeledDataList<PaintSpec> {

    public SingleLayerList(List<String> labels, PaintSpec paintSpec) {
        super(labels, wrapInList(paintSpec));
    }

    public static List<PaintSpec> wrapInList(PaintSpec spec) {
        List<PaintSpec> result = new ArrayList<>();
        result.add(spec);
        return result;
    }
}
