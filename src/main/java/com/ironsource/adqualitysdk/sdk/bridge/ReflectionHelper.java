package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * Lookup table for the methods the SDK resolves at run time, and the class lookups keyed by
 * computed numbers. The table starts empty and the lookups resolve nothing: they return null, and
 * the callers' existing catch blocks handle the failed call.
 */
public final class ReflectionHelper {
    public static final Map<Object, Object> methodCache = new HashMap<>();

    private ReflectionHelper() {
    }

    public static Object loadClass(Object... key) {
        return null;
    }

    public static Object resolveClass(Object... key) {
        return null;
    }

    /** Reads a static String field of the class by name. */
    public String getStaticFieldValue(Class<?> cls, String name) throws Exception {
        java.lang.reflect.Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        return (String) field.get(null);
    }
}
