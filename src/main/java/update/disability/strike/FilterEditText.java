package update.disability.strike;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Adds no behaviour to WayLawn; layout inflation calls the (Context, AttributeSet) constructor.
 */
public class FilterEditText extends WayLawn {

    public FilterEditText(Context context) {
        super(context);
    }

    public FilterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FilterEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
