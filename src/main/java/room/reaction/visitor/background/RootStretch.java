package room.reaction.visitor.background;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatRadioButton;

import hyh.ph.bn.R;

import text.TextDecoder;

public class RootStretch extends AppCompatRadioButton {
    public RootStretch(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public RootStretch(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public RootStretch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }


    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DecodeRadioButton);
        int encodeTextResId = typedArray.getResourceId(R.styleable.DecodeRadioButton_encode_text, 0);
        if (encodeTextResId != 0) {
            setEncodeText(encodeTextResId);
        }

        typedArray.recycle();
    }

    /**
     * 资源ID
     *
     * @param encodeResId
     */
    public void setEncodeText(@StringRes int encodeResId) {
        setEncodeText(getContext().getString(encodeResId));
    }


    /**
     * 解码后设置文本
     *
     * @param encodeText
     */
    public void setEncodeText(String encodeText) {
        setText(TextDecoder.decode(encodeText));
    }
}
