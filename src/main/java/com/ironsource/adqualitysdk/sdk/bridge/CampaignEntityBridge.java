/*
 * Converts the first call argument, cast to CampaignEx, through
 * CampaignUtils.CampaignEntityUtils.convert and returns the result. Any other first-argument type
 * fails with ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

public final class CampaignEntityBridge implements ArgConverter {
    
    
    
    @Override
    public final Object invoke2(List<Object> args, CallContext context) {
        CampaignEx campaignEx = (CampaignEx) args.get(0);
        
        return CampaignUtils.CampaignEntityUtils.convert(campaignEx);
    }
}
