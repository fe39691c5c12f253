package european.staff.shelter.cost;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.base.common.ActivityManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import hyh.ph.bn.R;
import manner.permanent.shower.okay.DepoUtDrawActivity;
import sea.but.ally.witness.DepoDrawActivity;
import sea.cash.often.distinct.MainApplication;

/** J28: the withdraw entry (opened by ActivityManager.showDepoIndexDrawActivity) sends the user to the bank-card or the USDT withdraw form. */
@RunWith(RobolectricTestRunner.class)
public class DepoIndexDrawActivityTest {
    private DepoIndexDrawActivity activity;

    @Before
    public void setUp() {
        MainApplication.getApp().startFlag = false;
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.showDepoIndexDrawActivity(caller, "");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        activity = Robolectric.buildActivity(DepoIndexDrawActivity.class, intent).setup().get();
    }

    @Test
    public void theBankCardChoiceOpensTheWithdrawForm() {
        assertEquals(activity.getString(R.string.me_top_withdraw), ((TextView) activity.findViewById(R.id.app_title)).getText().toString());

        activity.findViewById(R.id.type_layout1).performClick();

        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(DepoDrawActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(212, next.requestCode);
    }

    @Test
    public void theUsdtChoiceOpensTheUsdtWithdrawForm() {
        activity.findViewById(R.id.type_layout2).performClick();

        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(DepoUtDrawActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(212, next.requestCode);
    }
}
