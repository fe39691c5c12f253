package ui.widget.toggle.switcher;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

// The on/off switch of a setting (the one-key order switch of the trade page).
public class SwitchButton extends SwitchCompat {

    /**
     * Adds no behaviour; both constructors pass straight through to SwitchCompat.
     */
    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
