/*
 * Holds a callback target, a JSON payload and two arguments from construction. When run, it passes
 * them to the target's onScrollChanged in the order payload, first argument, second argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class PayloadCallTask extends Task {
    public final Object argument1;
    public final Object argument2;
    public final CallbackListener target;

    public final JSONObject payload;

    public PayloadCallTask(CallbackListener target, JSONObject payload, Object argument1, Object argument2) {
        this.target = target;
        this.payload = payload;
        this.argument1 = argument1;
        this.argument2 = argument2;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Task
    public final void doWork() {
        this.target.onScrollChanged(this.payload, this.argument1, this.argument2);
    }
}
