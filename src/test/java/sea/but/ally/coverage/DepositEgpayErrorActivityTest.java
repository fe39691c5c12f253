package sea.but.ally.coverage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.base.common.ActivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import hyh.ph.bn.R;
import sea.cash.often.distinct.MainApplication;

/** J26 error path: a failed payment (ActivityManager.showDepositEgpayError) shows the failure to the user, and back closes it. */
@RunWith(RobolectricTestRunner.class)
public class DepositEgpayErrorActivityTest {

    @Test
    public void theFailureIsShownAndBackClosesThePage() {
        MainApplication.getApp().startFlag = false;
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.showDepositEgpayError(caller, "Payment refused", "Payment refused");
        DepositEgpayErrorActivity page = Robolectric.buildActivity(DepositEgpayErrorActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();

        assertEquals("Payment refused", ((TextView) page.findViewById(R.id.tv_content)).getText().toString());

        page.findViewById(R.id.iv_back).performClick();
        assertTrue(page.isFinishing());
    }
}
