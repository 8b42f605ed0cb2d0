package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * Starts (or reuses) the web view tracker for an event request and adds the callbacks to its
 * listeners. Trackers are kept in the ViewTracker2's event cache under the request's key.
 */
public final class SendEventTask2 extends SafeRunnable {
    public final ViewTracker2 store;
    public final JSONObject params;
    public final HostContext options;
    public final WebViewCallbacks callbacks;
    public final ActivityTrackerBase session;

    public SendEventTask2(ViewTracker2 store, JSONObject params, HostContext options, WebViewCallbacks callbacks,
            ActivityTrackerBase session) {
        this.store = store;
        this.params = params;
        this.options = options;
        this.callbacks = callbacks;
        this.session = session;
    }

    @Override
    public final void doWork() {
        try {
            String key = ViewTracker2.encodeEvent(params);
            WebViewTracker tracker = (WebViewTracker) ViewTracker2.getEventCache(store).get(key);
            if (tracker == null) {
                tracker = new WebViewTracker(options);
                tracker.listeners = new WeakHashMap<>();
                tracker.configure(params);
                ViewTracker2.getEventCache(store).put(key, tracker);
            }
            tracker.attachListener(callbacks);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
