package ui.widget.button.action;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

// The text button of the action bar at the foot of the app's dialogs.
public class ActionButton extends TextView {

    /**
     * Adds no behaviour; both constructors only pass through to TextView.
     */
    public ActionButton(Context context) {
        super(context);
    }

    public ActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
