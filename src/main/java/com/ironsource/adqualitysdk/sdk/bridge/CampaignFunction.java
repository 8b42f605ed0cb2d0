/*
 * Casts the first argument to CampaignEx, converts it through
 * CampaignUtils.CampaignExHelper.fromCampaign and returns the result, leaving the call context and
 * any other arguments unused.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignFunction implements ArgConverter {
    public CampaignFunction() {
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ArgConverter
    public final Object invoke2(List<Object> params, CallContext ctx) {
        return CampaignUtils.CampaignExHelper.fromCampaign((CampaignEx) params.get(0));
    }
}
