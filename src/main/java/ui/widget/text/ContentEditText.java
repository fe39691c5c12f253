package ui.widget.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** A multi-line text box that shows a long text; the dialog that holds it makes it read-only. */
public class ContentEditText extends AppCompatEditText {

    /**
     * Neither constructor sets multi-line or read-only; both only pass through to
     * AppCompatEditText.
     */
    public ContentEditText(Context context) {
        super(context);
    }

    public ContentEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
