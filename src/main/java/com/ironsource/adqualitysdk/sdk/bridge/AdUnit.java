package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * An ad unit the SDK reports on: its kind and the states it goes through.
 */
public final class AdUnit {
    public enum Type {
        BANNER, INTERSTITIAL, REWARDED, NATIVE, APP_OPEN
    }

    public enum Status {
        LOADED, SHOWN, CLICKED, CLOSED, FAILED
    }
}
