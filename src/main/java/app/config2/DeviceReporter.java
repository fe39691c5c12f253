package app.config2;

import android.content.Context;

import app.account.AccountApi;

/** Sends the device's information to the app's server. */
public class DeviceReporter {
    public static void reportDeviceInfo(Context context) {
        new AccountApi(context).reportDevice();
    }
}
