package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * What RemoteConfig.registerInterface registers: it leads back to the store it was made for.
 */
public final class StoreCallback {
    public SettingsStore store;
}
