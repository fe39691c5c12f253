package app.chart.popup;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.libs.base.AppActivities;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import again.craft.transfer.manage.BarrelCampusActivity;
import app.quote.position.PositionChartDialog;
import app.click.TapGuard;
import app.settings.PaymentSettings;
import hyh.ph.bn.R;
import cache2.RecordCache;
import info.InfoFragment;
import org.json.JSONObject;
import start.ServerAnswer;
import start.HostScreen;
import sea.cash.often.distinct.MainApplication;

/**
 * J18: the chart screen's chart-type sheet (candle, bar, line). The chart screen itself (BarrelCampusActivity) and its
 * K-line views stop at start on hidden strings (Integer.parseInt(region ""), Color.parseColor("")); see the report.
 */
@RunWith(RobolectricTestRunner.class)
public class ChartTypePopupTest {
    @After
    public void tearDown() {
        RecordCache.getInstance().itemsById.clear();
    }

    @Test
    public void userPicksAChartTypeAndTheSheetCloses() {
        GTConfig.instance().mSysPreferences = null; // a fresh install: re-read this test's preferences
        TapGuard.lastTapMillis = 0; // no tap of an earlier test counts as a double tap
        // as the chart screen does when it opens (BarrelCampusActivity)
        PaymentSettings.getInstance().init(MainApplication.getApp(), GTConfig.instance().mCurName);
        Activity chart = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final int[] picked = {-1};
        ChartTypePopup popup = new ChartTypePopup(chart, (position, params) -> picked[0] = position);
        popup.show();
        ShadowLooper.idleMainLooper();

        RecyclerView list = popup.recyclerView;
        assertEquals(chart.getResources().getStringArray(R.array.chart_k_types).length, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1200);
        list.getChildAt(2).findViewById(R.id.item_layout).performClick();

        assertEquals(2, picked[0]);
        assertEquals(2, popup.selectedIndex);
        assertFalse(popup.isShowing());
    }

    @Test
    public void theDataTabShowsTheLongShortRatioTheServerAnswers() {
        MainApplication.getApp().startFlag = false;
        GTConfig.instance().mSysPreferences = null;
        HostScreen chart = Robolectric.buildActivity(HostScreen.class).setup().get();
        RecordCache.getInstance().parseItem(0, new JSONObject()); // the tab's arguments share one hidden key: its product reads as 0
        ServerAnswer.answerWith("{\"code\":\"\",\"\":[{},{},{},{},{}]}");
        // as the chart screen's pager makes its data tab (BarrelCampusActivity.getFragment) and shows it
        InfoFragment data = InfoFragment.newInstance(0, 14, true);
        chart.showFragment(data);
        ShadowLooper.idleMainLooper();
        data.setUserVisibleHint(true);
        ServerAnswer.answerWith(null);

        assertTrue(data.ratioView.tipsView1 instanceof TextView);
        assertEquals(5, data.ratioView.indexData.getItemCount());
        assertEquals(View.VISIBLE, data.ratioView.ratioDrawView.getVisibility());
    }

    @Test
    public void chartScreenFindsThePositionBarBeforeItStops() {
        MainApplication.getApp().startFlag = false; // the welcome screen clears this flag when the app starts the normal way
        GTConfig.instance().mSysPreferences = null;
        RecordCache.getInstance().parseItem(0, new JSONObject()); // the product as the quote list delivers it (id reads as 0)
        HostScreen quotes = Robolectric.buildActivity(HostScreen.class).setup().get();
        ActivityManager.showChartActivity(quotes, 0, 0, 0, 0);
        ActivityController<BarrelCampusActivity> controller =
                Robolectric.buildActivity(BarrelCampusActivity.class, shadowOf(quotes).getNextStartedActivity());
        // setupDrawer stops in EnvConfig.getCompanyId: Integer.parseInt of the hidden region ""
        assertThrows(NumberFormatException.class, controller::create);
        BarrelCampusActivity chart = controller.get();
        AppActivities.getSingleton().popActivity(chart);

        // the bar it hands PositionChartDialog holds the views the dialog reads, of the types it reads
        View bar = chart.viewPosition;
        assertTrue(bar.findViewById(R.id.tv_total_profit_bottom) instanceof TextView);
        assertTrue(bar.findViewById(R.id.rl_collapsed) instanceof RelativeLayout);
        assertTrue(bar.findViewById(R.id.tv_collapsed_text) instanceof TextView);
        assertTrue(bar.findViewById(R.id.iv_switch) instanceof ImageView);
        assertTrue(bar.findViewById(R.id.position_text) instanceof TextView);

        // the screen's window at 1080x1920
        View window = chart.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        assertEquals(1080, bar.getWidth());

        // the position dialog as the screen makes it for a logged-in account, opened from the bar's switch
        PositionChartDialog positions = new PositionChartDialog(chart, chart.viewPosition, 0);
        bar.findViewById(R.id.iv_switch).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(positions.isShowing());
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, positions.bottomSheetBehavior.getState());

        // swiped away, the sheet hides and its dialog closes with it
        positions.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        ShadowLooper.idleMainLooper();
        assertFalse(positions.isShowing());
    }
}
