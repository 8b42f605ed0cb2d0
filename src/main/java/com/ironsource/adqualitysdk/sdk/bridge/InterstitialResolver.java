/*
 * Converter that casts the first argument to an InterstitialAd and returns what
 * AdBridge.getInterstitialAdInfo reports for it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yandex.mobile.ads.interstitial.InterstitialAd;

import java.util.List;

public final class InterstitialResolver implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext callContext) {
        return AdBridge.getInterstitialAdInfo((InterstitialAd) list.get(0));
    }
}
