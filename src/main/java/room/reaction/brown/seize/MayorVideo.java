package room.reaction.brown.seize;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import hyh.ph.bn.R;

public class MayorVideo extends AppCompatImageView {
    public int clickType = 0; // 0: click ,1 - select
    public float imageWidth = 0;
    public float imageHeight = 0;
    public int normalColor;
    public int selectedColor;

    public Context context;

    public MayorVideo(Context context) {
        super(context);
        this.context = context;
    }

    public MayorVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttributes(context, attrs);
    }

    public MayorVideo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TintView);
        clickType = typedArray.getInt(R.styleable.TintView_click_type, 0);
        normalColor = typedArray.getColor(R.styleable.TintView_image_normal_color, 0);
        selectedColor = typedArray.getColor(R.styleable.TintView_image_select_color, 0);
        imageWidth = typedArray.getDimension(R.styleable.TintView_image_width, 0);
        imageHeight = typedArray.getDimension(R.styleable.TintView_image_height, 0);
        if (normalColor != 0) {
            setColorFilter(normalColor);
        }
        if (imageWidth == 0) {
            // 使用包裹内容
            setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
        } else {
            // 使用指定尺寸
            setLayoutParams(new LinearLayout.LayoutParams((int)imageWidth, (int)imageHeight));
        }

        typedArray.recycle();
    }

    public void setColorValue(int normalColor, int selectedColor) {
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        if (normalColor != 0){
            setColorFilter(normalColor);
        } else {
            setColorFilter(android.R.color.transparent);
        }
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        if (clickType != 1){//click change color
            if (pressed) {
                if (selectedColor != 0) {
                    setColorFilter(selectedColor);
                }
            } else {
                if (!isSelected()) {
                    if (normalColor != 0) {
                        setColorFilter(normalColor);
                    } else {
                        setColorFilter(null);
                    }
                }
            }
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (clickType != 0){ //check change color
            if (selected) {
                if (selectedColor != 0) {
                    setColorFilter(selectedColor);
                }
            } else {
                if (normalColor != 0) {
                    setColorFilter(normalColor);
                } else {
                    setColorFilter(null);
                }
            }
        }
    }

    public void setClickType(int click_type) {
        this.clickType = click_type;
    }
}
