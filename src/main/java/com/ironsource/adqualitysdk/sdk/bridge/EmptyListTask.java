/*
 * A SafeRunnable that, when run, calls the owner's callback through onResults with a newly created
 * empty list, so each run delivers its own list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

public final class EmptyListTask extends SafeRunnable {
    public final ConfigLoadTask3 owner;

    public EmptyListTask(ConfigLoadTask3 owner) {
        this.owner = owner;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.SafeRunnable
    public final void doWork() {
        owner.callback.onResults(new ArrayList<>());
    }
}
