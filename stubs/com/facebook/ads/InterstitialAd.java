// Stand-in for the Meta Audience Network SDK's com.facebook.ads.InterstitialAd (ad service, not served by a registry): only the members this app's code calls.
package com.facebook.ads;

public class InterstitialAd implements Ad {

    private String placementId;

    public String getPlacementId() {
        return placementId;
    }

    private InterstitialAdListener adListener;

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }
}
