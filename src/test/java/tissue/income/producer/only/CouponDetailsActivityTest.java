package tissue.income.producer.only;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.base.common.ActivityManager;
import hyh.ph.bn.R;
import manner.spiritual.politically.neither.CouponDetailResponse;
import com.base.common.GTConfig;
import sea.cash.often.distinct.MainApplication;

// J37: a deposit coupon's details: its kind, amount and "all payment ways" are shown, the trade-coupon part is hidden,
// and its deposit button is offered.
@RunWith(RobolectricTestRunner.class)
public class CouponDetailsActivityTest {

    @Before
    public void setUp() {
        MainApplication.getApp().startFlag = false;
        // GTConfig is a singleton: bind it to this test's fresh preferences, not an earlier test's
        GTConfig.instance().readPreference(MainApplication.getApp());
    }

    @Test
    public void depositCouponShowsItsAmountAndLeadsToTheDeposit() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.showCouponDetails(host, 7, 1);
        Intent intent = shadowOf(host).getNextStartedActivity();
        CouponDetailsActivity activity = Robolectric.buildActivity(CouponDetailsActivity.class, intent).setup().get();

        CouponDetailResponse coupon = activity.gson.fromJson("{\"data\":{\"couponId\":7,\"couponName\":\"Welcome\","
                + "\"couponType\":\"\",\"discountType\":\"\",\"discountAmount\":\"50\",\"discountMethod\":\"\","
                + "\"startDate\":\"1700000000000\",\"endDate\":\"1800000000000\",\"description\":\"\",\"status\":\"\"}}",
                CouponDetailResponse.class);
        activity.bindCoupon(coupon);

        assertEquals(activity.getString(R.string.coupon_type_deposit), activity.couponTypeView.getText().toString());
        assertEquals("Welcome", activity.couponNameView.getText().toString());
        assertEquals("50", activity.couponValueView.getText().toString());
        assertTrue(activity.payView.getText().toString().contains(activity.getString(R.string.coupon_pay_all)));
        assertEquals(View.GONE, activity.useCouponLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.signInButton.getVisibility());
    }
}
