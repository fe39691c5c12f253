package com.networkbench.agent.impl.util;

/**
 * Empty and blank checks of the request code.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * trim drops only characters up to U+0020, so text made only of non-breaking spaces is not
     * blank.
     */
    public static boolean isBlank(String text) {
        return text == null || text.trim().length() == 0;
    }
}
