/*
 * Casts the first argument to an InneractiveAdSpot and returns what CacheEntry2.convertSpot
 * produces for it; an argument of the wrong type raises ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.List;

public final class InneractiveSpotConverter implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext iCallContext) {
        InneractiveAdSpot typedArg = (InneractiveAdSpot) list.get(0);
        return CacheEntry2.convertSpot(typedArg);
    }
}
