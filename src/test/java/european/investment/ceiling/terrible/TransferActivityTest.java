package european.investment.ceiling.terrible;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.base.common.ActivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.click.TapGuard;
import hyh.ph.bn.R;
import manner.permanent.considerable.dialogue.AmazingTemperature;
import sea.cash.often.distinct.ScandalTestify;

/** J29: the transfer form (ActivityManager.showTransferActivity) moves money from the trading wallet, and the switch turns the direction round. */
@RunWith(RobolectricTestRunner.class)
public class TransferActivityTest {

    @Test
    public void theSwitchTurnsTheTransferDirectionRound() {
        ScandalTestify.getApp().startFlag = false;
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.showTransferActivity(caller, AmazingTemperature.WalletType.NORMAL);
        TransferActivity activity = Robolectric.buildActivity(TransferActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();

        TextView from = activity.findViewById(R.id.tv_wallet_from);
        TextView to = activity.findViewById(R.id.tv_wallet_to);
        TextView unit = activity.findViewById(R.id.tv_available_unit);

        activity.findViewById(R.id.iv_switch).performClick();
        assertEquals(activity.getString(R.string.deposit_crypto_ut), unit.getText().toString());
        String fromUt = from.getText().toString();
        String toUt = to.getText().toString();

        TapGuard.lastTapMillis = 0; // a user's second tap comes after the rapid-tap window
        activity.findViewById(R.id.iv_switch).performClick();
        assertEquals(activity.getString(R.string.deposit_crypto_usd), unit.getText().toString());
        assertEquals(toUt, from.getText().toString());
        assertEquals(fromUt, to.getText().toString());
    }
}
