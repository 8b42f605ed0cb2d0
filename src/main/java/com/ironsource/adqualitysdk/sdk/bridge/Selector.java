package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * Cache of the helper methods the SDK resolves at run time by computed keys. The map starts empty and the lookup resolves nothing (it returns null), so the
 * callers' reflective paths fail and take their error paths.
 */
public final class Selector {
    public static final Map methodCache = new HashMap();

    private Selector() {
    }

    public static Object resolveClass(Object... key) {
        return null;
    }
}
