/*
 * Ignores its arguments and returns whatever FairBidImpressionHelper.getMediationManager yields.
 * The statements around the call update that helper's static sequence fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.mediation.MediationManager;

import java.util.List;

public final class MediationManagerFunction implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext callContext) {
        FairBidImpressionHelper.sequenceOffset = (FairBidImpressionHelper.sequenceIndex + 37) % 128;
        MediationManager manager = FairBidImpressionHelper.getMediationManager();
        FairBidImpressionHelper.sequenceOffset = (FairBidImpressionHelper.sequenceIndex + 79) % 128;
        return manager;
    }
}
