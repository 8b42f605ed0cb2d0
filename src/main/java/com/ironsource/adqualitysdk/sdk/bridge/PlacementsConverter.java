/*
 * Converts a bridged call's first argument, a MediationManager, into a PlacementsHandler by
 * passing it to FairBidImpressionHelper.dispatch with two fixed integer constants and the current
 * time truncated to int.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.mediation.MediationManager;
import com.fyber.fairbid.sdk.placements.PlacementsHandler;

import java.util.List;

public final class PlacementsConverter implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> rawArgs, CallContext ctx) {
        return (PlacementsHandler) FairBidImpressionHelper.dispatch(new Object[]{(MediationManager) rawArgs.get(0)}, -1173517675, 1173517676,
                (int) System.currentTimeMillis());
    }
}
