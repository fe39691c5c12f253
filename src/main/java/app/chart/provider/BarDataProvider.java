package app.chart.provider;

import app.chart15.BubbleBase;
import ticket.ScaleBanner;

/**
 * A chart that holds bar data: what the bar highlighter and the bar axis renderer read from it.
 */
public interface BarDataProvider extends BubbleBase {

    ScaleBanner getBarData();

    ScaleBanner getData();
}
