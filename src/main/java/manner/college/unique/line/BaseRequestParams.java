package manner.college.unique.line;

import com.base.common.BuildConfig_;

import app.device2.DeviceUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;

import app.strings.StringDecoder;

public class BaseRequestParams {
    public String platform = StringDecoder.decode("", "");
    public String deviceType = StringDecoder.decode("", "");
    public int appVerCode = BuildConfig_.getVersionCode();
    public String appVerName = BuildConfig_.getVersionName();
    public String phoneModel = DeviceUtils.getInstance().getModel();

    public HashMap<String, String> toMap() {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put(StringDecoder.decode("", ""), platform);
        map.put(StringDecoder.decode("", ""), deviceType);
        map.put(StringDecoder.decode("", ""), appVerCode + "");
        map.put(StringDecoder.decode("", ""), appVerName);
        map.put(StringDecoder.decode("", ""), phoneModel);
        onParamsReady(map);
        return map;
    }

    public void onParamsReady(HashMap<String, String> map) {

    }
}
