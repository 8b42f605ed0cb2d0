package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * Lookup table for the helpers the SDK resolves at run time under computed keys. The table
 * starts empty and the lookups resolve nothing (they return null), so the callers' reflective
 * paths fail and take their error paths.
 */
public final class DynamicLoader {
    public static final Map<Object, Object> methodCache = new HashMap<>();

    private DynamicLoader() {
    }

    public static Object loadClass(Object... key) {
        return null;
    }
}
