package again.reaction.etc.brown;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import hyh.ph.bn.R;

import tissue.teaching.various.GreenSecond;

/**
 * The chart screen's tab strip: one tab per page of its ViewPager; the selected tab's colours follow day/night mode.
 */
public class SimplePhone extends GreenSecond {

    public SimplePhone(Context context) {
        super(context);
    }

    public SimplePhone(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Selects the tab first. In night mode every child of container is recoloured, so each must be
     * a TextView or the cast throws. Outside night mode colours are left untouched here.
     */
    public void setSelectedTab(int position, boolean nightMode) {
        selectTab(position);
        if (nightMode) {
            for (int i = 0; i < container.getChildCount(); i++) {
                TextView tab = (TextView) container.getChildAt(i);
                tab.setTextColor(getResources().getColor(i == position ? R.color.color_night_text : R.color.color_night_657081));
            }
        }
    }
}
