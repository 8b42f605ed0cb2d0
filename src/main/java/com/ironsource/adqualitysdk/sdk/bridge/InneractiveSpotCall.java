/*
 * Converter that returns CacheEntry2.describeSpot for the first argument, which must be an
 * InneractiveAdSpot or the cast throws.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.List;

public final class InneractiveSpotCall implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext context) {
        return CacheEntry2.describeSpot((InneractiveAdSpot) list.get(0));
    }
}
