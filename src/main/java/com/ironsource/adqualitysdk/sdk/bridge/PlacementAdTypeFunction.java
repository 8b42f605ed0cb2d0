/*
 * Hands a FairBid Placement, taken as the first argument, to FairBidImpressionHelper.resolveAdType
 * and returns its result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.sdk.placements.Placement;

import java.util.List;

/**
 * FairBid の Placement を FairBidImpressionHelper に渡す ArgConverter。
 */
public final class PlacementAdTypeFunction implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext ctx) {
        return FairBidImpressionHelper.resolveAdType((Placement) args.get(0));
    }
}
