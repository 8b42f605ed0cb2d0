/*
 * Converter that casts the first argument to ImpressionData and returns the campaign id that
 * FairBidImpressionHelper.resolveCampaignId derives from it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

public final class ImpressionDataResolver implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext callContext) {
        return FairBidImpressionHelper.resolveCampaignId((ImpressionData) list.get(0));
    }
}
