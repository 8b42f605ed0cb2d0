// Stand-in for the Yandex Mobile Ads SDK's com.yandex.mobile.ads.rewarded.Reward (ad service, not served by a registry): only the members this app's code calls.
package com.yandex.mobile.ads.rewarded;

public interface Reward {
    int getAmount();

    String getType();
}
