package update.disability.strike;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.StringRes;

import text.TextDecoder;

/**
 * The base of the app's number input fields: an input that can bold its text and shows a decoded hint.
 */
public class BaseEditText extends WayLawn {

    public BaseEditText(Context context) {
        super(context);
    }

    public BaseEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The string resource holds encoded text; the hint set is what TextDecoder returns for it, not
     * the raw resource.
     */
    public void setEncodeHint(@StringRes int encodeResId) {
        setHint(TextDecoder.decode(getContext().getString(encodeResId)));
    }
}
