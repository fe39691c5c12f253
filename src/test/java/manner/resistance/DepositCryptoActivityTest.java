package manner.resistance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import com.base.common.ActivityManager;

import european.emphasize.veteran.exposure.CoinListResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.config2.ApiClient;
import app.config2.ResultCallback;
import hyh.ph.bn.R;
import okhttp3.Call;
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
        crypto.selectedData = new CoinListResponse.Data();
        crypto.selectedData.coinType = "USDT";
        crypto.loadCampaign("", "USDT");

        assertEquals("TXqrAddress", crypto.addressText.getText().toString());
        assertNotNull(((BitmapDrawable) crypto.qrCodeView.getDrawable()).getBitmap());

        // the guide list (two guides, their titles under a hidden name), as the guide button asks for it
        ServerAnswer.answerWith("{\"code\":\"\",\"\":[{\"\":\"How to deposit\"},{\"\":\"Fees\"}]}");
        crypto.findViewById(R.id.iv_guide2).performClick();
        assertTrue(crypto.listPopup.popupWindow.isShowing());
        assertEquals(2, crypto.itemNames.length);
    }

    /** a tap on a coin of the row */
    private static void pick(DepositCryptoActivity crypto, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        crypto.cTypeList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        crypto.cTypeList.layout(0, 0, 1080, 200);
        crypto.cTypeList.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_main).performClick();
    }

    @Test
    public void aLateAnswerForTheCoinLeftLeavesTheChosenCoinsAddress() {
        MainApplication.getApp().startFlag = false;
        // the server answers each request when told to
        List<String> sent = new ArrayList<>();
        List<ResultCallback<Object>> pending = new ArrayList<>();
        ApiClient.instance = new ApiClient(MainApplication.getApp()) {
            @Override
            public <T> Call postSignedWithHeaders(String url, String json, HashMap<String, String> params, String msg, ResultCallback<T> callback) {
                sent.add(json);
                pending.add((ResultCallback<Object>) (ResultCallback<?>) callback);
                return null;
            }
        };
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.showDepositCryptoActivity(caller, "D1");
        DepositCryptoActivity crypto = Robolectric.buildActivity(DepositCryptoActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();

        // the coin list (the one request without parameters), then the first coin's address
        pending.get(sent.indexOf("{}")).onSuccess("{\"code\":\"\",\"data\":[{\"coinName\":\"U-USDT\",\"coinType\":\"USDT\"},"
                + "{\"coinName\":\"B-BTC\",\"coinType\":\"BTC\"}]}");
        pending.get(pending.size() - 1).onSuccess("{\"code\":\"\",\"data\":{\"coinInAddress\":\"TUsdtAddress\",\"coinType\":\"USDT\"}}");

        // BTC is picked, then USDT again before BTC's address comes
        pick(crypto, 1);
        assertEquals("{\"\":\"BTC\"}", sent.get(sent.size() - 1));
        ResultCallback<Object> btc = pending.get(pending.size() - 1);
        pick(crypto, 0);
        assertEquals("TUsdtAddress", crypto.addressText.getText().toString());
        btc.onSuccess("{\"code\":\"\",\"data\":{\"coinInAddress\":\"bc1BtcAddress\",\"coinType\":\"BTC\"}}");

        assertEquals("TUsdtAddress", crypto.addressText.getText().toString());
    }
}
