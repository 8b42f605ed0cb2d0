/*
 * Keeps one canonical String per distinct value in a static HashMap, returning the first instance
 * stored for any equal string.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;

public final class StringInterner {
    public static final HashMap<String, String> cache = new HashMap<>();

    public static String intern(String str) {
        String cached = cache.get(str);
        if (cached == null) {
            cache.put(str, str);
            return str;
        }
        return cached;
    }
}
