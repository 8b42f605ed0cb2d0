package com.ironsource.adqualitysdk.sdk.bridge;

import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;

import java.util.List;

/**
 * Sets the PresageInterstitialCallback at index 1 on the PresageInterstitial at index 0 and
 * returns null.
 */
public final class PresageFunction implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext ctx) {
        PresageAdapterMap.applyAppCallbacks((PresageInterstitial) args.get(0), (PresageInterstitialCallback) args.get(1));
        return null;
    }
}
