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
    public String name;
    public String id;
    public String type;
    public String currentKey;
    public String storeKey;
    public String adUnitId;

    // The SDK's hidden texts are not turned back here: out[0] is left empty (null).
    public static void decode(int length, int[] key, Object[] out) {
    }

    public static void decodeString(int key, String encoded, Object[] out) {
    }

    public enum ReportMode {
        DEFAULT, QUIET, VERBOSE, LOAD
    }

    public enum StateCallback {
        DEFAULT, IDLE, REQUESTED, STARTED, UPDATED, CLOSED
    }

    public void setState(StateCallback state) {
        this.state = state;
    }

    // A value kept with the entry; its text is what the controller's status reports for the entry.
    public Object data;

    public String toScriptString(Object data) {
        return data != null ? String.valueOf(data) : null;
    }

    // Still loading: the entry is made with ReportMode.LOAD and gets its final mode when the load ends.
    public boolean isPending() {
        return reportMode == ReportMode.LOAD;
    }
}
