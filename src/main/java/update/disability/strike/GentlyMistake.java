/*
 * Displays text that arrives in encoded form. Each constructor reads an optional encode_text
 * string resource from the layout's DecodeTextView attributes, and every setter ends by showing
 * the result of TextDecoder.decode as the view's text.
 */
package update.disability.strike;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;

import hyh.ph.bn.R;

import text.TextDecoder;

public class GentlyMistake extends AppCompatTextView {

    public GentlyMistake(Context context) {
        super(context);
        loadAttributes(context, null);
    }

    public GentlyMistake(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    public GentlyMistake(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
    }

    public final void loadAttributes(Context context, AttributeSet attrs) {

        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.DecodeTextView);

        int encodeResId = arr.getResourceId(R.styleable.DecodeTextView_encode_text, 0);

        // A missing encode_text attribute yields 0, so no text is set here and any text set
        // elsewhere is left alone.
        if (encodeResId!=0){

            setEncodeText(encodeResId);

        }

        // Recycling comes after the branch, so the TypedArray is released whether or not text was
        // set.
        arr.recycle();

    }

    /**
     * Resolves the string resource and passes it to the String overload, so both routes decode in
     * the same way.
     */
    public void setEncodeText(@StringRes int encodeResId){
        setEncodeText(getContext().getString(encodeResId));
    }

    public void setEncodeText(String encodeText){
        setText(TextDecoder.decode(encodeText));
    }

}
