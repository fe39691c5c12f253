package update.disability.strike;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Adds no behaviour to GentlyMistake; every constructor only passes its arguments up unchanged.
 */
public class StyledTextView extends GentlyMistake {

    public StyledTextView(Context context) {
        super(context);
    }

    public StyledTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StyledTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
