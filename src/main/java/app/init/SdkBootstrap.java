package app.init;

import android.app.Application;

import device.vendor.SdkInit;
import device.vendor.TokenCallback;
import device.vendor.TokenFetcher;

public class SdkBootstrap {
    public static String userId = "";

    public static void init(Application app) {
        SdkInit.initialize(app);
        TokenFetcher.fetch(app, new TokenCallback() {
            @Override
            public void onSuccess(String res) {
                userId = res;
            }

            @Override
            public void onFailure(Exception e) {
            }
        });
    }

    public static String getUserId() {
        return userId;
    }
}
