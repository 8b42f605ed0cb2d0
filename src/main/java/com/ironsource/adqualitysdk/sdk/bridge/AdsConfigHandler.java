/*
 * Casts the first argument to FairBid.AdsConfig and returns FairBidImpressionHelper.resolveAppId
 * for it; an argument of another type throws ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.FairBid;

import java.util.List;

public final class AdsConfigHandler implements ArgConverter {

    @Override
    public final Object invoke2(List<Object> args, CallContext context) {
        Object config = args.get(0);

        FairBid.AdsConfig adsConfig = (FairBid.AdsConfig) config;
        return FairBidImpressionHelper.resolveAppId(adsConfig);
    }
}
