package com.ironsource.adqualitysdk.sdk.bridge;

/** Told to flush what it holds when the SDK's server refuses a request. */
public interface RequestCallback {
    void flush();
}
