// Stand-in for ironSource mediation's com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd (ad service SDK, not served by a registry): only the members this app's code calls.
package com.ironsource.mediationsdk.ads.nativead;

public class LevelPlayNativeAd {
    private LevelPlayNativeAdListener listener;

    public void setListener(LevelPlayNativeAdListener listener) {
        this.listener = listener;
    }
}
