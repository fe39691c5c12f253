package therapy.by.ability.perspective;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Same as ImageTextButton; only the one- and two-argument constructors exist.
 */
public class QuitArgue extends ImageTextButton {

    public QuitArgue(Context context) {
        super(context);
    }

    public QuitArgue(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
