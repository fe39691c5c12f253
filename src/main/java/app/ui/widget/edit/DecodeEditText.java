package app.ui.widget.edit;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatEditText;

import text.TextDecoder;
import hyh.ph.bn.R;

/**
 * description: 自定义EditText，支持加密hint
 */

public class DecodeEditText extends AppCompatEditText {
    public DecodeEditText(Context context) {
        super(context);
        applyAttributes(context, null);
    }

    public DecodeEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public DecodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    /**
     * 应用视图自定义属性
     * @param context   context
     * @param attrs attrs
     */
    public final void applyAttributes(Context context, AttributeSet attrs)
    {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DecodeEditText);
        int stringResId = array.getResourceId(R.styleable.DecodeEditText_encode_hint, 0);
        if (stringResId != 0)
        {
            setEncodeHint(stringResId);
        }
        array.recycle();
    }

    /**
     * 设置编码的hint，如果要支持非编码的hint，可以使用{@link #setHint(int)}
     */
    public void setEncodeHint(@StringRes int encodeHint)
    {
        String text = getContext().getString(encodeHint);
        setEncodeHint(text);
    }

    /**
     * 设置编码的hint，如果要支持非编码的hint，可以使用{@link #setHint(int)}
     */
    public void setEncodeHint(String encodeHint)
    {
        CharSequence text = TextDecoder.decode(encodeHint);
        setHint(text);
    }

}
