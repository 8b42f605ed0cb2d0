/*
 * Converts the first parameter, cast to InneractiveAdSpot, with CacheEntry2.fromAdSpot. Other
 * parameters and the context are ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.List;

public final class InneractiveSpotFunction implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> params, CallContext context) {
        return CacheEntry2.fromAdSpot((InneractiveAdSpot) params.get(0));
    }
}
