/*
 * Is used for its side effect. Only args 0 is read, cast to a FairBid InterstitialListener before
 * registerInterstitialListener runs, so another type throws ClassCastException; callContext is
 * ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.interstitial.InterstitialListener;

import java.util.List;

/** Passes an InterstitialListener to FairBidImpressionHelper; returns null. */
public final class InterstitialListenerBinder implements ArgConverter {
    @Override public Object invoke2(List<Object> args, CallContext callContext) {
        FairBidImpressionHelper.registerInterstitialListener(
                (com.fyber.fairbid.ads.interstitial.InterstitialListener) args.get(0));
        return null;
    }
}
