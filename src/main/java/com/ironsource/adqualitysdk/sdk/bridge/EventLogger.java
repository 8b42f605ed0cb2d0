package com.ironsource.adqualitysdk.sdk.bridge;

/** Told the name of each SDK event as it is sent; records nothing here. */
public class EventLogger {
    public void onEvent(String name) {
    }
}
