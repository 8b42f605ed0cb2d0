/*
 * Casts the first argument to ImpressionData and returns what
 * FairBidImpressionHelper.resolveAdvertiserDomain yields for it; a wrong type throws
 * ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

public final class ImpressionDataConverter2 implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext ctx) {
        Object paramOne = (((com.fyber.fairbid.ads.ImpressionData) (args.get(0))));
        return FairBidImpressionHelper.resolveAdvertiserDomain(((ImpressionData) (paramOne)));
    }
}
