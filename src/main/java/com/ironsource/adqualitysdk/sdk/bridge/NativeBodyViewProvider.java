/*
 * Finds the NativeAppInstallAdView among the call arguments with ViewFinder.find and returns that
 * view's body view as the bridge call's result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.List;

public final class NativeBodyViewProvider implements ArgConverter {

    @Override
    public final Object invoke2(final List<Object> args, CallContext context) {
        return ViewFinder.find(NativeAppInstallAdView.class, args).getBodyView();
    }
}
