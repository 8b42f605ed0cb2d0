/*
 * Passes the whole argument list and the NativeAdView class to ViewFinder.find, casts the result
 * to NativeAdView and returns its call-to-action view.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

public final class CallToActionViewHandler implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext context) {
        NativeAdView obj = (NativeAdView) ViewFinder.find(new Object[]{args, NativeAdView.class}, -2099376610, 2099376611, (int) System.currentTimeMillis());
        return obj.getCallToActionView();
    }
}
