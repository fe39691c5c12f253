package ui.widget.button.selectable;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

// A tab-like text button whose look follows its selected state (the position / order switch of the trade page).
public class SelectableButton extends AppCompatTextView {

    /**
     * Adds no code of its own; both constructors only pass through to AppCompatTextView.
     */
    public SelectableButton(Context context) {
        super(context);
    }

    public SelectableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
