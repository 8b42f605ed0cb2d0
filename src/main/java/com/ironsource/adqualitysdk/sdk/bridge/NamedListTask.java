/*
 * Defers an event dispatch. The constructor captures a dispatcher, an event name and a list, and
 * doWork later calls sendEvent on that dispatcher with them and a false flag. Around that call,
 * doWork advances the static counters held by ActivityLifecycleDispatcher.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class NamedListTask extends SafeRunnable {
    public final ActivityLifecycleDispatcher owner;
    public final String name;
    public final List items;

    @Override
    public final void doWork() {
        int i = ActivityLifecycleDispatcher.skewLimitA + 69;
        ActivityLifecycleDispatcher.stateIndexB = i % 128;
        int parity = i % 2;
        this.owner.sendEvent(this.name, this.items, false);
        int i2 = ActivityLifecycleDispatcher.stateIndexB + 29;
        ActivityLifecycleDispatcher.skewLimitA = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    public NamedListTask(ActivityLifecycleDispatcher owner, String name, List items) {
        this.owner = owner;
        this.name = name;
        this.items = items;
    }
}
