package com.ironsource.adqualitysdk.sdk.bridge;

import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import java.util.List;

/** Sets the event listener of a Yandex interstitial ad for the rules. */
public final class AdapterEventFunction implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext callContext) {
        AdBridge.setInterstitialAdListener((InterstitialAd) list.get(0), (InterstitialAdEventListener) list.get(1));
        return null;
    }
}
