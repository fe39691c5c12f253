package therapy.by.ability.perspective;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A button made of an icon above a text; the text takes the normal or the selected colour with the button's state.
 */
public class ImageTextButton extends LinearLayout {

    public ImageView imageView;
    public TextView textView;
    /**
     * Stays false until setTextColorValue runs; before that, setSelected leaves the text colour
     * alone.
     */
    public boolean hasTextColor = false;
    public int normalColor;
    public int selectedColor;

    public ImageTextButton(Context context) {
        super(context);
        initView(context);
    }

    public ImageTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ImageTextButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Every constructor calls this, so both child views exist before any setter runs; the icon
     * always sits above the text.
     */
    public final void initView(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        imageView = new ImageView(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setImageResource(int resId) {
        imageView.setImageResource(resId);
    }

    public void setImageResource(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void setTextColorValue(int normalColor, int selectedColor) {
        this.hasTextColor = true;
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        // Applies the colour at once, because setSelected may not be called again.
        textView.setTextColor(isSelected() ? selectedColor : normalColor);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // The null check covers calls made before initView has created textView.
        if (hasTextColor && textView != null) {
            textView.setTextColor(selected ? selectedColor : normalColor);
        }
    }
}
