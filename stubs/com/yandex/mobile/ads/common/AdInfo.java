// Stand-in for the Yandex Mobile Ads SDK's com.yandex.mobile.ads.common.AdInfo (ad service, not served by a registry): only the members this app's code calls.
package com.yandex.mobile.ads.common;

public class AdInfo {
    private String adUnitId;

    public String getAdUnitId() {
        return adUnitId;
    }
}
