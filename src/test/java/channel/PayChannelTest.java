package channel;

import static org.junit.Assert.assertEquals;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.settings.PaymentSettings;

// The K-line type picked in ChartTypePopup (candlestick, bar, line) is kept by PaymentSettings and read back by the chart.
@RunWith(RobolectricTestRunner.class)
public class PayChannelTest {

    @Test
    public void aPickedTypeIsSavedAndReadBack() {
        PaymentSettings settings = new PaymentSettings();
        // "user" names the prefs set. The other test reads "fresh", which starts with nothing
        // saved.
        settings.loadPrefs(RuntimeEnvironment.getApplication(), "user");

        // Index 2 is LINE, and getChartTypeIndex gives that same index back after the save and
        // load.
        settings.setChannel(PayChannel.byIndex(2));
        settings.saveChannel();

        assertEquals(PayChannel.LINE, settings.loadChannel());
        assertEquals(2, settings.loadChannel().getChartTypeIndex());
    }

    @Test
    public void nothingSavedOrAnUnknownValueGivesTheCandlestick() {
        PaymentSettings settings = new PaymentSettings();
        settings.loadPrefs(RuntimeEnvironment.getApplication(), "fresh");

        // With nothing saved, the load gives CANDLE.
        assertEquals(PayChannel.CANDLE, settings.loadChannel());
        // An unknown value, here 7, falls back to DEFAULT.
        assertEquals(PayChannel.DEFAULT, PayChannel.fromValue(7));
    }
}
