/*
 * Converter that has ViewFinder locate a NativeAdView among the arguments and returns that view's
 * body view.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

public final class NativeBodyViewCall implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext context) {
        NativeAdView view = (NativeAdView) ViewFinder.find(
                new Object[]{list, NativeAdView.class}, 289512862, -289512853, (int) System.currentTimeMillis());
        // If find returns null, this line throws NullPointerException.
        return view.getBodyView();
    }
}
