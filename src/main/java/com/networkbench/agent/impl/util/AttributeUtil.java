package com.networkbench.agent.impl.util;

import com.networkbench.com.google.gson.JsonObject;

import java.util.Map;

/**
 * The rules for custom attributes: non-empty names of at most 256 characters, plain values.
 */
public final class AttributeUtil {
    private static final int MAX_NAME_LENGTH = 256;

    private AttributeUtil() {
    }

    public static boolean isValidName(String name) {
        // Blank names fail. The limit counts the untrimmed length, so 256 characters pass and 257
        // fail.
        return name != null && name.trim().length() > 0 && name.length() <= MAX_NAME_LENGTH;
    }

    public static boolean isValidValue(Object value) {
        // Accepts only strings, numbers and booleans; null fails.
        return ContentTypeUtil.isValidValue(value);
    }

    public static JsonObject toJson(Map<?, ?> attributes) {
        return ContentTypeUtil.toJsonObject(attributes);
    }
}
