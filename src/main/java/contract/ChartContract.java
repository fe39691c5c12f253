package contract;

import java.util.ArrayList;

import app.quote6.QuoteSnapshot;
import minor.occupation.interest.shadow.ReinforceMuch;
import reinforce.minority.requirement.muslim.StreamScientist;
import widget.common.DecimalFormatter;

/**
 * What a K-line screen asks of its chart presenter: the price bars, the main and secondary indicator results, the
 * period and value format, and the live last bar.
 */
public interface ChartContract {

    void setRange(int start, int end, int what);

    void refresh();

    void showProgress(boolean tag);

    void setListener(DecimalFormatter listener);

    void setPeriod(int period);

    void setBuyMarkers(StreamScientist buyMarkers);

    void showDetail(QuoteSnapshot quoteSnapshot);

    void setSellMarkers(StreamScientist sellMarkers);

    void clear();

    void setPrices(ArrayList<ReinforceMuch> dataMap);

    void hideDetail(QuoteSnapshot quoteSnapshot);
}
