/*
 * Casts the first argument to TJPlacement and returns what ConfigRecord.toPlacementInfo builds
 * from it; the call context is unused.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.TJPlacement;

import java.util.List;

public final class PlacementInfoFunction implements ArgConverter {

    @Override
    public final Object invoke2(List<Object> args, CallContext context) {
        return ConfigRecord.toPlacementInfo((TJPlacement) args.get(0));
    }
}
