package pending;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.base.common.GTConfig;
import com.libs.base.AppActivities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import hyh.ph.bn.R;
import sea.cash.often.distinct.MainApplication;
import start.HostScreen;
import start.ServerAnswer;

/** The pending-order records (the history screen's pending tab): paging after a full first page. */
@RunWith(RobolectricTestRunner.class)
public class PendingRecordFragmentTest {
    // a full page of ten pending orders as the server answers it
    static final String PAGE = "{\"code\":\"\",\"data\":{\"data\":[{},{},{},{},{},{},{},{},{},{}]}}";

    HostScreen host;
    PendingRecordFragment records;

    @Before
    public void setUp() {
        MainApplication.getApp().startFlag = false;
        host = Robolectric.buildActivity(HostScreen.class).create().start().resume().get();
        records = PendingRecordFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(R.id.contentFragment, records).commitNow();
        ServerAnswer.answerWith(PAGE);
        // a refresh turns load-more off and asks for the first page (past its look at the network, see below)
        records.listView.setLoadingMoreEnabled(false);
        records.requestPage();
        assertEquals(10, records.adapter.getItemCount());
        // the answered request keeps its address index under the hidden key that the rows' colour setting reads too
        GTConfig.instance().mSysPreferences.edit().remove("").commit();
    }

    @After
    public void tearDown() {
        ServerAnswer.answerWith(null);
    }

    @Test
    public void aFullFirstPageLoadsTheNextPageAtTheEnd() {
        records.listView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        records.listView.layout(0, 0, 1080, 20000);
        noCurrentScreen();
        records.listView.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);

        assertEquals(20, records.adapter.getItemCount());
    }

    @Test
    public void aFailedNextPageKeepsTheRowsShown() {
        ServerAnswer.answerWith("{\"code\":\"500\",\"msg\":\"busy\"}");
        noCurrentScreen();
        records.onLoadMore();

        assertEquals(10, records.adapter.getItemCount());
        assertEquals(View.VISIBLE, records.listView.getVisibility());
    }

    // the list's look at the network asks the current screen for the hidden connectivity service name; with no current
    // screen it passes
    void noCurrentScreen() {
        AppActivities.getSingleton().popActivity(host);
    }
}
