/*
 * Returns the headline view of a NativeAdView taken from the first argument. The argument is read
 * through ArgumentReader.getTypedArg, and the shared ImpressionDataUtils counters are stepped
 * along the way.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

public final class NativeHeadlineGetter implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext context) {
        ImpressionDataUtils.nextState = (ImpressionDataUtils.state + 123) % 128;
        Object adView = ArgumentReader.getTypedArg(list, 0, NativeAdView.class);
        int next = ImpressionDataUtils.state + 89;
        ImpressionDataUtils.nextState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        // The result comes from getHeadlineView and is returned as is, so it can be null.
        return ((NativeAdView) adView).getHeadlineView();
    }
}
