package codec;

import app.strings.StringDecoder;

/**
 * The event model's hidden-string call: hands each string to the app's decoder, which applies no key.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * Both arguments pass through unchanged, and the decoder's result is returned as it is.
     */
    public static String decode(String data, String key) {
        return StringDecoder.decode(data, key);
    }
}
