package com.ironsource.adqualitysdk.sdk.i;

import java.util.HashMap;
import java.util.Map;

/**
 * The hidden helper lookup of the rule nodes: a cache of resolved methods and a class lookup keyed
 * by computed numbers. The cache starts empty and the lookup resolves nothing (null), so the
 * nodes' own catch blocks handle the failed call.
 */
public final class b_2 {
    public static final Map 乁 = new HashMap();

    private b_2() {
    }

    public static Object ﾒ(Object... key) {
        return null;
    }
}
