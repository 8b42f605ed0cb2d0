package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Binds a session rule to the tracker and the named rule target it was made for.
 */
public final class NamedTargetBinding implements ScanCallback {
    public CoreTracker tracker;
    public DataSource target;
    public String name;
}
