package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Kept by the remote configuration for its reports: the initializer and the app's identifier.
 */
public final class ReportCallback {
    public SdkInitializer initializer;
    public String appIdentifier;
}
