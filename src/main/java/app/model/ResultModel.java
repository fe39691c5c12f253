package app.model;

import app.chart5.LabeledDataList;
import data.quote.PriceSeries;

public class ResultModel extends LabeledDataList<PriceSeries> {

}
