package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Small string helpers of the rule interpreter.
 */
public final class StringUtils {
    private StringUtils() {
    }

    // The canonical copy of the text, so names read from scripts compare by identity; null stays null.
    public static String intern(String value) {
        return value == null ? null : value.intern();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    // The position of the second text (args[1]) in the first (args[0]), or -1; the int keys only
    // pick this helper.
    public static Object call(Object[] args, int key, int negatedKey, int seed) {
        return Integer.valueOf(((String) args[0]).indexOf((String) args[1]));
    }
}
