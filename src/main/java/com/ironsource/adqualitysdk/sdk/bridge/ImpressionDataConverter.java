package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

/**
 * Applies {@link FairBidImpressionHelper#resolveRenderingSdk} to mediation SDK
 * impression data objects.
 */
public final class ImpressionDataConverter implements ArgConverter {
    /**
     * Only the first argument is read; it must be an ImpressionData, or the cast throws
     * ClassCastException.
     */
    @Override
    public Object invoke2(List<Object> args, CallContext ctx) {
        return FairBidImpressionHelper.resolveRenderingSdk(
                (ImpressionData) args.get(0));
    }
}
