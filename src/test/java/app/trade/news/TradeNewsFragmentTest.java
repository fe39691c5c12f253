package app.trade.news;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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

/** The flash-news list (TownCutActivity's news tab): a short page ends the list. */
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
