/*
 * Casts the first argument to a FairBid ImpressionData and returns
 * FairBidImpressionHelper.resolveDemandSource for it, without using the call context.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

public final class ImpressionDataFunction implements ArgConverter {
    public ImpressionDataFunction() {
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ArgConverter
    public final Object invoke2(List<Object> params, CallContext ctx) {
        return FairBidImpressionHelper.resolveDemandSource((ImpressionData) params.get(0));
    }
}
