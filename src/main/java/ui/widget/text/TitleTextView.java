package ui.widget.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

// The title text of a section (the one-key order title of the trade page).
public class TitleTextView extends AppCompatTextView {

    /**
     * Adds no behaviour; both constructors pass straight through to AppCompatTextView.
     */
    public TitleTextView(Context context) {
        super(context);
    }

    public TitleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
