package again.one.shelter.success;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.ActivityManager;

import app.base.BaseRequestFragment;
import app.time2.TimeUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.popup.funding.FundingPopup;
import hyh.ph.bn.R;
import loss.LossRecordFragment;
import manner.mistake.under.PhotoIgnore;
import record.RecordFilterDialog;
import sea.cash.often.distinct.MainApplication;
import start.ServerAnswer;

/** J25: the history screen as ActivityManager.toHistoryActivity opens it (type 9: closed-deal P/L records). */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    @Before
    public void setUp() {
        MainApplication.getApp().startFlag = false;
        TimeUtils.lastTickTime = 0; // a user's pause between tests: the screen ignores a tap that follows the last too soon
    }

    @After
    public void tearDown() {
        ServerAnswer.answerWith(null);
    }

    private ActivityController<HistoryActivity> screen(int type) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.toHistoryActivity(caller, type);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(HistoryActivity.class, intent);
    }

    private HistoryActivity open(int type) {
        HistoryActivity activity = screen(type).setup().get();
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
    public void aFailedNextPageOfLossRecordsKeepsTheRowsShown() {
        LossRecordFragment losses = open(9).lossFragment;
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"positionId\":\"").append(i).append("\"}");
        }
        ServerAnswer.answerWith("{\"code\":\"\",\"data\":{\"data\":[" + rows + "]}}");
        // a refresh's look at the network stops on the hidden connectivity service name; its page is asked for past it
        losses.requestRecords();
        assertEquals(2, losses.currentPage);

        ServerAnswer.answerWith("{\"code\":\"500\",\"msg\":\"busy\"}");
        losses.onLoadMore();

        assertEquals(10, losses.adapter.getItemCount());
        assertEquals(View.VISIBLE, losses.listView.getVisibility());
        assertEquals(View.GONE, losses.noMessageLayout.getVisibility());
    }

    @Test
    public void aTypeWithoutRecordsClosesTheScreen() {
        assertTrue(open(6).isFinishing());
    }

    @Test
    public void aVolumeKeyLeavesTheScreenOpenAndBackClosesIt() {
        HistoryActivity activity = open(9);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(activity.isFinishing());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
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

    @Test
    public void theLossFilterOffersDirectionsAndHandsTheChoiceToTheLossList() {
        HistoryActivity activity = open(9);
        activity.findViewById(R.id.ivHostoryFilter).performClick();
        RecordFilterDialog filter = (RecordFilterDialog) ShadowDialog.getLatestDialog();
        assertTrue(filter.isShowing());
        assertTrue(filter.findViewById(R.id.et_search_orderid) != null && filter.findViewById(R.id.cb_status_all) == null);

        filter.allCheckBox.performClick();
        filter.askCheckBox.performClick();
        assertTrue(filter.askCheckBox.isChecked());
        assertFalse(filter.allCheckBox.isChecked());
        // confirming stops in NetworkUtils, which looks the connectivity service up by a hidden ("") name
        assertThrows(NullPointerException.class, () -> filter.findViewById(R.id.tv_confirm).performClick());

        // the step the stop cuts off: the chosen product reaches the loss list's query (which stops the same way)
        assertThrows(NullPointerException.class, () -> filter.listener.onFilter("", filter.direction, "XAUUSD"));
        assertEquals("XAUUSD", activity.lossFragment.productCode);
    }

    @Test
    public void theDealAndTransferTabsAskForTheirFirstPageOnceShowing() {
        for (int type : new int[]{1, 10}) {
            ActivityController<HistoryActivity> controller = screen(type).create().start().resume();
            Fragment tab = controller.get().getSupportFragmentManager().findFragmentById(R.id.contentFragment);
            assertNotNull(((BaseRequestFragment) tab).apiClient);
            // once showing, the tab asks for its first page, which stops in NetworkUtils (connectivity service name hidden)
            NullPointerException stop = assertThrows(NullPointerException.class, controller::visible);
            assertEquals(tab.getClass().getName() + ".onRefresh", stop.getStackTrace()[2].getClassName() + "."
                    + stop.getStackTrace()[2].getMethodName());
        }
    }

    @Test
    public void thePendingTabMakesItsFilterOnceShowingAndTheFilterIconShowsItsStatusesToPick() {
        ActivityController<HistoryActivity> controller = screen(2).create().start().resume();
        // the first page stops on the hidden connectivity service name; the tab's filter is made after it
        assertThrows(NullPointerException.class, controller::visible);
        ShadowLooper.idleMainLooper();
        controller.get().findViewById(R.id.ivHostoryFilter).performClick();
        filter2.FilterDialog filter = (filter2.FilterDialog) ShadowDialog.getLatestDialog();
        assertTrue(filter.isShowing());
        ShadowLooper.idleMainLooper();

        // the status grid lists the five statuses, the product grid "all" alone (no products are cached)
        RecyclerView statuses = filter.findViewById(R.id.rcv_type);
        assertEquals(5, statuses.getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) filter.findViewById(R.id.rcv_product)).getAdapter().getItemCount());
        CheckBox unfilled = statuses.getChildAt(2).findViewById(R.id.rb_country);
        assertEquals(controller.get().getString(R.string.un_auto), unfilled.getText().toString());
        unfilled.performClick();
        assertTrue(unfilled.isChecked());
        assertEquals(2, filter.typeIndex);
        // confirming stops in NetworkUtils, which looks the connectivity service up by a hidden ("") name
        NullPointerException stop = assertThrows(NullPointerException.class, () -> filter.findViewById(R.id.tv_confirm).performClick());
        assertEquals("app.analytics.NetworkUtils", stop.getStackTrace()[0].getClassName());
    }

    @Test
    public void theTransferFilterListsTheTransferTypesAndHandsTheChoiceToTheTransferList() {
        HistoryActivity activity = screen(10).create().start().resume().get();
        activity.findViewById(R.id.ivHostoryFilter).performClick();
        FundingPopup filter = (FundingPopup) ShadowDialog.getLatestDialog();
        assertTrue(filter.isShowing());
        assertEquals(7, filter.adapter.getItemCount());
        assertEquals(activity.getString(R.string.funding_tranfer_1), filter.adapter.getItem(0));

        assertThrows(NullPointerException.class, () -> filter.findViewById(R.id.tv_confirm).performClick());
        // the step the stop cuts off: the chosen (hidden, "") type becomes the transfer list's category
        activity.transferFragment.category = "x";
        assertThrows(NullPointerException.class, () -> filter.listener.onConfirm("", ""));
        assertEquals("", activity.transferFragment.category);
    }

    @Test
    public void twoTransferRecordsLayOutInsideTheScreen() {
        ServerAnswer.answerWith("{\"code\":\"\",\"\":[{\"\":\"1\"},{\"\":\"2\"}]}");
        HistoryActivity activity = screen(10).create().start().resume().get();
        // the tab's own first request stops on the hidden connectivity service name, so the page is asked for past it
        activity.transferFragment.loadRecords();
        ViewGroup window = (ViewGroup) activity.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);

        PhotoIgnore list = activity.transferFragment.recordList;
        assertTrue(list.getHeight() > 0);
        assertEquals(2, list.getChildCount());
        Rect lastRow = new Rect(0, 0, 1, list.getChildAt(1).getHeight());
        window.offsetDescendantRectToMyCoords(list.getChildAt(1), lastRow);
        assertTrue(lastRow.top > 0 && lastRow.bottom <= 1920);
    }
}
