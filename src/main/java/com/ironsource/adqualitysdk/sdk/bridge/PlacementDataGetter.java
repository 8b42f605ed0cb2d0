/*
 * Casts the first argument to TJPlacementData and returns ConfigRecord.convert of it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.TJPlacementData;

import java.util.List;

public final class PlacementDataGetter implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext context) {
        return ConfigRecord.convert((TJPlacementData) args.get(0));
    }
}
