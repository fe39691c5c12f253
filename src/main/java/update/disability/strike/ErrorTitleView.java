package update.disability.strike;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Adds no behaviour to GentlyMistake; each constructor only passes its arguments up unchanged.
 */
public class ErrorTitleView extends GentlyMistake {

    public ErrorTitleView(Context context) {
        super(context);
    }

    public ErrorTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ErrorTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
