package com.ironsource.adqualitysdk.sdk.bridge;

/** Told of the answer to a configuration request, as the text that came back. */
public interface ConfigListener {
    void start(String response);
}
