/*
 * Captures a listener, a JSON object and two arguments when it is built. When doWork runs later,
 * it forwards them unchanged to CallbackListener.onViewAttached, so the values used are those held
 * at construction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class DeferredCall2 extends SafeRunnable {
    public final CallbackListener handler;
    public final JSONObject json;
    public final Object firstArg;
    public final Object secondArg;

    public DeferredCall2(CallbackListener handler, JSONObject json, Object first, Object second) {
        this.handler = handler;
        this.json = json;
        this.firstArg = first;
        this.secondArg = second;
    }

    @Override
    public final void doWork() {
        handler.onViewAttached(json, firstArg, secondArg);
    }
}
