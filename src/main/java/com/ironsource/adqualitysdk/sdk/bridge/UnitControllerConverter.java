/*
 * Converts a bridged call's first argument, an InneractiveUnitController, into the value
 * CacheEntry2.fromController builds from it; an argument of any other type fails the cast with
 * ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveUnitController;

import java.util.List;

public final class UnitControllerConverter implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> rawArgs, CallContext ctx){
        return CacheEntry2.fromController((InneractiveUnitController)rawArgs.get(0));
    }
}
