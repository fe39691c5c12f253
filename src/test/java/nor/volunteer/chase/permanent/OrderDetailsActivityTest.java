package nor.volunteer.chase.permanent;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import hyh.ph.bn.R;
import sea.cash.often.distinct.MainApplication;
import tissue.income.engineering.touch.DealRecordResponse;

/** J24: a deal's details, opened from a deal row (DealListAdapter / HistoryAdapter via ActivityManager.showOrderDetails). */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsActivityTest {
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void forcedCloseDealShowsItsFiguresAndTheForcedCloseReason() {
        MainApplication.getApp().startFlag = false;
        GTConfig.instance().mSysPreferences = null; // a fresh install: re-read this test's preferences
        DealRecordResponse.DataBeanX.DataBean deal = new DealRecordResponse.DataBeanX.DataBean();
        deal.setDirection("2");
        deal.setDisplayName("EURUSD");
        deal.setReportType("2");
        deal.setExecprice("1.2345");
        deal.setExecvolume("0.50");
        deal.setCommission("3.50");
        deal.setPositionId("77");
        deal.setDealId("88");
        deal.setDealType(64);
        deal.setNetworthForStrongFlat("12.00");
        deal.setOccupyMarginForStrongFlat("240.00");
        Activity deals = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivityManager.showOrderDetails(deals, deal);
        Intent intent = shadowOf(deals).getNextStartedActivity();
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();

        assertEquals("EURUSD", text(details, R.id.tvItemProduct));
        assertEquals(details.getString(R.string.quote_title_sell_new), text(details, R.id.tvItemDirection));
        assertEquals(details.getString(R.string.order_type_close_market), text(details, R.id.tvItemTradeType));
        assertEquals("1.2345", text(details, R.id.tvItemTradePrice));
        assertEquals("0.50", text(details, R.id.tvItemTradeLot));
        assertEquals("3.50", text(details, R.id.tvItemHandlingFee));
        assertEquals("77", text(details, R.id.tvItemOpenPositionId));
        assertEquals("88", text(details, R.id.tvItemTradeId));
        // deal type 64: closed by the margin call
        assertEquals(details.getString(R.string.force_close_loss), text(details, R.id.tv_trade_forced_reason));
        assertEquals(View.VISIBLE, details.findViewById(R.id.rl_trade_forced_account).getVisibility());
        assertEquals("12.00", text(details, R.id.tv_trade_forced_account));
        assertEquals("240.00", text(details, R.id.tv_trade_forced_total));
    }
}
