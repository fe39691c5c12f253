package therapy.by.ability.perspective;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Behaves exactly as ImageTextButton; only two constructors are exposed.
 */
public class IconView extends ImageTextButton {

    public IconView(Context context) {
        super(context);
    }

    public IconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
