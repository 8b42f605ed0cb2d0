/*
 * Forwards each received broadcast to a rule evaluator, either at once on the thread that
 * delivered it or by posting a task to the main thread, as chosen by the flag given at
 * construction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public final class EventBroadcastReceiver extends BroadcastReceiver {
    public final boolean useDirect;
    public final RuleEvaluator eventTarget;
    public final Context2 eventSource;
    public final CoreTracker host;
    public final List receivers;

    public EventBroadcastReceiver(CoreTracker coreTracker, JsBridgeFunctions jsBridgeFunctions, Context2 context2, RuleEvaluator ruleEvaluator, List list, boolean z) {
        this.useDirect = z;
        this.eventTarget = ruleEvaluator;
        this.eventSource = context2;
        this.host = coreTracker;
        this.receivers = list;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // When the flag is set, the evaluator gets the stored receiver list merged with this
        // receiver, the context and the intent, in that order, and it finishes before onReceive
        // returns.
        if (this.useDirect) {
            Object[] args = {this, context, intent};
            List merged = JsBridgeFunctions.mergeLists(this.receivers, args);
            this.eventTarget.evaluate(this.eventSource, this.host, merged);
            return;
        }
        MainThreadPoster.runOnMainThread(new IntentDispatchTask(this, context, intent));
    }
}
