/*
 * Returns the icon view of the NativeAppInstallAdView that ViewFinder.find selects from the
 * arguments by class.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.List;

public final class IconViewReader implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext ctx) {
        return ViewFinder.find(NativeAppInstallAdView.class, args).getIconView();
    }
}
