/*
 * Returns the placement name of an ironSource Placement given as the first parameter, or null when
 * that parameter is null. The shared ImpressionDataUtils state counters are stepped along the way.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.mediationsdk.model.BasePlacement;
import com.ironsource.mediationsdk.model.Placement;

import java.util.List;

public final class PlacementNameGetter implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> parameters, CallContext context) {
        // A first parameter that is not a Placement fails this cast with a ClassCastException. A
        // null parameter passes the cast and is handled below.
        BasePlacement imsSdkPlacement = (Placement) parameters.get(0);
        int i = (ImpressionDataUtils.state + 19) % 128;
        ImpressionDataUtils.nextState = i;
        ImpressionDataUtils.state = (i + 57) % 128;
        String str = null;
        // Only a non-null placement is asked for its name. A null one leaves str null, which
        // becomes the result.
        if (imsSdkPlacement != null) {
            ImpressionDataUtils.state = (ImpressionDataUtils.nextState + 113) % 128;
            str = imsSdkPlacement.getPlacementName();
        }
        ImpressionDataUtils.state = (ImpressionDataUtils.nextState + 33) % 128;
        return str;
    }
}
