package update.disability.strike;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Adds no behaviour to GentlyMistake; each constructor only passes its arguments up unchanged.
 */
public class OrderTipsView extends GentlyMistake {

    public OrderTipsView(Context context) {
        super(context);
    }

    public OrderTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
