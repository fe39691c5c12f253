package com.networkbench.agent.impl.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Turns stored keys and texts into a form safe for preference files (URL-safe Base64) and back.
 */
public final class TextCodec {
    private TextCodec() {
    }

    public static String encode(String text) {
        // Null becomes "", so decode(encode(null)) is "".
        if (text == null) {
            return "";
        }
        // URL_SAFE writes - and _ instead of + and /; NO_WRAP keeps the result on one line.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
    }

    public static String decode(String text) {
        if (text == null) {
            return "";
        }
        try {
            return new String(Base64.decode(text, Base64.URL_SAFE | Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            // Text that is not valid Base64 is returned as it stands.
            return text;
        }
    }
}
