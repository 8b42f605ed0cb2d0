package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * Shared lookup tables for the methods the SDK resolves at run time, and the class
 * lookups keyed by computed numbers. The lookups resolve nothing: they return null,
 * and the callers' existing catch blocks handle the failed call.
 */
public final class ReflectionCache {
    public static final Map<Object, Object> cache = new HashMap<>();
    public static final Map<Object, Object> methodCache = new HashMap<>();
    public static final Map<Object, Object> methods = new HashMap<>();
    public static final Map<Object, Object> lookupCache = new HashMap<>();

    private ReflectionCache() {
    }

    public static Object loadClass(Object... key) {
        return null;
    }

    public static Object resolveClass(Object... key) {
        return null;
    }

    public static Object findClass(Object... key) {
        return null;
    }

    public static Object classFor(Object... key) {
        return null;
    }

    public static Object decode(Object... key) {
        return null;
    }

    public static Object forName(Object... key) {
        return null;
    }

    public static Object getClass(Object... key) {
        return null;
    }

    public static Object getClassFromCacheOrIntrospect(Object... key) {
        return null;
    }

    public static Object lookupClass(Object... key) {
        return null;
    }
}
