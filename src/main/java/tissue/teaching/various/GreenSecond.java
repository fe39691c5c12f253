package tissue.teaching.various;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import hyh.ph.bn.R;

/**
 * The tab strip above a ViewPager: one text tab per page title; a tap selects the page.
 */
public class GreenSecond extends HorizontalScrollView {

    public ViewPager pager;
    public LinearLayout container;
    public int selectedPosition = 0;
    public boolean averageWeight = true;
    public ClickChangeListener clickChangeListener;
    public LinearLayout.LayoutParams tabParams;

    public GreenSecond(Context context) {
        this(context, null);
    }

    public GreenSecond(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GreenSecond(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Stretches the container to the strip's width so weighted tabs share the full width.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        addView(container);
        setOnIsAverageWeight(true);
    }

    public interface ClickChangeListener {
        void onClickChange(int position);
    }

    public void setClickChangeListener(ClickChangeListener listener) {
        this.clickChangeListener = listener;
    }

    /**
     * Only tabs created after this call use the new params; existing tabs change on the next
     * refresh().
     */
    public void setOnIsAverageWeight(boolean flag) {
        averageWeight = flag;
        if (flag) {
            // Width 0 with weight 1 gives equal shares, e.g. 4 tabs in 360dp get 90dp each.
            tabParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
        } else {
            tabParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Quote tabs take the width of their titles.
     */
    public void setOnQuoteTabWidth() {
        setOnIsAverageWeight(false);
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        refresh();
    }

    public void refresh() {
        // Clearing first keeps repeated calls from duplicating tabs; without a pager or adapter
        // the strip stays empty.
        container.removeAllViews();
        if (pager == null || pager.getAdapter() == null) {
            return;
        }
        int count = pager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = pager.getAdapter().getPageTitle(i);
            // A null title still gets a tab so child indexes keep matching page positions.
            createTab(i, title == null ? "" : title.toString());
        }
        selectTab(pager.getCurrentItem());
    }

    public final void createTab(final int position, String title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        // 12dp side padding in pixels, e.g. 36px at density 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        tab.setPadding(padding, 0, padding, 0);
        tab.setFocusable(true);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works without a pager too: the tab is still highlighted and the listener told.
                if (pager != null) {
                    pager.setCurrentItem(position);
                }
                selectTab(position);
                if (clickChangeListener != null) {
                    clickChangeListener.onClickChange(position);
                }
            }
        });
        // Each tab gets its own copy of tabParams.
        container.addView(tab, position, new LinearLayout.LayoutParams(tabParams));
    }

    public void setCurrentTab(int position) {
        selectTab(position);
    }

    public void selectTab(int position) {
        selectedPosition = position;
        for (int i = 0; i < container.getChildCount(); i++) {
            // Assumes every child is a TextView, as createTab adds.
            TextView tab = (TextView) container.getChildAt(i);
            boolean selected = i == position;
            tab.setSelected(selected);
            tab.setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
            tab.setTextColor(getResources().getColor(selected ? R.color.color_2222222 : R.color.color_c));
        }
        // An out-of-range position deselects all tabs and skips scrolling.
        View tab = container.getChildAt(position);
        if (tab != null) {
            // Centers the tab, clamped at 0; e.g. left 500, width 100, strip 400 scrolls to 350.
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
    }
}
