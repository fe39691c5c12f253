package scanner;

import android.os.Looper;

import app.strings.StringDecoder;

public class MainThreadGuard {
    public static void assertMainThread() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(StringDecoder.decode("", ""));
        }
    }
}
