package com.networkbench.agent.impl.instrumentation;

/**
 * Checks which OkHttp the app carries, for the TCP timing listener.
 */
public final class NetworkLibInit {
    private NetworkLibInit() {
    }

    /** The event listener API (okhttp3.EventListener) that TCP timing needs came with OkHttp 3.11. */
    public static boolean checkOkhttpVersionForTcp() {
        // Any Throwable, a missing class or a linkage error alike, means the listener API is
        // absent.
        try {
            Class.forName("okhttp3.EventListener");
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
