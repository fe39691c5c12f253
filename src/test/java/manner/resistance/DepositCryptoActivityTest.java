package manner.resistance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;

import com.base.common.ActivityManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import hyh.ph.bn.R;
import sea.cash.often.distinct.MainApplication;
import start.ServerAnswer;

/** J26: the crypto deposit (ActivityManager.showDepositCryptoActivity) shows the coin's deposit address with the QR code
 *  made from it and lists its guides, as the server answers them. */
@RunWith(RobolectricTestRunner.class)
public class DepositCryptoActivityTest {

    @After
    public void tearDown() {
        ServerAnswer.answerWith(null);
    }

    @Test
    public void theAddressWithItsQrCodeAndTheGuidesAreShownAsAnswered() {
        MainApplication.getApp().startFlag = false;
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.showDepositCryptoActivity(caller, "D1");
        DepositCryptoActivity crypto = Robolectric.buildActivity(DepositCryptoActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();

        // a coin picked: its address as the server answers it (Gson reads the bean's own field names)
        ServerAnswer.answerWith("{\"code\":\"\",\"data\":{\"coinInAddress\":\"TXqrAddress\",\"coinType\":\"USDT\"}}");
        crypto.loadCampaign("", "USDT");

        assertEquals("TXqrAddress", crypto.addressText.getText().toString());
        assertNotNull(((BitmapDrawable) crypto.qrCodeView.getDrawable()).getBitmap());

        // the guide list (two guides, their titles under a hidden name), as the guide button asks for it
        ServerAnswer.answerWith("{\"code\":\"\",\"\":[{\"\":\"How to deposit\"},{\"\":\"Fees\"}]}");
        crypto.findViewById(R.id.iv_guide2).performClick();
        assertTrue(crypto.listPopup.popupWindow.isShowing());
        assertEquals(2, crypto.itemNames.length);
    }
}
