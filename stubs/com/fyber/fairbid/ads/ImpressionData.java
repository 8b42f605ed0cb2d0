// Stand-in for the Fyber FairBid SDK's com.fyber.fairbid.ads.ImpressionData (ad service, not served by a registry): only the members this app's code calls.
package com.fyber.fairbid.ads;

public class ImpressionData {
    public PlacementType getPlacementType() {
        return null;
    }

    public String getCampaignId() {
        return null;
    }

    public String getCreativeId() {
        return null;
    }

    public String getDemandSource() {
        return null;
    }

    public String getRenderingSdk() {
        return null;
    }

    public String getRenderingSdkVersion() {
        return null;
    }

    public String getVariantId() {
        return null;
    }

    public String getAdvertiserDomain() {
        return null;
    }

    public double getNetPayout() {
        return 0.0;
    }
}
