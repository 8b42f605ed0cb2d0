/*
 * Finds or creates a WebViewTracker for a set of JSON parameters and attaches a listener to it,
 * running as a SafeRunnable task. doWork turns the parameters into a key with
 * ViewTracker2.encodeEvent and looks that key up in the store's session cache. When nothing is
 * cached it builds a tracker with a fresh weak listener map and a notifier bound to that tracker.
 * In both branches the tracker and the parameters go through WebViewTracker.dispatch before the
 * callback is attached, so a cached tracker also receives the new parameters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.WeakHashMap;

import org.json.JSONObject;

public final class CacheLoadTask extends SafeRunnable {

    public final ViewTracker2 store;

    public final JSONObject params;

    public final WebViewEventListener callback;

    public CacheLoadTask(ViewTracker2 store, JSONObject params,
            WebViewEventListener callback) {
        this.store = store;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void doWork() {
        try {
            // Look up the cache entry, create it on demand, then attach the listener.
            JSONObject params = this.params;
            String key = ViewTracker2.encodeEvent(params);
            ViewTracker2 store = this.store;
            WebViewTracker tracker = (WebViewTracker) ViewTracker2.getSessionCache(store).get(key);
            if (tracker == null) {
                Object[] hashArgs = new Object[1];
                Object[] initArgs = new Object[2];
                tracker = new WebViewTracker(null);
                tracker.listeners = new WeakHashMap<>();
                tracker.notifier = tracker.new Notifier();
                initArgs[0] = tracker;
                initArgs[1] = params;
                hashArgs[0] = tracker;
                Class[] parameterTypes = {Object.class};
                // A new tracker is put into the cache only after dispatch returns, so a dispatch
                // that throws leaves no entry under this key.
                WebViewTracker.dispatch(initArgs, 1629469649, -1629469649,
                        ((Integer) System.class.getMethod("identityHashCode", parameterTypes).invoke(null, hashArgs)).intValue());
                ViewTracker2.getSessionCache(store).put(key, tracker);
            } else {
                Object[] initArgs = {tracker, params};
                Class[] parameterTypes = {Object.class};
                WebViewTracker.dispatch(initArgs, 1629469649, -1629469649,
                        ((Integer) System.class.getMethod("identityHashCode", parameterTypes).invoke(null, tracker)).intValue());
            }
            tracker.attachListener(callback);
        } catch (Throwable thrown) {
            // Any failure, including checked exceptions from the reflective identityHashCode call,
            // is rethrown unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
