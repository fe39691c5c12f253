package com.networkbench.agent.impl.log;

import android.util.Log;

import java.util.Arrays;

/**
 * Small text helpers of the logging classes.
 */
public final class TextUtils2 {
    private TextUtils2() {
    }

    /**
     * Throws a NullPointerException with no message for null; otherwise returns the argument so it
     * can be used inline.
     */
    public static <T> T checkNotNull(T object) {
        if (object == null) {
            throw new NullPointerException();
        }
        return object;
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * Compares text, not types: a StringBuilder and a String holding the same characters are
     * equal. Two nulls are equal; one null is not.
     */
    public static boolean contentEquals(CharSequence a, CharSequence b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        return a.toString().contentEquals(b);
    }

    public static String getStackTraceString(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }

    /**
     * Arrays print by content instead of by type and hash; an int[] {1, 2} gives "[1, 2]".
     */
    public static String stringify(Object object) {
        if (object == null) {
            return "null";
        }
        if (!object.getClass().isArray()) {
            return object.toString();
        }
        // Each primitive array type needs its own Arrays.toString overload, because a cast to
        // Object[] would fail for them.
        if (object instanceof boolean[]) {
            return Arrays.toString((boolean[]) object);
        }
        if (object instanceof byte[]) {
            return Arrays.toString((byte[]) object);
        }
        if (object instanceof char[]) {
            return Arrays.toString((char[]) object);
        }
        if (object instanceof short[]) {
            return Arrays.toString((short[]) object);
        }
        if (object instanceof int[]) {
            return Arrays.toString((int[]) object);
        }
        if (object instanceof long[]) {
            return Arrays.toString((long[]) object);
        }
        if (object instanceof float[]) {
            return Arrays.toString((float[]) object);
        }
        if (object instanceof double[]) {
            return Arrays.toString((double[]) object);
        }
        // Only object arrays reach this line; deepToString also prints nested arrays by content.
        return Arrays.deepToString((Object[]) object);
    }
}
