package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The task RemoteConfig.reset posts to the background thread once its handler is dropped: it
 * keeps the configuration that was reset.
 */
public final class ResetTask extends SafeRunnable {
    public final RemoteConfig config;

    public ResetTask(RemoteConfig config) {
        this.config = config;
    }
}
