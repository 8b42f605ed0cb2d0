/*
 * Task that attaches a listener to a RemoteConfig through the static setClient, then calls the
 * listener's onComplete straight away when the config already reports itself loaded.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class DeferredCallbackTask extends Task {

    public final RemoteConfig tracker;

    public final Listener callback;

    public DeferredCallbackTask(RemoteConfig remoteConfig, Listener deferredDeepLinkCallback) {
        this.tracker = remoteConfig;
        this.callback = deferredDeepLinkCallback;
    }

    @Override
    public final void doWork() {
        final RemoteConfig tracker = this.tracker;
        final Listener callback = this.callback;
        RemoteConfig.setClient(tracker, callback);
        if (tracker.isLoaded()) {
            callback.onComplete();
        }
    }
}
