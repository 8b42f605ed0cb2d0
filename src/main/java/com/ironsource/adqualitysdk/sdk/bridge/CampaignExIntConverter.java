/*
 * Casts the first argument to a campaign entity and passes it, wrapped in an array, to
 * CampaignExHelper.dispatch.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

/**
 * Applies {@link CampaignUtils.CampaignExHelper#dispatch} to a {@link CampaignEx},
 * returning its integer result.
 */
public final class CampaignExIntConverter implements ArgConverter {
    @Override
    public Object invoke2(List<Object> args, CallContext ctx) {
        // The dispatch result is cast to Integer and unboxed. A null or non-Integer result
        // therefore throws here instead of being returned.
        return ((Integer) CampaignUtils.CampaignExHelper.dispatch(
                new Object[]{ (CampaignEx) args.get(0) },
                1567405747, -1567405737, (int) System.currentTimeMillis())).intValue();
    }
}
