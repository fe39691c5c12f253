package manner.definitely.platform.explode;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import hyh.ph.bn.R;

/**
 * The text member of the app's tint views (see update.legislation.argument.ClickableLayout): its background takes the
 * normal colour, and the select colour while pressed or selected.
 */
public class MereHeadquarters extends AppCompatTextView {

    public int normalColor;
    public int selectColor;

    public MereHeadquarters(Context context) {
        super(context);
        applyNormalColor();
    }

    public MereHeadquarters(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadColors(context, attrs);
        applyNormalColor();
    }

    public MereHeadquarters(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadColors(context, attrs);
        applyNormalColor();
    }

    public final void loadColors(Context context, AttributeSet attrs) {
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.TintView);
        normalColor = arr.getColor(R.styleable.TintView_bg_normal_color, 0);
        selectColor = arr.getColor(R.styleable.TintView_bg_select_color, 0);
        arr.recycle();
    }

    public void setColorValue(int normalColor, int selectColor) {
        this.normalColor = normalColor;
        this.selectColor = selectColor;
        applyNormalColor();
    }

    public final void applyNormalColor() {
        setBackgroundColor(normalColor);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        if (pressed) {
            if (selectColor != 0) {
                setBackgroundColor(selectColor);
            }
        } else if (!isSelected()) {
            setBackgroundColor(normalColor);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            if (selectColor != 0) {
                setBackgroundColor(selectColor);
            }
        } else {
            setBackgroundColor(normalColor);
        }
    }
}
