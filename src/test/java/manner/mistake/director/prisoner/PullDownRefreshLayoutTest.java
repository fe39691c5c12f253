package manner.mistake.director.prisoner;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ui.item.ListItemHost;

// Pull down past the header's height and let go: the listener refreshes, then the layout is told the refresh is over.
@RunWith(RobolectricTestRunner.class)
public class PullDownRefreshLayoutTest {

    private int refreshes;

    @Test
    public void aFinishedRefreshHidesTheHeaderAndTheNextPullRefreshesAgain() {
        Context context = RuntimeEnvironment.getApplication();
        final View headerView = new View(context);
        PullDownRefreshLayout layout = new PullDownRefreshLayout(context);
        layout.setPullDownElastic(new ListItemHost() {
            public void setItemChecked(int maxCount, boolean checked) { }
            public void refresh() { }
            public void setCurrentIndex(int maxCount) { }
            public void setMaxCount(int maxCount) { }
            public View getRootView() { return headerView; }
            public void setSelectedIndex(int maxCount) { }
            public void setTitle(String string) { }
            public void startAnimation(Animation animation) { }
            public int getItemCount() { return 60; }
        });
        layout.addView(new ScrollView(context));
        layout.setRefreshListener(new PullDownRefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(PullDownRefreshLayout view) {
                refreshes++;
                view.finishRefresh();
            }
        });

        pull(layout);
        assertEquals(-60, ((LinearLayout.LayoutParams) headerView.getLayoutParams()).topMargin);
        pull(layout);

        assertEquals(2, refreshes);
    }

    private static void pull(PullDownRefreshLayout layout) {
        layout.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 0));
        layout.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, 20));
        layout.onTouchEvent(event(MotionEvent.ACTION_MOVE, 100));
        layout.onTouchEvent(event(MotionEvent.ACTION_MOVE, 200));
        layout.onTouchEvent(event(MotionEvent.ACTION_UP, 200));
    }

    private static MotionEvent event(int action, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 10, y, 0);
    }
}
