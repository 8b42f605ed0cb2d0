package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Where RemoteConfig.registerInterface registers its store's callback under a name and a method
 * name; what register returns is attached to the store.
 */
public interface CallbackRegistry {
    Object register(String name, String methodName, StoreCallback callback);
}
