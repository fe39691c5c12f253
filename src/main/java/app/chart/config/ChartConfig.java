package app.chart.config;

import app.strings.StringDecoder;
import app.task.model.ParamBundle;

public class ChartConfig
{
    public int lineCount;
    public String title;
    public int digitOffset;
    public int digits;
    public String unitLabel = "";
    public double pointFactor = 0d;
    public double priceFactor = 0d;

    public String fontName = "";
    public String fontColor = "";

    public String xFormat = "";
    public String xTitle = "";
    public String yFormat = "";
    public String yTitle = "";

    public String gridColor = "";
    public String borderColor = "";
    public String xLabel = "";
    public String yLabel = "";
    public String legendText = "";
    public String tooltipText = "";
    public String footerText = "";

    /** Filled by the order forms (PromptHelper): the order direction, the product and the price limits derived from its rule. */
    public int type;
    public String modelText;
    public String basePrice;
    public String limitFirst, limitSecond, limitThird, limitFourth;
    public String presetFirst, presetSecond;
    public String ratioFirst, ratioSecond, ratioPreset;

    public void loadFrom(final ParamBundle paramBundle)
    {
        xLabel = paramBundle.getString(StringDecoder.decode("", ""));
        yLabel = paramBundle.getString(StringDecoder.decode("", ""));
        digits = paramBundle.getInt(StringDecoder.decode("", ""));
        digitOffset = paramBundle.getInt(StringDecoder.decode("", ""));

        xTitle = xFormat = xLabel;

        int c = paramBundle.getInt(StringDecoder.decode("", ""));
        priceFactor = Math.pow(10., (-1) * c);
        c = paramBundle.getInt(StringDecoder.decode("", ""));
        pointFactor = Math.pow(10., c);
    }
}
