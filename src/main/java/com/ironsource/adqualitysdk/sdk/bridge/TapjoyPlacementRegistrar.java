/*
 * Sets the second argument as the TJPlacementVideoListener of the TJPlacement in the first
 * argument through ConfigRecord, and returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementVideoListener;

import java.util.List;

public final class TapjoyPlacementRegistrar implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext context) {
        ConfigRecord.setVideoListener((TJPlacement) list.get(0), (TJPlacementVideoListener) list.get(1));
        return null;
    }
}
