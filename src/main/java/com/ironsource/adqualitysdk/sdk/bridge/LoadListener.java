package com.ironsource.adqualitysdk.sdk.bridge;

/** Told when the device's network connection changes, so that waiting requests can be sent. */
public interface LoadListener {
    void onNetworkChanged();
}
