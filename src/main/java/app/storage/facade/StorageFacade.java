package app.storage.facade;

import android.content.Context;

import app.sign.BridgeHolder;
import app.sign.SignatureHelper;
import app.strings.StringDecoder;

/**
 * Static access to SignatureHelper; init(Context) must run before the getters.
 */
public class StorageFacade {

    public static void init(Context context) {
        Context appContext = context.getApplicationContext();
        BridgeHolder.bridge = SignatureHelper.SingletonHolder.INSTANCE.isAppInstalled(appContext);
        BridgeHolder.initialized = true;
    }

    public static boolean getBridge() {
        if (!BridgeHolder.initialized) {
            throw new RuntimeException(StringDecoder.decode("", ""));
        }
        return BridgeHolder.bridge;
    }

    public static String getStoredValue(Context context) {
        if (!BridgeHolder.initialized) {
            throw new RuntimeException(StringDecoder.decode("", ""));
        }
        Context appContext = context.getApplicationContext();
        return SignatureHelper.SingletonHolder.INSTANCE.queryService(appContext, StringDecoder.decode("", ""));
    }
}
