package widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

// A menu item: an icon above its text, both drawn in the colour that setColorValue gives.
public class IconTextView extends LinearLayout {

    public ImageView iconView;
    public TextView textView;
    public int normalColor;
    public int selectedColor;

    public IconTextView(Context context) {
        this(context, null);
    }

    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        iconView = new ImageView(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public TextView getText() {
        return textView;
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void setImageResource(int resId) {
        iconView.setImageResource(resId);
    }

    public void setColorValue(int normalColor, int selectedColor) {
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        // Colour is set only here, so after the selection changes, call setColorValue again to
        // recolour; a selectedColor of 0 falls back to normalColor.
        int color = isSelected() && selectedColor != 0 ? selectedColor : normalColor;
        textView.setTextColor(color);
        // The int overload tints with SRC_ATOP, so the icon's shape is drawn in this one colour.
        iconView.setColorFilter(color);
    }
}
