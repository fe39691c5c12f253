package formatting;

import chart5.ValuePoint;
import anim.AnimContext;

/**
 * 格式化
 */
public interface Formatter {

    String format(float value,ValuePoint axisValue,int digits,AnimContext animation);

}
