package app.chart.param.range;

import log.Logger;
import app.strings.StringDecoder;

public class ParamRange
{
    public String mName;
    public double mDefaultVal;
    public double mMax;
    public double mMin;

    public void logState()
    {
        Logger.logErrorWithTag(StringDecoder.decode("", "") + mName + StringDecoder.decode("", "") + mDefaultVal + StringDecoder.decode("", "") + mMax + StringDecoder.decode("", "") + mMin);
    }
}
