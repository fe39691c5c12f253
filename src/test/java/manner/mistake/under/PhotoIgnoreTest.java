package manner.mistake.under;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The paged lists ask for the next page when the last row is shown and the list comes to rest, until the server said
// there is no more; a page already being loaded or a refresh under way asks for nothing.
@RunWith(RobolectricTestRunner.class)
public class PhotoIgnoreTest {

    private PhotoIgnore list;
    private int refreshes;
    private int loads;

    @Before
    public void setUp() {
        list = new PhotoIgnore(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(100, 10));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        list.setLoadingListener(new PhotoIgnore.LoadingListener() {
            @Override
            public void onRefresh() {
                refreshes++;
            }

            @Override
            public void onLoadMore() {
                loads++;
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 100);
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(list); // a list showing on a screen
    }

    @Test
    public void asksForTheNextPageOnceUntilItIsLoaded() {
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(1, loads);

        list.loadMoreComplete();
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(2, loads);
    }

    @Test
    public void asksForNothingWhenThereIsNoMoreOrARefreshRuns() {
        list.setNoMore(true);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(0, loads);

        list.refresh();
        shadowOf(Looper.getMainLooper()).idle(); // the listener is asked once the list is showing
        assertEquals(1, refreshes);
        list.setNoMore(false);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(0, loads);

        list.refreshComplete();
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(1, loads);
    }
}
