/*
 * Wraps the InneractiveAdViewUnitController in args[0] with CacheEntry2.wrap and returns the
 * wrapper; only the first argument is read, and ctx is ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;

import java.util.List;

public final class InneractiveHandler implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext ctx) {
        InneractiveAdViewUnitController adViewController = (InneractiveAdViewUnitController) args.get(0);
        return CacheEntry2.wrap(adViewController);
    }
}
