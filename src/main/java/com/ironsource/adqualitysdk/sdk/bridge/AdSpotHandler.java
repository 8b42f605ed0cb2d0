/*
 * Casts the first list entry to InneractiveAdSpot and returns what CacheEntry2.convert gives for
 * it. An entry of another type throws ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.List;

public final class AdSpotHandler implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> valueList, CallContext context) {
        return CacheEntry2.convert((InneractiveAdSpot) valueList.get(0));
    }
}
