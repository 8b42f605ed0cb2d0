/*
 * Casts the first argument to FairBid ImpressionData and returns
 * FairBidImpressionHelper.resolveVariantId for it; callContext and further arguments are ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

/** Maps FairBid ImpressionData through FairBidImpressionHelper.resolveVariantId. */
public final class ImpressionDataMapper implements ArgConverter {
    @Override public Object invoke2(List<Object> args, CallContext callContext) {
        return FairBidImpressionHelper.resolveVariantId((com.fyber.fairbid.ads.ImpressionData) args.get(0));
    }
}
