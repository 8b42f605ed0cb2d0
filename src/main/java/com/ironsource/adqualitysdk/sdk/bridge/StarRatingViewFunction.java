/*
 * Uses ViewFinder.find to pick a UnifiedNativeAdView out of the argument list and returns that
 * view's star-rating view.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

public final class StarRatingViewFunction implements ArgConverter {
    public StarRatingViewFunction() {
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ArgConverter
    public final Object invoke2(List<Object> params, CallContext ctx) {
        // The result of find is dereferenced directly, so a null from it would end in a
        // NullPointerException.
        return ViewFinder.find(UnifiedNativeAdView.class, params).getStarRatingView();
    }
}
