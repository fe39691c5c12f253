package app.base2;

import app.chart5.LabeledDataList;

public class ObjectBase extends LabeledDataList<Object> {
}
