package reinforce.minority.chest.half;

import app.log.Logger;
import app.strings.StringDecoder;

public class PainterElsewhere
{
    public String mName;
    public double mDefaultVal;
    public double mMax;
    public double mMin;

    /**
     * Writes name, default, max and min on one line, joined by decoded separators.
     */
    public void logState()
    {
        Logger.logErrorWithTag(StringDecoder.decode("", "") + mName + StringDecoder.decode("", "") + mDefaultVal + StringDecoder.decode("", "") + mMax + StringDecoder.decode("", "") + mMin);
    }
}
