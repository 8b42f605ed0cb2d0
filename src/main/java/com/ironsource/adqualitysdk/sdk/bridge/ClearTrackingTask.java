/*
 * Ends web view tracking for one ViewTracker2. doWork copies the WebViewTracker values out of its
 * session cache, empties the cache, then calls WebViewTracker.dispatch once for each copied
 * tracker, with that tracker's identity hash as the last argument. Any exception, checked or not,
 * is rethrown unchecked through sneakyThrow.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

public final class ClearTrackingTask extends SafeRunnable {
    public final ViewTracker2 owner;

    public ClearTrackingTask(ViewTracker2 owner) {
        this.owner = owner;
    }

    @Override
    public final void doWork() {
        try {
            // Copying the values first lets the cache be cleared before the loop starts, so the
            // loop runs over a snapshot that the clear does not change.
            ArrayList<WebViewTracker> tasks = new ArrayList<WebViewTracker>(
                    ViewTracker2.getSessionCache(owner).values());
            ViewTracker2.getSessionCache(owner).clear();

            for (WebViewTracker t : tasks) {
                Object[] hashArgs = new Object[1];
                Object[] callArgs = new Object[1];
                hashArgs[0] = callArgs[0] = t;
                Class[] parameterTypes = {Object.class};
                WebViewTracker.dispatch(callArgs, 1575510271, -1575510269,
                        ((Integer) System.class.getMethod("identityHashCode", parameterTypes).invoke(null, hashArgs))
                                .intValue());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
