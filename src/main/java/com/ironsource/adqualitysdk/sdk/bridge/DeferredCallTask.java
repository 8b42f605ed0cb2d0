/*
 * Binds a listener, a JSON object and two values so the view-detached callback can fire later,
 * when doWork is called, with exactly those references.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Runs the onViewDetached callback later with the values captured at construction.
 */
public final class DeferredCallTask extends SafeRunnable {
    public final CallbackListener handler;
    public final JSONObject json;
    public final Object firstArg;
    public final Object secondArg;

    public DeferredCallTask(CallbackListener handler, JSONObject json, Object first, Object second) {
        this.handler = handler;
        this.json = json;
        this.firstArg = first;
        this.secondArg = second;
    }

    @Override
    public final void doWork() {
        // The arguments go out in construction order; only references were stored, so the JSON
        // object is shared with the caller, not copied.
        handler.onViewDetached(json, firstArg, secondArg);
    }
}
