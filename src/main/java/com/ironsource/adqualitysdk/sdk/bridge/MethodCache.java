package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * Second cache of reflectively resolved helpers. The maps start empty and the lookups resolve
 * nothing (they return null), so the callers' reflective paths fail and take their error paths.
 */
public final class MethodCache {
    public static final Map cache = new HashMap();
    public static final Map methods = new HashMap();

    private MethodCache() {
    }

    public static Object loadClass(Object... args) {
        return null;
    }

    public static Object resolveClass(Object... args) {
        return null;
    }

    public static Object findClass(Object... args) {
        return null;
    }
}
