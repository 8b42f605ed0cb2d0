/*
 * Registers the second argument as the listener of the first through AdObjectRegistry. Both
 * arguments must be present and of the cast types.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.List;

/**
 * Sets the listener of a Facebook interstitial ad.
 */
public final class InterstitialListenerBinder2 implements ArgConverter {
    @Override
    public Object invoke2(List<Object> args, CallContext ctx) {
        AdObjectRegistry.setInterstitialListener(
                (InterstitialAd) args.get(0),
                (InterstitialAdListener) args.get(1));
        // Returns null because binding a listener has no result value.
        return null;
    }
}
