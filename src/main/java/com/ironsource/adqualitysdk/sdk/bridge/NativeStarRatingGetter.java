/*
 * Reads the first argument as a NativeAdView through ArgumentReader.getTypedArg and returns that
 * view's star-rating view, advancing the ViewFinder counters on the way.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

public final class NativeStarRatingGetter implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext iCallContext) {
        ViewFinder.stateCurrent = (ViewFinder.statePrevious + 11) % 128;
        Object typedArg = ArgumentReader.getTypedArg(list, 0, NativeAdView.class);
        int i = ViewFinder.statePrevious + 43;
        ViewFinder.stateCurrent = i % 128;
        if (i % 2 != 0) {
            int trap = 25 / 0;
        }
        return ((NativeAdView) typedArg).getStarRatingView();
    }
}
