/*
 * Casts the first argument to FairBid's Constants.AdType and returns
 * FairBidImpressionHelper.resolvePlacementTypeOf for it; callContext is unused.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.internal.Constants;

import java.util.List;

public final class AdTypeMapper implements ArgConverter {
    @Override public Object invoke2(List<Object> args, CallContext callContext) {
        return FairBidImpressionHelper.resolvePlacementTypeOf(
                (com.fyber.fairbid.internal.Constants.AdType) args.get(0));
    }
}
