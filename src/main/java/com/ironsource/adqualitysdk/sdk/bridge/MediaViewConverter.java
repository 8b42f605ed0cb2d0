/*
 * Picks the NativeContentAdView out of the argument list with ViewFinder.find and returns its
 * media view; should find yield null, getMediaView throws NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.List;

public final class MediaViewConverter implements ArgConverter {

    @Override
    public final Object invoke2(List<Object> list, CallContext context) {
        NativeContentAdView nativeContentAdView = ViewFinder.find(NativeContentAdView.class, list);
        return nativeContentAdView.getMediaView();
    }
}
