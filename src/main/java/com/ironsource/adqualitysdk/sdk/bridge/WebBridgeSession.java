package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * What a web view bridge keeps of the web view it is put on: the clients the view had before.
 */
public final class WebBridgeSession {
    public final ClientHolder clientHolder = new ClientHolder();

    public final ClientHolder getClientHolder() {
        return clientHolder;
    }
}
