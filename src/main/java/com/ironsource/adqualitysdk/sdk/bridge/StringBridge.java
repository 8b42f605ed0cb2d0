package com.ironsource.adqualitysdk.sdk.bridge;

/** Entry point the rules reach by computed keys. The keys are not resolved, so every call yields null. */
public final class StringBridge {
    private StringBridge() {
    }

    public static Object dispatch(Object[] args, int key, int negatedKey, int seed) {
        return null;
    }
}
