/*
 * Holds a ViewTrackingTask and a list of items so that, when the task runs, ViewTracker3.scanViews
 * receives the owner's state together with that list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

public final class ListNotifyTask extends SafeRunnable {
    public final ViewTrackingTask owner;
    public final List items;

    public ListNotifyTask(ViewTrackingTask owner, ArrayList items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final void doWork() {
        // state is read from the owner when the task runs, not when it is built, so any change
        // made to it in between is seen.
        ViewTracker3.scanViews(this.owner.state, this.items);
    }
}
