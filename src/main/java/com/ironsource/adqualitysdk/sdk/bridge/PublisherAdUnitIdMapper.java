package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.List;

/** PublisherAdView → adUnitId String. */
public final class PublisherAdUnitIdMapper implements ArgConverter {
    @Override public Object invoke2(List<Object> args, CallContext callContext) {
        return ViewFinder.find(
                com.google.android.gms.ads.doubleclick.PublisherAdView.class, args).getAdUnitId();
    }
}
