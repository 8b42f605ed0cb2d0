/*
 * Finds a NativeContentAdView among the call arguments with ViewFinder.find and returns its
 * headline view; the call context is not used.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.List;

public final class HeadlineViewResolver implements ArgConverter {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.ArgConverter
    public final Object invoke2(List<Object> list, CallContext callContext) {
        return ViewFinder.find(NativeContentAdView.class, list).getHeadlineView();
    }
}
