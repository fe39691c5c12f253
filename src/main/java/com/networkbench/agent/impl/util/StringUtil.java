package com.networkbench.agent.impl.util;

/**
 * Empty-text check of the certificate code.
 */
public final class StringUtil {
    private StringUtil() {
    }

    /**
     * Text made only of whitespace is not empty here; StringUtils.isBlank handles that case.
     */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
