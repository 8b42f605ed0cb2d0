/*
 * Casts the first argument to CampaignEx and returns the conversion that
 * CampaignExHelper.convertCampaign produces.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignConverter2 implements ArgConverter {

    @Override
    public Object invoke2(List<Object> args, CallContext ctx) {
        CampaignEx campaign = (CampaignEx) args.get(0);
        return CampaignUtils.CampaignExHelper.convertCampaign(campaign);
    }
    
}
