package therapy.historical.background.arise;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * The footer row under a list (loading / no more data).
 */
public class FooterLayout extends LinearLayout {

    /**
     * A plain LinearLayout; it keeps no state and draws nothing itself.
     */
    public FooterLayout(Context context) {
        super(context);
    }

    public FooterLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
