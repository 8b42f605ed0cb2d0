package com.ironsource.adqualitysdk.sdk.bridge;

/** Told of each named event the event controller raises. */
public interface EventCallback {
    void onEvent(String event);
}
