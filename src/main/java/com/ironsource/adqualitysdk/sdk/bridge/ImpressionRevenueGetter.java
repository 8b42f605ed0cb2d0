/*
 * Passes a FairBid ImpressionData, taken from the first list element, to a shared dispatch helper
 * and returns its result as a Double.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

public final class ImpressionRevenueGetter implements ArgConverter {
    public ImpressionRevenueGetter() {
    }

    @Override
    public final Object invoke2(List<Object> list, CallContext callContext) {
        // The dispatch result is cast to Double and unboxed, so a null or non-Double result throws
        // here instead of returning.
        return Double.valueOf(((Double) FairBidImpressionHelper.dispatch(new Object[]{(ImpressionData) list.get(0)}, 1293250022, -1293250020, (int) System.currentTimeMillis())).doubleValue());
    }
}
