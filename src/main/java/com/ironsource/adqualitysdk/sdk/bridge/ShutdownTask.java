/*
 * Marks the remote config ready, then tells the client, the pending listeners and the queued
 * listeners that work is complete.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

public final class ShutdownTask extends SafeRunnable {
    public final RemoteConfig config;

    public ShutdownTask(RemoteConfig config) {
        this.config = config;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.SafeRunnable
    public final void doWork() {
        RemoteConfig remoteConfig = this.config;
        // Readiness is set first, so any listener that reads it during its callback already sees
        // true.
        remoteConfig.setReady(true);
        if (RemoteConfig.getClient(remoteConfig) != null) {
            RemoteConfig.getClient(remoteConfig).onComplete();
        }
        // Iterates over a copy, so a listener that changes the list during onComplete cannot break
        // the loop. Only the pending list is cleared afterward; the queued list is left as is.
        for (Listener listener : new ArrayList<Listener>(RemoteConfig.getPending(remoteConfig))) {
            listener.onComplete();
        }
        RemoteConfig.getPending(remoteConfig).clear();
        for (Listener listener : new ArrayList<Listener>(RemoteConfig.getQueued(remoteConfig))) {
            listener.onComplete();
        }
    }
}
