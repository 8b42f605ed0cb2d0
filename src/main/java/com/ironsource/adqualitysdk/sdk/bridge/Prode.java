package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Whether the SDK runs in its verification mode, in which a network SDK's presence is checked
 * against its source rather than by looking its class up. The mode is off.
 */
public final class Prode {
    private Prode() {
    }

    public static boolean isEnabled() {
        return false;
    }
}
