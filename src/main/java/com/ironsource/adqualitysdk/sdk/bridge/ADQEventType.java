package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The kinds of events the SDK reports.
 */
public enum ADQEventType {
    AD_REVENUE, APP, SDK, CUSTOM
}
