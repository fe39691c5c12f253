package chart2;

import app.model2.ItemList;
import fg.BubbleBase;

public interface LineDataProvider extends BubbleBase {
  ItemList getLineData();
}
