package am.proposed.tire;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The view that a first-time tip (TipsBaseFragment.showFirstTips) points at.
 */
public class AnchorView extends View {

    /**
     * Adds nothing to View; both constructors only pass their arguments through.
     */
    public AnchorView(Context context) {
        super(context);
    }

    public AnchorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
