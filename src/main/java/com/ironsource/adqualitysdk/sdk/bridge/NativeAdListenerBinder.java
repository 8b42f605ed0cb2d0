/*
 * Attaches a native-ad listener through the ArgConverter interface. The first argument must be a
 * LevelPlayNativeAd and the second its LevelPlayNativeAdListener. The listener is set directly on
 * the ad, null is returned, and the ImpressionDataUtils counters are advanced before and after.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;

import java.util.List;

public final class NativeAdListenerBinder implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext iCallContext) {
        // The list needs at least two elements. A shorter list raises IndexOutOfBoundsException,
        // and a wrong type raises ClassCastException, before any listener is set.
        LevelPlayNativeAd levelPlayNativeAd = (LevelPlayNativeAd) list.get(0);
        LevelPlayNativeAdListener levelPlayNativeAdListener = (LevelPlayNativeAdListener) list.get(1);
        ImpressionDataUtils.stateNext = (ImpressionDataUtils.stateCurrent + 93) % 128;
        levelPlayNativeAd.setListener(levelPlayNativeAdListener);
        int next = ImpressionDataUtils.stateNext;
        int i = next + 107;
        ImpressionDataUtils.stateCurrent = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        next += 35;
        ImpressionDataUtils.stateCurrent = next % 128;
        return null;
    }
}
