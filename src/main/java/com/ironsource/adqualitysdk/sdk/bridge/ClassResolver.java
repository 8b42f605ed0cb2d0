package com.ironsource.adqualitysdk.sdk.bridge;

import com.vungle.warren.model.Advertisement;
import java.util.HashMap;
import java.util.Map;

/**
 * Lookup tables for the methods the SDK resolves at run time, and the class lookups keyed by
 * computed numbers. The tables start empty and the lookups resolve nothing: they return null, and
 * the callers' existing catch blocks handle the failed call.
 */
public final class ClassResolver {
    public static final Map<Object, Object> methodCache = new HashMap<>();
    public static final Map<Object, Object> methods = new HashMap<>();
    public static long resolverStamp;

    private ClassResolver() {
    }

    public static Object resolve(Object... key) {
        return null;
    }

    public static Object resolveClass(Object... key) {
        return null;
    }

    // Vungle (warren) advertisement details; the stand-in advertisement carries none.
    public static Object getCampaign(Advertisement advertisement) {
        return null;
    }

    public static Object getAdMarketIdChecked(Advertisement advertisement) {
        return null;
    }

    // The stand-in placement carries no incentivized flag.
    public static Object isPlacementIncentivized(com.vungle.warren.model.Placement placement) {
        return null;
    }

    // The stand-in repository stores no placements.
    public static Object loadPlacementForId(com.vungle.warren.persistence.Repository repository, String id) {
        return null;
    }
}
