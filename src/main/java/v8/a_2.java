package v8;

import app.strings.StringDecoder;

/**
 * The agent's hidden-string call: hands each string to the app's decoder, which applies no key.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * Both arguments pass to StringDecoder.decode unchanged, and its result is returned as is.
     */
    public static String a(String data, String key) {
        return StringDecoder.decode(data, key);
    }
}
