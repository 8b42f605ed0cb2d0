/*
 * Treats the first argument as a Smaato InterstitialAdBase and returns what
 * BannerViewHelper.fromInterstitial derives from it, ignoring the call context and any other
 * arguments.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.List;

public final class InterstitialAdFunction implements ArgConverter {
    public InterstitialAdFunction() {
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ArgConverter
    public final Object invoke2(List<Object> moduleParams, CallContext ctx) {
        return BannerViewHelper.fromInterstitial((InterstitialAdBase) moduleParams.get(0));
    }
}
