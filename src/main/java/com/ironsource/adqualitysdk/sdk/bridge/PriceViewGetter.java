/*
 * Converts call arguments by locating a UnifiedNativeAdView through ViewFinder.find and returning
 * that view's getPriceView result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

public final class PriceViewGetter implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext ctx) {
        UnifiedNativeAdView adView = ViewFinder.find(UnifiedNativeAdView.class, args);
        return adView.getPriceView();
    }
}
