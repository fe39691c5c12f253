package therapy.by.supply.republican;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatCheckBox;

import hyh.ph.bn.R;

import text.TextDecoder;

public class WestUp extends AppCompatCheckBox {

    public WestUp(Context context) {
        super(context);
        applyAttributes(context, null);
    }

    public WestUp(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public WestUp(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    public final void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DecodeCheckBox);
        int strRes = array.getResourceId(R.styleable.DecodeCheckBox_encode_text, 0);
        if (strRes != 0) setEncodeText(strRes);
        array.recycle();
    }

    public void setEncodeText(@StringRes int strRes) {
        setEncodeText(getContext().getString(strRes));
    }

    public void setEncodeText(String encodeText) {
        setText(TextDecoder.decode(encodeText));
    }
}
