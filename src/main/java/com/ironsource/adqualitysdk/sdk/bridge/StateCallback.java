package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * One state change (started or ended) of a session rule, bound to the tracker that runs the rule.
 */
public final class StateCallback {
    public final CoreTracker tracker;
    public final boolean started;

    public StateCallback(CoreTracker tracker, boolean started) {
        this.tracker = tracker;
        this.started = started;
    }
}
