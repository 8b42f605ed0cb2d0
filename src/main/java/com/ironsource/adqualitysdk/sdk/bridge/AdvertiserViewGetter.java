/*
 * Finds a NativeAdView among the arguments with ViewFinder.find, which gets the list and the
 * class, and returns that view's advertiser view.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

public final class AdvertiserViewGetter implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext context) {
        return ((NativeAdView) ViewFinder.find(new Object[]{args, NativeAdView.class}, -627094035, 627094046, (int) System.currentTimeMillis())).getAdvertiserView();
    }
}
