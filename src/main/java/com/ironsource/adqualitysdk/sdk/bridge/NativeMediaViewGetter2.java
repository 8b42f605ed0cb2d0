/*
 * Takes a NativeAdView from the arguments and returns its media view.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

public final class NativeMediaViewGetter2 implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext context) {
        int i = ViewFinder.cursor + 41;
        ViewFinder.cursorState = i % 128;
        // The parity of ViewFinder.cursor + 41 picks argument index 1 or 0. For example, cursor 1
        // gives 42, which is even, so index 1 is read.
        Object view = ArgumentReader.getTypedArg(args, i % 2 == 0 ? 1 : 0, NativeAdView.class);
        ViewFinder.cursor = (ViewFinder.cursorState + 29) % 128;
        return ((NativeAdView) view).getMediaView();
    }
}
