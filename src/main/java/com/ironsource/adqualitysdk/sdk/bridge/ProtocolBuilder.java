package com.ironsource.adqualitysdk.sdk.bridge;

/** Reads BidMachine adcom ad nodes through the hidden dispatch tables, which resolve nothing. */
public class ProtocolBuilder {
    public static Object enterNode(Object[] args, int key, int negatedKey, int seed) {
        return null;
    }
}
