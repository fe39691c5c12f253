package update.legislation.argument;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import hyh.ph.bn.R;

public class ClickableLayout extends LinearLayout {

    public Context context;

    public int normalColor;
    public int selectColor;

    public ClickableLayout(Context context) {
        super(context);
        // This constructor reads no attributes, so both colours stay 0 until setColorValue is
        // called.
        this.context = context;
        applyNormalColor();

    }


    public ClickableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        loadColors(context, attrs);
        applyNormalColor();
    }

    public ClickableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        loadColors(context, attrs);
        applyNormalColor();
    }

    public final void loadColors(Context context, AttributeSet attrs) {
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.TintView);
        // A select colour of 0 is treated as unset: setPressed and setSelected skip it. A normal colour
        // of 0 gives a transparent background.
        normalColor = arr.getColor(R.styleable.TintView_bg_normal_color, 0);
        selectColor = arr.getColor(R.styleable.TintView_bg_select_color, 0);
        arr.recycle();
    }

    public void setColorValue(int normalColor,int selectColor){
        this.normalColor = normalColor;
        this.selectColor = selectColor;
        applyNormalColor();

    }

    public final void applyNormalColor(){
        setBackgroundColor(normalColor);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);

        if (pressed) {

            if (selectColor!=0){
                setBackgroundColor(selectColor);
            }

        } else {

            // A selected view keeps selectColor when it is released.
            if(!isSelected()) {

                setBackgroundColor(normalColor);

            }

        }
    }

    @Override
    public void setSelected(boolean isSelected) {
        super.setSelected(isSelected);

        // Selection state overrides whatever background the pressed state left behind.
        if (isSelected){

            if (selectColor!=0){

                setBackgroundColor(selectColor);
            }

        }else{

            setBackgroundColor(normalColor);

        }
    }
}
