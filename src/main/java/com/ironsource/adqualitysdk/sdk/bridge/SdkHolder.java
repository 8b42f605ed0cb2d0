/*
 * Keeps one lazily created SdkHolder with its own FieldFinder and ReflectiveGraphWalker;
 * getInstance and reset synchronize on the class, and after reset the next getInstance builds a
 * new holder while earlier references stay usable.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class SdkHolder {
    public static SdkHolder instance;
    public final FieldFinder settings;
    public final ReflectiveGraphWalker store;

    private SdkHolder() {
        super();
        settings = new FieldFinder();
        store = new ReflectiveGraphWalker();
    }

    public static synchronized SdkHolder getInstance() {
        if (instance == null) {
            instance = new SdkHolder();
        }
        return instance;
    }

    public static synchronized void reset() {
        instance = null;
    }

    public final FieldFinder getSettings() {
        return settings;
    }

    public final ReflectiveGraphWalker getStore() {
        return store;
    }
}
