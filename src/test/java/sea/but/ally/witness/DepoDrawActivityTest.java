package sea.but.ally.witness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.base.common.ActivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import hyh.ph.bn.R;
import sea.cash.often.distinct.ScandalTestify;
import withdraw.WithdrawFragment;

/** J28 error path: the bank-card withdraw form stays hidden while the wallet info cannot be had (the server does not answer). */
@RunWith(RobolectricTestRunner.class)
public class DepoDrawActivityTest {

    @Test
    public void theFormStaysHiddenWhenTheWalletInfoFails() {
        ScandalTestify.getApp().startFlag = false;
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.showDepoDrawActivity(caller, "");
        DepoDrawActivity activity = Robolectric.buildActivity(DepoDrawActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();

        WithdrawFragment form = activity.drawFragment;
        assertTrue(form.isAdded());
        assertEquals(View.GONE, form.getView().findViewById(R.id.layout_content).getVisibility());
        assertEquals(View.GONE, form.getView().findViewById(R.id.btn_layout).getVisibility());
        assertEquals(View.GONE, form.getView().findViewById(R.id.anim_view).getVisibility());
    }
}
