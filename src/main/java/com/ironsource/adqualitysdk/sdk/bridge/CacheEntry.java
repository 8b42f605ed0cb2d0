package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * One tracked ad unit entry of a RequestTracker: its key, its state and how it is reported.
 */
public class CacheEntry {
    public static int cycle;
    public static int phase = 1;

    public String key;
    public StateCallback state;
    public ReportMode reportMode;

    public enum ReportMode {
        DEFAULT, QUIET, VERBOSE, LOAD
    }

    public enum StateCallback {
        DEFAULT, IDLE, REQUESTED, STARTED, UPDATED, CLOSED
    }

    public void setState(StateCallback state) {
        this.state = state;
    }
}
