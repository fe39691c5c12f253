package app.io;

import okio.ByteString;

/**
 * Byte strings (Okio's ByteString).
 */
public final class ByteStrings {
    private ByteStrings() {
    }

    /**
     * Encodes the text as UTF-8, so "é" becomes two bytes.
     */
    public static ByteString encodeUtf8(String text) {
        return ByteString.encodeUtf8(text);
    }
}
