/*
 * Returns the value FairBidImpressionHelper.resolveRenderingSdkVersion gives for the first
 * argument, cast to ImpressionData. An empty argument list throws.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

/**
 * Applies {@link FairBidImpressionHelper#resolveRenderingSdkVersion} to an
 * {@link ImpressionData}.
 */
public final class ImpressionDataMetricsConverter implements ArgConverter {
    @Override
    public Object invoke2(List<Object> args, CallContext ctx) {
        return FairBidImpressionHelper.resolveRenderingSdkVersion(
                (ImpressionData) args.get(0));
    }
}
