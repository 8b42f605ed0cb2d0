/*
 * Deferred work item. When run, it sends the named event for the owning adapter's host to
 * CoreTracker.sendEvent, with false as the third flag and the stored force flag and tags.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class CallbackTask extends SafeRunnable {
    public final BridgeCallbackAdapter owner;
    public final String name;
    public final boolean force;
    public final List tags;

    public CallbackTask(BridgeCallbackAdapter bridgeCallbackAdapter, String str, boolean z, List list) {
        this.owner = bridgeCallbackAdapter;
        this.name = str;
        this.force = z;
        this.tags = list;
    }

    @Override
    public final void doWork() {
        CoreTracker.sendEvent(this.owner.host, this.name, false, this.force, this.tags);
    }
}
