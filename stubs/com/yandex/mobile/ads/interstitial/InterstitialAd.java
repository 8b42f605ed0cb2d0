// Stand-in for the Yandex Mobile Ads SDK's com.yandex.mobile.ads.interstitial.InterstitialAd (ad service, not served by a registry): only the members this app's code calls.
package com.yandex.mobile.ads.interstitial;

public class InterstitialAd {
    private InterstitialAdEventListener adEventListener;
    private com.yandex.mobile.ads.common.AdInfo info;

    public void setAdEventListener(InterstitialAdEventListener adEventListener) {
        this.adEventListener = adEventListener;
    }

    public com.yandex.mobile.ads.common.AdInfo getInfo() {
        return info;
    }
}
