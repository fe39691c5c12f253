package transfer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.base.common.ActivityManager;

import again.one.shelter.success.HistoryActivity;
import sea.cash.often.distinct.MainApplication;
import start.ServerAnswer;

// The transfer records as ActivityManager.toHistoryActivity opens them (type 10): a next page that the server fails
// leaves the rows shown.
@RunWith(RobolectricTestRunner.class)
public class TransferRecordFragmentTest {

    @Before
    public void setUp() {
        MainApplication.getApp().startFlag = false;
    }

    @After
    public void tearDown() {
        ServerAnswer.answerWith(null);
    }

    @Test
    public void aFailedNextPageKeepsTheRowsShown() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.toHistoryActivity(caller, 10);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        TransferRecordFragment records = Robolectric.buildActivity(HistoryActivity.class, intent)
                .create().start().resume().get().transferFragment;
        // a full first page (ten rows); the tab's own first request stops on the hidden connectivity service name,
        // so the page is asked for past it
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"\":\"").append(i).append("\"}");
        }
        ServerAnswer.answerWith("{\"code\":\"\",\"\":[" + rows + "]}");
        records.loadRecords();
        assertEquals(2, records.page);

        // scrolling to the end asks for the next page past the network look, which stops on the same name
        ServerAnswer.answerWith("{\"code\":\"500\",\"msg\":\"busy\"}");
        records.refreshType = 2;
        records.loadRecords();

        assertEquals(10, records.adapter.getItemCount());
        assertEquals(View.VISIBLE, records.recordList.getVisibility());
        assertEquals(View.GONE, records.emptyView.getVisibility());
    }
}
