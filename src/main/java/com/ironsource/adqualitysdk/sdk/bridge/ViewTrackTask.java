package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Starts (or reuses) the view tracker for a tracking request and makes the listener its
 * delegate. Trackers are kept in the ViewTracker2's view cache under the request's key.
 */
public final class ViewTrackTask extends SafeRunnable {
    public final ViewTracker2 store;
    public final JSONObject params;
    public final ScanCallback scanCallback;
    public final ActivityEventListener listener;

    public ViewTrackTask(ViewTracker2 store, JSONObject params, ScanCallback scanCallback, ActivityEventListener listener) {
        this.store = store;
        this.params = params;
        this.scanCallback = scanCallback;
        this.listener = listener;
    }

    @Override
    public final void doWork() {
        String key = ViewTracker2.encodeEvent(params);
        ViewTracker3 tracker = (ViewTracker3) ViewTracker2.getViewCache(store).get(key);
        if (tracker == null) {
            ViewPredicate predicate = scanCallback instanceof ViewPredicate ? (ViewPredicate) scanCallback : null;
            tracker = new ViewTracker3(params, predicate);
            ViewTracker2.getViewCache(store).put(key, tracker);
        }
        tracker.setDelegate(listener);
    }
}
