// Stand-in for the ironSource Ad Quality SDK's public com.ironsource.adqualitysdk.sdk.ISAdQualityAdType (SDK API, not served by a registry): only the members this app's code calls.
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityAdType {
    UNKNOWN,
    INTERSTITIAL,
    REWARDED_VIDEO,
    VIDEO,
    REWARDED;

    public static ISAdQualityAdType fromInt(int value) {
        ISAdQualityAdType[] all = values();
        return value >= 0 && value < all.length ? all[value] : UNKNOWN;
    }
}
