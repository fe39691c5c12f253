package widget.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A strip of tabs over a ViewPager: one tab a page, titled by the pager's adapter. A tap selects the page and tells the
 * click listener; with syncWithPager the strip follows the pages the user swipes to.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /** Told which tab the user tapped. */
    public interface OnTabClickListener {
        void onTabClick(int tabIndex);
    }

    public LinearLayout tabStrip;
    public ViewPager viewPager;
    public OnTabClickListener clickChangeListener;
    /**
     * Read only in setViewPager: set it before that call, or swipes will not move the selection.
     */
    public boolean syncWithPager;
    /**
     * Read while tabs are built; a change shows only after populateTabs runs again.
     */
    public boolean averageWeight;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Stretches the strip to at least this view's width, so weighted tabs fill it.
        setFillViewport(true);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Whether every tab takes an equal share of the width. */
    public void setOnIsAverageWeight(boolean average) {
        this.averageWeight = average;
    }

    public void setClickChangeListener(OnTabClickListener listener) {
        this.clickChangeListener = listener;
    }

    public void setViewPager(ViewPager pager) {
        this.viewPager = pager;
        populateTabs();
        // Each call with sync on adds one more page listener; those from earlier calls stay.
        if (syncWithPager) {
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    updateSelection(position);
                }
            });
        }
        updateSelection(pager.getCurrentItem());
    }

    /**
     * viewPager must be set first; call again after the adapter's page count changes.
     */
    public void populateTabs() {
        tabStrip.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(adapter.getPageTitle(i));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener hears the tap before the page changes.
                    if (clickChangeListener != null) {
                        clickChangeListener.onTabClick(index);
                    }
                    viewPager.setCurrentItem(index);
                    // Called directly as well, since without sync no page listener updates the
                    // strip.
                    updateSelection(index);
                }
            });
            LinearLayout.LayoutParams params = averageWeight
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            tabStrip.addView(tab, params);
        }
    }

    /** Marks the tab at the position as selected and scrolls it into view. */
    public void updateSelection(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setSelected(i == position);
        }
        // An out-of-range position such as -1 clears every selection and does not scroll.
        if (position >= 0 && position < tabStrip.getChildCount()) {
            View tab = tabStrip.getChildAt(position);
            // Centres the tab: 1080 wide, with a tab at 1500 that is 200 wide, gives 1500 - 440 =
            // 1060.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }
}
