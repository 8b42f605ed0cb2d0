package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Passed with a view-tracking request: tells the tracker which rule target the scan is for.
 */
public interface ScanCallback {
}
