/*
 * Runs, as a SafeRunnable, a lookup of the CacheEntry stored under key in the RequestTracker's
 * trackers map and hands that entry the StateCallback through setState.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;

public final class CallbackDispatchTask extends SafeRunnable {

    public final RequestTracker store;
    public final String key;
    public final CacheEntry.StateCallback callback;

    public CallbackDispatchTask(RequestTracker store, String key, CacheEntry.StateCallback callback) {
        super();
        this.store = store;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public void doWork() {
        RequestTracker clientStore = this.store;
        String clientKey = this.key;
        HashMap<String, CacheEntry> cache = clientStore.trackers;
        // A null map or a missing key leaves nothing to update, so the task ends silently and
        // setState is never reached.
        CacheEntry clientState = cache != null ? cache.get(clientKey) : null;
        if (clientState != null) {
            clientState.setState(callback);
        }
    }
}
