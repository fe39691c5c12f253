package app.control;

import app.quote.QuoteLeg;

import app.quote6.QuoteSnapshot;

import quote3.ChartSeries;

public interface ActionListener {

    void onReset();

    void onPrepare(QuoteSnapshot searchItem, QuoteLeg seed, QuoteLeg leg);

    void onSelect(int step);

    void onStep(int step);

    void onProgress(int range);

    void onFinish(QuoteSnapshot searchItem, QuoteLeg seed, QuoteLeg leg);

    void onEnabled(QuoteLeg seed, boolean enabled);

    void onUpdate(ChartSeries currentResult);
}
