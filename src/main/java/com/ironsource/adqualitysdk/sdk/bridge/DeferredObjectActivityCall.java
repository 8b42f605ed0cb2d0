/*
 * Stores a listener, a JSON object and three values; doWork forwards them unchanged to the
 * media-start callback, the same call DeferredMediaStart makes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Runs the onMediaStarted callback later with the values captured at construction.
 */
public final class DeferredObjectActivityCall extends SafeRunnable {
    public final CallbackListener handler;
    public final JSONObject json;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public DeferredObjectActivityCall(CallbackListener handler, JSONObject json, Object first, Object second, Object third) {
        this.handler = handler;
        this.json = json;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    @Override
    public final void doWork() {
        // The fields are read when doWork runs, not at construction, but being final they still
        // hold the constructor's values.
        handler.onMediaStarted(json, firstArg, secondArg, thirdArg);
    }
}
