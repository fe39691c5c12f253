package app.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import account.AccountChangeDialog;
import app.channel.ChannelHelper;
import app.config2.ConfigManager;
import com.base.common.GTConfig;
import european.problem.cake.form.ConfirmTreeActivity;
import hyh.ph.bn.R;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import sea.cash.often.distinct.MainApplication;

/**
 * J15 me tab: the account switch sheet it opens. MeFragment itself stops in showMoreMenuRedCount: GTConfig.getNotifiCount
 * reads an Integer under the hidden ("") key where the main screen stored a Boolean (reported; not mended).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountChangeTest {

    @Before
    public void setUp() throws Exception {
        MainApplication app = MainApplication.getApp();
        app.startFlag = false;
        GTConfig.instance().readPreference(app);
        ConfigManager.getInstance().config = new JSONObject();
        ChannelHelper.region = "1";
    }

    @Test
    public void noSavedAccountsLoginButtonGoesToRealLogin() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GTConfig.instance().hasShowMain = true; // the main screen is up
        AccountChangeDialog sheet = new AccountChangeDialog(host, null);
        sheet.show();
        assertTrue(sheet.isShowing());
        assertEquals(0, sheet.adapter.getItemCount());

        sheet.findViewById(R.id.login_btn).performClick();
        assertFalse(sheet.isShowing());
        assertEquals(1, GTConfig.instance().getAccountType());

        Intent next = null;
        for (int i = 0; i < 40 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(host).getNextStartedActivity();
        }
        assertEquals(ConfirmTreeActivity.class.getName(), next.getComponent().getClassName());
    }
}
