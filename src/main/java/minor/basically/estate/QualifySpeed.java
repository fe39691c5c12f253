package minor.basically.estate;

import connection.bird.democrat.instructor.LineSeriesData;

/**
 * Plain public-field holder with no checks, so mMin may exceed mMax.
 */
public class QualifySpeed {
    public int mType;
    public String mName;
    public LineSeriesData mLineData;
    public int mColor;
    public int mCurrent = 0;
    public double mMax;
    public double mMin;
    public int mLineThick = 0;
    public int mNumOfLines = 0;
}
