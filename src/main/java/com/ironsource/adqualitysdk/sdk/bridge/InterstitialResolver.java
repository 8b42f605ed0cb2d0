package com.ironsource.adqualitysdk.sdk.bridge;

import com.yandex.mobile.ads.interstitial.InterstitialAd;

import java.util.List;

public final class InterstitialResolver implements Function {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        return AdapterCore.getInterstitialAdInfo((InterstitialAd) list.get(0));
    }
}
