/*
 * Looks up a NativeAdView through ViewFinder.find, using the argument list and the NativeAdView
 * class, and returns that view's store view; the object found must be a NativeAdView.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

public final class NativeStoreViewProvider implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext context) {
        return ((NativeAdView) ViewFinder.find(new Object[]{list, NativeAdView.class}, -958024846, 958024854,
                (int) System.currentTimeMillis())).getStoreView();
    }
}
