/*
 * Binds the listener in the second argument to the InterstitialAd in the first through
 * AdMapper2.bind, then returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import io.bidmachine.interstitial.InterstitialAd;
import io.bidmachine.interstitial.InterstitialListener;

import java.util.List;

public final class InterstitialListenerBinder3 implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext callContext) {
        AdMapper2.bind((InterstitialAd) list.get(0), (InterstitialListener) list.get(1));
        return null;
    }
}
