package app.base2;

import app.chart5.LabeledDataList;
import app.listview.ItemListView;

public class ObjectBase extends LabeledDataList<ItemListView<?>> {
}
