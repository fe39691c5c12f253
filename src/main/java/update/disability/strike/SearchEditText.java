package update.disability.strike;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Adds no behaviour to WayLawn; layout inflation calls the (Context, AttributeSet) constructor.
 */
public class SearchEditText extends WayLawn {

    public SearchEditText(Context context) {
        super(context);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
