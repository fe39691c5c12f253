package am.investigator.confusion.explanation;

import java.util.HashMap;

import app.strings.StringDecoder;

import manner.college.unique.line.BaseRequestParams;

public class VisionClub extends BaseRequestParams {
    public long ctime;
    public int limit;

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    @Override
    public void onParamsReady(HashMap<String, String> params) {
        params.put(StringDecoder.decode("", ""), String.valueOf(ctime));
        params.put(StringDecoder.decode("", ""), String.valueOf(limit));
    }
}
