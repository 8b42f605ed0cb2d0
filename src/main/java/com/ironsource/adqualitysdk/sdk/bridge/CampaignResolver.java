/*
 * Casts the first argument to CampaignEx and returns CampaignExHelper's conversion of it; the
 * remaining arguments and context are unused.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignResolver implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext context) {
        return CampaignUtils.CampaignExHelper.convert((CampaignEx) args.get(0));
    }
}
