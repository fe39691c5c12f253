package com.networkbench.agent.impl.util;

/**
 * Reads the texts that the action and profile stores wrote (TextCodec form).
 */
public final class StoreCodec {
    private StoreCodec() {
    }

    /**
     * This is a plain pass-through; it must stay in step with TextCodec so that stored texts still
     * read back.
     */
    public static String encode(String text) {
        return TextCodec.encode(text);
    }

    public static String decode(String text) {
        return TextCodec.decode(text);
    }
}
