package text;

/**
 * Decodes the texts that the app keeps encoded in its resources. Like cipher.StringCipher it applies no key: the app's
 * hidden texts stay hidden, so a text comes back unchanged.
 */
public class TextDecoder {
    public static String decode(String text) {
        // Returns its argument as is, so null in gives null out.
        return text;
    }
}
