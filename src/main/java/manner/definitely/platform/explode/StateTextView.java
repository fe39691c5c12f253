package manner.definitely.platform.explode;

import android.content.Context;
import android.util.AttributeSet;

// A text label of a selectable list row; its text colour follows the row's selected state as the adapters set it.
public class StateTextView extends MereHeadquarters {

    public StateTextView(Context context) {
        super(context);
    }

    public StateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
