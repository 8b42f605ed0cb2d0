/*
 * Task that adds a listener to a RemoteConfig's queue and notifies it at once if the config has
 * already loaded.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ListAppender extends Task {

    public final RemoteConfig listHolder;
    public final Listener listener;

    public ListAppender(RemoteConfig remoteConfig, Listener listener) {
        this.listHolder = remoteConfig;
        this.listener = listener;
    }

    @Override
    public void doWork() {
        RemoteConfig.getQueued(this.listHolder).add(this.listener);
        // The listener stays queued even when it is notified here, because the add comes before
        // this check.
        if (this.listHolder.isLoaded()) {
            this.listener.onComplete();
        }
    }
}
