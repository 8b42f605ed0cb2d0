package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Binds a view-tracking request to the tracker and the rule target it was made for.
 */
public final class TargetBinding implements ScanCallback {
    public CoreTracker tracker;
    public DataSource target;
}
