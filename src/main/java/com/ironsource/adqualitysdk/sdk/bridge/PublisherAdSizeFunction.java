/*
 * Passes the argument list to ViewFinder.find with the PublisherAdView class and returns the
 * result's getAdSize() value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.List;

public final class PublisherAdSizeFunction implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext callContext) {
        return ViewFinder.find(PublisherAdView.class, list).getAdSize();
    }
}
