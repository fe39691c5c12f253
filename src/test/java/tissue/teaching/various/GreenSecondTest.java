package tissue.teaching.various;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

// The tab strip over the trade tab's and the quote tab's pages: one tab per page title, a tap opens that page.
@RunWith(RobolectricTestRunner.class)
public class GreenSecondTest {

    @Test
    public void tappingATabOpensItsPageAndMarksOnlyThatTab() {
        // A set-up Activity gives the pager and the strip a real context to build their views in.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        // Three pages, so the tab clicked later (2) is neither the first tab nor the one selected
        // at the start.
        pager.setAdapter(new TitledPages("Positions", "Pending", "Deals"));
        GreenSecond tabs = new GreenSecond(activity);
        final List<Integer> reported = new ArrayList<>();
        // Set before setViewPager, so the listener is already in place when the tabs are built and
        // clicked.
        tabs.setClickChangeListener(new GreenSecond.ClickChangeListener() {
            @Override
            public void onClickChange(int position) {
                reported.add(position);
            }
        });

        tabs.setViewPager(pager);
        assertEquals(3, tabs.container.getChildCount());
        assertEquals("Pending", ((TextView) tabs.container.getChildAt(1)).getText().toString());
        // Right after setViewPager the pager is on page 0, so the first tab must be the marked
        // one.
        assertTrue(tabs.container.getChildAt(0).isSelected());

        // A single click must move the pager, report the position once, and take the mark off tab
        // 0.
        tabs.container.getChildAt(2).performClick();

        assertEquals(2, pager.getCurrentItem());
        assertEquals(1, reported.size());
        assertEquals(2, (int) reported.get(0));
        assertTrue(tabs.container.getChildAt(2).isSelected());
        assertFalse(tabs.container.getChildAt(0).isSelected());
    }

    @Test
    public void aStripWithoutPagesHasNoTabs() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // No adapter is set: the strip must take a pager without pages and build no tabs, not
        // throw.
        ViewPager pager = new ViewPager(activity);
        GreenSecond tabs = new GreenSecond(activity);
        tabs.setViewPager(pager);
        assertEquals(0, tabs.container.getChildCount());
    }

    static class TitledPages extends PagerAdapter {
        final String[] titles;

        TitledPages(String... titles) {
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page is its own key, because instantiateItem returns the view it added.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = new View(container.getContext());
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
