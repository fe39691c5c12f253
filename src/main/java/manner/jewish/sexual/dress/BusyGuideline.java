package manner.jewish.sexual.dress;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the chart screen's tabs (chart, analysis, data, description, questions).
 */
public class BusyGuideline extends ViewPager {

    /**
     * Only passes constructors on; paging works as in a plain ViewPager.
     */
    public BusyGuideline(Context context) {
        super(context);
    }

    public BusyGuideline(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
