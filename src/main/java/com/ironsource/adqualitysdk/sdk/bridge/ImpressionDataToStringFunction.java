/*
 * Casts argument 0 to ImpressionData and returns FairBidImpressionHelper.dispatch's result as a
 * String, with the truncated current time as the last argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

public final class ImpressionDataToStringFunction implements ArgConverter {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.ArgConverter
    public final Object invoke2(List<Object> list, CallContext callContext) {
        return (String) FairBidImpressionHelper.dispatch(new Object[]{(ImpressionData) list.get(0)}, -1182266645, 1182266651, (int) System.currentTimeMillis());
    }
}
