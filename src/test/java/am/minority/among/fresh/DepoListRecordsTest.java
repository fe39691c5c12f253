package am.minority.among.fresh;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.batch.ChunkBatch;
import app.deposit.list.DepositListAdapter;
import app.drawlist.DrawPayingAdapter;
import app.task.model.ParamBundle;
import com.base.common.ActivityManager;
import deposit2.DepositListFragment;
import european.staff.shelter.cost.DepoIndexDrawActivity;
import hyh.ph.bn.R;
import sea.cash.often.distinct.MainApplication;
import sea.cash.often.distinct.SpaceViolentActivity;
import start.HostScreen;
import start.ServerAnswer;

/**
 * J27: the record list of pending withdrawals/deposits (DrawPayingAdapter, as app/deposit/ui/DepositListFragment builds
 * it inside the records screens). The records screens themselves stop on start with the hidden strings (their tab tags
 * are all "", so getTab answers null to the ViewPager), so the list's rule is checked on its own: once the last pending
 * record is cancelled away, the list gives way to the empty view. The deposit records page (deposit2) lists a page as
 * the server answers it; the withdraw records open under the common title bar. The unpaid deposits list
 * (DepositListAdapter, the first tab's) redraws each deposit's own row as its countdown ticks.
 */
@RunWith(RobolectricTestRunner.class)
public class DepoListRecordsTest {

    @After
    public void tearDown() {
        ServerAnswer.answerWith(null);
    }

    @Test
    public void aPageOfDepositRecordsFromTheServerIsListed() {
        MainApplication.getApp().startFlag = false;
        ServerAnswer.answerWith("{\"code\":\"\",\"\":[{\"\":\"1\"},{\"\":\"2\"}]}");
        HostScreen host = Robolectric.buildActivity(HostScreen.class).setup().get();
        DepositListFragment records = DepositListFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(records, null).commitNow();

        records.loadPage(1);
        assertEquals(2, records.adapter.getItemCount());
        assertEquals(View.VISIBLE, records.listView.getVisibility());
        assertEquals(View.GONE, records.emptyTitleLayout.getVisibility());
    }

    @Test
    public void removingTheLastPendingRecordShowsTheEmptyView() {
        MainApplication.getApp().startFlag = false;
        DepoIndexDrawActivity host = Robolectric.buildActivity(DepoIndexDrawActivity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        View empty = new FrameLayout(host);
        empty.setVisibility(View.GONE);
        DrawPayingAdapter adapter = new DrawPayingAdapter(host, "", list, empty);

        ChunkBatch page = new ChunkBatch();
        page.add(new ParamBundle());
        page.add(new ParamBundle());
        adapter.addData(page);
        assertEquals(2, adapter.getItemCount());

        adapter.removeItemById("");
        assertEquals(1, adapter.getItemCount());
        assertEquals(View.GONE, empty.getVisibility());

        adapter.removeItemById("");
        assertEquals(0, adapter.getItemCount());
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void cancellingTheFirstPendingRecordTakesAwayTheFirstRow() {
        MainApplication.getApp().startFlag = false;
        DepoIndexDrawActivity host = Robolectric.buildActivity(DepoIndexDrawActivity.class).setup().get();
        DrawPayingAdapter adapter = new DrawPayingAdapter(host, "", new RecyclerView(host), new FrameLayout(host));
        ChunkBatch page = new ChunkBatch();
        page.add(new ParamBundle());
        page.add(new ParamBundle());
        adapter.addData(page);
        final int[] removedRow = {-1};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                removedRow[0] = positionStart;
            }
        });

        adapter.removeItemById("");
        assertEquals(0, removedRow[0]);
    }

    @Test
    public void eachSecondEveryUnpaidDepositRedrawsItsOwnRowsCountdown() {
        MainApplication.getApp().startFlag = false;
        HostScreen host = Robolectric.buildActivity(HostScreen.class).setup().get();
        // the unpaid deposits list of the records screen's first tab (community/CommunityListFragment)
        DepositListAdapter adapter = new DepositListAdapter(host, new RecyclerView(host), new FrameLayout(host), new FrameLayout(host));
        ChunkBatch page = new ChunkBatch();
        page.add(new ParamBundle());
        page.add(new ParamBundle());
        adapter.appendData(page);
        final List<Integer> redrawn = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                redrawn.add(positionStart);
            }
        });

        adapter.refreshCountdowns(); // as the list's one-second timer does
        assertEquals(Arrays.asList(0, 1), redrawn);
    }

    @Test
    public void theWithdrawRecordsOpenUnderTheCommonTitleBar() {
        MainApplication.getApp().startFlag = false;
        DepoIndexDrawActivity host = Robolectric.buildActivity(DepoIndexDrawActivity.class).setup().get();

        ActivityManager.showDrawListActivity(host, "");
        // created only: its pages' tags are hidden "", so the pager finds no page once it is laid out
        SpaceViolentActivity records = Robolectric.buildActivity(SpaceViolentActivity.class,
                shadowOf(host).getNextStartedActivity()).create().get();

        assertEquals(R.id.common_title_bar, records.mTitleBar.getId());
    }
}
