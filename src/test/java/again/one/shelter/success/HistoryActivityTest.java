package again.one.shelter.success;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.base.common.ActivityManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import hyh.ph.bn.R;
import loss.LossRecordFragment;
import sea.cash.often.distinct.ScandalTestify;

/** J25: the history screen as ActivityManager.toHistoryActivity opens it (type 9: closed-deal P/L records). */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    @Before
    public void setUp() {
        ScandalTestify.getApp().startFlag = false;
    }

    private HistoryActivity open(int type) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.toHistoryActivity(caller, type);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void lossRecordsOpenWithTheirTitleFragmentAndNoTotals() {
        HistoryActivity activity = open(9);

        TextView title = activity.findViewById(R.id.app_title);
        assertEquals(activity.getString(R.string.historyLossDeal), title.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.total_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.total_layout2).getVisibility());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.contentFragment) instanceof LossRecordFragment);
    }

    @Test
    public void aTypeWithoutRecordsClosesTheScreen() {
        assertTrue(open(6).isFinishing());
    }

    @Test
    public void theDatePickerReachesBackNinetyDaysAndCancelClosesIt() {
        HistoryActivity activity = open(9);
        activity.findViewById(R.id.tvhistorytime).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());

        long back = System.currentTimeMillis() - activity.datePicker.start.getTimeInMillis();
        assertEquals(90L * 24 * 60 * 60 * 1000, back, 60 * 1000);

        picker.findViewById(R.id.time_cancel).performClick();
        assertFalse(picker.isShowing());
    }
}
