package sea.but.ally.witness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.base.common.ActivityManager;
import com.google.zxing.client.android.Intents;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import app.wallet.scan.ui.ScanActivity;
import hyh.ph.bn.R;
import nor.critical.entrance.DrawUtAddressAddActivity;
import sea.cash.often.distinct.MainApplication;
import start.ServerAnswer;
import withdraw.WithdrawFragment;

/** J28: the bank-card withdraw form shows once the server answers the wallet info, and stays hidden while it cannot be
 *  had; the USDT address form scans an address with the app's scanner. */
@RunWith(RobolectricTestRunner.class)
public class DepoDrawActivityTest {

    @After
    public void tearDown() {
        ServerAnswer.answerWith(null);
    }

    @Test
    public void theFormShowsWhenTheServerAnswersTheRetriedWalletInfo() {
        MainApplication.getApp().startFlag = false;
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.showDepoDrawActivity(caller, "");
        DepoDrawActivity activity = Robolectric.buildActivity(DepoDrawActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();

        // the server answers the wallet info (assets and bank cards under their hidden names); the user retries
        ServerAnswer.answerWith("{\"code\":\"\",\"\":[{\"\":1500.5}]}");
        View form = activity.drawFragment.getView();
        form.findViewById(R.id.net_error_btn).performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.layout_content).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.btn_layout).getVisibility());
    }

    @Test
    public void theFormStaysHiddenWhenTheWalletInfoFails() {
        MainApplication.getApp().startFlag = false;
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

    @Test
    public void theScanButtonOpensTheScannerWhoseResultFillsTheAddress() {
        MainApplication.getApp().startFlag = false;
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.showDrawUtAddressAddActivity(caller, "", null, "USDT-TRC20");
        DrawUtAddressAddActivity form = Robolectric.buildActivity(DrawUtAddressAddActivity.class,
                shadowOf(caller).getNextStartedActivityForResult().intent).setup().get();

        // the scan button asks for the camera under its hidden ("") name, which androidx refuses; then, as when granted:
        assertThrows(IllegalArgumentException.class, () -> form.findViewById(R.id.input_address_scan).performClick());
        form.launchAddressPicker();
        ShadowActivity.IntentForResult scan = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(ScanActivity.class.getName(), scan.intent.getComponent().getClassName());

        shadowOf(form).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "TXqrAddress"));
        assertEquals("TXqrAddress", ((TextView) form.findViewById(R.id.input_address)).getText().toString());
    }
}
