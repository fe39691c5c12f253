package app.control;

import reinforce.minority.requirement.muslim.StreamScientist;

import app.quote6.QuoteSnapshot;

import quote3.ChartSeries;

public interface ActionListener {

    void onReset();

    void onPrepare(QuoteSnapshot searchItem, StreamScientist seed, StreamScientist leg);

    void onSelect(int step);

    void onStep(int step);

    void onProgress(int range);

    void onFinish(QuoteSnapshot searchItem, StreamScientist seed, StreamScientist leg);

    void onEnabled(StreamScientist seed, boolean enabled);

    void onUpdate(ChartSeries currentResult);
}
