package app.trade.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.batch.ChunkBatch;
import app.task.model.ParamBundle;
import hyh.ph.bn.R;
import manner.mistake.under.PhotoIgnore;
import sea.cash.often.distinct.MainApplication;
import start.HostScreen;
import start.ServerAnswer;

/** The flash-news list (TownCutActivity's news tab): a short page ends the list; a failed pull-to-refresh ends the refresh. */
@RunWith(RobolectricTestRunner.class)
public class TradeNewsFragmentTest {
    private int loads;

    private static ChunkBatch page(int count) {
        ChunkBatch batch = new ChunkBatch();
        for (int i = 0; i < count; i++) {
            ParamBundle item = new ParamBundle();
            item.putString("", String.valueOf(1700000000000L - i * 60000L));
            batch.add(item);
        }
        return batch;
    }

    @After
    public void tearDown() {
        ServerAnswer.answerWith(null);
    }

    @Test
    public void aFailedPullToRefreshAfterAPageEndsTheRefresh() {
        MainApplication.getApp().startFlag = false;
        HostScreen host = Robolectric.buildActivity(HostScreen.class).setup().get();
        TradeNewsFragment news = TradeNewsFragment.newInstance("", false);
        host.getSupportFragmentManager().beginTransaction().add(R.id.contentFragment, news).commitNow();
        news.handleData(page(10));

        news.listView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        news.listView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 400, 0));
        // the pull's look at the network stops on the hidden connectivity service name; the page it asks follows
        assertThrows(NullPointerException.class,
                () -> news.listView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 400, 0)));
        ServerAnswer.answerWith("{\"code\":\"500\",\"msg\":\"\"}");
        news.requestData(0);

        assertFalse(news.listView.isRefreshing());
    }

    @Test
    public void aLoadMorePageOfFewerThanTenAsksForNoFurtherPage() {
        MainApplication.getApp().startFlag = false;
        HostScreen host = Robolectric.buildActivity(HostScreen.class).setup().get();
        TradeNewsFragment news = TradeNewsFragment.newInstance("", false);
        host.getSupportFragmentManager().beginTransaction().add(R.id.contentFragment, news).commitNow();
        news.handleData(page(10));
        news.loadType = 2;
        news.handleData(page(3));

        news.listView.setLoadingListener(new PhotoIgnore.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                loads++;
            }
        });
        news.listView.scrollToPosition(12);
        news.listView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        news.listView.layout(0, 0, 1080, 1920);
        news.listView.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(0, loads);
    }
}
