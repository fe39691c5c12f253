package reinforce.minority.requirement.muslim;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.settings.PaymentSettings;
import connection.bird.democrat.instructor.LineSeriesData;
import data.cache.ListCache;
import minor.basically.estate.QualifySpeed;
import minor.occupation.interest.shadow.ReinforceMuch;
import period.ChartPeriod;
import strategic.extra.blanket.challenge.PackFollow;
import trade.follow.FollowManager;

// A K-line's main indicator takes the engine's lines when the chart loads, then each tick's newest values.
@RunWith(RobolectricTestRunner.class)
public class StreamScientistTest {

    private static PackFollow pack(double... lastValues) {
        StreamScientist indicator = new StreamScientist();
        indicator.mName = "BOLL";
        indicator.mNumOfLines = lastValues.length;
        for (double value : lastValues) {
            QualifySpeed line = new QualifySpeed();
            line.mLineData = new LineSeriesData();
            line.mLineData.mLines.add(value);
            indicator.mLineList.add(line);
        }
        PackFollow pack = new PackFollow();
        pack.uKLineType = PaymentSettings.getInstance().currentMode().getType();
        pack.superIndic = indicator;
        pack.secondIndic = new StreamScientist();
        return pack;
    }

    @Test
    public void aTickHoldingFewerLinesUpdatesTheLinesItHolds() {
        PaymentSettings.getInstance().primaryMode = ChartPeriod.defaultPeriod();
        ArrayList<ReinforceMuch> bars = new ArrayList<>();
        bars.add(new ReinforceMuch());
        ListCache.getInstance().initStreams();
        ListCache.getInstance().prependItems(bars);
        FollowManager.getInstance().bindIndicators(pack(1, 2, 3));

        // a tick of the same bar whose indicator holds one of the three lines
        FollowManager.getInstance().adjustByPrice(new ReinforceMuch(), pack(10));

        StreamScientist shown = ListCache.getInstance().primaryStream;
        assertEquals(10, shown.mLineList.get(0).mLineData.mLines.get(0), 0);
        assertEquals(2, shown.mLineList.get(1).mLineData.mLines.get(0), 0);
    }
}
