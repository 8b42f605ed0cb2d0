/*
 * Gives ViewFinder.find the UnifiedNativeAdView class and the whole argument list, then returns
 * getImageView of the view it yields; callContext is unused.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

/** UnifiedNativeAdView → ImageView. */
public final class ImageViewMapper implements ArgConverter {
    @Override public Object invoke2(List<Object> args, CallContext callContext) {
        return ViewFinder.find(
                com.google.android.gms.ads.formats.UnifiedNativeAdView.class, args).getImageView();
    }
}
