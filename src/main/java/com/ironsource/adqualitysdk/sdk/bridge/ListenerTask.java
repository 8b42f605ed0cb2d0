/*
 * Deferred event send: doWork calls CoreTracker.sendEvent with the owner, the event name, false,
 * true and the argument list captured at construction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class ListenerTask extends SafeRunnable {

    public final CoreTracker owner;
    public final String name;
    public final List args;

    public ListenerTask(CoreTracker owner, String name, List args) {
        this.owner = owner;
        this.name = name;
        this.args = args;
    }

    @Override
    public final void doWork() {
        List args = this.args;
        CoreTracker.sendEvent(owner, name, false, true, args);
    }
}
