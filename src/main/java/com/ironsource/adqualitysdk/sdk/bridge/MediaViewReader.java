/*
 * Returns the media view of the NativeAppInstallAdView that ViewFinder.find selects from the
 * arguments by that class, through its integer-keyed overload.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.List;

public final class MediaViewReader implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext ctx) {
        return ((NativeAppInstallAdView) ViewFinder.find(new Object[]{args, NativeAppInstallAdView.class}, 1058452550, -1058452545, (int) System.currentTimeMillis())).getMediaView();
    }
}
