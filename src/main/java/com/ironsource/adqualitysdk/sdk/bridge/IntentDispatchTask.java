/*
 * Runs, as a SafeRunnable, an evaluation on the request's eventTarget with its eventSource and
 * host. The argument list is the request's receivers merged with the request itself and the
 * Context and Intent captured at construction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;

public final class IntentDispatchTask extends SafeRunnable {
    public final EventBroadcastReceiver request;
    public final Context context;
    public final Intent intent;

    public IntentDispatchTask(EventBroadcastReceiver request,  Context context, Intent intent) {
        this.request = request;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void doWork() {
        this.request.eventTarget.evaluate(this.request.eventSource, this.request.host, JsBridgeFunctions.mergeLists(this.request.receivers, new Object[]{this.request, this.context,  this.intent}));
    }
}
