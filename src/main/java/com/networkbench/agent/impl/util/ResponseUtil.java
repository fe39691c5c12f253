package com.networkbench.agent.impl.util;

/**
 * Whether the collector's answer to a log upload is a refusal.
 */
public final class ResponseUtil {
    private ResponseUtil() {
    }

    public static boolean isError(String response) {
        // No answer at all, or any answer with "error" anywhere in it, counts as a refusal.
        return response == null || response.length() == 0 || response.contains("error");
    }
}
