package engine;

/**
 * Stand-in for the native quote/trade engine (a native library that this build can't have). It takes every call and
 * answers as an engine that has no server connection: it sends no quotes, products, prices or account data back;
 * a request that needs the server answers NOT_CONNECTED, a text query answers "" and a number query answers 0.
 */
public final class NativeEngine {
    public static final int NOT_CONNECTED = -1;

    private NativeEngine() {
    }

    public static void send(Object... args) {
    }

    public static int request(Object... args) {
        return NOT_CONNECTED;
    }

    public static int number(Object... args) {
        return 0;
    }

    public static String query(Object... args) {
        return "";
    }
}
