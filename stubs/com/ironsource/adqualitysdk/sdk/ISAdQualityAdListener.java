// Stand-in for the ironSource Ad Quality SDK's public com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener (SDK API, not served by a registry): only the members this app's code calls.
package com.ironsource.adqualitysdk.sdk;

public interface ISAdQualityAdListener {
    void adDisplayed(String adId, ISAdQualityAdType adType);

    void adClosed(String adId, ISAdQualityAdType adType);
}
