/*
 * Casts the first argument to MediationConfig and returns
 * FairBidImpressionHelper.resolveAdapterConfigurations for it, ignoring the context and any other
 * arguments.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.mediation.config.MediationConfig;

import java.util.List;

public final class MediationConfigHandler implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext context) {
        MediationConfig mediationConfig = (MediationConfig) args.get(0);
        return FairBidImpressionHelper.resolveAdapterConfigurations(mediationConfig);
    }
}
