package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** Hands the reports a ConfigLoadTask3 read back to its listener. */
public final class ListUpdateTask extends SafeRunnable {
    public final ConfigLoadTask3 owner;
    public final List<AdItem> items;

    public ListUpdateTask(ConfigLoadTask3 owner, List<AdItem> items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final void doWork() {
        this.owner.callback.onResults(this.items);
    }
}
