/*
 * Casts the first argument to TJPlacementData and returns what ConfigRecord.fromPlacement makes of
 * it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.TJPlacementData;

import java.util.List;

public final class PlacementInfoProvider implements ArgConverter {

    @Override
    public final Object invoke2(List<Object> list, CallContext context) {
        return ConfigRecord.fromPlacement((TJPlacementData) list.get(0));
    }
}
