package am.shadow.consumption.photographer;

import android.text.TextUtils;

import java.util.HashMap;

import manner.college.unique.line.BaseRequestParams;

import app.config3.RemoteConfig;
import app.strings.StringDecoder;

public class ChaseBattery extends BaseRequestParams {

    public String account;
    public String adPosition;

    @Override
    public void onParamsReady(HashMap<String, String> parameters) {
        parameters.put(StringDecoder.decode("", ""), account);
        parameters.put(StringDecoder.decode("", ""), adPosition);
        String username = new RemoteConfig().getUserName();
        if (!TextUtils.isEmpty(username)) {
            parameters.put(StringDecoder.decode("", ""), username);
        } else {
            parameters.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAdPosition(String adPosition) {
        this.adPosition = adPosition;
    }

}
