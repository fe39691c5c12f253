package again.one.shelter.victory;

import android.text.TextUtils;

import java.util.HashMap;

import app.strings.StringDecoder;
import manner.college.unique.line.BaseRequestParams;

public class CarrierRecently extends BaseRequestParams {
    public long ctime;
    public int limit;
    public String types;

    @Override
    public void onParamsReady(HashMap<String, String> params) {
        params.put(StringDecoder.decode("", ""), String.valueOf(ctime));
        if (!TextUtils.isEmpty(types)) {
            params.put(StringDecoder.decode("", ""), String.valueOf(types));
        }
        params.put(StringDecoder.decode("", ""), String.valueOf(limit));

    }


    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setTypes(String types) {
        this.types = types;
    }
}
