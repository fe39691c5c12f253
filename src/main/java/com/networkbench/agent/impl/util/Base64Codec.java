package com.networkbench.agent.impl.util;

import android.util.Base64;

/**
 * Base64 without line breaks, for keys and certificates.
 */
public final class Base64Codec {
    private Base64Codec() {
    }

    public static byte[] encode(byte[] data) {
        // NO_WRAP keeps the output on one line with no trailing newline.
        return Base64.encode(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
