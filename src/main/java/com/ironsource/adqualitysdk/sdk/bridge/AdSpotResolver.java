/*
 * Casts the first payload element to the ad spot type and returns CacheEntry2's conversion; later
 * payload elements are not read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.List;

public final class AdSpotResolver implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> payload, CallContext callContext) {
        return CacheEntry2.convertAdSpot((InneractiveAdSpot) payload.get(0));
    }
}
