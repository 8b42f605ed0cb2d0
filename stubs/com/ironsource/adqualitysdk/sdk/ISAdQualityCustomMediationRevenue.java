// Stand-in for the ironSource Ad Quality SDK's public com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue (SDK API, not served by a registry): only the members this app's code calls.
package com.ironsource.adqualitysdk.sdk;

public class ISAdQualityCustomMediationRevenue {
    private ISAdQualityMediationNetwork mediationNetwork;
    private ISAdQualityAdType adType;
    private double revenue;
    private String placement;

    public ISAdQualityMediationNetwork getMediationNetwork() {
        return mediationNetwork;
    }

    public ISAdQualityAdType getAdType() {
        return adType;
    }

    public double getRevenue() {
        return revenue;
    }

    public String getPlacement() {
        return placement;
    }
}
