// Stand-in for the Meta Audience Network SDK's com.facebook.ads.RewardedVideoAd (ad service, not served by a registry): only the members this app's code calls.
package com.facebook.ads;

public class RewardedVideoAd implements Ad {

    private String placementId;

    public String getPlacementId() {
        return placementId;
    }
}
