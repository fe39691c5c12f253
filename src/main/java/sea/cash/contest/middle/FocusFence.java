package sea.cash.contest.middle;

import java.util.HashMap;

import manner.college.unique.line.BaseRequestParams;

import app.strings.StringDecoder;

public class FocusFence extends BaseRequestParams {
    public long releaseTime;

    @Override
    public void onParamsReady(HashMap<String, String> params) {
        params.put(StringDecoder.decode("", ""),
                String.valueOf(releaseTime));
    }

    public void setReleaseTime(long releaseTime) {
        this.releaseTime = releaseTime;
    }
}
