package european.investment.ceiling.terrible;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.base.common.ActivityManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.click.TapGuard;
import hyh.ph.bn.R;
import manner.permanent.considerable.dialogue.Wallets;
import sea.cash.often.distinct.MainApplication;
import start.ServerAnswer;

/** J29: the transfer form (ActivityManager.showTransferActivity) moves money from the trading wallet, shows its balance
 *  as the server answers it, and the switch turns the direction round. */
@RunWith(RobolectricTestRunner.class)
public class TransferActivityTest {

    @After
    public void tearDown() {
        ServerAnswer.answerWith(null);
    }

    @Test
    public void theFormShowsTheBalanceTheServerAnswers() {
        MainApplication.getApp().startFlag = false;
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.showTransferActivity(caller, Wallets.WalletType.NORMAL);
        TransferActivity activity = Robolectric.buildActivity(TransferActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();

        // the transfer info (each wallet account with its balance, under their hidden names), as the form loads it
        ServerAnswer.answerWith("{\"code\":\"\",\"\":{\"\":1500.5}}");
        activity.fragment.loadTransferInfo();

        assertEquals("1500.5", ((TextView) activity.findViewById(R.id.tv_available_value)).getText().toString());
    }

    @Test
    public void theSwitchTurnsTheTransferDirectionRound() {
        MainApplication.getApp().startFlag = false;
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.showTransferActivity(caller, Wallets.WalletType.NORMAL);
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
