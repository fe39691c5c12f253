package update.legislation.his;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import hyh.ph.bn.R;

public class ClickableRelativeLayout extends RelativeLayout{

    public int normalColor;
    public int selectColor;
    public Context context;

    public ClickableRelativeLayout(Context context) {
        super(context);
        this.context = context;
        applyBackground();
    }

    public ClickableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        loadAttributes(context, attrs);
        applyBackground();
    }

    public ClickableRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        loadAttributes(context, attrs);
        applyBackground();
    }

    public final void applyBackground() {
        setBackgroundColor(normalColor);
    }

    public final void loadAttributes(Context context, AttributeSet attrs) {
        // 获取TypedArray
        TypedArray mArray = context.obtainStyledAttributes(attrs, R.styleable.TintView);
        normalColor = mArray.getColor(R.styleable.TintView_bg_normal_color, 0);
        selectColor = mArray.getColor(R.styleable.TintView_bg_select_color, 0);
        mArray.recycle();
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        if (pressed) {
            if (selectColor != 0){
                setBackgroundColor(selectColor);
            }
        } else {
            if (!isSelected() && normalColor != 0) {
                setBackgroundColor(normalColor);
            }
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
            if (normalColor != 0) {
                setBackgroundColor(normalColor);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        return super.onTouchEvent(event);
    }

}
