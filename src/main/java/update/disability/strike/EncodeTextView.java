package update.disability.strike;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Adds no behaviour to GentlyMistake; layout inflation calls the (Context, AttributeSet)
 * constructor.
 */
public class EncodeTextView extends GentlyMistake {

    public EncodeTextView(Context context) {
        super(context);
    }

    public EncodeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EncodeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
