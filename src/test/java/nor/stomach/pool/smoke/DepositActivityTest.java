package nor.stomach.pool.smoke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.base.common.ActivityManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import again.among.membership.UserInfoEditActivity;
import app.auth.RealNameAccount;
import manner.permanent.considerable.dialogue.Wallets;
import sea.cash.often.distinct.MainApplication;

/** J26: ActivityManager.showDeposit checks the real-name (KYC) state before it opens the deposit screen. */
@RunWith(RobolectricTestRunner.class)
public class DepositActivityTest {
    private Activity caller;

    @Before
    public void setUp() {
        MainApplication.getApp().startFlag = false;
        caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RealNameAccount.hasRealName = true;
        RealNameAccount.flagA = 1;
    }

    @After
    public void tearDown() {
        RealNameAccount.hasRealName = false;
        RealNameAccount.flagA = 0;
        RealNameAccount.userInfoStatus = 0;
    }

    @Test
    public void aVerifiedUserGetsTheDepositScreenForTheWallet() {
        RealNameAccount.userInfoStatus = 2;
        ActivityManager.showDeposit(caller, Wallets.WalletType.NORMAL, "card");

        ShadowActivity.IntentForResult next = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(DepositActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(212, next.requestCode);
        assertEquals(Wallets.WalletType.NORMAL, next.intent.getSerializableExtra(""));
    }

    @Test
    public void aUserWithoutIdentityInfoIsSentToFillItIn() {
        RealNameAccount.userInfoStatus = 1;
        ActivityManager.showDeposit(caller, Wallets.WalletType.NORMAL, "card");

        ShadowActivity.IntentForResult next = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(UserInfoEditActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(10, next.requestCode);
    }

    @Test
    public void aUserUnderReviewGetsATipAndNoScreen() {
        RealNameAccount.userInfoStatus = 3;
        ActivityManager.showDeposit(caller, Wallets.WalletType.NORMAL, "card");

        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertNull(shadowOf(caller).getNextStartedActivity());
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip != null && tip.isShowing());
    }
}
