package com.ironsource.adqualitysdk.sdk.bridge;

/** A callback told once that a step of the SDK has finished. */
public interface Listener {
    void onComplete();
}
