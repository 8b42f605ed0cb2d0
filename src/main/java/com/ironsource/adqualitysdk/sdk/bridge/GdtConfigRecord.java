package com.ironsource.adqualitysdk.sdk.bridge;

/** The adapter for the Tencent GDT SDK, made with the network's name. */
public class GdtConfigRecord extends AdapterBase {
    public static int counter;

    public GdtConfigRecord(String name) {
        super(name);
    }
}
