package reinforce.minority.requirement.muslim;

import app.log.Logger;
import app.strings.StringDecoder;
import data.cache.ListCache;

import java.util.ArrayList;

import minor.basically.estate.QualifySpeed;

public class StreamScientist
{
    public int length;
    public String mName;
    public int mNumOfLines;
    public ArrayList<QualifySpeed> mLineList = new ArrayList<>();
    public double mMax;
    public double mMin;
    public int mMinMaxValid;

    public static int[] DEFAULT_LINE_COLORS = {-95202, -15486746, -1478436, -16744193, -40864, -14024449};

    public StreamScientist()
    {
        length = DEFAULT_LINE_COLORS.length;
    }

    public void copyFrom(final StreamScientist lineDataWrapper)
    {
        mName = lineDataWrapper.mName;
        mNumOfLines = lineDataWrapper.mNumOfLines;
        mMax = lineDataWrapper.mMax;
        mMin = lineDataWrapper.mMin;
        mMinMaxValid = lineDataWrapper.mMinMaxValid;

        for (int i = 0; i < mNumOfLines; i++) {
            QualifySpeed s = lineDataWrapper.mLineList.get(i);
            if (s != null) {
                if (mLineList.size() > i) {
                    QualifySpeed ss = mLineList.get(i);
                    if (ss != null) {
                        ss.mLineData.mLines.addAll(0, s.mLineData.mLines);
                    }
                } else {
                    final int resId = DEFAULT_LINE_COLORS[i % length];
                    s.mColor = resId;
                    mLineList.add(s);
                }
            }
            QualifySpeed ss = mLineList.get(i);
            if (ss != null) {
                ss.mLineData.mDiffNum = ListCache.getInstance().itemCount - ss.mLineData.mLines.size();
                Logger.logErrorWithTag(StringDecoder.decode("", "") + ss.mName + StringDecoder.decode("", "") + ListCache.getInstance().itemCount + StringDecoder.decode("", "") + ss.mLineData.mLines.size() + StringDecoder.decode("", "") + ss.mLineData.mDiffNum);
            }
        }
    }

    public void mergeLines(boolean replaceAll, final StreamScientist lineDataWrapper)
    {
        if (mName != null && mName.equals(lineDataWrapper.mName)) {
            if (mNumOfLines >= 1 && mLineList.size() >= 1 && lineDataWrapper.mLineList.size() >= 1) {
                if (mNumOfLines >= mLineList.size()) {
                    mNumOfLines = mLineList.size();
                }

                for (int i = 0; i < mNumOfLines && i < lineDataWrapper.mLineList.size(); i++) {
                    QualifySpeed lineData = lineDataWrapper.mLineList.get(i);
                    if (lineData != null) {
                        if (mLineList.size() > i) {
                            QualifySpeed lineData2 = mLineList.get(i);
                            int oldSize = lineData2.mLineData.mLines.size();
                            if (lineData.mLineData.mLines.size() > 0) {
                                if (replaceAll) {
                                    lineData2.mLineData.mLines.clear();
                                    lineData2.mLineData.mLines.addAll(lineData.mLineData.mLines);
                                } else if (oldSize > 0) {
                                    lineData2.mLineData.mLines.set(oldSize - 1, lineData.mLineData.mLines.get(lineData.mLineData.mLines.size() - 1));
                                }
                            }
                        } else {
                            int clrResId = DEFAULT_LINE_COLORS[i % length];
                            lineData.mColor = clrResId;
                            mLineList.add(lineData);
                        }
                    }
                }
            }
        }
    }

}
