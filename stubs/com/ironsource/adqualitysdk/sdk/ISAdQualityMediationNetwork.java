// Stand-in for the ironSource Ad Quality SDK's public com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork (SDK API, not served by a registry): only the members this app's code calls.
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityMediationNetwork {
    LEVEL_PLAY,
    ADMOB,
    MAX,
    DT_FAIR_BID,
    HELIUM,
    UNITY,
    SELF_MEDIATED,
    OTHER
}
