package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Holds the task of a listing rule while the tracker is active; cancel stops it from running.
 */
public final class TrackerTaskSchedule {
    public final TrackerListTask task;
    public boolean cancelled;

    public TrackerTaskSchedule(TrackerListTask task) {
        this.task = task;
    }

    public final void cancel() {
        this.cancelled = true;
    }
}
