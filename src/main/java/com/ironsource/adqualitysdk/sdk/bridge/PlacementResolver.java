/*
 * Casts the first argument to a Placement and returns the name FairBidImpressionHelper resolves
 * for it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.sdk.placements.Placement;

import java.util.List;

public final class PlacementResolver implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext context) {
        return FairBidImpressionHelper.resolvePlacementName((Placement) args.get(0));
    }
}
