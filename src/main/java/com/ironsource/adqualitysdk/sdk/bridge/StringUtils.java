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
}
