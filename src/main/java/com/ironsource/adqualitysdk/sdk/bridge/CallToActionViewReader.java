/*
 * Returns the call-to-action view of the NativeAppInstallAdView that ViewFinder.find selects from
 * the arguments by that class, through its integer-keyed overload.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.List;

public final class CallToActionViewReader implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext ctx) {
        return ((NativeAppInstallAdView) ViewFinder.find(new Object[]{args, NativeAppInstallAdView.class}, -898841071, 898841073, (int) System.currentTimeMillis())).getCallToActionView();
    }
}
