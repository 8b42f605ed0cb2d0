/*
 * Captures a listener, a JSON object and two values, then hands them to the listener's scroll
 * callback when doWork is called.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Runs the onScrollChanged callback later with the values captured at construction.
 */
public final class DeferredActivityCall extends SafeRunnable {
    public final CallbackListener handler;
    public final JSONObject json;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * No argument is checked here, so a null handler only fails, with a NullPointerException, once
     * doWork runs.
     */
    public DeferredActivityCall(CallbackListener handler, JSONObject json, Object first, Object second) {
        this.handler = handler;
        this.json = json;
        this.firstArg = first;
        this.secondArg = second;
    }

    @Override
    public final void doWork() {
        handler.onScrollChanged(json, firstArg, secondArg);
    }
}
