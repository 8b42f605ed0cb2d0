/*
 * Finds the UnifiedNativeAdView among the list arguments via ViewFinder and returns its media
 * view.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

public final class NativeMediaViewGetter implements ArgConverter {
    public NativeMediaViewGetter() {
    }

    @Override
    public final Object invoke2(List<Object> list, CallContext callContext) {
        return ViewFinder.find(UnifiedNativeAdView.class, list).getMediaView();
    }
}
