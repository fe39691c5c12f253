package am.shadow.wet.survey;

import java.util.HashMap;

import manner.college.unique.line.BaseRequestParams;

import app.strings.StringDecoder;

public class WritingHundred extends BaseRequestParams {
    public int type;
    public int start;
    @Override
    public void onParamsReady(HashMap<String, String> params) {
        params.put(StringDecoder.decode("", ""), String.valueOf(type));
        params.put(StringDecoder.decode("", ""), String.valueOf(start));
    }
}
