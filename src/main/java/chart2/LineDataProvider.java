package chart2;

import app.model2.ItemList;
import app.chart15.BubbleBase;

public interface LineDataProvider extends BubbleBase {
  ItemList getLineData();
}
