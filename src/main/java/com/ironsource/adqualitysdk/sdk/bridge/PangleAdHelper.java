package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The adapter for the Pangle SDK, made with the network's name.
 */
public class PangleAdHelper extends AdapterBase {
    public static Object instance;

    public PangleAdHelper(String name) {
        super(name);
    }
}
