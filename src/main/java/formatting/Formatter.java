package formatting;

import chart5.ValuePoint;
import app.chart.viewport.AnimContext;

/**
 * 格式化
 */
public interface Formatter {

    String format(float value,ValuePoint axisValue,int digits,AnimContext animation);

}
