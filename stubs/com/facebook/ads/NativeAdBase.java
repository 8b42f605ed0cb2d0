// Stand-in for the Meta Audience Network SDK's com.facebook.ads.NativeAdBase (ad service, not served by a registry): only the members this app's code calls.
package com.facebook.ads;

public abstract class NativeAdBase implements Ad {
    private String placementId;

    public String getPlacementId() {
        return placementId;
    }
}
