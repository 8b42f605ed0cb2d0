package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

/**
 * The work of a listing rule: the tracker and the rule's resolved items. What is done with the
 * items goes through the hidden tables, so running it does nothing here.
 */
public final class TrackerListTask extends SafeRunnable {
    public final CoreTracker tracker;
    public final ArrayList items;

    public TrackerListTask(CoreTracker tracker, ArrayList items) {
        this.tracker = tracker;
        this.items = items;
    }
}
