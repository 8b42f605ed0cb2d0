package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Holder of the SDK's shared services; here only the reflection helper, which is not set.
 */
public final class CoreServices {
    private static final CoreServices INSTANCE = new CoreServices();

    public ReflectionHelper reflectionHelper;

    public static CoreServices getInstance() {
        return INSTANCE;
    }

    public ReflectionHelper getReflectionHelper() {
        return reflectionHelper;
    }
}
