/*
 * Returns ConfigRecord.wrap applied to the TJPlacement in args[0]; any other argument type throws
 * ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.TJPlacement;

import java.util.List;

public final class TapjoyPlacementHandler implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext ctx) {
        TJPlacement placement = (TJPlacement) args.get(0);
        return ConfigRecord.wrap(placement);
    }
}
