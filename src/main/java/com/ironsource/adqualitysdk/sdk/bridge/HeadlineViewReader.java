/*
 * Returns the headline view of the NativeAppInstallAdView that ViewFinder.find selects from the
 * arguments by class.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.List;

public final class HeadlineViewReader implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext ctx) {
        return ViewFinder.find(NativeAppInstallAdView.class, args).getHeadlineView();
    }
}
