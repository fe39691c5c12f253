package quotation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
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
import org.robolectric.android.controller.ActivityController;

import com.base.common.ActivityManager;

import again.one.shelter.success.HistoryActivity;
import hyh.ph.bn.R;
import sea.cash.often.distinct.MainApplication;
import start.ServerAnswer;

// The quotation history, as ActivityManager.toHistoryActivity opens it (type 8): the product chosen in its filter
// lists that product's quotes; a request that fails ends the loading and takes the earlier product's rows away.
@RunWith(RobolectricTestRunner.class)
public class QuotationRecordFragmentTest {

    @Before
    public void setUp() {
        MainApplication.getApp().startFlag = false;
    }

    @After
    public void tearDown() {
        ServerAnswer.answerWith(null);
    }

    private QuotationRecordFragment open() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.toHistoryActivity(caller, 8);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        ActivityController<HistoryActivity> controller = Robolectric.buildActivity(HistoryActivity.class, intent).create();
        // the list's look at the network stops on the hidden connectivity service name; the step it cuts off follows
        assertThrows(NullPointerException.class, controller::start);
        QuotationRecordFragment records = controller.get().quotationFragment;
        records.initData();
        controller.get().findViewById(R.id.ivHostoryFilter).performClick();
        return records;
    }

    // the filter's choice refreshes the list, which stops on the hidden connectivity service name; its page is asked for past it
    private static void choose(QuotationRecordFragment records, int product, String name) {
        assertThrows(NullPointerException.class, () -> records.filterDialog.listener.onFilterSelected(product, name, 20));
        records.requestData();
    }

    @Test
    public void aFailedRequestForAnotherProductTakesTheEarlierRowsAway() {
        QuotationRecordFragment records = open();
        ServerAnswer.answerWith("{\"code\":\"\",\"data\":{\"index\":0,\"count\":1,\"Data\":["
                + "{\"buy\":\"1.1012\",\"sell\":\"1.1014\",\"time\":\"10:00\"},{\"buy\":\"1.1015\",\"sell\":\"1.1017\",\"time\":\"10:01\"}]}}");
        choose(records, 1, "EURUSD");
        assertEquals(View.VISIBLE, records.productLayout.getVisibility());
        assertEquals(View.GONE, records.emptyView.getVisibility());

        ServerAnswer.answerWith("{\"code\":\"500\",\"msg\":\"busy\"}");
        choose(records, 2, "GBPUSD");

        assertEquals(View.GONE, records.productLayout.getVisibility());
        assertEquals(View.VISIBLE, records.emptyView.getVisibility());
    }
}
