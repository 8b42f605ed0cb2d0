/*
 * Holds a listener and four arguments, all fixed at construction, so that doWork can later call
 * onSessionEnded on the listener with them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class DeferredInvocation extends SafeRunnable {
    public final CallbackListener target;
    public final JSONObject params;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    @Override
    public final void doWork() {
        final Object secondArg = this.secondArg;
        final Object thirdArg = this.thirdArg;
        // The arguments are passed on in the same order the constructor received them.
        this.target.onSessionEnded(this.params, this.firstArg, secondArg, thirdArg);
    }

    public DeferredInvocation(final CallbackListener target, final JSONObject params, final Object firstArg, final Object secondArg, final Object thirdArg) {
        super();
        this.target = target;
        this.params = params;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }
}
