package com.networkbench.agent.impl.util;

import java.util.regex.Pattern;

/**
 * The collector's ignore rules for errors: "code:urlRegex" entries separated by ";"; a rule with code 0
 * ignores any code on matching URLs.
 */
public final class ErrorRuleMatcher {
    private ErrorRuleMatcher() {
    }

    /**
     * Entries with no code before the colon, a code that is not a number, or a bad regex are
     * skipped rather than failing the whole list. find() matches anywhere in the URL, so
     * "404:/api/" ignores a 404 on any URL containing "/api/".
     */
    public static boolean matches(String url, int statusCode, String rules) {
        if (url == null || rules == null || rules.length() == 0) {
            return false;
        }
        for (String rule : rules.split(";")) {
            int colon = rule.indexOf(':');
            // A leading colon (index 0) is also skipped, because such an entry has no code.
            if (colon <= 0) {
                continue;
            }
            try {
                int code = Integer.parseInt(rule.substring(0, colon).trim());
                if ((code == 0 || code == statusCode) && Pattern.compile(rule.substring(colon + 1).trim()).matcher(url).find()) {
                    return true;
                }
            } catch (RuntimeException ignored) {
            }
        }
        return false;
    }
}
