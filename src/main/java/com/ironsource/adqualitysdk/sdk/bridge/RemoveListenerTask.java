package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Posted by RemoteConfig.removeCallback: takes the listener out of the configuration's listeners
 * (the list ListAppender adds to for addCallback).
 */
public final class RemoveListenerTask extends SafeRunnable {
    public final RemoteConfig config;
    public final Listener listener;

    public RemoveListenerTask(RemoteConfig config, Listener listener) {
        this.config = config;
        this.listener = listener;
    }

    @Override
    public final void doWork() {
        RemoteConfig.getQueued(this.config).remove(this.listener);
    }
}
