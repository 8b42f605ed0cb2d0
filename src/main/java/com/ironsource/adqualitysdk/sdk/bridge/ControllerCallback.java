package com.ironsource.adqualitysdk.sdk.bridge;

/** Registered on the event controller during initialization; it keeps the initializer. */
public final class ControllerCallback {
    public SdkInitializer initializer;
}
