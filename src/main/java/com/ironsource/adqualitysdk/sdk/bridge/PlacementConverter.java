/*
 * Returns what ClassResolver.isPlacementIncentivized reports for the Placement given as the first
 * argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.vungle.warren.model.Placement;

import java.util.List;

public final class PlacementConverter implements ArgConverter {

    @Override
    public Object invoke2(List<Object> args, CallContext ctx) {
        Placement placement = (Placement) args.get(0);
        return ClassResolver.isPlacementIncentivized(placement);
    }
}
