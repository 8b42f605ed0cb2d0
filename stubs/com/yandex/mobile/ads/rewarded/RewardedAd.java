// Stand-in for the Yandex Mobile Ads SDK's com.yandex.mobile.ads.rewarded.RewardedAd (ad service, not served by a registry): only the members this app's code calls.
package com.yandex.mobile.ads.rewarded;

public class RewardedAd {
    private RewardedAdEventListener adEventListener;
    private com.yandex.mobile.ads.common.AdInfo info;

    public void setAdEventListener(RewardedAdEventListener adEventListener) {
        this.adEventListener = adEventListener;
    }

    public com.yandex.mobile.ads.common.AdInfo getInfo() {
        return info;
    }
}
