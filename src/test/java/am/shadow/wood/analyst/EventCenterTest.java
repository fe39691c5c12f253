package am.shadow.wood.analyst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.batch.ChunkBatch;
import app.task.model.ParamBundle;
import sea.cash.often.distinct.MainApplication;
import start.ServerAnswer;

/**
 * The activities screen: each second every event's row redraws its own countdown.
 */
@RunWith(RobolectricTestRunner.class)
public class EventCenterTest {

    @After
    public void tearDown() {
        ServerAnswer.answerWith(null);
    }

    @Test
    public void eachSecondEveryEventRedrawsItsOwnRowsCountdown() {
        MainApplication.getApp().startFlag = false;
        // created only: its first refresh stops in NetworkUtils' lookup of the connectivity service by a hidden name
        EventCenterActivity screen = Robolectric.buildActivity(EventCenterActivity.class).create().get();
        // the events as loadData keeps them
        ChunkBatch events = new ChunkBatch();
        events.add(new ParamBundle());
        events.add(new ParamBundle());
        screen.response = events;
        final List<Integer> redrawn = new ArrayList<>();
        screen.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                redrawn.add(positionStart);
            }
        });

        screen.adapter.refreshAllItems(); // as the screen's one-second timer does
        assertEquals(Arrays.asList(0, 1), redrawn);
    }

    @Test
    public void aReloadWithNoEventsTakesTheEarlierRowsAway() {
        MainApplication.getApp().startFlag = false;
        EventCenterActivity screen = Robolectric.buildActivity(EventCenterActivity.class).create().get();
        ChunkBatch events = new ChunkBatch();
        events.add(new ParamBundle());
        screen.response = events;
        screen.updateEmptyState();
        final List<String> changes = new ArrayList<>();
        screen.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes.add("rows");
            }
        });

        // a later load keeps an empty list when every event has ended
        screen.response = new ChunkBatch();
        screen.updateEmptyState();
        assertEquals(Arrays.asList("rows"), changes);
        assertEquals(View.VISIBLE, screen.emptyView.getVisibility());
    }

    @Test
    public void aFailedLoadEndsTheRefreshAndShowsTheErrorView() {
        MainApplication.getApp().startFlag = false;
        EventCenterActivity screen = Robolectric.buildActivity(EventCenterActivity.class).create().get();
        // an answer that is no JSON fails the request
        ServerAnswer.answerWith("x");

        screen.loadData();
        assertFalse(screen.listView.isRefreshing());
        assertEquals(View.VISIBLE, screen.netErrorLayout.getVisibility());
    }
}
