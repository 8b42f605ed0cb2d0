/*
 * Converter that returns the icon view of a NativeAdView read from the arguments by
 * ArgumentReader.getTypedArg, while advancing ViewFinder's shared counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

public final class NativeIconViewCall implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext context) {
        int seed = ViewFinder.stateIndex + 37;
        // counter is kept within 0..127; for example, stateIndex 10 gives seed 47, counter 47, and
        // argument index 1 is read.
        ViewFinder.counter = seed % 128;
        // the argument index depends on the parity of the counter state
        Object adView = ArgumentReader.getTypedArg(list, seed % 2 != 0 ? 1 : 0, NativeAdView.class);
        int next = ViewFinder.stateIndex + 99;
        ViewFinder.counter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return ((NativeAdView) adView).getIconView();
    }
}
