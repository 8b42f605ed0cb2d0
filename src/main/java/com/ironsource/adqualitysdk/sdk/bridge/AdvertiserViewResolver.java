/*
 * Finds a UnifiedNativeAdView among the arguments through ViewFinder and returns its advertiser
 * view; the context is unused.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

public final class AdvertiserViewResolver implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext context) {
        return ViewFinder.find(UnifiedNativeAdView.class, args).getAdvertiserView();
    }
}
