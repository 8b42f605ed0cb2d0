package com.ironsource.adqualitysdk.sdk.bridge;

/** Helpers for the class names the rules give. */
public final class NameUtils {
    private NameUtils() {
    }

    /** name without suffix at its end, or name itself when it does not end with suffix. */
    public static String removeSuffix(String name, String suffix) {
        if (name != null && suffix != null && name.endsWith(suffix)) {
            return name.substring(0, name.length() - suffix.length());
        }
        return name;
    }
}
