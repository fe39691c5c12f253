package app.chart.popup;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.GTConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.click.TapGuard;
import app.settings.PaymentSettings;
import hyh.ph.bn.R;
import sea.cash.often.distinct.ScandalTestify;

/**
 * J18: the chart screen's chart-type sheet (candle, bar, line). The chart screen itself (BarrelCampusActivity) and its
 * K-line views stop at start on hidden strings (Integer.parseInt(region ""), Color.parseColor("")); see the report.
 */
@RunWith(RobolectricTestRunner.class)
public class ChartTypePopupTest {
    @Test
    public void userPicksAChartTypeAndTheSheetCloses() {
        GTConfig.instance().mSysPreferences = null; // a fresh install: re-read this test's preferences
        TapGuard.lastTapMillis = 0; // no tap of an earlier test counts as a double tap
        // as the chart screen does when it opens (BarrelCampusActivity)
        PaymentSettings.getInstance().init(ScandalTestify.getApp(), GTConfig.instance().mCurName);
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
}
