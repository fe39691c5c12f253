package app.model2;

import java.util.List;

import app.chart5.LabeledDataList;
import chart.linedata.LineDataSetBase;

public class ItemList extends LabeledDataList<LineDataSetBase>
{
    public ItemList()
    { super(); }

    public ItemList(List<String> labels, List<LineDataSetBase> entries)
    { super(labels, entries); }

    public ItemList(String labels[], List<LineDataSetBase> entries)
    {
        super(labels, entries);
    }

}
