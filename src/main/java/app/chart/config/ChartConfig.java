package app.chart.config;

import app.strings.StringDecoder;
import app.task.model.ParamBundle;

public class ChartConfig
{
    public int lineCount;
    public String title;
    public int xDecimals;
    public int yDecimals;
    public String unitLabel = "";
    public double maxScale = 0d;
    public double minScale = 0d;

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

    public void loadFrom(final ParamBundle paramBundle)
    {
        xLabel = paramBundle.getString(StringDecoder.decode("", ""));
        yLabel = paramBundle.getString(StringDecoder.decode("", ""));
        yDecimals = paramBundle.getInt(StringDecoder.decode("", ""));
        xDecimals = paramBundle.getInt(StringDecoder.decode("", ""));

        xTitle = xFormat = xLabel;

        int c = paramBundle.getInt(StringDecoder.decode("", ""));
        minScale = Math.pow(10., (-1) * c);
        c = paramBundle.getInt(StringDecoder.decode("", ""));
        maxScale = Math.pow(10., c);
    }
}
