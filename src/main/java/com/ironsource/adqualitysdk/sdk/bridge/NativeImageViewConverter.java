/*
 * ArgConverter that reads argument 0 as a NativeAdView through ArgumentReader.getTypedArg and
 * returns that view's image view, updating the shared ViewFinder counters modulo 128 on each call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

public final class NativeImageViewConverter implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext ctx) {
        ViewFinder.lastCall = (ViewFinder.callCount + 11) % 128;
        Object view = ArgumentReader.getTypedArg(args, 0, NativeAdView.class);
        int step = ViewFinder.callCount + 125;
        ViewFinder.lastCall = step % 128;
        if (step % 2 == 0) {
            int trap = 10 / 0;
        }
        return ((NativeAdView) view).getImageView();
    }
}
