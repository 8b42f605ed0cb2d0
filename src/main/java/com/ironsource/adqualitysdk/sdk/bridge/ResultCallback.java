package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * One outcome (success or failure) of a tracking rule, bound to the tracker that runs the rule.
 */
public final class ResultCallback {
    public final CoreTracker tracker;
    public final boolean success;

    public ResultCallback(CoreTracker tracker, boolean success) {
        this.tracker = tracker;
        this.success = success;
    }
}
