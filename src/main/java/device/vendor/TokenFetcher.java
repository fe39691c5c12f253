package device.vendor;

import android.content.Context;

import app.identifier.ContentIdProvider;
import app.identifier.ReflectIdProvider;
import app.strings.StringDecoder;

/** Asks the first vendor identifier service that this device supports for the device identifier. */
public final class TokenFetcher {

    public static void fetch(Context context, TokenCallback callback) {
        // ReflectIdProvider is tried before ContentIdProvider. Only the first supported one is
        // asked, even if it later fails.
        IdProvider[] providers = {new ReflectIdProvider(context), new ContentIdProvider(context)};
        for (IdProvider provider : providers) {
            if (provider.isSupported()) {
                provider.requestId(callback);
                return;
            }
        }
        // Reached only when no provider is supported. The failure is reported at once, on the
        // calling thread.
        callback.onFailure(new IdException(StringDecoder.decode("", "")));
    }
}
