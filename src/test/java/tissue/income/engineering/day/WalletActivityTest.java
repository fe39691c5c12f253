package tissue.income.engineering.day;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.base.common.ActivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import again.one.shelter.success.HistoryActivity;
import hyh.ph.bn.R;
import manner.permanent.considerable.dialogue.Wallets;
import sea.cash.often.distinct.MainApplication;
import transfer.TransferFragment;

/** J29: the wallet (ActivityManager.showWalletActivity) holds the transfer form and opens the transfer records. */
@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    @Test
    public void theWalletShowsTheTransferFormAndOpensTheTransferRecords() {
        MainApplication.getApp().startFlag = false;
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.showWalletActivity(caller, Wallets.WalletType.UT);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        assertEquals(wallet.getString(R.string.wallet_ut_title), ((TextView) wallet.findViewById(R.id.app_title)).getText().toString());
        assertTrue(wallet.walletFragment instanceof TransferFragment);
        assertTrue(wallet.walletFragment.isAdded());

        wallet.findViewById(R.id.title_right_btn).performClick();

        Intent records = shadowOf(wallet).getNextStartedActivity();
        assertEquals(HistoryActivity.class.getName(), records.getComponent().getClassName());
        assertEquals(10, records.getIntExtra("", 0));
    }
}
