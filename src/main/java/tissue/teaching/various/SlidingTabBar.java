package tissue.teaching.various;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Adds no behaviour of its own; both constructors only pass through to the superclass.
 */
public class SlidingTabBar extends GreenSecond {

    public SlidingTabBar(Context context) {
        super(context);
    }

    public SlidingTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
