package update.disability.perceive;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatButton;

import hyh.ph.bn.R;

import text.TextDecoder;

public class DecodeButton extends AppCompatButton {
    public DecodeButton(Context context) {
        super(context);
        applyAttributes(context, null);
    }

    public DecodeButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public DecodeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    public final void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DecodeButton);
        int stringId = typedArray.getResourceId(R.styleable.DecodeButton_encode_text, 0);
        if (stringId != 0) {
            setEncodeText(stringId);
        }
        typedArray.recycle();
    }

    public void setEncodeText(@StringRes int stringId) {
        setEncodeText(getContext().getString(stringId));
    }

    public void setEncodeText(String encodedText) {
        setText(TextDecoder.decode(encodedText));
    }
}
